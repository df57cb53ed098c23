package com.pelvaro.worxweb.policies;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

/**
 * 
 * This class is the adjacency list representation of the bookmark makeup.
 * Each node has an index which is used to search which nodes are the neighbours of this node
 */
public class Graph {
	/**
	 * Keyed by parent node index. Index 0 is the root and is never handed out, since indexCount
	 * starts at 1.
	 */
	Map<Integer, LinkedList<Node>> adj = new HashMap<Integer, LinkedList<Node>>();
	int indexCount;
	public Graph() {
		indexCount = 1;
	}
	
	/**
	 * Each node has an index, index is used to find the neighbours 
	 */
	public void addNeighbor(int graphIndex, Node node) {
		if(adj.get(graphIndex) == null) {
			adj.put(graphIndex, new LinkedList<Node>());
		}
		adj.get(graphIndex).add(node);
	}
	
	/**
	 * Null when no node has been added under this index yet.
	 */
	public LinkedList<Node> getNeighbours(int graphIndex) {
		return adj.get(graphIndex);
	}
	
	/**
	 * Returns the next unused index, so every node gets a distinct one.
	 */
	public int getAndIncrementIndexCount() {
		return indexCount++;
	}
	
	public int getIndexCount() {
		return indexCount;
	}
}
