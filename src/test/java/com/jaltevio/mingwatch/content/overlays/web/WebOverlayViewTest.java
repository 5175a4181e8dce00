/*
 * Drives a WebOverlayView built by OverlayFactory inside a real FolioActivity under Robolectric.
 * It checks loading and reset, URL filtering, the JavaScript bridge and the routing of touches.
 * place builds the overlay model, lays the view out beside a Recorder that counts gesture downs,
 * and sets the view's frame by hand. Tests then push lifecycle calls or touch events and read the
 * results from the WebView shadow after idling the main looper. bridge fetches the object the view
 * registered for page scripts, and asset reads the scripts the client is expected to inject.
 */
package com.jaltevio.mingwatch.content.overlays.web;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.google.common.io.CharStreams;
import com.jaltevio.mingwatch.MainApplication;
import com.jaltevio.mingwatch.TestApplication;
import com.jaltevio.mingwatch.content.delegates.IContentLifecycle;
import com.jaltevio.mingwatch.content.overlays.OverlayFactory;
import com.jaltevio.mingwatch.foliomodel.WebviewOverlay;
import com.jaltevio.mingwatch.folioview.FolioActivity;
import com.jaltevio.mingwatch.folioview.gesture.HasOnGestureListener;
import com.jaltevio.mingwatch.folioview.gesture.OnGestureListener;
import com.jaltevio.mingwatch.model.Article;
import com.jaltevio.mingwatch.model.Orientation;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class WebOverlayViewTest {

    private static final String URL = "http://example.com/page.html";

    private WebOverlayView _view;
    private Recorder _recorder;

    /**
     * Places the overlay's view in a FolioActivity, with a recording gesture view to its right.
     */
    private WebOverlayView place(String url, boolean autoStart, int autoStartDelay) {
        WebviewOverlay overlay = new WebviewOverlay();
        overlay.id = "web";
        overlay.uri = Uri.parse(url);
        overlay.autoStart = autoStart;
        overlay.autoStartDelay = autoStartDelay;
        overlay.userInteractionEnabled = true;
        // A set-up FolioActivity is both the view's context and the activity that holds it, so
        // screen locations and activity starts behave as in the app.
        FolioActivity activity = Robolectric.buildActivity(FolioActivity.class).setup().get();
        _view = (WebOverlayView) MainApplication.getApplication().getApplicationGraph().get(OverlayFactory.class)
                .contentForOverlay(new Article(), overlay, null, Orientation.PORTRAIT, activity);
        _recorder = new Recorder(activity);
        FrameLayout root = new FrameLayout(activity);
        root.addView(_view, new FrameLayout.LayoutParams(100, 100));
        // The Recorder fills the 100 by 100 square to the right of the web view. Its listener is
        // where the replay test counts touches that the page does not take.
        FrameLayout.LayoutParams right = new FrameLayout.LayoutParams(100, 100);
        right.leftMargin = 100;
        root.addView(_recorder, right);
        activity.setContentView(root);
        // Idling runs the posted layout and attach work before the frame is set by hand.
        shadowOf(getMainLooper()).idle();
        // Robolectric's WebView has no frame of its own: give it one.
        _view.setRight(100);
        _view.setBottom(100);
        return _view;
    }

    private String lastLoadedUrl() {
        // Loads are posted, so the looper is idled before the shadow's last URL is read; null
        // means nothing has loaded.
        shadowOf(getMainLooper()).idle();
        return shadowOf(_view).getLastLoadedUrl();
    }

    @Test
    public void loadsOnFocusAndResetsOnExitFar() {
        IContentLifecycle lifecycle = place(URL, true, 0).getLifecycleDelegate();
        lifecycle.onFocus();
        // With no delay, onFocus alone loads the overlay's URL.
        assertEquals(URL, lastLoadedUrl());

        // The tracker is started first so that the reset can be seen to stop it.
        _view.getTracker().trackStart(true);
        lifecycle.onExitFar();
        // onExitFar loads RESET_URL, hides the view and stops the tracker.
        assertEquals(WebOverlayView.RESET_URL, lastLoadedUrl());
        assertEquals(View.INVISIBLE, _view.getVisibility());
        assertFalse(_view.getTracker().isStarted());
    }

    @Test
    public void aDelayedAutostartLoadsOnTheBackgroundExecutor() throws Exception {
        IContentLifecycle lifecycle = place(URL, true, 200).getLifecycleDelegate();
        lifecycle.onFocus();
        lifecycle.onInView();
        // With a delay of 200 nothing has loaded at onInView. The load arrives later, so the loop
        // keeps idling the looper through lastLoadedUrl for about two seconds at most.
        assertNull(lastLoadedUrl());
        for (int i = 0; i < 100 && lastLoadedUrl() == null; i++) {
            Thread.sleep(20);
        }
        assertEquals(URL, lastLoadedUrl());
        // A delayed autostart also starts the tracker.
        assertTrue(_view.getTracker().isStarted());
    }

    @Test
    public void unresolvableUrlsAreNotLoaded() {
        // A navto link is never loaded in the page, even on focus.
        place("navto://article/2", true, 0).getLifecycleDelegate().onFocus();
        assertNull(lastLoadedUrl());

        Context context = MainApplication.getAppContext();
        // With no active network, even an ordinary http URL is not loaded.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        place(URL, true, 0).getLifecycleDelegate().onFocus();
        assertNull(lastLoadedUrl());
    }

    @Test
    public void theClientFiltersLinksAndInjectsTheBridgeScripts() throws Exception {
        place(URL, false, 0);
        // Pages loaded from file URLs may not reach other origins.
        assertFalse(_view.getSettings().getAllowUniversalAccessFromFileURLs());
        WebViewClient client = shadowOf(_view).getWebViewClient();
        // Returning true keeps navto links out of the WebView; returning false lets ordinary http
        // pages load in place.
        assertTrue(client.shouldOverrideUrlLoading(_view, "navto://article/2"));
        assertFalse(client.shouldOverrideUrlLoading(_view, "http://example.com/next.html"));

        // Page start injects the event bridge script as a javascript: URL and hides the view. Page
        // finish injects the new-windows script and shows the view again. Each injected text must
        // match its packaged asset exactly.
        client.onPageStarted(_view, URL, null);
        assertEquals("javascript:" + asset("webview/adobe_event_bridge.js"), lastLoadedUrl());
        assertEquals(View.INVISIBLE, _view.getVisibility());
        client.onPageFinished(_view, URL);
        assertEquals("javascript:" + asset("webview/adobedps_new_windows.js"), lastLoadedUrl());
        assertEquals(View.VISIBLE, _view.getVisibility());
    }

    @Test
    public void theBridgeOpensNewWindowsByScheme() {
        WebOverlayJavascriptInterface bridge = bridge(place(URL, false, 0));
        ShadowApplication application = shadowOf(MainApplication.getApplication());
        ComponentName folio = new ComponentName(MainApplication.getAppContext(), FolioActivity.class);
        // navto and goto URLs reopen FolioActivity, with the URL as the intent data.
        for (String url : new String[] {"navto://article/2", "goto://page/3"}) {
            bridge.openInNewWindow(url);
            shadowOf(getMainLooper()).idle();
            Intent started = application.getNextStartedActivity();
            assertEquals(folio, started.getComponent());
            assertEquals(url, started.getDataString());
        }

        // A file URL is sent to this browser activity, so the activity is first added to the
        // shadow package manager.
        ComponentName browser = new ComponentName("com.android.browser", "com.android.browser.BrowserActivity");
        shadowOf(MainApplication.getAppContext().getPackageManager()).addActivityIfNotPresent(browser);
        bridge.openInNewWindow("file:///sdcard/page.html");
        assertEquals(browser, application.getNextStartedActivity().getComponent());

        // An http URL becomes an ACTION_VIEW intent; the viewer and its matching filter give that
        // intent an activity to resolve to.
        ComponentName viewer = new ComponentName("com.example.viewer", "com.example.viewer.Main");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("http");
        shadowOf(MainApplication.getAppContext().getPackageManager()).addActivityIfNotPresent(viewer);
        shadowOf(MainApplication.getAppContext().getPackageManager()).addIntentFilterForActivity(viewer, filter);
        bridge.openInNewWindow("http://example.com/other.html");
        Intent viewed = application.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, viewed.getAction());
        assertEquals("http://example.com/other.html", viewed.getDataString());

        // An empty URL starts no activity.
        bridge.openInNewWindow("");
        shadowOf(getMainLooper()).idle();
        assertNull(application.getNextStartedActivity());
    }

    @Test
    public void pagePressesNotConsumedAreReplayedToTheCentralDetector() throws Exception {
        WebOverlayJavascriptInterface bridge = bridge(place(URL, false, 0));
        int[] at = new int[2];
        _recorder.getLocationOnScreen(at);
        // A tap at the Recorder's screen centre, fed to the web view, reaches the Recorder's
        // listener, which gives one down.
        tap(at[0] + 50, at[1] + 50);
        assertEquals(1, _recorder.downs);

        // A mousedown and mouseup pair that the page reports as not consumed is replayed, adding a
        // second down once the looper runs the posted replay.
        bridge.jsEvent("mousedown", 5, 5, false);
        bridge.jsEvent("mouseup", 5, 5, false);
        shadowOf(getMainLooper()).idle();
        assertEquals(2, _recorder.downs);

        // Another tap brings the count to three. This time the page consumed the mousedown, so
        // nothing is replayed and the count stays at three.
        tap(at[0] + 50, at[1] + 50);
        bridge.jsEvent("mousedown", 5, 5, true);
        bridge.jsEvent("mouseup", 5, 5, false);
        shadowOf(getMainLooper()).idle();
        assertEquals(3, _recorder.downs);
    }

    @Test
    public void touchesGoToThePageOrTheViewerByGesture() {
        place(URL, false, 0);
        int[] at = new int[2];
        _view.getLocationOnScreen(at);
        tap(at[0] + 50, at[1] + 20);
        // Idling past the double-tap timeout lets the detector settle that the tap was single, and
        // a single tap routes to WEBVIEW.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getDoubleTapTimeout() + 50));
        assertSame(GestureTarget.WEBVIEW, _view.getGestureTarget());

        // A drag 70 pixels down from the same start routes to CENTRAL instead.
        _view.onTouchEvent(event(MotionEvent.ACTION_DOWN, at[0] + 50, at[1] + 20));
        _view.onTouchEvent(event(MotionEvent.ACTION_MOVE, at[0] + 50, at[1] + 90));
        assertSame(GestureTarget.CENTRAL, _view.getGestureTarget());
    }

    /**
     * Feeds down and up straight to the view's onTouchEvent, bypassing view dispatch, at
     * coordinates given in screen terms.
     */
    private void tap(float x, float y) {
        _view.onTouchEvent(event(MotionEvent.ACTION_DOWN, x, y));
        _view.onTouchEvent(event(MotionEvent.ACTION_UP, x, y));
    }

    private static MotionEvent event(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, x, y, 0);
    }

    private static WebOverlayJavascriptInterface bridge(WebOverlayView view) {
        // Returns the object the view registered on the WebView under the name that page scripts
        // call.
        return (WebOverlayJavascriptInterface) shadowOf(view).getJavascriptInterface("_adobedps_native");
    }

    private static String asset(String name) throws Exception {
        // Reads the packaged asset as UTF-8 so that it can be compared with the injected
        // javascript: URL.
        try (InputStreamReader in = new InputStreamReader(
                MainApplication.getAppContext().getAssets().open(name), StandardCharsets.UTF_8)) {
            return CharStreams.toString(in);
        }
    }

    /**
     * A view with a gesture listener that counts the gestures it is handed.
     */
    private static class Recorder extends View implements HasOnGestureListener {
        int downs;

        Recorder(Context context) {
            super(context);
        }

        @Override
        public OnGestureListener getOnGestureListener() {
            // A new listener is returned on every call, but each one increments the same downs
            // field, so the count survives however often the view asks.
            return new OnGestureListener.SimpleOnGestureListener() {
                @Override
                public boolean onDown(MotionEvent e) {
                    downs++;
                    return true;
                }
            };
        }
    }
}
