/*
 * Collects tasks in one static shared list; register appends each task, keeping order and
 * duplicates.
 */
package unnamed;

import java.util.ArrayList;

public class RunnableRegistry {

    private RunnableRegistry() {}

    public static final ArrayList<Runnable> runnables = new ArrayList<>();
    public static void register(Runnable task) {
        runnables.add(task);
    }

};
