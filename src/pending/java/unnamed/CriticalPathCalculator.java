/*
 * Walks a graph of run nodes to bound a node's position: computeLatest keeps the smallest value
 * reached and computeEarliest the largest. Each recursion follows a dependency edge to a node of
 * another run and adds that node's margin to the time. Edges into the node's own run are skipped.
 * A node belonging to a HelperRun stops the walk and returns the time unchanged.
 */
package unnamed;

import java.util.ArrayList;

public class CriticalPathCalculator {
    public final ArrayList children;
    public LayoutRun owner;

    public CriticalPathCalculator(LayoutRun owner, int index) {
        this.children = new ArrayList<>();
        this.owner = null;
        this.owner = owner;
    }

    public static long computeLatest(RunNode node, long time) {
        LayoutRun owner = node.run;
        ArrayList edges = node.dependencies;
        if (owner instanceof HelperRun) {
            return time;
        }
        int size = edges.size();
        long val = time;
        for (int i = 0; i < size; i++) {
            RunDependency edge = (RunDependency) edges.get(i);
            if (edge instanceof RunNode) {
                RunNode other = (RunNode) edge;
                if (other.run != owner) {
                    val = Math.min(val, computeLatest(other, other.margin + time));
                }
            }
        }
        RunNode end = owner.end;
        RunNode start = owner.start;
        if (node == end) {
            long limit = time - owner.wrapDimension();
            // Reaching a run's end also bounds its start. With time 100, wrapDimension 30 and
            // start margin 5, limit is 70 and the result is at most 65.
            return Math.min(Math.min(val, computeLatest(start, limit)), limit - start.margin);
        }
        return val;
    }

    public static long computeEarliest(RunNode node, long time) {
        LayoutRun owner = node.run;
        ArrayList edges = node.dependencies;
        if (owner instanceof HelperRun) {
            return time;
        }
        int size = edges.size();
        long val = time;
        for (int i = 0; i < size; i++) {
            RunDependency edge = (RunDependency) edges.get(i);
            if (edge instanceof RunNode) {
                RunNode other = (RunNode) edge;
                if (other.run != owner) {
                    val = Math.max(val, computeEarliest(other, other.margin + time));
                }
            }
        }
        RunNode start = owner.start;
        RunNode end = owner.end;
        if (node == start) {
            long limit = owner.wrapDimension() + time;
            // Mirror of the end case: time 100, wrapDimension 30 and end margin 5 give limit 130
            // and a result of at least 125.
            return Math.max(Math.max(val, computeEarliest(end, limit)), limit - end.margin);
        }
        return val;
    }
}
