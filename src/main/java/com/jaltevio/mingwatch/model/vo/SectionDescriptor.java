package com.jaltevio.mingwatch.model.vo;

import java.io.Serializable;

/**
 * Serializable name and server version for one section. Both are null until set.
 */
public class SectionDescriptor  implements Serializable  {

	/**
	 * The name used to identify the Section
	 */
	public String name = null;
	/**
	 * The content version on the server.
	 */
	public Integer serverVersion = null;

}
