/*
 * Collects emitted task lists into a StartViewModel. For each list it stores the list and updates
 * the view state. It then derives pending items through two filters, a map, a keyed step and
 * mapNotNull. If any items remain, it cancels any previous refresh job and launches a new one in
 * the view model's scope.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.flow.FlowCollector;

public final class TaskListCollector implements FlowCollector {
    public final StartViewModel viewModel;

    public TaskListCollector(StartViewModel startViewModel) {
        this.viewModel = startViewModel;
    }

    @Override
    public final Object emit(Object value, Continuation2 continuation) {
        // The emitted value must be a List, or the cast fails before any state changes.
        List list = (List) value;
        StartViewModel viewModel = this.viewModel;
        viewModel.taskList.set(list);
        viewModel.updateState(new TaskStateLambda(20, list, viewModel));
        MappedSequence mapped = SequenceOps.map(
                SequenceOps.filter(SequenceOps.filter(CollectionsKt.asSequence(list), new TaskSequenceLambda(22)),
                        new TaskSequenceLambda(23)),
                new TaskSequenceLambda(24));
        KeySelectorLambda keySelector = new KeySelectorLambda(6);
        List pending = SequenceOps.toList(
                SequenceOps.mapNotNull(new KeyedSequence(mapped, keySelector), new ViewModelLambda(viewModel, 2)));
        // An empty result leaves any refresh job that is already running untouched.
        if (!pending.isEmpty()) {
            // a running refresh is replaced by a new one
            TaskJob job = viewModel.refreshJob;
            if (job != null) {
                JobKeyType key = JobKeys.KEY;
                job.cancel(null);
            }
            // The new job is stored so that the next emission with pending items can cancel it.
            viewModel.refreshJob = CoroutineLaunch.launch(ViewModelScopes.scopeOf(viewModel), viewModel.dispatcher, null,
                    new TaskRefreshLambda(pending, viewModel, null), 2);
        }
        return Unit.INSTANCE;
    }
}
