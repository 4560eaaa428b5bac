/*
 * Orders nodes by depth-first search over a node-to-dependencies map, so that each node is added
 * to the result after everything it depends on, and it throws when it finds a cycle.
 */
package app.styling;

import Q.d_2;

import java.util.ArrayList;
import java.util.HashSet;

import v.i_2;

public final class DependencyGraph<T> {
    public final d_2 scratch = new d_2<>(10);
    public final i_2<T, ArrayList<T>> dependencies = new i_2<>();
    public final ArrayList<T> sorted = new ArrayList<>();
    public final HashSet<T> visited = new HashSet<>();

    /**
     * Example: if a depends on b and b depends on c, visit(a) adds c, then b, then a. If c also
     * depended on a, the nested visit would find a in ancestors and throw.
     */
    public final void visit(T node, ArrayList<T> result, HashSet<T> ancestors) {
        // Nodes already in result are skipped, so a shared dependency is added once; contains
        // scans the list linearly.
        if (result.contains(node)) {
            return;
        }
        if (ancestors.contains(node)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
        ancestors.add(node);
        ArrayList<T> deps = dependencies.getOrDefault(node, null);
        if (deps != null) {
            int count = deps.size();
            for (int i = 0; i < count; i++) {
                visit(deps.get(i), result, ancestors);
            }
        }
        // Removing the node before it is added keeps ancestors limited to the current path, so a
        // node reached again through another branch is not taken for a cycle.
        ancestors.remove(node);
        result.add(node);
    }
}
