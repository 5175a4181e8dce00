/*
 * Carries the parameters for rendering one PDF page to a bitmap: file and page, current and anchor
 * zoom, source and viewport rectangles, declared and window sizes, overlay flag, and scaling and
 * justification.
 */
package com.jaltevio.mingwatch.pdf;

import android.graphics.Rect;

import com.jaltevio.mingwatch.foliomodel.Dimension;
import com.jaltevio.mingwatch.foliomodel.HorizontalJustification;
import com.jaltevio.mingwatch.foliomodel.ScalingBehavior;
import com.jaltevio.mingwatch.foliomodel.VerticalJustification;

public class PdfPageBitmapRequest {
    
    public String filePath = null;
    /**
     * Starts at -1, and both zoom levels at 1, until the caller sets them.
     */
    public int pageNum = -1;
    public double zoomLevel = 1;
    public double anchorZoomLevel = 1;
    
    public Rect srcRect = null;
    public Dimension declaredSize = null;
    public Dimension windowSize = null;
    public Rect viewportRect = null;
    
    public boolean isOverlay = false;
    
    public ScalingBehavior scalingBehavior = null;
    public HorizontalJustification horizontalJustification = HorizontalJustification.LEFT;
    public VerticalJustification verticalJustification = VerticalJustification.TOP;
}
