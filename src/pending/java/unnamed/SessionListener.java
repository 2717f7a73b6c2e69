/*
 * Callback bound to a SubscriptionHost that, on receiving a session id, checks the application
 * thread, sends the id in two renderer messages and fires listener event 21. Used as a listener
 * event, it reports the host's current audio session id.
 */
package unnamed;

public final class SessionListener implements PairCallback, AudioCallback, ListenerEvent {

    public final SubscriptionHost host;

    public SessionListener(SubscriptionHost subscriptionHost) {
        this.host = subscriptionHost;
    }

    @Override
    public void accept(Object first, Object second) {
        ((Integer) first).getClass();
        // The first argument is only null-checked; the second carries the session id.
        Integer sessionId = (Integer) second;
        int sessionIdValue = sessionId;
        int flags = SubscriptionHost.instanceFlags;
        this.host.verifyApplicationThread();
        this.host.sendRendererMessage(1, 10, sessionId);
        this.host.sendRendererMessage(2, 10, sessionId);
        this.host.listeners.sendEvent(21, new SessionIdEvent(sessionIdValue, 2));
    }

    @Override
    public void invoke(Object listener) {
        ((PlayerListener) listener).onAudioSessionIdChanged(this.host.audioSessionId);
    }
}
