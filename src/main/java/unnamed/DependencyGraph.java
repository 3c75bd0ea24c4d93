/*
 * Holds four untyped slots whose contents depend on kind, plus a cubic Bezier helper and a
 * depth-first topological sort. One constructor stores a layout root, a button and two views. The
 * other fills the slots with collections chosen by kind. visit reads secondary as the dependency
 * map, so it needs a graph built with a kind other than 1 or 2.
 */
package unnamed;

import androidx.collection.ArraySet;
import androidx.collection.LongSparseArray;
import androidx.collection.SimpleArrayMap;
import androidx.core.util.Pools;
import android.util.SparseArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;
import java.util.HashSet;

public final class DependencyGraph {

    public final int kind;

    public Object primary;
    public Object secondary;
    public Object tertiary;
    public Object quaternary;

    public DependencyGraph(ConstraintLayout root, Button button, View frameHome, View transparentview, int kind) {

        this.kind = kind;
        primary = root;
        secondary = button;
        tertiary = frameHome;
        quaternary = transparentview;
    }

    // Evaluates a cubic Bezier curve with control values p0..p3 at t.
    public static double cubicBezier(float t, float p0, float p1, float p2, float p3) {
        double mt = 1.0 - t;
        // Bernstein form of the curve: t=0 gives p0, t=1 gives p3, and t=0.5 gives (p0 + 3*p1 +
        // 3*p2 + p3) / 8.
        return p0 * mt * mt * mt + 3.0 * p1 * mt * mt * t + 3.0 * p2 * mt * t * t + p3 * t * t * t;
    }

    // Depth-first topological sort over the dependency map; fails on cycles.
    public final void visit(Object projectPath, ArrayList<Object> sortedProjects, HashSet<Object> currentProjects) {
        // Nodes already placed return at once, so a dependency shared by several nodes is emitted
        // only once.
        if (sortedProjects.contains(projectPath) ) return;
        // A node still in currentProjects is on the current recursion path, so reaching it again
        // closes a cycle.
        if (currentProjects.contains(projectPath)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
        currentProjects.add(projectPath);
        // secondary must be the SimpleArrayMap from node to its dependency list. A node with no entry is
        // treated as a leaf.
        ArrayList dependencies = (ArrayList) ((SimpleArrayMap) secondary).get(projectPath);
        if (dependencies != null) {
            for (int i = 0, size = dependencies.size(); i < size; i++) {
                Object dependentProject = dependencies.get(i);
                visit(dependentProject, sortedProjects, currentProjects);
            }
        }
        // The node is appended only after all its dependencies, giving post-order. For A depending
        // on B and B on C, visit(A) yields C, B, A.
        currentProjects.remove(projectPath);
        sortedProjects.add(projectPath);
    }

    public DependencyGraph(int kind) {
        this.kind = kind;
        // Kind 2 leaves every slot null, and kind 1 uses ArraySet and sparse arrays. Any other
        // kind builds the pool (capacity 10), map, list and set used by the sort.
        if (kind != 1) {
            if (kind != 2) {
                primary = new Pools.SimplePool<>(10);
                secondary = new SimpleArrayMap<>();
                tertiary = new ArrayList<>();
                quaternary = new HashSet<>();
            }
            return;
        }
        primary = new ArraySet<>();
        secondary = new SparseArray<>();
        tertiary = new LongSparseArray<>();
        quaternary = new ArraySet<>();
    }

}
