/*
 * Enum whose only constant is LEFT.
 */
package com.jaltevio.mingwatch.foliomodel;

public enum HorizontalJustification {
    LEFT
}
