/*
 * Checks how OverlayFactory turns each overlay model into a view, and how OverlayLifecycleDelegate
 * drives autostart. setUp fetches the factory from the TestApplication graph, and build passes one
 * shared Article, a null third argument and the app context to contentForOverlay, along with the
 * chosen orientation. Assertions cast the returned IContent to the expected view class, so a wrong
 * kind fails with a ClassCastException. CountingDelegate overrides onAutoStart to count calls, so
 * the lifecycle tests can trace focus, in-view, near and unfocus steps with zero, short and long
 * delays, with and without an executor.
 */
package com.jaltevio.mingwatch.content.overlays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.graphics.Rect;
import android.net.Uri;

import com.jaltevio.mingwatch.MainApplication;
import com.jaltevio.mingwatch.TestApplication;
import com.jaltevio.mingwatch.content.AssetView;
import com.jaltevio.mingwatch.content.CrossfadeView;
import com.jaltevio.mingwatch.content.IContent;
import com.jaltevio.mingwatch.content.LoadPriority.ContentType;
import com.jaltevio.mingwatch.content.overlays.binding.OverlayBindingActionService;
import com.jaltevio.mingwatch.foliomodel.ButtonOverlay;
import com.jaltevio.mingwatch.foliomodel.Dimension;
import com.jaltevio.mingwatch.foliomodel.HyperlinkOverlay;
import com.jaltevio.mingwatch.foliomodel.ImageOverlay;
import com.jaltevio.mingwatch.foliomodel.ImageSequenceOverlay;
import com.jaltevio.mingwatch.foliomodel.MultiStateOverlay;
import com.jaltevio.mingwatch.foliomodel.OnEventOverlayBinding;
import com.jaltevio.mingwatch.foliomodel.Overlay;
import com.jaltevio.mingwatch.foliomodel.PdfAsset;
import com.jaltevio.mingwatch.foliomodel.RasterAsset;
import com.jaltevio.mingwatch.foliomodel.ScrollableFrameOverlay;
import com.jaltevio.mingwatch.foliomodel.VideoOverlay;
import com.jaltevio.mingwatch.folioview.model.FolioViewModel;
import com.jaltevio.mingwatch.model.Article;
import com.jaltevio.mingwatch.model.Orientation;

import dagger.ObjectGraph;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class OverlayFactoryTest {

    /**
     * One Article serves every build call in a test, so lookups keyed by article, such as the
     * binding service's, match the views built.
     */
    private final Article _article = new Article();
    private ObjectGraph _graph;
    private OverlayFactory _factory;

    @Before
    public void setUp() {
        _graph = MainApplication.getApplication().getApplicationGraph();
        // The factory comes from the extended graph, whose TestModule lists OverlayFactory for
        // injection.
        _factory = _graph.get(OverlayFactory.class);
    }

    private IContent build(Overlay overlay, Orientation orientation) {
        // The orientation is passed straight through and decides which of an overlay's assets the
        // view shows.
        return _factory.contentForOverlay(_article, overlay, null, orientation, MainApplication.getAppContext());
    }

    @Test
    public void rasterImagesShowTheAssetOfTheirOrientation() {
        ImageOverlay image = new ImageOverlay();
        image.portraitAsset = new RasterAsset(Uri.parse("file:///p.png"), new Dimension(10, 20));
        image.landscapeAsset = new RasterAsset(Uri.parse("file:///l.png"), new Dimension(20, 10));
        image.contentDescriptionForAutomation = "Map";

        // Portrait must pick portraitAsset for both the view and its renderer, and landscape must
        // pick the landscape asset.
        AssetView portrait = (AssetView) build(image, Orientation.PORTRAIT);
        assertSame(image.portraitAsset, portrait.getAsset());
        assertSame(image.portraitAsset, portrait.getRenderer().asset);
        assertEquals("Map", portrait.getContentDescription());
        assertSame(image.landscapeAsset, ((AssetView) build(image, Orientation.LANDSCAPE)).getAsset());
    }

    @Test
    public void pdfImagesLayerThumbnailContentAndViewport() {
        ImageOverlay image = new ImageOverlay();
        image.landscapeAsset = new PdfAsset();
        image.landscapePdfThumbnail = new RasterAsset(Uri.parse("file:///t.png"), new Dimension(1, 1));
        image.contentDescriptionForAutomation = "Chart";

        // A PDF asset yields a CrossfadeView rather than a single AssetView. With a thumbnail it
        // stacks three children: the thumbnail first as the background, then the PDF as content,
        // then the same PDF again as the viewport layer.
        CrossfadeView view = (CrossfadeView) build(image, Orientation.LANDSCAPE);
        assertEquals("Chart", view.getContentDescription());
        assertEquals(3, view.getChildCount());
        AssetView background = (AssetView) view.getChildAt(0);
        AssetView content = (AssetView) view.getChildAt(1);
        AssetView viewport = (AssetView) view.getChildAt(2);
        assertSame(image.landscapePdfThumbnail, background.getAsset());
        assertSame(ContentType.OVERLAY_BACKGROUND, background.getContentType());
        assertSame(image.landscapeAsset, content.getAsset());
        assertSame(ContentType.OVERLAY, content.getContentType());
        // The content and viewport layers share one asset and differ only in content type and the
        // renderer's viewport flag.
        assertFalse(content.getRenderer().viewport);
        assertSame(image.landscapeAsset, viewport.getAsset());
        assertSame(ContentType.OVERLAY_VIEWPORT, viewport.getContentType());
        assertTrue(viewport.getRenderer().viewport);

        // Without a thumbnail the background layer is dropped, leaving two children with the
        // content layer first.
        image.landscapePdfThumbnail = null;
        view = (CrossfadeView) build(image, Orientation.LANDSCAPE);
        assertEquals(2, view.getChildCount());
        assertSame(ContentType.OVERLAY, ((AssetView) view.getChildAt(0)).getContentType());
    }

    @Test
    public void hyperlinksBecomeButtonsThatOpenTheLink() {
        HyperlinkOverlay link = new HyperlinkOverlay();
        link.id = "link";
        link.portraitBounds = new Rect(0, 0, 200, 50);
        link.landscapeBounds = new Rect(0, 0, 300, 80);
        link.contentDescriptionForAutomation = "More";
        link.uri = Uri.parse("http://example.com/more");
        link.requestNavigationConfirmation = true;
        link.upStateAssetUri = Uri.parse("file:///up.png");
        link.downStateAssetUri = Uri.parse("file:///down.png");

        // A hyperlink gets no view of its own: the factory converts it into a ButtonOverlay and
        // shows that in a ButtonOverlayView, read back here through getData.
        ButtonOverlayView view = (ButtonOverlayView) build(link, Orientation.LANDSCAPE);
        ButtonOverlay button = (ButtonOverlay) view.getData();
        assertEquals("link", button.id);
        assertSame(link.portraitBounds, button.portraitBounds);
        assertSame(link.landscapeBounds, button.landscapeBounds);
        assertEquals("More", button.contentDescriptionForAutomation);
        // The link becomes exactly one CLICK binding, whose action carries the link's uri and its
        // confirmation flag.
        assertEquals(1, button.bindings.size());
        OnEventOverlayBinding binding = button.bindings.get(0);
        assertSame(OnEventOverlayBinding.Type.CLICK, binding.type);
        assertSame(link.uri, binding.action.uri);
        assertTrue(binding.action.requestNavigationConfirmation);

        // One normal asset and one down asset serve both orientations. Both are built from the
        // state uris and sized 300 by 80, the landscape bounds, although the portrait bounds are
        // 200 by 50.
        RasterAsset normal = (RasterAsset) button.landscapeNormalAsset;
        assertSame(normal, button.portraitNormalAsset);
        assertSame(link.upStateAssetUri, normal.uri);
        assertEquals(300, normal.size.width);
        assertEquals(80, normal.size.height);
        RasterAsset down = (RasterAsset) button.portraitDownAsset;
        assertSame(down, button.landscapeDownAsset);
        assertSame(link.downStateAssetUri, down.uri);
        assertEquals(300, down.size.width);
        // A converted hyperlink does not run its own tracking, unlike a ButtonOverlay built
        // directly in the next test.
        assertFalse(view.getTracker().isOwnTrackingEnabled());
    }

    @Test
    public void eachOtherKindGetsItsOwnView() {
        MultiStateOverlay multiState = new MultiStateOverlay();
        multiState.states.add(new MultiStateOverlay.State());
        multiState.states.add(new MultiStateOverlay.State());
        // A multi-state overlay gets one StateView child per state in list order, so the second
        // child holds the second state.
        MultiStateOverlayView states = (MultiStateOverlayView) build(multiState, Orientation.PORTRAIT);
        assertEquals(2, states.getChildCount());
        assertSame(multiState.states.get(1), ((StateView) states.getChildAt(1)).getState());

        VideoOverlay video = new VideoOverlay();
        VideoOverlayView videoView = (VideoOverlayView) build(video, Orientation.PORTRAIT);
        // The video view's view model must be the very object that the graph's FolioViewModel
        // returns for this overlay and article.
        assertSame(_graph.get(FolioViewModel.class).getOverlay(video, _article), videoView.getViewModel());
        assertSame(video, videoView.getData());

        ButtonOverlayView button = (ButtonOverlayView) build(new ButtonOverlay("b"), Orientation.PORTRAIT);
        assertTrue(button.getTracker().isOwnTrackingEnabled());
        assertTrue(build(new ScrollableFrameOverlay(), Orientation.PORTRAIT) instanceof ScrollableFrameOverlayView);
        assertTrue(build(new ImageSequenceOverlay(), Orientation.PORTRAIT) instanceof ImageSequenceOverlayView);
        // A base Overlay matches no kind the factory knows, so it gets null rather than a view.
        assertNull(build(new Overlay(), Orientation.PORTRAIT));
    }

    @Test
    public void autostartRunsOncePerFocus() {
        // With zero delay and no executor, autostart fires synchronously on the first onInView
        // after onFocus.
        CountingDelegate delegate = new CountingDelegate(build(new ScrollableFrameOverlay(), Orientation.PORTRAIT), 0, null);
        delegate.onFocus();
        delegate.onInView();
        assertEquals(1, delegate.autoStarts);
        // Going near and coming back into view within the same focus does not start again. Only
        // unfocus followed by refocus rearms it, which raises the count to two.
        delegate.onNear(0);
        delegate.onInView();
        assertEquals(1, delegate.autoStarts);
        delegate.onUnfocus();
        delegate.onFocus();
        delegate.onInView();
        assertEquals(2, delegate.autoStarts);
    }

    @Test
    public void delayedAutostartWaitsAndIsCancelledByLeavingView() throws Exception {
        IContent content = build(new ScrollableFrameOverlay(), Orientation.PORTRAIT);
        // A single-thread executor runs both delayed starts. shutdown plus awaitTermination lets
        // the queued tasks finish before the counts are read.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        CountingDelegate started = new CountingDelegate(content, 50, executor);
        started.onFocus();
        started.onInView();
        CountingDelegate cancelled = new CountingDelegate(content, 500, executor);
        cancelled.onFocus();
        cancelled.onInView();
        // The delegate with delay 500 leaves view through onNear before its delay ends, so its
        // start is cancelled, while the one with delay 50 fires once.
        cancelled.onNear(0);
        executor.shutdown();
        // A false result means a task was still running after five seconds.
        assertTrue(executor.awaitTermination(5, TimeUnit.SECONDS));
        assertEquals(1, started.autoStarts);
        assertEquals(0, cancelled.autoStarts);
    }

    @Test
    public void delayedAutostartWithoutAnExecutorWaitsOnItsOwnThread() throws Exception {
        CountingDelegate delegate = new CountingDelegate(build(new ScrollableFrameOverlay(), Orientation.PORTRAIT), 50, null);
        delegate.onFocus();
        delegate.onInView();
        // With a delay and no executor the start is not run inline, so the count is still zero
        // straight after onInView.
        assertEquals(0, delegate.autoStarts);
        // Polls every 20 ms, for about two seconds at most, until the delegate's own thread fires;
        // autoStarts is volatile, so this thread sees the write.
        for (int i = 0; i < 100 && delegate.autoStarts == 0; i++) {
            Thread.sleep(20);
        }
        assertEquals(1, delegate.autoStarts);
    }

    @Test
    public void manualStartNeedsTheOverlayInView() {
        try {
            // Calling manuallyStart before any onInView must throw IllegalStateException; reaching
            // fail means the call was allowed.
            new CountingDelegate(build(new ScrollableFrameOverlay(), Orientation.PORTRAIT), 0, null).manuallyStart();
            fail();
        } catch (IllegalStateException expected) {
        }
    }

    @Test
    public void viewsGivenTheBindingServiceAreRegisteredWhileInPlay() {
        ButtonOverlayView view = (ButtonOverlayView) build(new ButtonOverlay("b"), Orientation.PORTRAIT);
        OverlayBindingActionService bindingService = _graph.get(OverlayBindingActionService.class);
        // onInView registers the view with the binding service under the article and the overlay
        // id "b", and onExitFar removes it, so a lookup finds the view only while it is in play.
        view.getLifecycleDelegate().onInView();
        assertSame(view, bindingService.getOverlayView(_article, "b"));
        view.getLifecycleDelegate().onExitFar();
        assertNull(bindingService.getOverlayView(_article, "b"));
    }

    private static class CountingDelegate extends OverlayLifecycleDelegate {
        /**
         * Volatile because a delayed start increments it on an executor or delegate thread while
         * the test thread reads it.
         */
        volatile int autoStarts;

        CountingDelegate(IContent content, int autoStartDelay, ExecutorService executor) {
            super(content, true, autoStartDelay, executor);
        }

        @Override
        public void onAutoStart() {
            autoStarts++;
        }
    }
}
