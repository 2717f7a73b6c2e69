/*
 * Builds the text selection screen's starting state from navigation arguments held in the
 * SavedStateHandle. createInitialState checks "text" and "screenType" in the same order and with
 * the same messages as TextSelectionFragmentArgs.fromBundle, then returns a TextSelectionViewState
 * with both values.
 */
package textselection

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import app.analytics5.AnalyticsTracker
import app.mvi.base.BaseViewModel
import app.mvi.base.ViewAction
import mvi.ViewEvent
import mvi.ViewIntent
import app.mvi.base.ViewState
import com.cyridex.feature_chat.presentation.text.TextSelectionScreenType
import java.io.Serializable

class TextSelectionViewModel(
    val savedStateHandle: SavedStateHandle,
    val analyticsAdapter: AnalyticsTracker,
) : BaseViewModel<
    ViewState,
    ViewAction,
    ViewEvent,
    ViewIntent
    >() {

    // A missing key, a null value or an unsupported screen type class each throws, so no state is
    // built from partial arguments.
    override fun createInitialState(): ViewState {
        if (!savedStateHandle.contains("text")) {
            throw IllegalArgumentException(
                "Required argument \"text\" is missing and does not have an android:defaultValue"
            )
        }
        // contains is checked first so that an absent key and a stored null give different
        // messages.
        val text = savedStateHandle.get<String>("text")
            ?: throw IllegalArgumentException(
                "Argument \"text\" is marked as non-null but was passed a null value"
            )
        if (!savedStateHandle.contains("screenType")) {
            throw IllegalArgumentException(
                "Required argument \"screenType\" is missing and does not have an android:defaultValue"
            )
        }
        // This runs only after both keys are known to exist, so a missing argument is reported
        // before an unsupported type.
        if (!Parcelable::class.java.isAssignableFrom(TextSelectionScreenType::class.java) &&
            !Serializable::class.java.isAssignableFrom(TextSelectionScreenType::class.java)
        ) {
            throw UnsupportedOperationException(
                TextSelectionScreenType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        val screenType = savedStateHandle.get<TextSelectionScreenType>("screenType")
            ?: throw IllegalArgumentException(
                "Argument \"screenType\" is marked as non-null but was passed a null value"
            )
        TextSelectionFragmentArgs(text, screenType)
        return TextSelectionViewState(
            text = text,
            screenType = screenType,
        )
    }
}
