/*
 * Acts as a zero-argument function whose result is chosen by index. Most indices cast target to
 * one fragment type and return it unchanged. Indices 1–6 return a back stack entry from an
 * onboarding fragment's navigation controller. Index 7 builds a scope from a type parameter's
 * upper bounds. Index 8 collects functions and variables for every name of a resolver. Index 12
 * groups composer entries by key, and index 22 returns a FlowJobRegistry. If target does not match
 * the type its index expects, the cast throws ClassCastException when invoke is called, not at
 * construction.
 */
package app.storage.queries

import app.flow.FlowJobRegistry
import app.flow.ForegroundServiceBase
import app.theme.ViewModelFactory
import changelist.ChatSender
import changelist.ComposerKey
import changelist.ViewComposer
import collections.ObjectArrayList
import collections.ObjectHashMap
import com.cyridex.feature_chat.presentation.interaction.InteractionListBottomSheetFragment
import com.cyridex.feature_dashboard.presentation.DashboardImageLabBottomSheetFragment
import com.cyridex.feature_doc_master.presentation.UploadDocBottomSheetFragment
import com.cyridex.feature_free_messages.presentation.free_messages.FreeMessagesTutorialBottomSheet
import com.cyridex.feature_history.presentation.ItemMenuBottomSheetFragment
import com.cyridex.feature_html_banners.presentation.HtmlWebViewFragment
import com.cyridex.feature_image_settings_dialog.presentation.ImageSettingsBottomSheetDialogFragment
import com.cyridex.feature_image_transform.presentation.ImageTransformBottomSheetDialogFragment
import com.cyridex.feature_onboarding.presentation.OnboardingAskFragment
import com.cyridex.feature_onboarding.presentation.OnboardingJoinFragment
import com.cyridex.feature_onboarding.presentation.OnboardingSignInFragment
import com.cyridex.feature_onboarding.presentation.OnboardingSolveFragment
import com.cyridex.feature_onboarding.presentation.OnboardingTurnFragment
import com.cyridex.feature_onboarding.presentation.OnboardingUseFragment
import com.cyridex.feature_premium_dialog.presentation.PremiumDialogFragment
import com.cyridex.feature_rate_dialog.presentation.CustomRateDialogFragment
import com.cyridex.feature_rename_chat.presentation.RenameChatBottomSheetFragment
import com.cyridex.feature_splash_screen.presentation.SplashScreenFragment
import com.cyridex.feature_take_photo.presentation.TakePhotoFragment
import com.cyridex.feature_text_recognition.presentation.recognition.RecognitionFragment
import com.cyridex.feature_whats_new.presentation.WhatsNewBottomSheetFragment
import com.cyridex.feature_youtube_summary.presentation.UploadYoutubeBottomSheetFragment
import com.cyridex.survey.presentation.SurveyDialogFragment
import com.bumptech.glide.f_2
import config.ConfigValueUtils
import grouping.ComposedMap
import lookup.LookupLocation
import names.Name
import navigation.NavigationHelper
import scopes.ScopeResolver

/**
 * Nothing is computed at construction. Each invoke casts target again, and the computed branches
 * rebuild their result on every call.
 */
class UploadDocProvider(
    val target: Any?,
    val index: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        // Negative indices and indices above 26 fall to the final branch, which expects a
        // DashboardImageLabBottomSheetFragment.
        return when (index) {
            0 -> target as UploadDocBottomSheetFragment
            // Back stack entry of the onboarding navigation graph
            1 -> NavigationHelper.findNavController(target as OnboardingAskFragment).controller.getBackStackEntry(2131362146)
            // Indices 1 to 6 differ only in the onboarding fragment type they cast to. All of them
            // request the same entry id.
            2 -> NavigationHelper.findNavController(target as OnboardingJoinFragment).controller.getBackStackEntry(2131362146)
            3 -> NavigationHelper.findNavController(target as OnboardingSignInFragment).controller.getBackStackEntry(2131362146)
            4 -> NavigationHelper.findNavController(target as OnboardingSolveFragment).controller.getBackStackEntry(2131362146)
            5 -> NavigationHelper.findNavController(target as OnboardingTurnFragment).controller.getBackStackEntry(2131362146)
            6 -> NavigationHelper.findNavController(target as OnboardingUseFragment).controller.getBackStackEntry(2131362146)
            7 -> {
                // The bare cast smart-casts target, so the next lines can read name and
                // typeParameterDescriptor without casting again.
                target as ViewModelFactory
                // The scope's label embeds the parameter name. A parameter named T gives "Scope
                // for type parameter T".
                ConfigValueUtils.createScope(
                    "Scope for type parameter " + target.name.asString(),
                    target.typeParameterDescriptor.upperBounds
                )
            }
            8 -> {
                target as ScopeResolver
                // A HashSet keeps each result once, even when several names return the same
                // declaration.
                val result: MutableCollection<Any?> = HashSet()
                @Suppress("UNCHECKED_CAST")
                for (name in target.owner.names.invoke() as Set<Name>) {
                    val location = LookupLocation.FOR_NON_TRACKED_SCOPE
                    result.addAll(target.functionsByName(name, location))
                    result.addAll(target.variablesByName(name, location))
                }
                result
            }
            9 -> target as List<*>
            10 -> target as FreeMessagesTutorialBottomSheet
            11 -> target as PremiumDialogFragment
            12 -> {
                // Groups the entries by their key; entries sharing a key are collected into a list.
                val entries = (target as ChatSender).entries
                // The map is sized to the entry count, which is the most groups there can be.
                val map = ObjectHashMap(entries.size)
                val count = entries.size
                for (i in 0 until count) {
                    val entry = entries[i] as ViewComposer
                    var value: Any = entry
                    val objectKey = entry.objectKey
                    val key = entry.key
                    // Entries that have an objectKey are grouped by a ComposerKey built from key
                    // and objectKey. All other entries are grouped by key alone.
                    val groupKey: Any = if (objectKey != null) ComposerKey(key, entry.objectKey) else key
                    // A non-negative result is the slot of a key already present. A negative
                    // result is the bitwise inverse of the free slot, so -4 means insert at slot
                    // 3.
                    val insertIndex = map.findInsertIndex(groupKey)
                    val inserting = insertIndex < 0
                    val existing = if (inserting) null else map.values[insertIndex]
                    // The first entry for a key is stored bare. The second replaces it with a
                    // two-element ObjectArrayList, and later entries are appended to that list.
                    // One entry therefore maps to the entry itself, while three map to a list of
                    // three.
                    if (existing != null) {
                        if (existing is ObjectArrayList) {
                            // Appending keeps each group's entries in their original order.
                            existing.add(value)
                            value = existing
                        } else {
                            val list = ObjectArrayList(2)
                            list.add(existing)
                            list.add(value)
                            value = list
                        }
                    }
                    // A new key is written straight into keys and values at the free slot. An
                    // existing key's slot gets the list, which is the same object again when it
                    // already was one.
                    if (inserting) {
                        val slot = insertIndex.inv()
                        map.keys[slot] = groupKey
                        map.values[slot] = value
                    } else {
                        map.values[insertIndex] = value
                    }
                }
                ComposedMap(map)
            }
            13 -> target as ItemMenuBottomSheetFragment
            14 -> target as WhatsNewBottomSheetFragment
            15 -> target as CustomRateDialogFragment
            16 -> target as SurveyDialogFragment
            17 -> target as HtmlWebViewFragment
            18 -> target as RenameChatBottomSheetFragment
            19 -> target as UploadYoutubeBottomSheetFragment
            20 -> target as InteractionListBottomSheetFragment
            21 -> target as ImageSettingsBottomSheetDialogFragment
            22 -> {
                // This branch returns a FlowJobRegistry obtained through koinScope, not target
                // itself.
                val koinScope = f_2.F(target as ForegroundServiceBase)
                koinScope.get(null, null, FlowJobRegistry::class)
            }
            23 -> target as SplashScreenFragment
            24 -> target as ImageTransformBottomSheetDialogFragment
            25 -> target as TakePhotoFragment
            26 -> target as RecognitionFragment
            else -> target as DashboardImageLabBottomSheetFragment
        }
    }
}
