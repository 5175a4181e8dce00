/*
 * Shows an overlay's external URL in a JavaScript-enabled WebView and decides, gesture by gesture,
 * whether touches go to the page or to the app's shared gesture detector. The constructor injects
 * dependencies, configures the view and builds a lifecycle delegate. loadContent and unloadContent
 * then start and clear the page and tell that delegate whether the view can be displayed.
 * onTouchEvent keeps copies of the latest down and up events, and routeEvent forwards each event
 * by _gestureTarget, which is reset to UNKNOWN on every down and changed through setGestureTarget.
 * The view stays invisible until WebOverlayViewClient reports that a page other than RESET_URL has
 * finished.
 */
package com.jaltevio.mingwatch.content.overlays.web;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import com.jaltevio.mingwatch.MainApplication;
import com.jaltevio.mingwatch.analytics.overlays.ITrackableOverlay;
import com.jaltevio.mingwatch.analytics.overlays.OverlayTracker;
import com.jaltevio.mingwatch.content.IContent;
import com.jaltevio.mingwatch.content.delegates.IContentLifecycle;
import com.jaltevio.mingwatch.content.overlays.IOverlayDataStore;
import com.jaltevio.mingwatch.content.overlays.MotionEventCache;
import com.jaltevio.mingwatch.content.overlays.OverlayLifecycleDelegate;
import com.jaltevio.mingwatch.debug.log.DpsLog;
import com.jaltevio.mingwatch.debug.log.DpsLogCategory;
import com.jaltevio.mingwatch.foliomodel.WebviewOverlay;
import com.jaltevio.mingwatch.foliomodel.parser.OverlayType;
import com.jaltevio.mingwatch.folioview.gesture.FolioViewGestureDetector;
import com.jaltevio.mingwatch.folioview.gesture.HasOnDoubleTapListener;
import com.jaltevio.mingwatch.folioview.gesture.HasOnGestureListener;
import com.jaltevio.mingwatch.folioview.gesture.OnGestureListener;
import com.jaltevio.mingwatch.folioview.gesture.VisibilityOverrider;
import com.jaltevio.mingwatch.model.Article;
import com.jaltevio.mingwatch.signal.SignalFactory;
import com.jaltevio.mingwatch.utils.NetworkUtils;
import com.jaltevio.mingwatch.utils.UriUtils;
import com.jaltevio.mingwatch.utils.concurrent.BackgroundExecutor;
import com.jaltevio.mingwatch.web.DpsWebChromeClient;

import javax.inject.Inject;

/**
 * Class for WebViews that are provided as external overlay URLs
 * and can contain JavaScript
 */
@SuppressLint("SetJavaScriptEnabled")
public class WebOverlayView extends WebView implements VisibilityOverrider, MotionEventCache, IContent, HasOnGestureListener, HasOnDoubleTapListener, ITrackableOverlay{

	/**
	 * Name under which the JavaScript bridge object is exposed to page scripts through
	 * addJavascriptInterface.
	 */
	private static final String INTERFACE_NAME_IN_JS = "_adobedps_native";
    /**
     * Loaded by unloadContent to clear the page. WebOverlayViewClient skips script injection and
     * the visibility change for this URL.
     */
    public static final String RESET_URL = "about:blank";
    private OverlayTracker _tracker;

    /**
	 * Maintain the overlay definition associated with the WebView.
	 */
	private WebviewOverlay _overlay = null;

	private OnGestureListener.SimpleOnGestureListener _localGestureListener;
	
	/**
	 * A delegate for repsonding to life cycle events.
	 */
	private OverlayLifecycleDelegate _lifecycleDelegate;
	
	@Inject
	BackgroundExecutor 								_backgroundExecutor;
	@Inject
	NetworkUtils 									_networkUtils;
	@Inject 
	FolioViewGestureDetector 						_centralGestureDetector;
	@Inject 
	SignalFactory 									_signalFactory;		
	@Inject
	WebOverlayLifecycleDelegateFactory 				_lifecycleDelegateFactory;

	public WebOverlayView(Article article, WebviewOverlay overlay,  IOverlayDataStore dataStore, Context context)
	{
		super(context);
        _tracker = new OverlayTracker(overlay, article, OverlayType.WEBVIEW);

		// start overlays invisible
		setVisibility(View.INVISIBLE);
		
		this._overlay = overlay;
		MainApplication application = (MainApplication)context.getApplicationContext();
		// Injection must happen before the delegate factory and background executor are used at
		// the end of the constructor; both fields are still null until this call.
		application.getApplicationGraph().inject(this);
		
		if(_overlay.contentDescriptionForAutomation != null) {
			setContentDescription(_overlay.contentDescriptionForAutomation);
		}
		
		// Runs after _overlay is assigned, because the JavaScript interface is built with the
		// overlay id.
		initViews();
		
		_localGestureListener = new WebOverlayViewGestureListener(this);

		// create a lifecycle delegate for the webview which will dictate how long in milliseconds to keep the webview inside
		// this view alive  in the view tree IF it has been removed. This accounts for rapid user scrolling
		_lifecycleDelegate = _lifecycleDelegateFactory.createWebOverlayLifecycleDelegate(this, overlay.autoStart, overlay.autoStartDelay, _backgroundExecutor);
	}

	public WebviewOverlay getFolioOverlay(){
		return this._overlay;
	}

    @Override
    public OverlayTracker getTracker() {
        return _tracker;
    }

	/**
	 * Passes the event straight to the underlying WebView.
	 */
	void consumeTouchEvent(MotionEvent pEvent)
	{
		// Calls WebView's own handler rather than this class's override, so the event skips the
		// routing done in onTouchEvent.
		super.onTouchEvent(pEvent);
	}
	
	/**
	 * Force a singleTap over the UI.
	 */
	void consumeSingleTap(){
		// Replays the stored down and up copies in that order so the page sees a complete tap.
		// Both must have been recorded by onTouchEvent and not yet taken by the retrieve methods.
		consumeTouchEvent(getLatestDownEvent());
		consumeTouchEvent(getLatestUpEvent());
	}
	
	/**
	 * Force a down event over the UI.
	 */
	void consumeDownEvent(){
		// The flag is cleared on every new down. It keeps the page from receiving the same down
		// twice if routeEvent later forwards to the WebView.
		if (!_hasSentDownToWebView)
		{
			consumeTouchEvent(getLatestDownEvent());
			_hasSentDownToWebView = true;
		}
	}

	/**
	 * Returns the gesture state for the event the user just triggered.
	 * 
	 * @return The State.
	 */
	GestureTarget getGestureTarget() {
		return _gestureTarget;
	}

	/**
	 * Sets the state of the gesture system.
	 * 
	 * @param gestureTarget The new state for the gesture system.
	 */
	void setGestureTarget(GestureTarget gestureTarget) {
		this._gestureTarget = gestureTarget;
	}
	
	/**
	 * Returns the latest down event to send to the webview
	 * @return The down event
	 */
	MotionEvent getLatestDownEvent(){
		return _latestDownEvent;
	}
	
	/**
	 * Returns the vertical scroll extent (the length of the scrollable area relative to the entire document)
	 * @return The extent
	 */
	int getVerticalScrollExtent() {
		return computeVerticalScrollExtent();
	}
	
	/**
	 * Returns the vertical scroll offset (the amount the document is offset from the start)
	 * @return The offset
	 */
	int getVerticalScrollOffset() {
		return computeVerticalScrollOffset();
	}
	
	/**
	 * Returns the vertical scroll range (The total scrollable dimension of the document)
	 * @return The range
	 */
	int getVerticalScrollRange() {
		return computeVerticalScrollRange();
	}
	
	/**
	 * Returns the horizontal scroll extent (the length of the scrollable area relative to the entire document)
	 * @return The extent
	 */
	int getHorizontalScrollExtent() {
		return computeHorizontalScrollExtent();
	}
	
	/**
	 * Returns the horizontal scroll offset (the amount the document is offset from the start)
	 * @return The offset
	 */
	int getHorizontalScrollOffset(){
		return computeHorizontalScrollOffset();
	}
	
	/**
	 * Returns the horizontal scroll range (the total scrollable dimension of the document)
	 * @return The range
	 */
	int getHorizontalScrollRange() {
		return computeHorizontalScrollRange();
	}

	/**
	 * Called when the page has completed loading. 
	 */
	void onPageFinished() {
		makeVisible();
	}
	
	/**
	 * Make the overlay visible. 
	 */
	void makeVisible(){
		setVisibility(View.VISIBLE);
		// Reports the current scroll position with equal old and new values. Scroll listeners
		// learn the position once the view appears, without any actual movement.
		this.onScrollChanged(this.getScrollX(), this.getScrollY(),
				this.getScrollX(), this.getScrollY());
	}

    /**
     * Loads this view's URI if not already loaded. See {@link #reloadContent()} for overriding a loaded URI.
     *
     * @return true if the view had not been loaded before this call, false otherwise
     */
	boolean loadContent()
	{
        DpsLog.d(DpsLogCategory.WEBVIEW, "loadContent(). hasLoaded=%s for WebOverlayView: %s", _hasLoaded, _overlay.uri);

        // Returns true whenever this call found the view not yet loaded, even if the URI could not
        // be resolved. In that case _hasLoaded stays false, so the next call repeats the settings
        // and the attempt and returns true again.
        boolean result = false;
        if (!_hasLoaded) {
            // Overview mode together with a wide viewport zooms the page out to fit the view's
            // width.
            if(_overlay.scaleContentToFit){
                getSettings().setLoadWithOverviewMode(true);
                getSettings().setUseWideViewPort(true);
            }
            if (_overlay.useTransparentBackground){
                //make the background transparent
                setBackgroundColor(Color.TRANSPARENT);
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                    //work around a bug in the 4.0.3 sdk
                    setLayerType(LAYER_TYPE_SOFTWARE, null);
                }
            }

            // Only a resolvable URI is loaded, and only that case marks the view as loaded.
            if(UriUtils.isResolvableUri(_overlay.uri, _networkUtils)) {
                String url = _overlay.uri.toString();

                DpsLog.d(DpsLogCategory.WEBVIEW, "Now loading URL: %s", url);

                loadUrl(url);

                _hasLoaded = true;
            }

            result = true;
        }

		// We only want to display once this content is loaded and in the MCV
		// pattern the assumption is that as soon as we call to load content
		// then we are good to go.
		_lifecycleDelegate.setReadyToDisplay(true);
		
		return result;
	}

    /**
     * Reloads the view's URI. Useful for overriding/resetting a previously loaded URI.
     * This will reload the content even if it has been loaded previously.
     */
    void reloadContent() {
        DpsLog.d(DpsLogCategory.WEBVIEW, "reloadContent(). hasLoaded=%s for WebOverlayView: %s", _hasLoaded, _overlay.uri);

        _hasLoaded = false; // Mark this view as not loaded so that we force a refresh below in loadContent
        loadContent();
    }

    /**
     * Unloads this view's URI.
     */
	void unloadContent()
	{
        DpsLog.d(DpsLogCategory.WEBVIEW, "unloadContent(). hasLoaded=%s for WebOverlayView: %s", _hasLoaded, _overlay.uri);

		// Hidden first so the blank page never shows. The view becomes visible again only through
		// onPageFinished or makeVisible.
		setVisibility(View.INVISIBLE);

        _tracker.trackStop();

        loadUrl(RESET_URL);

		// Clearing the flag lets a later loadContent load the overlay URI again.
		_hasLoaded = false;

		// Set the content ready flag after unloading content
		_lifecycleDelegate.setReadyToDisplay(false);
	}

	boolean isAutoStart()
    {
		return _overlay.autoStart;
	}

	boolean isUserInteractionEnabled() {
		return _overlay.userInteractionEnabled;
	}

	@Override
	public View getView() {
		return this;
	}

	/**
	 * @return A LifecycleDelegate for this view
	 */
	@Override
	public IContentLifecycle getLifecycleDelegate() {
		return _lifecycleDelegate;
	}

	@Override
	public int getMemoryEstimate(IContentLifecycle.LifecycleState lifecycleState) {
		// Web view memory usage is not estimated.
		return 0;
	}

	@Override
	public boolean setLayerType(int layerType) {
		boolean handled = true;
        // Only hardware and software layers are applied. Any other value, such as LAYER_TYPE_NONE,
        // changes nothing and returns false.
        if (layerType == LAYER_TYPE_HARDWARE || layerType == LAYER_TYPE_SOFTWARE) {
            super.setLayerType(layerType, null);
        } else {
            handled = false;
		}
		return handled;
	}

	@Override
	public boolean onTouchEvent(MotionEvent pEvent) {
		boolean isEventHandled = false;
		// With interaction disabled the method records nothing and returns false, so the event is
		// not consumed by this view.
		if (_overlay.userInteractionEnabled) {
			final int pEventAction = pEvent.getActionMasked();
			// A second finger always sends the rest of the gesture to the central detector,
			// whatever target had been chosen before.
			if(pEventAction == MotionEvent.ACTION_POINTER_DOWN){
				_gestureTarget = GestureTarget.CENTRAL;
			}

			// Keep track of the orientation of the view within the parent as it scrolls.
			// We need this to get the top left position, since the RawX and RawY for the
			// view starts at the top of the parent and decreases when we scroll downwards.
			int[] location = new int[2];
			getLocationOnScreen(location);
			
			// Only trying to form our own event lifecycle
			if (pEventAction == MotionEvent.ACTION_DOWN)
			{
				// Every new touch sequence starts from a fresh state: a new stored down, a cleared
				// up event and the target set to UNKNOWN.
				resetGestureState(pEvent, location);
			}
			else if (pEventAction == MotionEvent.ACTION_UP){
				// A copy is kept because the system may reuse the original event object after
				// dispatch.
				setLatestUpEvent(MotionEvent.obtain(pEvent));
			}
			
			DpsLog.d(DpsLogCategory.WEBVIEW, "TOUCH EVENT [%d] [%f, %f]; RAW:[%f, %f] Action=%d",
							pEvent.hashCode(),
							pEvent.getX(),
							pEvent.getY(),
							pEvent.getRawX(),
							pEvent.getRawY(),
							pEventAction);
			
			DpsLog.d(DpsLogCategory.WEBVIEW, "SCROLL DETAILS sX=%d, sY=%d hSE=%d, hSO=%d; hSR=%d; vSE=%d, vSO=%d, vSR=%d",
								getScrollX(),
								getScrollY(),
								computeHorizontalScrollExtent(),
								computeHorizontalScrollOffset(),
								computeHorizontalScrollRange(),
								computeVerticalScrollExtent(),
								computeVerticalScrollOffset(),
								computeVerticalScrollRange());

			DpsLog.d(DpsLogCategory.WEBVIEW, "ABOUT TO SEND TO GT=%s", _gestureTarget);
			
			// Then perform the actual event
			routeEvent(pEvent);
			// Every event is reported as handled while interaction is enabled, whichever target
			// received it.
			isEventHandled = true;
		}
		return isEventHandled;
	}

	@Override
	public MotionEvent retrieveLatestDownEventForConsumption() {
		// The caller takes the stored copy. Once the field is null, resetGestureState no longer
		// recycles it, so this view never recycles it afterwards.
		final MotionEvent latestDownEvent =  getLatestDownEvent();
		// Null out the down event as soon as it has been used
		setLatestDownEvent(null);
		return latestDownEvent;
	}

    @Override
    public MotionEvent retrieveLatestUpEventForConsumption() {
        final MotionEvent latestUpEvent = getLatestUpEvent();
        // Null out the up event as soon as it has been used
        setLatestUpEvent(null);
        return latestUpEvent;
    }

	@Override
	public OnGestureListener getOnGestureListener() {
		return _localGestureListener;
	}

	@Override
	public GestureDetector.OnDoubleTapListener getOnDoubleTapListener() {
		return _localGestureListener;
	}

	private void setLatestDownEvent(MotionEvent event){
		_latestDownEvent = event;
	}

    private MotionEvent getLatestUpEvent(){
        return _latestUpEvent;
    }

    private void setLatestUpEvent(MotionEvent event){
        _latestUpEvent = event;
    }

	@SuppressLint("NewApi")
	private void initViews()
	{
		// allow JavaScript
		getSettings().setJavaScriptEnabled(true);
        // keep pages loaded from files to their own origin: their cross domain AJAX requests need the server's CORS consent
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            getSettings().setAllowUniversalAccessFromFileURLs(false);
        }
		DpsLog.d(DpsLogCategory.JS_BRIDGE, "Now adding js interface");
		// The bridge wraps a JavascriptEventToViewerGesture for this view and the overlay id, so
		// page scripts can reach the viewer's gesture handling.
		addJavascriptInterface(new WebOverlayJavascriptInterface(new JavascriptEventToViewerGesture(this), _overlay.id),
                INTERFACE_NAME_IN_JS);

		// allow hyperlinks to be clicked
		setWebViewClient(new WebOverlayViewClient());
		// allow JS windows to open
		setWebChromeClient(new DpsWebChromeClient());
	}

	@Override
	public boolean actingVisible()
	{
		// Always true, whatever the view's actual visibility.
		return true;
	}

	/**
	 * Decode the incoming event to determine which chain of events to fire. Upstream we have already determined that
	 * this is an event that this {@link WebOverlayView} needs to deal with in some way.  
	 * 
	 * @param pEvent The event to be digested.
	 */
	private void routeEvent(MotionEvent pEvent)
	{
		// Determine whether we should send event straight to central gesture detector or should we send it down to webview. 
		if(_gestureTarget == GestureTarget.CENTRAL){
			sendToCentral(pEvent);
		}
		else if(_gestureTarget == GestureTarget.WEBVIEW){
			if (!_hasSentDownToWebView)
			{	
				// Replays the stored down so the page receives the sequence from its start, even
				// though the earlier events went to the central detector.
				super.onTouchEvent(getLatestDownEvent());
				_hasSentDownToWebView = true;
			}
			super.onTouchEvent(pEvent);
		}
		else {
			// UNKNOWN also goes to the central detector, so the page receives nothing until a
			// target is chosen. Once WEBVIEW is chosen, the saved down is replayed first.
			sendToCentral(pEvent);
		}
	}
	
	private void sendToCentral(MotionEvent pEvent)
	{
		// Moves the event to raw screen coordinates so the central detector sees positions that do
		// not depend on this view's scroll or placement. The event itself is changed, not a copy.
		pEvent.setLocation(pEvent.getRawX(), pEvent.getRawY());
		_centralGestureDetector.onTouchEvent(pEvent);
	}

	/**
	 * Reset the gesture state after a ACTION_DOWN event has been digested.
	 * @param pEvent The down event
	 * @param location The on-screen location of this view
	 */
	private void resetGestureState(MotionEvent pEvent, int[] location)
	{
		// Begins a new cycle
		// Zero out the up event so that we don't think
		// a double tap has occured when there is not one
		MotionEvent latestUpEvent = getLatestUpEvent();
		setLatestUpEvent(null);
		if(null != latestUpEvent){
			// The stored copies came from MotionEvent.obtain, so they are recycled here when they
			// are replaced.
			latestUpEvent.recycle();
		}
		
		MotionEvent latestDownEvent = getLatestDownEvent();
		
		// Replace the stored down event with a copy of this one
		setLatestDownEvent(MotionEvent.obtain(pEvent));
		if(null != latestDownEvent){
			latestDownEvent.recycle();
		}
		
		// Stash the latest scroll values
		this.onScrollChanged(getScrollX(), getScrollY(), getScrollX(), getScrollY());
		// The new down has not reached the page yet; routeEvent sends it once the target becomes
		// WEBVIEW.
		_hasSentDownToWebView = false;
		_gestureTarget = GestureTarget.UNKNOWN;
	}

	/**
	 * Maintain the latest down event to send to the webview.
	 */
	private MotionEvent _latestDownEvent = null;

	/**
	 * Maintain the latest up event to send to the webview.
	 */
	private MotionEvent _latestUpEvent = null;
	
	/**
	 * Indicates if a down event has been sent to the web view.
	 */
	boolean _hasSentDownToWebView = false;
	
	/** Tracks the target of the current event **/
	GestureTarget _gestureTarget = GestureTarget.UNKNOWN;

	/** Indicates content within this has been loaded or not */
	private boolean _hasLoaded = false;
}
