/*
 * Declares MemoryManager, a public class with no members of its own.
 */
package com.jaltevio.mingwatch.content;

public class MemoryManager {
}
