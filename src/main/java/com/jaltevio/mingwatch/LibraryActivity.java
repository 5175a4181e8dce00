/*
 * Declares LibraryActivity, a public class with no fields or methods of its own.
 */
package com.jaltevio.mingwatch;

public class LibraryActivity {
}
