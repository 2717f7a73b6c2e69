/*
 * Builds a path string starting with $ from the first stackSize entries of the parallel stack,
 * pathNames and pathIndices arrays.
 */
package unnamed;

public final class PathFormatter {
    private PathFormatter() {
    }

    public static String toPathString(int stackSize, int[] stack, String[] pathNames, int[] pathIndices) {
        StringBuilder sb = new StringBuilder("$");
        for (int i = 0; i < stackSize; i++) {
            int scope = stack[i];
            // Scopes 1 and 2 append the bracketed index, and 3 to 5 append a dot plus the name
            // when it is set. Any other value adds nothing. For example, stack {1,3}, indices
            // {0,0} and names {null,"id"} give $[0].id.
            if (scope != 1 && scope != 2) {
                if (scope == 3 || scope == 4 || scope == 5) {
                    sb.append('.');
                    String name = pathNames[i];
                    if (name != null) {
                        sb.append(name);
                    }
                }
            } else {
                sb.append('[');
                sb.append(pathIndices[i]);
                sb.append(']');
            }
        }
        return sb.toString();
    }
}
