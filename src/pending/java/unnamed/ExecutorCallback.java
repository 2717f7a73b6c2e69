/*
 * Packs an executor, a result callback and an exception into a no-argument function, so that
 * reporting the error can be handed off and run later. invoke dispatches on kind to one of four
 * credential-controller handlers and gives each the same three values.
 */
package unnamed;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.credentials.playservices.controllers.blockstore.createrestorecredential.CredentialProviderCreateRestoreCredentialController;
import androidx.credentials.playservices.controllers.blockstore.getrestorecredential.CredentialProviderGetRestoreCredentialController;
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;

public final class ExecutorCallback implements Function0 {
    /**
     * Selects the handler in invoke: 0 creates a digital credential, 1 creates a restore
     * credential, 2 gets a restore credential, and any other value goes to the provider
     * implementation.
     */
    public final int kind;
    public final Executor executor;
    public final ResultCallback2 callback;
    public final Exception exception;

    public ExecutorCallback(Executor executor, ResultCallback2 resultCallback2, Exception exc, int i) {
        this.kind = i;
        this.executor = executor;
        this.callback = resultCallback2;
        this.exception = exc;
    }

    /**
     * This constructor fixes kind at 3, so invoke always takes the default branch.
     */
    public ExecutorCallback(Exception exc, Executor executor, ResultCallback2 resultCallback2) {
        this.kind = 3;
        this.exception = exc;
        this.executor = executor;
        this.callback = resultCallback2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        ResultCallback2 resultCallback2 = this.callback;
        Executor executor = this.executor;
        Exception exc = this.exception;
        switch (i) {
            case 0:
                return CreateDigitalCredentialController.$r8$lambda$d65dNeHZ_pvudacsyUobMsQHpDY(executor, resultCallback2, exc);
            case 1:
                return CredentialProviderCreateRestoreCredentialController.$r8$lambda$UocC3QxRDoycxx6BMp6avlxBbe4(executor, resultCallback2, exc);
            case 2:
                return CredentialProviderGetRestoreCredentialController.$r8$lambda$82BNbyG1HnSoswvjbSpH7RSPSSc(executor, resultCallback2, exc);
            // The default handler takes the exception first, unlike the three cases above.
            default:
                return CredentialProviderPlayServicesImpl.$r8$lambda$I96JcpYfaG8OJdM_2J7UmFIJHiE(exc, executor, resultCallback2);
        }
    }
}
