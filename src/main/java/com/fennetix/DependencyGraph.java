/*
 * Holds a directed graph whose nodes wrap data values and record each edge at both ends, in
 * incoming and outgoing sets. Every method locks the graph, so edits and root queries don't
 * interleave.
 */
package com.fennetix;

import java.util.HashSet;
import java.util.Set;

public class DependencyGraph<T> {
  public Set<GraphNode<T>> nodes;

  public DependencyGraph() {
    this.nodes = new HashSet<>();
  }

  public void removeNode(GraphNode<T> node) {
    synchronized (this) {
      // Unlinks the node from each neighbour in both directions before dropping it, so no
      // remaining node still counts it as a predecessor and its successors can become roots.
      for (GraphNode<T> n : node.incoming) {
        n.outgoing.remove(node);
      }
      for (GraphNode<T> n : node.outgoing) {
        n.incoming.remove(node);
      }
      this.nodes.remove(node);
    }

  }

  public Set<GraphNode<T>> getRootNodes() {
    synchronized (this) {
      // Builds a new set, so callers may remove nodes from the graph while iterating over the
      // result.
      HashSet<GraphNode<T>> rootNodes = new HashSet<>();

      for (GraphNode<T> n : this.nodes) {
        if (n.incoming.size() == 0) {
          rootNodes.add(n);
        }
      }

      return rootNodes;
    }
  }

  public GraphNode<T> addNode(T dataNode) {
    synchronized (this) {
      GraphNode<T> node = new GraphNode<>(this, dataNode);
      this.nodes.add(node);
      return node;
    }
  }

  public void addEdge(GraphNode<T> source, GraphNode<T> target) {
    synchronized (this) {
      // Both ends must already belong to this graph; otherwise IllegalArgumentException is thrown
      // and nothing is linked.
      if (this.nodes.contains(source) && this.nodes.contains(target)) {
        source.outgoing.add(target);
        target.incoming.add(source);
      } else {
        throw new IllegalArgumentException("The node is not in the graph");
      }
    }
  }
}
