/*
 * Wraps an IntentSenderRequest as an extra on an Intent with a fixed androidx action, so a result
 * launcher can start it. It then returns the result code and data Intent unchanged as an
 * ActivityResult.
 */
package unnamed

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContract

/**
 * [ActivityResultContract] that launches an [IntentSenderRequest] and returns an [ActivityResult].
 */
public class IntentSenderRequestContract : ActivityResultContract<IntentSenderRequest, ActivityResult>() {

    override fun createIntent(context: Context, input: IntentSenderRequest): Intent {
        return Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").apply {
            putExtra(
                "androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST",
                input
            )
        }
    }

    /**
     * No parsing happens here: any resultCode, including a cancel, and a null intent pass straight
     * through.
     */
    override fun parseResult(
        resultCode: Int,
        intent: Intent?
    ): ActivityResult {
        return ActivityResult(resultCode, intent)
    }

    public companion object
}
