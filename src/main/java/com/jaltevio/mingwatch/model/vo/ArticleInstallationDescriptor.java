package com.jaltevio.mingwatch.model.vo;

/**
 * Adds local installation state to an article descriptor. The installed version sits alongside the
 * inherited serverVersion.
 */
public class ArticleInstallationDescriptor extends ArticleDescriptor {

	/**
	 * Has this Article been installed
	 */
	public Boolean isInstalled = null;
	/**
	 * The version of the currently installed article.
	 */
	public Integer installedVersion = null;
	/**
	 * The id identifying this Article when persisted locally
	 */
	public String localStorageId = null;

}
