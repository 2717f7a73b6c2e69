/*
 * A work item whose subclasses must produce a further WorkItem through createTask.
 */
package unnamed;

public abstract class SubtaskFactory extends WorkItem {
    public abstract WorkItem createTask();
}
