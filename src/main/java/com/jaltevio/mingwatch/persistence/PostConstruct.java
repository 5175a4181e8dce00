package com.jaltevio.mingwatch.persistence;

/**
 * Model objects implementing this interface and returning true from
 * shouldPostConstruct are injected by the application object graph and then
 * have postConstruct called when they are put into the model object cache.
 */
public interface PostConstruct { 
    
    /*
     * Does this object require injection and postConstruct.
     */
    public abstract boolean shouldPostConstruct();
    
    /*
     * Logic that runs after the model object has been injected.
     */
    public abstract void postConstruct();
}
