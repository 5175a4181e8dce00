/*
 * Holds the metadata of one folio as public fields: identity, format and viewer versions, layout,
 * catalog and purchase details, and the descriptors of its articles and sections. It is
 * Serializable, and FolioInstallationDescriptor extends it with installation state.
 */
package com.jaltevio.mingwatch.model.vo;

import com.jaltevio.mingwatch.foliomodel.SupportedOrientations;
import com.jaltevio.mingwatch.foliomodel.TargetDimension;
import com.jaltevio.mingwatch.model.DistributionState;
import com.jaltevio.mingwatch.utils.Version;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FolioDescriptor implements Serializable  {

	/**
	 * The only primitive field, so it reads false rather than null when unset.
	 */
	public boolean updateOnly = false;
	public String id = null;
	public Version formatVersion = null;
	public Version targetViewerVersion = null;
	public SupportedOrientations orientation = null;
	public Boolean isRightBinding = null;
	public TargetDimension targetDimensions = null;
	public Date date = null;
	public Date lastUpdated = null;
	public File root = null;
	/**
	 * Both lists start empty rather than null, so callers can add to them without a null check.
	 */
	public List<ArticleDescriptor> articleDescriptors = new ArrayList<ArticleDescriptor>();
	public List<SectionDescriptor> sectionDescriptors = new ArrayList<SectionDescriptor>();

	public String magazineTitle = null;
	public String folioNumber = null;
	public String description = null;
	public String issueTitle = null;
	public String subpath = null;
	public String filter = null;
	/**
	 * Has no initializer, but still defaults to null like the other boxed fields.
	 */
	public Long downloadSize;
	public Date coverDate = null;
	public String productId = null;
	public Boolean isFree = null;
	public Integer serverVersion = null;
    public Boolean hasSections = null;
	
    public DistributionState distributionState = null;
    
    public Integer landscapePreviewVersion = null;
    public Integer portraitPreviewVersion = null;
    
    public String issueId = null;
    public String price = null;
    public String entitlementType = null;
    public String subscriberId = null;
    public String subscriberType = null;
}
