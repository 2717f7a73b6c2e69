/*
 * Cancels the job held in the view model's uiState with a null cause, then clears the field. A
 * second dispose finds null and only clears the field again.
 */
package unnamed;

public final class JobDisposable implements Disposable2 {
    public final CreativeLabViewModel holder;

    public JobDisposable(CreativeLabViewModel holder) {
        this.holder = holder;
    }

    @Override
    public final void dispose() {
        CreativeLabViewModel holder = this.holder;
        ErrorContext2 job = holder.uiState;
        if (job != null) {
            ErrorState state = ErrorContext2.EMPTY;
            job.cancel(null);
        }
        holder.uiState = null;
    }
}
