package unnamed;

import androidx.credentials.playservices.controllers.identitycredentials.createpasswordcredential.CreatePasswordCredentialController;

/**
 * One Runnable serving two controller callbacks. The field i chooses which one runs, and the same
 * controller and callback go to both.
 */
public final class CredentialCallbackRunnable2 implements Runnable {
    public final int i;
    public final CreatePasswordCredentialController controller;
    public final CreateCredentialException callback;

    public CredentialCallbackRunnable2(CreatePasswordCredentialController createPasswordCredentialController, CreateCredentialException onFailureCallback, int i) {
        this.i = i;
        this.controller = createPasswordCredentialController;
        this.callback = onFailureCallback;
    }

    @Override
    public final void run() {
        int i = this.i;
        CreateCredentialException createCredentialException = this.callback;
        CreatePasswordCredentialController controller = this.controller;
        // Code 0 runs the first helper. Any other value, including unexpected ones, runs the
        // second.
        switch (i) {
            case 0:
                CreatePasswordCredentialController.$r8$lambda$7hGjwWXCeLAYqMWxDzFfoJv_6w4(controller, createCredentialException);
                break;
            default:
                CreatePasswordCredentialController.$r8$lambda$eaMWeJGgmTAdp_rnPfcm8sJpXI8(controller, createCredentialException);
                break;
        }
    }
}
