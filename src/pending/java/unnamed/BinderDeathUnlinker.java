/*
 * Task that tears down a bound service client. It removes the client's death recipient from the
 * service binder, then clears the service reference and the bound flag. The unlink has to come
 * before service is set to null, because the binder is reached through that field.
 */
package unnamed;

public final class BinderDeathUnlinker extends ServiceTask {
    public final ServiceConnectionImpl owner;

    public BinderDeathUnlinker(ServiceConnectionImpl serviceConnectionImpl) {
        this.owner = serviceConnectionImpl;
    }

    @Override
    public final void execute() {
        ServiceConnectionImpl serviceConnectionImpl = this.owner;
        ServiceClient client = serviceConnectionImpl.owner;
        client.logger.debug("unlinkToDeath");
        client.service.asBinder().unlinkToDeath(client.deathRecipient, 0);
        ServiceClient client2 = serviceConnectionImpl.owner;
        client2.service = null;
        client2.bound = false;
    }
}
