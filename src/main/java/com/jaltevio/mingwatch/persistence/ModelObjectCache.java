package com.jaltevio.mingwatch.persistence;

import com.j256.ormlite.dao.ReferenceObjectCache;

import dagger.ObjectGraph;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Object cache that injects and post-constructs model objects when they are
 * first put into the cache.
 */
@Singleton
public class ModelObjectCache extends ReferenceObjectCache {
    @Inject
    public ModelObjectCache() {
        // true makes the cache hold weak references. Collected objects drop out, and a later put
        // of a fresh instance is injected again.
        super(true);
    }

    @Inject
    ObjectGraph applicationGraph;

    /**
     * {@inheritDoc}
     */
    @Override
    public <T, ID> void put(Class<T> clazz, ID id, T data) {
        // Re-putting the same instance is skipped, so injection and postConstruct run once per
        // cached instance. A different instance with the same id replaces it and is set up.
        if (get(clazz, id) != data) {
            super.put(clazz, id, data);
            if (data instanceof PostConstruct
                && ((PostConstruct) data).shouldPostConstruct()) {
                // Injection must come first, because postConstruct relies on injected fields.
                applicationGraph.inject(data);
                ((PostConstruct) data).postConstruct();
            }
        }
    }

    /**
     * Adds to the object cache without injection or the post constructor being called.
     */
    public <T, ID> void silentPut(Class<T> clazz, ID id, T data) {
        // Always overwrites, with no identity check, injection or postConstruct.
        super.put(clazz, id, data);
    }
}
