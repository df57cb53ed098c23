package com.pelvaro.worxweb.downloadsui;

/**
 * The downloads screen started on platforms before Ice Cream Sandwich: the same list.
 */
public class DownloadListPreICS extends DownloadListICS {
}
