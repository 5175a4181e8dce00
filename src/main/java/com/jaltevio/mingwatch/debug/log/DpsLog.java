/*
 * Static wrappers over android.util.Log, and every message goes through format. A message with
 * arguments therefore follows String.format rules and throws IllegalFormatException on a bad
 * pattern, while a null message without arguments is logged as the text null.
 */
package com.jaltevio.mingwatch.debug.log;

import android.util.Log;

/**
 * Logs through {@link Log}, tagged with the category. A message with arguments is a
 * {@link String#format} pattern; one without is logged as it is.
 */
public final class DpsLog {

    private DpsLog() {
    }

    public static void d(DpsLogCategory category, String fmt, Object... args) {
        Log.d(category.name(), format(fmt, args));
    }

    public static void e(DpsLogCategory category, String fmt, Object... args) {
        Log.e(category.name(), format(fmt, args));
    }

    public static void e(DpsLogCategory category, Throwable throwable) {
        // valueOf turns a throwable that has no message into the text null.
        Log.e(category.name(), String.valueOf(throwable.getMessage()), throwable);
    }

    public static void e(DpsLogCategory category, Throwable throwable, String fmt, Object... args) {
        Log.e(category.name(), format(fmt, args), throwable);
    }

    private static String format(String fmt, Object... args) {
        return args.length == 0 ? String.valueOf(fmt) : String.format(fmt, args);
    }
}
