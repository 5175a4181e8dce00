/*
 * Three download priority levels, each tied to a lowercase string that toString returns.
 */
package com.jaltevio.mingwatch.model.vo;

public enum DownloadPriority {
	LOW("low"),
	MEDIUM("medium"),
	HIGH("high");

	private final String _priority;
	
	DownloadPriority(String priority){
		_priority = priority;
	}
	
	static public DownloadPriority fromString(String priority) {
		if (priority != null) {
			for( DownloadPriority p : DownloadPriority.values()) {
				// The match ignores case, so "High" gives HIGH; null or unmatched text returns
				// null.
				if (priority.equalsIgnoreCase(p.toString())) {
					return p;
				}
			}
		}
		return null;
	}
	
	@Override
	public String toString(){
		return _priority;
	}
}
