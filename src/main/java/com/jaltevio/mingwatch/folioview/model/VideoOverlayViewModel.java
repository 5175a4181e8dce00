package com.jaltevio.mingwatch.folioview.model;

import com.jaltevio.mingwatch.foliomodel.VideoOverlay;
import com.jaltevio.mingwatch.model.Article;

public class VideoOverlayViewModel extends ContentViewModel {

    public VideoOverlayViewModel(VideoOverlay overlay, Article article) {
        super(overlay, article);
    }
}
