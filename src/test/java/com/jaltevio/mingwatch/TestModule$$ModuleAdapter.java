/*
 * Tells Dagger which classes TestModule may member-inject: Injected, OverlayFactory and Note. It
 * has no static injections or included modules and is marked incomplete, so it relies on the graph
 * it extends.
 */
package com.jaltevio.mingwatch;

import dagger.internal.ModuleAdapter;

public final class TestModule$$ModuleAdapter extends ModuleAdapter<TestModule> {

    public TestModule$$ModuleAdapter() {
        super(new String[] {
                "members/com.jaltevio.mingwatch.Injected",
                "members/com.jaltevio.mingwatch.content.overlays.OverlayFactory",
                "members/com.jaltevio.mingwatch.persistence.Note"},
                new Class<?>[0], false, new Class<?>[0], false, true);
    }
}
