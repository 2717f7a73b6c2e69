/*
 * Runnable that starts a connection on its host only when the host's state is IDLE, logging the
 * request, moving the host to CONNECTING and then calling connect.
 */
package unnamed;

public class ConnectTask implements Runnable
{
    public final ConnectionHost host;
    
    public ConnectTask(final ConnectionHost host) {
        this.host = host;
    }
    
    @Override
    public final void run() {
        // In any other state the task does nothing.
        if (host.stateInfo.state == ConnectionState.IDLE) {
            host.logger.log(Logger.Level.INFO, "CONNECTING as requested");
            ConnectionHost.transition(host, ConnectionState.CONNECTING);
            ConnectionHost.connect(host);
        }
    }
}
