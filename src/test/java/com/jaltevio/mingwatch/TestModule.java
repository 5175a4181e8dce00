package com.jaltevio.mingwatch;

/**
 * Registers the tests' own classes, and OverlayFactory, for injection on top of the app's graph.
 * Dagger reads it through {@link TestModule$$ModuleAdapter}.
 */
public class TestModule {
}
