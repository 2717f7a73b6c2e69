/*
 * Groups navigation directions as nested data classes, each implementing NavDirections with a
 * fixed actionId and an arguments getter that packs its properties into a Bundle. A caller builds
 * one of them, optionally relying on the defaults, and passes it to navigation, which reads
 * actionId to pick the action and arguments for the destination. Bundle keys repeat the property
 * names, so a destination must read them under exactly those keys. Two classes hold custom types,
 * packed as Parcelable or Serializable depending on what the type's class implements.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import com.cyridex.feature_auth.analytics.AuthNavSource
import com.cyridex.feature_html_banners.domain.Placement
import com.cyridex.lib_prompts.model.AssistantPrompt
import androidx.navigation.NavDirections
import java.io.Serializable

/**
 * The private constructor leaves the outer class uninstantiable; it serves only as a namespace for
 * the direction classes and the empty companion.
 */
class MainNavDirections private constructor() {
    public data class OpenAssistantChat(
        public val assistantPrompt: AssistantPrompt,
        public val source: String,
    ) : NavDirections {
        /**
         * Fixed per class and shared by every instance; changing it changes which navigation
         * action is triggered.
         */
        public override val actionId: Int = 2131362273

        /**
         * Computed on each access, so every read allocates and fills a new Bundle and callers
         * never share one instance.
         */
        public override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check is on the declared class, not the instance, so every instance takes
                // the same branch; if AssistantPrompt implements neither interface, every read of
                // arguments throws UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(AssistantPrompt::class.java)) {
                    result.putParcelable("assistantPrompt", this.assistantPrompt as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(AssistantPrompt::class.java)) {
                    result.putSerializable("assistantPrompt", this.assistantPrompt as
                        Serializable)
                } else {
                    throw UnsupportedOperationException(AssistantPrompt::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putString("source", this.source)
                return result
            }
    }

    /**
     * @param source default 'main'
     */
    public data class OpenCreativeLab(
        public val imageUris: Array<String?>,
        public val source: String = "main",
    ) : NavDirections {
        public override val actionId: Int = 2131362278

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("source", this.source)
                // Null entries in the array are stored as they are, so a destination reading
                // imageUris must tolerate null elements.
                result.putStringArray("imageUris", this.imageUris)
                return result
            }
    }

    public data class OpenCustomRateDialog(
        public val place: String,
    ) : NavDirections {
        public override val actionId: Int = 2131362279

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("place", this.place)
                return result
            }
    }

    public data class OpenEmptyChat(
        public val source: String,
        public val withDeepResearch: Boolean = false,
        public val withVoiceInput: Boolean = false,
        public val withToolsOpened: Boolean = false,
        public val withCategoryOpened: Boolean = false,
        public val categoryId: Long = -1L,
        public val withImageUpload: Boolean = false,
    ) : NavDirections {
        public override val actionId: Int = 2131362284

        public override val arguments: Bundle
            get() {
                // Only source is required; OpenEmptyChat("home") packs all five flags as false,
                // categoryId as -1 and source as "home".
                val result = Bundle()
                result.putBoolean("withDeepResearch", this.withDeepResearch)
                result.putBoolean("withVoiceInput", this.withVoiceInput)
                result.putBoolean("withToolsOpened", this.withToolsOpened)
                result.putBoolean("withCategoryOpened", this.withCategoryOpened)
                // Stored even when withCategoryOpened is false, so the destination always finds a
                // categoryId, with -1 as the default.
                result.putLong("categoryId", this.categoryId)
                result.putBoolean("withImageUpload", this.withImageUpload)
                result.putString("source", this.source)
                return result
            }
    }

    public data class OpenFileChat(
        public val textId: String,
        public val source: String,
    ) : NavDirections {
        public override val actionId: Int = 2131362285

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("textId", this.textId)
                result.putString("source", this.source)
                return result
            }
    }

    public data class OpenHistoryChat(
        public val chatId: String,
        public val source: String,
    ) : NavDirections {
        public override val actionId: Int = 2131362286

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("chatId", this.chatId)
                result.putString("source", this.source)
                return result
            }
    }

    public data class OpenHtmlWebViewFeature(
        public val placement: Placement,
        public val authNavSource: AuthNavSource? = null,
    ) : NavDirections {
        public override val actionId: Int = 2131362288

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                // Same class-level check as for the assistant prompt: a Placement type
                // implementing neither interface makes every read of arguments throw.
                if (Parcelable::class.java.isAssignableFrom(Placement::class.java)) {
                    result.putParcelable("placement", this.placement as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Placement::class.java)) {
                    result.putSerializable("placement", this.placement as Serializable)
                } else {
                    throw UnsupportedOperationException(Placement::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Unlike placement, an AuthNavSource type that is neither Parcelable nor
                // Serializable raises no exception and the key is simply left out; a null
                // authNavSource is stored as a null value under the key.
                if (Parcelable::class.java.isAssignableFrom(AuthNavSource::class.java)) {
                    result.putParcelable("authNavSource", this.authNavSource as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(AuthNavSource::class.java)) {
                    result.putSerializable("authNavSource", this.authNavSource as
                        Serializable?)
                }
                return result
            }
    }

    /**
     * @param source default 'main'
     */
    public data class OpenInterium(
        public val source: String = "main",
        public val initialTab: Int = 0,
    ) : NavDirections {
        public override val actionId: Int = 2131362290

        public override val arguments: Bundle
            get() {
                // With defaults, OpenInterium() packs source "main" and initialTab 0.
                val result = Bundle()
                result.putString("source", this.source)
                result.putInt("initialTab", this.initialTab)
                return result
            }
    }

    public data class OpenTranslatorChat(
        public val source: String,
        public val withTranslator: Boolean = true,
    ) : NavDirections {
        public override val actionId: Int = 2131362307

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                // Unlike the OpenEmptyChat flags, withTranslator defaults to true.
                result.putBoolean("withTranslator", this.withTranslator)
                result.putString("source", this.source)
                return result
            }
    }

    /**
     * @param source default 'main_screen'
     */
    public data class OpenVideoGen(
        public val source: String = "main_screen",
    ) : NavDirections {
        public override val actionId: Int = 2131362310

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                // OpenVideoGen() with no arguments packs source as "main_screen".
                result.putString("source", this.source)
                return result
            }
    }

    /**
     * Empty; no factory methods are declared for these directions.
     */
    public companion object
}
