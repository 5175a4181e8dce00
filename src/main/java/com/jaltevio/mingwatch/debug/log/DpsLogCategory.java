/*
 * DpsLog passes name() as the tag, so renaming a constant changes its log tag.
 */
package com.jaltevio.mingwatch.debug.log;

/**
 * The areas the app logs for; each is the tag of its log lines.
 */
public enum DpsLogCategory {
    NETWORK,
    ENTITLEMENT,
    DISTRIBUTION,
    WEBVIEW,
    JS_BRIDGE,
    ANALYTICS
}
