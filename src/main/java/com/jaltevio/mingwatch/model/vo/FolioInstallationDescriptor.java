package com.jaltevio.mingwatch.model.vo;

import java.util.ArrayList;
import java.util.List;

/**
 * Adds local installation state to a folio. Both lists start empty. Nothing in this class keeps
 * them in step with the inherited descriptor lists.
 */
public class FolioInstallationDescriptor extends FolioDescriptor {

	/**
	 * Is installed
	 */
	public Boolean isInstalled = null;
	/**
	 * The version of the downloaded folio
	 */
	public Integer installedVersion = null;
	/**
	 * The id identifying this Folio when persisted locally
	 */
	public String localStorageId = null;
	/**
	 * Installation descriptors of the articles
	 */
	public List<ArticleInstallationDescriptor> articleInstallationDescriptors = new ArrayList<ArticleInstallationDescriptor>();
	/**
	 * Installation descriptors of the sections
	 */
	public List<SectionInstallationDescriptor> sectionInstallationDescriptors = new ArrayList<SectionInstallationDescriptor>();

}
