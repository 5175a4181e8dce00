/*
 * Drives loading, reloading and unloading of a web overlay's content from lifecycle callbacks.
 * Each callback first calls the superclass, then decides whether to act. Loads on approach happen
 * only when auto-start is on with zero delay, and a delayed start loads only in onAutoStart. Every
 * action goes through postExclusively, so only the latest requested action stays queued on the
 * view.
 */
package com.jaltevio.mingwatch.content.overlays.web;

import com.jaltevio.mingwatch.MainApplication;
import com.jaltevio.mingwatch.content.delegates.IContentLifecycle;
import com.jaltevio.mingwatch.content.overlays.OverlayLifecycleDelegate;
import com.jaltevio.mingwatch.debug.log.DpsLog;
import com.jaltevio.mingwatch.debug.log.DpsLogCategory;

import java.util.concurrent.Executor;

public class WebOverlayLifecycleDelegate extends OverlayLifecycleDelegate
{
    /**
     * Kept as the concrete type, because the runnables call web-specific load methods.
     */
    private final WebOverlayView _webOverlayView;

    /**
     * Kept here as well as passed to super, because the callbacks below read it.
     */
    private final int _autoStartDelay;
    private final boolean _shouldAutoStart;

    /**
     * Makes the remove-then-post sequence atomic when callbacks come from different threads.
     */
    private final Object _loadContentLock = new Object();

    /**
     * The same instances are reused, because removeCallbacks matches runnables by identity.
     */
    private Runnable _loadRunnable = new Runnable()
    {
        @Override
        public void run()
        {
            _webOverlayView.loadContent();
        }
    };

    private Runnable _reloadRunnable = new Runnable()
    {
        @Override
        public void run()
        {
            _webOverlayView.reloadContent();
        }
    };

    private Runnable _unloadRunnable = new Runnable()
    {
        @Override
        public void run()
        {
            _webOverlayView.unloadContent();
        }
    };

    WebOverlayLifecycleDelegate(WebOverlayView overlayView, boolean shouldAutoStart, int autoStartDelay, Executor executor)
    {
        super(overlayView, shouldAutoStart, autoStartDelay, executor);
        this._webOverlayView = overlayView;
        this._autoStartDelay = autoStartDelay;
        this._shouldAutoStart = shouldAutoStart;
        MainApplication.getApplication().getApplicationGraph().inject(this);
    }

    @Override
    public void onAutoStart()
    {
        super.onAutoStart();
        DpsLog.d(DpsLogCategory.WEBVIEW, "onAutoStart()");

        // Tracking and loading happen only when auto-start is enabled.
        if (_shouldAutoStart)
        {
            _webOverlayView.getTracker().trackStart(true);
            loadContent();
        }
    }

    @Override
    public void onNear(int centralContentPosition)
    {
        super.onNear(centralContentPosition);
        DpsLog.d(DpsLogCategory.WEBVIEW, "onNear()");

        // A nonzero delay leaves loading to onAutoStart.
        if (_shouldAutoStart && _autoStartDelay == 0)
        {
            loadContent();
        }
    }

    @Override
    public void onInView()
    {
        super.onInView();
        DpsLog.d(DpsLogCategory.WEBVIEW, "onInView()");

        if (_shouldAutoStart && _autoStartDelay == 0)
        {
            loadContent();
        }
    }

    @Override
    public void onOutside()
    {
        super.onOutside();
        DpsLog.d(DpsLogCategory.WEBVIEW, "onOutside()");

        // Unloading happens unconditionally on leaving.
        unloadContent();
    }

    @Override
    public void onExitFar()
    {
        super.onExitFar();
        DpsLog.d(DpsLogCategory.WEBVIEW, "onExitFar()");

        unloadContent();
    }

    @Override
    public void onUnfocus()
    {
        super.onUnfocus();
        DpsLog.d(DpsLogCategory.WEBVIEW, "onUnfocus()");

        // Relies on the declaration order of LifecycleState. States past OUTSIDE with immediate
        // auto-start reload, and every other case unloads.
        if (_state.ordinal() > IContentLifecycle.LifecycleState.OUTSIDE.ordinal() && _shouldAutoStart && _autoStartDelay == 0)
        {
            reloadContent();
        }
        else
        {
            unloadContent();
        }
    }

    @Override
    public void onFocus()
    {
        super.onFocus();
        DpsLog.d(DpsLogCategory.WEBVIEW, "onFocus()");

        if (_shouldAutoStart && _autoStartDelay == 0)
        {
            loadContent();
        }
    }

    private void loadContent()
    {
        postExclusively(_loadRunnable);
    }

    private void reloadContent()
    {
        postExclusively(_reloadRunnable);
    }

    private void unloadContent()
    {
        postExclusively(_unloadRunnable);
    }

    /**
     * Drops any pending load, reload or unload and posts the given runnable in its place.
     */
    private void postExclusively(Runnable runnable)
    {
        // Example: onNear posts a load, then onOutside removes it and posts an unload, so only the
        // unload runs.
        synchronized (_loadContentLock)
        {
            _webOverlayView.removeCallbacks(_unloadRunnable);
            _webOverlayView.removeCallbacks(_loadRunnable);
            _webOverlayView.removeCallbacks(_reloadRunnable);
            // View.post runs the action on the UI thread.
            _webOverlayView.post(runnable);
        }
    }
}
