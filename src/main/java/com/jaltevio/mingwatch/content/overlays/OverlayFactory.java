package com.jaltevio.mingwatch.content.overlays;

import android.content.Context;
import android.graphics.Rect;

import com.jaltevio.mingwatch.analytics.overlays.OverlayTracker;
import com.jaltevio.mingwatch.content.AssetView;
import com.jaltevio.mingwatch.content.CrossfadeView;
import com.jaltevio.mingwatch.content.IContent;
import com.jaltevio.mingwatch.content.LoadPriority;
import com.jaltevio.mingwatch.content.RendererFactory;
import com.jaltevio.mingwatch.content.overlays.binding.OverlayBindingActionService;
import com.jaltevio.mingwatch.content.overlays.web.WebOverlayView;
import com.jaltevio.mingwatch.foliomodel.Asset;
import com.jaltevio.mingwatch.foliomodel.ButtonOverlay;
import com.jaltevio.mingwatch.foliomodel.Dimension;
import com.jaltevio.mingwatch.foliomodel.HyperlinkOverlay;
import com.jaltevio.mingwatch.foliomodel.ImageOverlay;
import com.jaltevio.mingwatch.foliomodel.ImageSequenceOverlay;
import com.jaltevio.mingwatch.foliomodel.MultiStateOverlay;
import com.jaltevio.mingwatch.foliomodel.OnEventOverlayBinding;
import com.jaltevio.mingwatch.foliomodel.OpenLinkAction;
import com.jaltevio.mingwatch.foliomodel.Overlay;
import com.jaltevio.mingwatch.foliomodel.PdfAsset;
import com.jaltevio.mingwatch.foliomodel.RasterAsset;
import com.jaltevio.mingwatch.foliomodel.ScrollableFrameOverlay;
import com.jaltevio.mingwatch.foliomodel.VideoOverlay;
import com.jaltevio.mingwatch.foliomodel.WebviewOverlay;
import com.jaltevio.mingwatch.folioview.controller.FolioViewUtils;
import com.jaltevio.mingwatch.folioview.model.FolioViewModel;
import com.jaltevio.mingwatch.folioview.model.VideoOverlayViewModel;
import com.jaltevio.mingwatch.image.BitmapFactory;
import com.jaltevio.mingwatch.model.Article;
import com.jaltevio.mingwatch.model.Orientation;
import com.jaltevio.mingwatch.pdf.PdfManager;
import com.jaltevio.mingwatch.signal.SignalFactory;
import com.jaltevio.mingwatch.utils.ActivityLifecycleService;
import com.jaltevio.mingwatch.utils.BitmapUtils;
import com.jaltevio.mingwatch.utils.concurrent.ThreadUtils;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Factory for producing overlay views given the appropriate overlay spec.
 */
@Singleton
public class OverlayFactory {
  /**
   * The {@link com.jaltevio.mingwatch.content.RendererFactory}.
   */
  @Inject RendererFactory _rendererFactory;

  /**
   * The {@link FolioViewUtils}.
   */
  @Inject FolioViewUtils _folioViewUtils;

  /**
   * The {@link BitmapFactory}.
   */
  @Inject BitmapFactory _bitmapFactory;

  /**
   * The {@link PdfManager}.
   */
  @Inject PdfManager _pdfManager;

  /**
   * The {@link FolioViewModel}.
   */
  @Inject FolioViewModel _folioViewModel;

  /**
   * The {@link ThreadUtils}.
   */
  @Inject ThreadUtils _threadUtils;

  /**
   * The {@link SignalFactory}.
   */
  @Inject SignalFactory _signalFactory;

  /**
   * {@link ActivityLifecycleService}.
   */
  @Inject ActivityLifecycleService _activityLifecycleService;

  /**
   * The overlay binding service.
   */
  @Inject OverlayBindingActionService _bindingService;

  /**
   * The bitmap utils.
   */
  @Inject BitmapUtils _bitmapUtils;

  /**
   * Creates and returns a content object for the given overlay.
   *
   * @param article
   *          The article.
   * @param overlay
   *          The overlay specification.
   * @param dataStore
   *          The data store to used to hold overlay data.
   * @param orientation
   *          The overlay orientation.
   * @param context
   *          The context.
   * @return The overlay view.
   */
  public IContent contentForOverlay(
      Article article, Overlay overlay, IOverlayDataStore dataStore, Orientation orientation, Context context) {
    // Stays null for overlay types not matched below, so callers must handle a null result. A
    // HyperlinkOverlay gets no view type of its own; it is rebuilt as a button.
    IContent content = null;
    if (overlay instanceof ImageOverlay) {
      content = contentForImageOverlay(article, (ImageOverlay) overlay, orientation, context);
    } else if (overlay instanceof HyperlinkOverlay) {
      content = contentForHyperlinkOverlay(
          article, (HyperlinkOverlay) overlay, dataStore, orientation, context);
    } else if (overlay instanceof MultiStateOverlay) {
      content = contentForContainerOverlay(article, (MultiStateOverlay) overlay, dataStore, orientation, context);
    } else if (overlay instanceof ButtonOverlay) {
      content = contentForButtonOverlay(article, (ButtonOverlay) overlay, dataStore, orientation, context);
    } else if (overlay instanceof WebviewOverlay) {
      content = contentForWebViewOverlay(article, (WebviewOverlay) overlay, dataStore, orientation, context);
    } else if (overlay instanceof VideoOverlay) {
      content = contentForVideoOverlay(article, (VideoOverlay) overlay, orientation, context);
    } else if (overlay instanceof ScrollableFrameOverlay) {
      content = contentForScrollableFrameOverlay(article, (ScrollableFrameOverlay) overlay, orientation, context);
    } else if (overlay instanceof ImageSequenceOverlay) {
      content = contentForImageSequenceOverlay(article, (ImageSequenceOverlay) overlay, orientation, context);
    }

    return content;
  }

  private IContent contentForImageOverlay(
      Article article, ImageOverlay imageOverlay, Orientation orientation, Context context) {
    // Stays null when the chosen asset is neither raster nor PDF, including when it is null, since
    // instanceof is false for null.
    IContent ret = null;
    Asset asset;
    Asset thumbnailAsset;
    // Any orientation other than PORTRAIT uses the landscape assets.
    if (orientation == Orientation.PORTRAIT) {
      asset = imageOverlay.portraitAsset;
      thumbnailAsset = imageOverlay.portraitPdfThumbnail;
    } else {
      asset = imageOverlay.landscapeAsset;
      thumbnailAsset = imageOverlay.landscapePdfThumbnail;
    }

    if (asset instanceof RasterAsset) {
      AssetView view = new AssetView(context, _rendererFactory.rendererForAsset(article, asset), asset,
          LoadPriority.ContentType.OVERLAY);
      if (imageOverlay.contentDescriptionForAutomation != null) {
        view.setContentDescription(imageOverlay.contentDescriptionForAutomation);
      }
      ret = view;
    } else if (asset instanceof PdfAsset) {
      // The thumbnail layer is optional. Without a thumbnail asset, CrossfadeView receives null
      // for the background layer.
      ImageOverlayView backgroundView = null;
      if (thumbnailAsset != null) {
        backgroundView = new ImageOverlayView(
            context,
            article,
            imageOverlay,
            thumbnailAsset,
            orientation,
            _rendererFactory.rendererForAsset(article, thumbnailAsset),
            LoadPriority.ContentType.OVERLAY_BACKGROUND);
      }
      // The content and viewport layers render the same PDF asset. They differ only in the last
      // renderer flag and in their load priority.
      ImageOverlayView contentView = new ImageOverlayView(
          context, article, imageOverlay, asset, orientation,
          _rendererFactory.rendererForPdfAsset(article, (PdfAsset) asset, true, false),
          LoadPriority.ContentType.OVERLAY);

      ImageOverlayView viewportView = new ImageOverlayView(
          context,
          article,
          imageOverlay,
          asset,
          orientation,
          _rendererFactory.rendererForPdfAsset(article, (PdfAsset) asset, true, true),
          LoadPriority.ContentType.OVERLAY_VIEWPORT);

      // Layers are passed in the order background, content, viewport.
      CrossfadeView view = new CrossfadeView(
          context, LoadPriority.ContentType.OVERLAY, backgroundView, contentView, viewportView);
      if (imageOverlay.contentDescriptionForAutomation != null) {
        view.setContentDescription(imageOverlay.contentDescriptionForAutomation);
      }
      ret = view;
    }

    return ret;
  }

  /**
   * Creates a {@link ButtonOverlayView} that simulates a {@link HyperlinkOverlay}
   * using the supplied overlay data and context.
   *
   * @param article
   *          The article.
   * @param hyperlinkOverlay
   *          The hyperlink overlay.
   * @param dataStore
   *          The data store to used to hold overlay data.
   * @param orientation
   *          The overlay orientation.
   * @param context
   *          The context.
   * @return The overlay view.
   */
  private ButtonOverlayView contentForHyperlinkOverlay(
      Article article, HyperlinkOverlay hyperlinkOverlay, IOverlayDataStore dataStore, Orientation orientation,
      Context context) {
    // The hyperlink is rebuilt as a ButtonOverlay with the same id, bounds and description. Its
    // only binding opens the link on click, so it renders and behaves as a button.
    ButtonOverlay buttonOverlay = new ButtonOverlay(hyperlinkOverlay.id);
    buttonOverlay.portraitBounds = hyperlinkOverlay.portraitBounds;
    buttonOverlay.landscapeBounds = hyperlinkOverlay.landscapeBounds;
    buttonOverlay.contentDescriptionForAutomation = hyperlinkOverlay.contentDescriptionForAutomation;

    OnEventOverlayBinding binding = new OnEventOverlayBinding(OnEventOverlayBinding.Type.CLICK);
    binding.action = new OpenLinkAction(hyperlinkOverlay.uri, hyperlinkOverlay.requestNavigationConfirmation);
    buttonOverlay.bindings.add(binding);

    // The bounds for the current orientation size both state assets. These bounds must be non-null
    // whenever either state asset uri is set.
    Rect bounds;
    if (orientation == Orientation.PORTRAIT) {
      bounds = hyperlinkOverlay.portraitBounds;
    } else {
      bounds = hyperlinkOverlay.landscapeBounds;
    }

    if (hyperlinkOverlay.upStateAssetUri != null) {
      // The chained assignment shares one RasterAsset between portrait and landscape. It is sized
      // from the creation-time orientation; for example, 200x50 bounds give Dimension(200, 50) in
      // both orientations.
      buttonOverlay.landscapeNormalAsset = buttonOverlay.portraitNormalAsset = new RasterAsset(
          hyperlinkOverlay.upStateAssetUri, new Dimension(bounds.width(), bounds.height()));
    }
    if (hyperlinkOverlay.downStateAssetUri != null) {
      buttonOverlay.landscapeDownAsset = buttonOverlay.portraitDownAsset = new RasterAsset(
          hyperlinkOverlay.downStateAssetUri, new Dimension(bounds.width(), bounds.height()));
    }

    ButtonOverlayView retButton =
        contentForButtonOverlay(article, buttonOverlay, dataStore, orientation, context);
    // Own tracking is turned off on the button built from a hyperlink.
    retButton.getTracker().setOwnTrackingEnabled(false);
    return retButton;
  }

  /**
   * Creates the {@link ButtonOverlayView} specified by the {@link ButtonOverlay}.
   *
   * @param article
   *          The article.
   * @param buttonOverlay
   *          The button overlay.
   * @param dataStore
   *          The data store to used to hold overlay data.
   * @param orientation
   *          The overlay orientation.
   * @param context
   *          The context.
   * @return The overlay view.
   */
  private ButtonOverlayView contentForButtonOverlay(
      Article article, ButtonOverlay buttonOverlay, IOverlayDataStore dataStore, Orientation orientation,
      Context context) {
    // A new view is built on every call; nothing is cached by this factory.
    return new ButtonOverlayView(
        article,
        buttonOverlay,
        dataStore,
        context,
        orientation,
        _bindingService,
        _rendererFactory,
        _signalFactory,
        _threadUtils,
        _bitmapUtils);
  }

  /**
   * Passes this factory so the view can build its state views through createStateView. Each view
   * gets its own PlaySlideshowTaskFactory.
   */
  private MultiStateOverlayView contentForContainerOverlay(
      final Article article, final MultiStateOverlay container, final IOverlayDataStore dataStore,
      final Orientation orientation, final Context context) {
    return new MultiStateOverlayView(
        article,
        container,
        dataStore,
        context,
        orientation,
        this,
        _activityLifecycleService,
        new MultiStateOverlayView.PlaySlideshowTaskFactory(),
        _signalFactory,
        _threadUtils,
        _bindingService);
  }


  /**
   * Creates and returns the video view for the given video overlay.
   *
   * @param article
   *          The article.
   * @param overlay
   *          The video overlay.
   * @param orientation
   *          The overlay orientation.
   * @param context
   *          The context.
   * @return The overlay view.
   */
  private VideoOverlayView contentForVideoOverlay(
      Article article, VideoOverlay overlay, Orientation orientation, Context context) {
    // Relies on the view model returning a VideoOverlayViewModel for a VideoOverlay; any other
    // type throws ClassCastException here.
    VideoOverlayViewModel overlayVM = (VideoOverlayViewModel) _folioViewModel.getOverlay(overlay, article);
    return new VideoOverlayView(context, article, overlayVM, orientation, _bindingService);
  }

  /**
   * Creates and returns the webview view for the given webview overlay.
   *
   * @param article
   *          The article.
   * @param overlay
   *          The webview overlay.
   * @param dataStore
   *          The data store to used to hold overlay data.
   * @param orientation
   *          The overlay orientation.
   * @param context
   *          The context.
   * @return The overlay view.
   */
  private WebOverlayView contentForWebViewOverlay(
      Article article, WebviewOverlay overlay, IOverlayDataStore dataStore, Orientation orientation, Context context) {
    return new WebOverlayView(article, overlay, dataStore, context);
  }

  /**
   * Creates and returns the scrollable frame view for the given scrollable frame overlay.
   *
   * @param article
   *          The article.
   * @param overlay
   *          The scrollable frame overlay.
   * @param orientation
   *          The overlay orientation.
   * @param context
   *          The context.
   * @return The overlay view.
   */
  private ScrollableFrameOverlayView contentForScrollableFrameOverlay(
      Article article, ScrollableFrameOverlay overlay, Orientation orientation, Context context) {
    return new ScrollableFrameOverlayView(context, article, overlay, orientation);
  }

  private ImageSequenceOverlayView contentForImageSequenceOverlay(
      Article article, ImageSequenceOverlay overlay, Orientation orientation, Context context) {
    return new ImageSequenceOverlayView(article, overlay, context, orientation, _bitmapUtils);
  }

  /**
   * Package-private hook for building one state of a MultiStateOverlay. The caller's tracker is
   * passed through unchanged.
   */
  StateView createStateView(
      Context context,
      Article article,
      MultiStateOverlay.State state,
      IOverlayDataStore dataStore,
      Orientation orientation,
      OverlayTracker tracker) {
    return new StateView(
        context, article, state, dataStore, orientation, this, _folioViewUtils, _threadUtils, tracker);
  }
}
