/*
 * Declares FullscreenVideoActivity, a public class with no members of its own.
 */
package com.jaltevio.mingwatch.content.overlays;

public class FullscreenVideoActivity {
}
