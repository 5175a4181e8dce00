/*
 * Gives tests the app's object graph extended with TestModule, built on the first request and then
 * cached in _graph.
 */
package com.jaltevio.mingwatch;

import dagger.ObjectGraph;

/**
 * The app, with its graph extended by {@link TestModule}.
 */
public class TestApplication extends MainApplication {

    private ObjectGraph _graph;

    @Override
    public ObjectGraph getApplicationGraph() {
        if (_graph == null) {
            _graph = super.getApplicationGraph().plus(new TestModule());
        }
        return _graph;
    }
}
