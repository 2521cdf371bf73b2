package com.fennetix;

import java.util.HashSet;
import java.util.Set;

/** A node of a DependencyGraph: its data, and the nodes it depends on (incoming) and that depend on it. */
public class GraphNode<T> {
    public final DependencyGraph<T> graph;
    public final T data;
    public final Set<GraphNode<T>> incoming = new HashSet<>();
    public final Set<GraphNode<T>> outgoing = new HashSet<>();

    public GraphNode(DependencyGraph<T> graph, T data) {
        this.graph = graph;
        this.data = data;
    }
}
