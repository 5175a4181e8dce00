/*
 * Declares LayoutType, a public class with no members of its own.
 */
package com.jaltevio.mingwatch.foliomodel;

public class LayoutType {
}
