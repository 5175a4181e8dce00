/*
 * Groups the nested OpenLinkActionTask class, which declares no members.
 */
package com.jaltevio.mingwatch.content.overlays.binding;

public class OverlayActionTasks {

    public static class OpenLinkActionTask {
    }
}
