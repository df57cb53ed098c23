/*
 * Turns a preloaded-bookmark policy string into a folder tree. parseBookmarks splits the string
 * into folder, label, url triples; insertPreloadedBookmark then builds a Graph whose index 0 is
 * the root, with each folder or bookmark a Node listed under its parent's index. Folder paths use
 * "/" and reuse existing folder nodes. parseBookmarks must succeed before its non-null list is
 * passed on, and getGraph returns null until insertPreloadedBookmark has run.
 */
package com.pelvaro.worxweb.policies;

import android.text.TextUtils;

import citrix.android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public class PreloadedBookmark
{
    private static final String TAG = citrix.java.lang.Class.getName(PreloadedBookmark.class);
    private Graph graph;
    private String mPreloadedbookmark;
    public static class BookmarkDetails {
        String folder;
        String label;
        String url;
        
        /**
         * Only the URL is required; an empty folder places the bookmark at the root and an empty
         * label is kept.
         */
        public boolean isValid() {
            boolean ret = true;
            if(TextUtils.isEmpty(url)) {
                ret = false;
            }
            
            return ret;
        }
    }
    
    public PreloadedBookmark(String preloadedbookmark)
    {
        this.mPreloadedbookmark = preloadedbookmark;
    }
    
    /**
     * 
     * @return null if invalid bookmark
     */
    public List<BookmarkDetails> parseBookmarks() {
        List<BookmarkDetails> ret = null; 
        if(!TextUtils.isEmpty(mPreloadedbookmark)) {  
            List<String> bookmark = split(mPreloadedbookmark);
            // Fields must come in whole triples: seven fields give null, six give two bookmarks.
            if(bookmark.size() % 3 == 0) {
                // Valid Bookmark
                ret = new ArrayList<BookmarkDetails>();
                int index = 0;
                while(index < bookmark.size()) {
                    BookmarkDetails temp = new BookmarkDetails();
                    temp.folder = bookmark.get(index++);
                    temp.label = bookmark.get(index++);
                    temp.url = bookmark.get(index++);
                    if(temp.isValid())
                        ret.add(temp);
                    else {
                        Log.d(TAG, "Invalid preloaded boookmark: Url is empty" + mPreloadedbookmark);
                        // One empty URL discards the whole list, not just that entry.
                        ret = null;
                        break;
                    }
                }
            } else {
                Log.d(TAG, "Invalid preloaded boookmark " + mPreloadedbookmark);
                
            }
        } else {
            Log.d(TAG, "Empty preloaded bookmarks");
        }
        
        return ret;
    }
    
    // Splits on commas that are outside quotes and strips the quotes
    private List<String> split(String str) {
        List<String> list = Arrays.asList(str.split("\"?,(?=(?:(?:[^\"]*\"){2})*[^\"]*$)\"?", -1));
        List<String> temp = new ArrayList<String>();
        for(String t : list) {
            temp.add(t.replaceAll("\"", "").trim());
        }
        
        return temp;
    }
    /**
     * Construct a graph of the bookmarks
     * The graph is the representation of the bookmark folders
     * @param preloadedBookmarks
     * @return false if a folder name is empty
     */
    public boolean insertPreloadedBookmark(List<BookmarkDetails> preloadedBookmarks) {
        boolean ret = false;
        graph = new Graph();
        
        // Insert to graph
        for(BookmarkDetails b : preloadedBookmarks) {
            // An empty folder hangs the bookmark straight under root index 0.
            if(TextUtils.isEmpty(b.folder)) {
                Node node = new Node();
                node.setIndex(graph.getAndIncrementIndexCount());
                node.setFolderName("");
                node.setLabel(b.label);
                node.setUrl(b.url);
                graph.addNeighbor(0, node);
            }
            else {
                // "Work/Docs" gives two levels; "Work//Docs" or a leading "/" yields an empty
                // segment and returns false with earlier bookmarks already in the graph. A
                // trailing "/" is dropped by split.
                String[] folderList = b.folder.split("/");
                for(int i=0;i<folderList.length;i++) {
                    folderList[i] = folderList[i].replaceAll("^\"|\"$", "");
                    if(TextUtils.isEmpty(folderList[i])) {
                        Log.d(TAG, "Folder name is empty: Invalid bookmark " + mPreloadedbookmark);
                        return ret;
                    }
                }
                findlongestMatchAndAdd(0, folderList, 0, b);
            }
        }
        ret = true;
        print(graph);
        return ret;
    }
    
    /**
     * Descends from graphIndex while the next folder segment already exists as a child, then
     * creates the remaining segments as a chain and hangs the bookmark under the last one. E.g.
     * with Work(1) holding Docs(2), "Work/Mail" matches Work, misses Mail, creates Mail under 1
     * and puts the bookmark under Mail. A fully matching path adds only the bookmark, and a
     * repeated bookmark is added again.
     */
    private void findlongestMatchAndAdd(int graphIndex, String[] folderList, int listIndex, BookmarkDetails b) {
        Node n = isNodePresent(graphIndex, folderList, listIndex);
        if(n != null) {
            graphIndex = n.getIndex();
            listIndex++;
            findlongestMatchAndAdd(graphIndex, folderList, listIndex, b);
        }
        else {
            for(;listIndex < folderList.length; listIndex++) {
                Node node = new Node();
                node.setIndex(graph.getAndIncrementIndexCount());
                node.setFolderName(folderList[listIndex]);
                graph.addNeighbor(graphIndex, node);
                graphIndex = node.getIndex();
            }
            Node node = new Node();
            node.setIndex(graph.getAndIncrementIndexCount());
            // Bookmark nodes get an empty folder name, which no non-empty segment can equal, so
            // isNodePresent never descends into them.
            node.setFolderName("");
            node.setLabel(b.label);
            node.setUrl(b.url);
            graph.addNeighbor(graphIndex, node);
        }
    }
    
    private void print(Graph g) {
        // Covers index 0 through the last index assigned, since the counter starts at 1 and always
        // holds the next free index.
        for(int i=0;i<graph.getIndexCount();i++) {
            LinkedList<Node> n = g.getNeighbours(i);
            if(n != null) {
                Log.d(TAG, "Neighbours of " + i);
                for(Node t : n) {
                    Log.d(TAG, t.getFolderName() + " " + t.getIndex() +"\n");
                }
                
            }
            else
                Log.d(TAG, "No neighbours " + i);
        }
    }
    /**
     * 
     * @param graphIndex
     * @param folder
     * @param listIndex
     * @return null if not present
     */
    private Node isNodePresent(int graphIndex, String[] folder, int listIndex) {
        Node ret = null;
        // Past the end of the path there is nothing to match, which ends the recursion in
        // findlongestMatchAndAdd; names compare case-sensitively and the first matching child
        // wins.
        if(listIndex < folder.length) {
            LinkedList<Node> neigh = graph.getNeighbours(graphIndex);
            if(neigh != null) {
                for(Node n : neigh) {
                    if(folder[listIndex].equals(n.getFolderName())){
                        ret = n;
                        break;
                    }
                }
            }
        }
        return ret;
    }
    
    public Graph getGraph() {
        return graph;
    }
}
