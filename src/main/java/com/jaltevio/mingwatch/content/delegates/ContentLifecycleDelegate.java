/*
 * Records where content sits relative to the screen as a single LifecycleState, starting at
 * OUTSIDE, along with a focus flag and a ready-to-display flag. Each callback only overwrites the
 * stored value, so calls may come in any order and the last one wins. The scroll positions passed
 * to onNear and onFar are ignored, and subclasses can read the state, focus and content fields.
 */
package com.jaltevio.mingwatch.content.delegates;

import com.jaltevio.mingwatch.content.IContent;
import com.jaltevio.mingwatch.content.LoadPriority;

/**
 * Keeps the lifecycle state and focus of a piece of content.
 */
public class ContentLifecycleDelegate implements IContentLifecycle {

    protected final IContent _content;
    protected final LoadPriority.ContentType _contentType;
    protected LifecycleState _state = LifecycleState.OUTSIDE;
    protected boolean _isFocused;
    private boolean _readyToDisplay;

    public ContentLifecycleDelegate(IContent content, LoadPriority.ContentType contentType) {
        _content = content;
        _contentType = contentType;
    }

    @Override
    public void onInView() {
        _state = LifecycleState.IN_VIEW;
    }

    @Override
    public void onNear(int scrollPosition) {
        _state = LifecycleState.NEAR;
    }

    @Override
    public void onFar(int scrollPosition) {
        _state = LifecycleState.FAR;
    }

    /**
     * Leaving the far range and going outside both end in OUTSIDE, so the two states cannot be
     * told apart afterwards.
     */
    @Override
    public void onExitFar() {
        _state = LifecycleState.OUTSIDE;
    }

    @Override
    public void onOutside() {
        _state = LifecycleState.OUTSIDE;
    }

    @Override
    public void onFocus() {
        _isFocused = true;
    }

    @Override
    public void onUnfocus() {
        _isFocused = false;
    }

    /**
     * Marks whether the content is ready to be shown.
     */
    public void setReadyToDisplay(boolean readyToDisplay) {
        _readyToDisplay = readyToDisplay;
    }
}
