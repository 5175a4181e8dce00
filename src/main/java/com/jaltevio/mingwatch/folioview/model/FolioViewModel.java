package com.jaltevio.mingwatch.folioview.model;

import com.jaltevio.mingwatch.foliomodel.Overlay;
import com.jaltevio.mingwatch.foliomodel.VideoOverlay;
import com.jaltevio.mingwatch.model.Article;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Keeps the view models of the folio's overlays, one per overlay.
 */
@Singleton
public class FolioViewModel {

    private final Map<Overlay, ContentViewModel> _overlays = new HashMap<Overlay, ContentViewModel>();

    @Inject
    public FolioViewModel() {
    }

    public synchronized ContentViewModel getOverlay(Overlay overlay, Article article) {
        ContentViewModel viewModel = _overlays.get(overlay);
        if (viewModel == null) {
            viewModel = overlay instanceof VideoOverlay
                    ? new VideoOverlayViewModel((VideoOverlay) overlay, article)
                    : new ContentViewModel(overlay, article);
            _overlays.put(overlay, viewModel);
        }
        return viewModel;
    }
}
