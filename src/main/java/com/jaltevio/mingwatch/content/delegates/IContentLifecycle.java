/*
 * Callbacks that move content between the LifecycleState distances and in and out of focus;
 * ContentLifecycleDelegate stores what each one reports as its state.
 */
package com.jaltevio.mingwatch.content.delegates;

/**
 * Lifecycle events of content as it scrolls toward and away from view.
 */
public interface IContentLifecycle {

    /**
     * From farthest to nearest.
     */
    enum LifecycleState {
        OUTSIDE,
        FAR,
        NEAR,
        IN_VIEW
    }

    void onInView();

    void onNear(int scrollPosition);

    void onFar(int scrollPosition);

    void onExitFar();

    void onOutside();

    void onFocus();

    void onUnfocus();
}
