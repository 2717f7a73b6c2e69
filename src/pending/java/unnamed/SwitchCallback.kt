package unnamed

import android.os.Build
import androidx.credentials.playservices.controllers.CredentialProviderController
import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController
import androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController
import androidx.credentials.playservices.controllers.identitycredentials.createpasswordcredential.CreatePasswordCredentialController
import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController
import com.cyridex.feature_videogen.navigation.entry.createStateFlow
import java.util.UUID

/**
 * Each instance runs one branch chosen by caseId. Receiver and payload are cast only inside
 * invoke, so a mismatched pair fails with ClassCastException when invoked, not when constructed.
 */
class SwitchCallback(
    val caseId: Int,
    val receiver: Any?,
    val payload: Any?,
) : () -> Any? {
    /**
     * Stores flowProvider as receiver and controller as payload, the order cases 26 and 20 expect
     * when they cast.
     */
    constructor(controller:CredentialProviderController, flowProvider:FlowProvider, caseId:Int):this(caseId, flowProvider, controller)
    override fun invoke(): Any? {
        // Any caseId not listed here, including negatives, reaches the else branch, which needs
        // both receiver and payload to be Strings.
        return when(caseId) {
            28->CredentialProviderGetSignInIntentController.`$r8$lambda$9XcfrpIuJxZmXvgaPPKqXQliVj0`(
                    receiver as CredentialProviderGetSignInIntentController,
                    payload as jh8)
            27->CredentialProviderGetSignInIntentController.`$r8$lambda$_5_l1Ep_bOqnbMrFOX5fEkkTmLA`(
                    receiver as CredentialProviderGetSignInIntentController,
                    payload as ih8)
            26->CredentialProviderGetSignInIntentController.`$r8$lambda$nl5Mzv__Z8ZHY3fHuVyEJDFXtdA`(
                    payload as CredentialProviderGetSignInIntentController,
                    receiver as FlowProvider)
            25->CredentialProviderGetSignInIntentController.`$r8$lambda$aHrcgRlEsXrMYr_nCfjpRjwptf4`(
                    receiver as CredentialProviderGetSignInIntentController,
                    payload as hh8)
            24->CredentialProviderCreatePublicKeyCredentialController.`$r8$lambda$tMlp5CR9RweECHA2WWRJ6onKrVY`(
                    receiver as CredentialProviderCreatePublicKeyCredentialController,
                    payload as CredentialError)
            23->CredentialProviderCreatePasswordController.`$r8$lambda$wfYryug0mga7GcBFvFrtxrNu1C0`(
                    receiver as CredentialProviderCreatePasswordController,
                    payload as CredentialError)
            22->CredentialProviderCreatePasswordController.`$r8$lambda$yMEaevrdl94wqkNKbqT2jBvE_nI`(
                    receiver as CredentialProviderCreatePasswordController,
                    payload as CreateCredentialException)
            21->CredentialProviderBeginSignInController.`$r8$lambda$waf9J2Q2iu_Jv6ng6bWVjqCO3M4`(
                    receiver as CredentialProviderBeginSignInController,
                    payload as ih8)
            20->CredentialProviderBeginSignInController.`$r8$lambda$XYSM6gKR0lvMg_lQxjkap1gMtlI`(
                    payload as CredentialProviderBeginSignInController,
                    receiver as FlowProvider)
            19->CredentialProviderBeginSignInController.`$r8$lambda$g3Vvfv8fz2sC8IKs6dAYFNxPM9c`(
                    receiver as CredentialProviderBeginSignInController,
                    payload as hh8)
            18->{
                val request = payload as CreativeLabDetailViewModel
                val listener = receiver as CleanupHolder?
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                    listener?.onCleanup?.invoke()
                } else {
                    request.saveImage()
                }
                Unit
            }
            17->CreatePublicKeyCredentialController.`$r8$lambda$cXqt7RJ41JfjJIeUD7hpYzA5MEM`(
                    receiver as CreatePublicKeyCredentialController,
                    payload as CreateCredentialException)
            16->CreatePublicKeyCredentialController.`$r8$lambda$7Pbaj8QY0qWYXijdVr1avx6m7cE`(
                    receiver as CreatePublicKeyCredentialController,
                    payload as CredentialError)
            15->CreatePasswordCredentialController.`$r8$lambda$7i9HaVX2YtwwpdV3dLNEkUu8Gsg`(
                    receiver as CreatePasswordCredentialController,
                    payload as CreateCredentialException)
            14->CreatePasswordCredentialController.`$r8$lambda$OS0365DccPc0kfp3Wy5TuxWjQM0`(
                    receiver as CreatePasswordCredentialController,
                    payload as CredentialError)
            13->CreateDigitalCredentialController.`$r8$lambda$RqyeA5QrqFE0W_Iky6IRdlNzPqk`(
                receiver as CreateDigitalCredentialController,
                   payload as CredentialError)
            12->CreateDigitalCredentialController.`$r8$lambda$tXDxXNPBCuBi_ksiC9MZKMgirus`(
                    receiver as CreateDigitalCredentialController,
                    payload as CreateCredentialException)
            11->{
                val delegate = receiver as ResultDelegate
                // Payload is passed through unchecked and may be null. The case yields whatever
                // handle returns.
                delegate.delegate.handle(payload)
            }
            10->{
                val callback:(String)->Unit = receiver as ((String)->Unit)
                val state = payload as mvc<AppLanguageState>

                // Reset the state to an empty value, then notify the callback
                state.value = AppLanguageState("")
                // The callback gets the same empty string that was just stored.
                callback.invoke("")
            }
            9->{
                val llmItem =payload as LlmItem
                (receiver as ((LlmItem)->Unit)).invoke(llmItem)
            }
            8->{
                    var creativeLabSession = receiver as CredentialSession
                    var request = payload as UUID
                    var dispatcher:cvf = creativeLabSession.dispatcher
                    var task = TaskRunnable(11, creativeLabSession, request)
                    // The task built with tag 11 is wrapped with tag 29 before posting. The log
                    // call below runs right after posting, without waiting for the task's result.
                    dispatcher.post(SwitchRunnable(task, 29))
                CredentialLogger.log(creativeLabSession.context, creativeLabSession.dispatcher, creativeLabSession.flags)
                Unit
            }
            7->{
                val coroutineScope2 = receiver as CoroutineScope2
                val executable = payload as CredentialRequest
                // Yields true once launch returns, whatever the worker later does.
                coroutineScope2.launch(block = SetCredentialWorker(executable, null))
                true
            }
            6->{
                // With a null config the payload comes back unchanged, and may be null.
                val config = receiver as PendingRequest?
                var payloadAnnotatedText = payload as AnnotatedText?

                if(config!=null){
                    val callbacks = config.callbacks
                    val empty = callbacks.isEmpty()
                    var text = config.text

                    // Let every callback adjust the text through a shared builder
                    if(!empty){
                        val builder = ConfigBuilder2(text)

                        val count = callbacks.size
                        // Callbacks run in list order, and each sees the builder edits of those
                        // before it. The unchecked cast fails only when a callback of another type
                        // is reached.
                        for (index in 0 until count) {
                            val callback = callbacks[index] as ((ConfigBuilder2)->Unit)
                            callback.invoke(builder)
                        }

                        text = builder.text
                    }

                    // Written back even when there are no callbacks, in which case the text is
                    // reassigned to itself.
                    config.text = text

                    // The processed text replaces the fallback when present
                    if(text!=null){
                        payloadAnnotatedText = text
                    }
                }

                // Example: config.text is null and there are no callbacks, so the payload text is
                // returned as is.
                payloadAnnotatedText
            }
            5->{
                val newState = receiver as AppLanguageState
                val state = payload as mvc<AppLanguageState>
                // When both timestamp and country match, the value is left as the same instance.
                val currentState = state.value

                val newTimestamp = newState.timestamp
                val newCountry = newState.country

                val currentTimestamp = currentState.timestamp
                val currentCountry = currentState.country

                // Only replace the state when something differs
                if(!ObjectEquality.isEqual(newTimestamp, currentTimestamp) || newCountry!=currentCountry){
                    state.value = newState
                }

                Unit
            }
            4->{
                val observerOwner = receiver as ObserverOwner
                val callback = payload as StateUpdateDispatcher
                // Remove the observer under the registry lock
                val registry = observerOwner.registry
                synchronized(registry.lock) {
                    if(registry.observers.remove(callback)){
                        if(registry.observers.isEmpty()){
                            // Called only when this removal emptied the set. Removing an absent
                            // callback, or one of several, does nothing more.
                            registry.onLastObserverRemoved()
                        }
                    }
                }
                Unit
            }
            3->{
                val sheet = receiver as BottomSheetFragment
                val state = payload as mvc<Boolean?>
                // The flag is cleared before dismiss, so it is already false when dismissal
                // starts.
                state.value = false
                sheet.dismiss()
            }
            2->{
                val menuResultCallback = payload as AssistantQuickAction

                (receiver as((AssistantQuickAction)->Unit)).invoke(menuResultCallback)
            }
            1->{
                val callback:(ProviderCallback)->Unit = receiver as((ProviderCallback)->Unit)
                val providerCallback = payload as ProviderCallback
                // Unlike case 9, the callback's return value is passed on as the result.
                val value = callback.invoke(providerCallback)

                value
            }
            0->{
                val target = receiver as FlowProvider
                // Store the result of the supplied function
                target.value = (payload as ()->Any?)()
                Unit
            }
            else->createStateFlow(
                    receiver as String,
                    payload as String)
        }
    }
}
