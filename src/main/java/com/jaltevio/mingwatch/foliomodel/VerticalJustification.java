/*
 * Enum whose only constant is TOP.
 */
package com.jaltevio.mingwatch.foliomodel;

public enum VerticalJustification {
    TOP
}
