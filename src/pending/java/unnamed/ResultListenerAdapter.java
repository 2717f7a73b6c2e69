package unnamed;

/**
 * Forwards each result by passing the source's current value to the listener's onValue.
 */
public class ResultListenerAdapter implements ResultCallback {
    public final ResultSource.Listener listener;

    public ResultListenerAdapter(ResultSource.Listener listener) {
        this.listener = listener;
    }

    @Override
    public final void onResult(ResultSource source) {
        listener.onValue(source.getValue());
    }
}
