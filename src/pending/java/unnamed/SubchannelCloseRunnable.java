/*
 * Shuts down the transport a managed subchannel had set aside for closing, using an UNAVAILABLE
 * status that cites an address change. The pending task and transport fields are cleared before
 * the shutdown call, so the subchannel no longer refers to either.
 */
package unnamed;

public class SubchannelCloseRunnable implements Runnable {
    public final SubchannelHandle subchannel;

    public SubchannelCloseRunnable(SubchannelHandle subchannel) {
        this.subchannel = subchannel;
    }

    @Override
    public final void run() {
        ManagedSubchannel managedSubchannel = this.subchannel.owner;
        ClientTransport transport = managedSubchannel.shutdownTransport;
        managedSubchannel.shutdownTask = null;
        managedSubchannel.shutdownTransport = null;
        transport.shutdown(ErrorType2.UNAVAILABLE.withDescription("InternalSubchannel closed transport due to address change"));
    }
}
