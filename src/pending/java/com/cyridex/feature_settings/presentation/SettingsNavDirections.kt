/*
 * Holds navigation argument objects for two settings actions, and the outer class is never
 * instantiated because its constructor is private. Each nested class implements NavArgs. It
 * supplies a fixed action id and builds a Bundle whose keys match its property names. Its
 * equality, hash and text are based on its values. For array properties, element-wise content
 * functions are used, so two instances with equal contents compare equal even when they hold
 * different array objects.
 */
package com.cyridex.feature_settings.presentation

import android.os.Bundle
import android.os.Parcelable
import com.cyridex.feature_auth.analytics.AuthNavSource
import com.cyridex.feature_settings.R
import com.cyridex.lib_api_core.client.LLM
import com.cyridex.lib_api_core.client.ModelUnavailabilityReason
import java.io.Serializable
import unnamed.NavArgs

class SettingsNavDirections private constructor() {
    /**
     * Two instances are equal exactly when their sources are equal. The hash is derived from the
     * source alone to stay consistent with that.
     */
    class OpenProfileAction(val source: AuthNavSource) : NavArgs {
        override val actionId = R.id.open_profile_action
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OpenProfileAction) return false

            if (source != other.source) return false

            return true
        }

        override fun getArguments(): Bundle? {
            val result = Bundle()
            // The put method is chosen at runtime by type: Parcelable is tried first, then
            // Serializable. Enums implement Serializable, so they take the second branch. Any
            // other type throws when the arguments are built, not when the action is created.
            if (Parcelable::class.java.isAssignableFrom(AuthNavSource::class.java)) {
                result.putParcelable("source", source as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AuthNavSource::class.java)) {
                result.putSerializable("source", source as Serializable)
            } else {
                throw UnsupportedOperationException(
                    AuthNavSource::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.",
                )
            }
            return result
        }

        override fun hashCode(): Int {
            return source.hashCode()
        }

        override fun toString(): String {
            return "OpenProfile(source=$source)"
        }
    }

    /**
     * All three arrays default to null when the caller omits them.
     */
    class OpenDefaultChatSettingsAction(
        val llmModel: LLM,
        val unavailableModelsKeys: Array<LLM>? = null,
        val unavailableModelsValues: Array<ModelUnavailabilityReason>? = null,
        val hiddenModels: Array<LLM>? = null,
    ) : NavArgs {
        override val actionId = R.id.open_default_chat_settings_action
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OpenDefaultChatSettingsAction) return false

            if (llmModel != other.llmModel) return false
            // Nullable contentEquals compares element by element. Two nulls are equal, but a null
            // array never equals an empty one.
            if (!unavailableModelsKeys.contentEquals(other.unavailableModelsKeys)) return false
            if (!unavailableModelsValues.contentEquals(other.unavailableModelsValues)) return false
            if (!hiddenModels.contentEquals(other.hiddenModels)) return false

            return true
        }

        override fun getArguments(): Bundle? {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(LLM::class.java)) {
                result.putParcelable("llmModel", llmModel as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(LLM::class.java)) {
                result.putSerializable("llmModel", llmModel as Serializable)
            } else {
                throw UnsupportedOperationException(
                    LLM::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.",
                )
            }
            // A null array is still written, as a null value under its key.
            result.putParcelableArray("unavailableModelsKeys", unavailableModelsKeys)
            result.putParcelableArray("unavailableModelsValues", unavailableModelsValues)
            result.putParcelableArray("hiddenModels", hiddenModels)
            return result
        }

        override fun hashCode(): Int {
            var result = llmModel.hashCode()
            // Each step multiplies by 31, and a null array adds 0. With all three arrays null, the
            // result is 29791 times the model's hash, wrapping on Int overflow.
            result = 31 * result + (unavailableModelsKeys?.contentHashCode() ?: 0)
            result = 31 * result + (unavailableModelsValues?.contentHashCode() ?: 0)
            result = 31 * result + (hiddenModels?.contentHashCode() ?: 0)
            return result
        }

        /**
         * contentToString prints "null" for a null array and the elements, such as "[a, b]",
         * otherwise.
         */
        override fun toString(): String {
            return "OpenDefaultChatSettings(llmModel=$llmModel, " +
                    "unavailableModelsKeys=${unavailableModelsKeys.contentToString()}, " +
                    "unavailableModelsValues=${unavailableModelsValues.contentToString()}, " +
                    "hiddenModels=${hiddenModels.contentToString()})"
        }
    }

    companion object
}
