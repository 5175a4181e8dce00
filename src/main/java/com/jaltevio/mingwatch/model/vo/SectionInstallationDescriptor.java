package com.jaltevio.mingwatch.model.vo;

/**
 * Adds local installation state to a section, beside the inherited serverVersion.
 */
public class SectionInstallationDescriptor extends SectionDescriptor {

	/**
	 * Has this Section been installed
	 */
	public Boolean isInstalled = null;
	/**
	 * The version of the currently installed section.
	 */
	public Integer installedVersion = null;
	/**
	 * The id identifying this Section when persisted locally
	 */
	public String localStorageId = null;

}
