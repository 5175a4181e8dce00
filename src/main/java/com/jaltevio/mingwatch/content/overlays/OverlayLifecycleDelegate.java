package com.jaltevio.mingwatch.content.overlays;

import com.jaltevio.mingwatch.content.IContent;
import com.jaltevio.mingwatch.content.LoadPriority;
import com.jaltevio.mingwatch.content.delegates.ContentLifecycleDelegate;
import com.jaltevio.mingwatch.content.delegates.IContentLifecycle;
import com.jaltevio.mingwatch.content.overlays.binding.OverlayBindingActionService;
import com.jaltevio.mingwatch.foliomodel.Overlay;
import com.jaltevio.mingwatch.model.Article;

import java.util.concurrent.Executor;

/**
 * The {@link ContentLifecycleDelegate} for an overlay. Prevents autoStart overlays from starting prematurely, or ones
 * that scroll by too fast (by not letting them re-start if they are unfocussed within a specified period of time).
 */
public class OverlayLifecycleDelegate extends ContentLifecycleDelegate {
  /**
   * _starter is non-null once autostart has been scheduled for the current focus. Only onUnfocus
   * clears it, so autostart fires at most once per focus.
   */
  private OverlayBindingActionService _bindingService;
  private boolean _autoStart;
  private int _autoStartDelay;
  private DelayedStarter _starter;
  private Executor _executor;

  /**
   * Creates a new {@link OverlayLifecycleDelegate} for the given {@link IContent}.
   *
   * @param content
   *          The content.
   */
  public OverlayLifecycleDelegate(IContent content) {
    // Defaults: no binding service, autostart on, no delay, and the start runs on the calling
    // thread.
    this(content, null, true, 0, null);
  }

  /**
   * Creates a new {@link OverlayLifecycleDelegate} for the given {@link IContent}.
   *
   * @param content
   *          The content.
   * @param autoStart
   *          Whether or not autostart is enabled.
   */
  public OverlayLifecycleDelegate(IContent content, boolean autoStart) {
    this(content, null, autoStart, 0, null);
  }

  /**
   * Creates a new {@link OverlayLifecycleDelegate} for the given {@link IContent}.
   *
   * @param content
   *          The content.
   * @param autoStartDelay
   *          The delay in milliseconds before auto start.
   * @param executor
   *          The executor.
   */
  public OverlayLifecycleDelegate(IContent content, int autoStartDelay, Executor executor) {
    this(content, null, true, autoStartDelay, executor);
  }

  /**
   * Creates a new {@link OverlayLifecycleDelegate} for the given {@link IContent}.
   *
   * @param content
   *          The content.
   * @param autoStart
   *          Whether or not autostart is enabled.
   * @param autoStartDelay
   *          The delay in milliseconds before auto start.
   * @param executor
   *          The executor.
   */
  public OverlayLifecycleDelegate(IContent content, boolean autoStart, int autoStartDelay, Executor executor) {
    this(content, null, autoStart, autoStartDelay, executor);
  }

  /**
   * Creates a new {@link OverlayLifecycleDelegate} for the given {@link IContent} and {@link OverlayBindingActionService
   * }.
   *
   * @param content
   *          The content.
   * @param bindingService
   *          The binding service.
   */
  public OverlayLifecycleDelegate(IContent content, OverlayBindingActionService bindingService) {
    // Supplying a binding service turns autostart off.
    this(content, bindingService, false, 0, null);
  }

  /**
   * Creates a new {@link OverlayLifecycleDelegate} for the given {@link IContent}, {@link OverlayBindingActionService},
   * and auto start parameters.
   *
   * @param content
   *          The content.
   * @param bindingService
   *          The binding service.
   * @param autoStart
   *          Whether or not to automatically start the overlay.
   * @param autoStartDelay
   *          The auto start delay in milliseconds.
   * @param executor
   *          The executor from which to run the overlay. Can be null.
   */
  public OverlayLifecycleDelegate(
      IContent content,
      OverlayBindingActionService bindingService,
      boolean autoStart,
      int autoStartDelay,
      Executor executor) {
    super(content, LoadPriority.ContentType.OVERLAY);
    _bindingService = bindingService;
    _autoStart = autoStart;
    _autoStartDelay = autoStartDelay;
    _executor = executor;
  }

  @Override
  public void onInView() {
    // Registration repeats on every onInView, onNear and onFar, so the binding service sees the
    // same overlay registered many times.
    registerWithBindingService();
    super.onInView();
    // A cancelled starter still blocks rescheduling until onUnfocus resets _starter.
    if (_autoStart && _starter == null) {
      // A zero or negative delay starts at once: on the executor if one is set, otherwise
      // synchronously on this thread.
      if (_autoStartDelay <= 0) {
        _starter = new DelayedStarter(0);
        if (_executor != null) {
          _executor.execute(_starter);
        } else {
          _starter.run();
        }
      } else {
        // A positive delay waits off this thread: on the executor if one is set, otherwise on a
        // thread of its own.
        _starter = new DelayedStarter(_autoStartDelay);
        if (_executor != null) {
          _executor.execute(_starter);
        } else {
          new Thread(_starter).start();
        }
      }
    }
  }

  /**
   * Called when the delegate indicates that the overlay can be automatically started. This will take care of any app-
   * specific logic needed to make autostart overlays consistent across the app.
   */
  public void onAutoStart() {
  }

  /**
   * Manually start the overlay (*even if autostart is disabled*). This will negate any delayed autostart logic.
   */
  public void manuallyStart() {
    // Throws unless the lifecycle state is IN_VIEW.
    if (_state != IContentLifecycle.LifecycleState.IN_VIEW) {
      throw new IllegalStateException("Overlay must be InView in order to start");
    }
    // Cancels a pending autostart, so that starter never calls onAutoStart.
    if (_starter != null) {
      _starter.cancel();
    }
  }

  @Override
  public void onNear(int scrollPosition) {
    registerWithBindingService();
    super.onNear(scrollPosition);
    // Leaving view cancels a pending autostart. _starter stays set, so re-entering view does not
    // reschedule before an unfocus.
    if (_starter != null) {
      _starter.cancel();
    }
  }

  @Override
  public void onFar(int scrollPosition) {
    registerWithBindingService();
    super.onFar(scrollPosition);
    if (_starter != null) {
      _starter.cancel();
    }
  }

  @Override
  public void onExitFar() {
    super.onExitFar();
    if (_starter != null) {
      _starter.cancel();
    }
    // Unregisters only after the superclass handles exit.
    unregisterWithBindingService();
  }

  @Override
  public void onUnfocus() {
    super.onUnfocus();
    _starter = null;
  }

  private void registerWithBindingService() {
    if (_bindingService != null) {
      // The content's view must implement IOverlayView, or this cast throws.
      Article article = ((IOverlayView) _content.getView()).getArticle();
      Overlay overlay = ((IOverlayView) _content.getView()).getData();
      _bindingService.registerOverlay(article, overlay, _content.getView());
    }
  }

  private void unregisterWithBindingService() {
    if (_bindingService != null) {
      Article article = ((IOverlayView) _content.getView()).getArticle();
      Overlay overlay = ((IOverlayView) _content.getView()).getData();
      _bindingService.unregisterOverlay(article, overlay);
    }
  }

  private class DelayedStarter implements Runnable {
    private int _delay;
    private boolean _canceled = false;

    public DelayedStarter(int delay) {
      _delay = delay;
    }

    @Override
    public synchronized void run() {
      // wait releases the starter's monitor, so the synchronized cancel can take it and notifyAll
      // ends the wait early. An interrupt also ends the wait; the checks below still decide.
      if (_delay > 0) {
        try {
          wait(_delay);
        } catch (InterruptedException e) {
          // don't really care.
        }
      }
      // Rechecked after the wait because the overlay may have been cancelled, left view, or lost
      // focus meanwhile. For example, with a 500 ms delay, an onNear at 200 ms cancels the starter
      // and nothing starts.
      if (!_canceled && _state == IContentLifecycle.LifecycleState.IN_VIEW && _isFocused) {
        onAutoStart();
      }
    }

    public synchronized void cancel() {
      _canceled = true;
      this.notifyAll();
    }
  }
}
