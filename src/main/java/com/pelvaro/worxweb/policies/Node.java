/*
 * Plain mutable holder for one bookmark-graph entry. Each field keeps its Java default, 0 or null,
 * until its setter runs, and nothing here checks which mix of folder name, label and url is set.
 */
package com.pelvaro.worxweb.policies;

/**
 * One entry of the preloaded bookmark graph: a folder (folder name set) or a bookmark (label and
 * url set, empty folder name). The index is the node's key in the Graph.
 */
public class Node {
	private int index;
	private String folderName;
	private String label;
	private String url;

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public String getFolderName() {
		return folderName;
	}

	public void setFolderName(String folderName) {
		this.folderName = folderName;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
