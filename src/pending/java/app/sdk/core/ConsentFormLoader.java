/*
 * Loads the cached consent form by building a chain of tasks from the host's consent component and
 * handing the finished parameters to the main thread. The form must already be stored in
 * cachedForm; without it loadForm only logs an error and returns. The chain is built from the
 * inside out: a device-info provider wraps the component's client-info holder, LoadTask feeds
 * FormTask, and FormTask feeds FormRequestTask. An empty holder is passed into LoadTask before the
 * outer provider exists and is filled afterwards, so the innermost task can reach the outermost
 * one.
 */
package app.sdk.core;

import app.dispatch.MultiTypeHolder;
import app.tasks.TypedHolder;
import app.ui.util.ValueHolder;

import android.util.Log;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class ConsentFormLoader {
    public final Executor executor;
    /**
     * Read by loadForm; it must be set before that call or no form is loaded.
     */
    public final AtomicReference cachedForm = new AtomicReference();
    public final AtomicReference resultRef = new AtomicReference();
    public final Holder host;

    public ConsentFormLoader(Holder host, SetupTokenLimitsUseCase executor) {
        this.host = host;
        this.executor = executor;
    }

    /**
     * Runs the whole chain setup on the calling thread. Only marking the parameters as loaded and
     * the final TaskRunnable are deferred to the main handler.
     */
    public final void loadForm() {
        ConsentForm form = (ConsentForm) this.cachedForm.get();
        if (form == null) {
            Log.e("UserMessagingPlatform",
                    "Failed to load and cache a form due to null consent form resources.");
            return;
        }
        ConsentContent consentContent = (ConsentContent) this.host.getResult();
        // Throws NullPointerException here if the host has no result yet, before any task is
        // built.
        consentContent.getClass();
        ConsentComponent consentComponent = consentContent.component;
        ValueHolder clientInfoProvider = (ValueHolder) consentComponent.clientInfoHolder;
        Provider deviceInfoProvider = Provider.of(new MultiTypeHolder(22, clientInfoProvider));

        ValueHolder formProvider = new ValueHolder(form);
        // The holder starts unset and is handed to LoadTask in that state; it is filled only once
        // the provider wrapping the whole chain exists.
        TypedHolder capturedObject = new TypedHolder(24, false);

        LoadTask loadTask = new LoadTask(
                (ValueHolder) consentComponent.clientInfoHolder,
                deviceInfoProvider,
                (Provider) consentComponent.loadProvider,
                (ConnectionFactory) consentComponent.connectionFactory,
                capturedObject,
                (Provider) consentComponent.workerProvider);
        FormTask formTask = new FormTask(deviceInfoProvider, loadTask);

        FormRequestTask formRequestTask = new FormRequestTask(
                (ValueHolder) consentComponent.clientInfoHolder,
                (Provider) consentComponent.requestProvider,
                deviceInfoProvider,
                (Provider) consentComponent.workerProvider,
                formProvider,
                formTask);
        Provider paramProvider = Provider.of(formRequestTask);

        // Guards the single assignment: a holder that is already filled means the chain was wired
        // twice, so it fails instead of overwriting.
        if (((Holder) capturedObject.value) != null) {
            throw new IllegalStateException();
        }
        capturedObject.value = paramProvider;
        GetChatModelUseCase params = (GetChatModelUseCase) capturedObject.getResult();
        // Set before posting, so the runnable on the main thread sees the parameters as loaded.
        params.loaded = true;

        // Defers the rest of the work to the main thread, passing both this loader and the loaded
        // parameters.
        ThreadUtils.mainHandler.post(new app.runner.TaskRunnable(23, this, params));
    }
}
