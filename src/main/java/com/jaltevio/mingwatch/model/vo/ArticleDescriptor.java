/*
 * Holds the metadata of one article as public fields with no behavior of their own, each reference
 * starting out null so an unset value stays distinct from zero, false or empty. It is
 * Serializable, ArticleInstallationDescriptor adds installation state on top of it, and
 * FolioDescriptor keeps a list of these for its articles.
 */
package com.jaltevio.mingwatch.model.vo;

import com.jaltevio.mingwatch.foliomodel.LayoutType;
import com.jaltevio.mingwatch.foliomodel.SupportedOrientations;
import com.jaltevio.mingwatch.foliomodel.TargetDimension;
import com.jaltevio.mingwatch.foliomodel.Tile;
import com.jaltevio.mingwatch.utils.Version;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class ArticleDescriptor implements Serializable {

	public String id = null;
    public String serverId = null;
    public Integer serverVersion = null;
    public Long downloadSize = null;
    public Long uncompressedSize = null;
    public String md5 = null;
    public String section = null;
    /**
     * DownloadPriority.fromString returns null for text it does not recognize, so a value taken
     * from it can also leave this null.
     */
    public DownloadPriority downloadPriority = null;
    
    /**
     * Page counts, tile lists, layout policies and smooth-scrolling flags come in portrait and
     * landscape pairs, and each side may be set or left null on its own.
     */
    public Integer portraitPages = null;
    public Integer landscapePages = null;
    public List<Tile> portraitTiles = null;
    public List<Tile> landscapeTiles = null;
    public LayoutType portraitLayoutPolicy = null;
    public SupportedOrientations orientations = null;
    public Boolean isPortraitSmoothscrolling = null;
    public LayoutType landscapeLayoutPolicy = null;
    public Boolean isLandscapeSmoothscrolling = null;
    public String title = null;
    public String description = null;
    public String author = null;
    public String kicker = null;
    
    public Boolean hasPhoto = null;
    public Boolean hasVideo = null;
    public Boolean hasAudio = null;
    public Boolean hasSlideshow = null;
    public Boolean isAdvertisement = null;
    public Boolean hideFromToc = null;
    
    public TargetDimension targetDimensions = null;
    public Version formatVersion = null;
    public Version targetViewerVersion = null;
    
    public String portraitThumbnail = null;
    public String landscapeThumbnail = null;
    public String tocThumbnail = null;
    
    public Date lastUpdated = null;
    public Boolean alwaysDisplayOverlays = null;
    public Boolean enableZooming = null;
	
    /**
     * Has no initializer, but as a reference field it still starts out null like the rest.
     */
    public Integer index;
    /**
     * The concrete ArrayList and HashMap types are themselves Serializable.
     */
    public ArrayList<String> tags = null;
    public ArrayList<String> intents = null;
    public HashMap<String, String> otherMetadata = null;
    public File root = null;
}
