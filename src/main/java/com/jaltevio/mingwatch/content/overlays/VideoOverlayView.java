/*
 * Overlay view built from a VideoOverlayViewModel, which must not be null. The overlay data given
 * to BaseOverlayView comes from the model's overlay field, so getData and getViewModel().overlay
 * start out as the same object, and the OverlayLifecycleDelegate receives the binding service.
 */
package com.jaltevio.mingwatch.content.overlays;

import android.content.Context;

import com.jaltevio.mingwatch.content.overlays.binding.OverlayBindingActionService;
import com.jaltevio.mingwatch.folioview.model.VideoOverlayViewModel;
import com.jaltevio.mingwatch.model.Article;
import com.jaltevio.mingwatch.model.Orientation;

/**
 * The view of a video overlay, on its view model.
 */
public class VideoOverlayView extends BaseOverlayView implements IOverlayView {

    private final VideoOverlayViewModel _viewModel;

    public VideoOverlayView(Context context, Article article, VideoOverlayViewModel viewModel, Orientation orientation,
                            OverlayBindingActionService bindingService) {
        super(context, article, viewModel.overlay, orientation);
        _viewModel = viewModel;
        _lifecycleDelegate = new OverlayLifecycleDelegate(this, bindingService);
    }

    public VideoOverlayViewModel getViewModel() {
        return _viewModel;
    }
}
