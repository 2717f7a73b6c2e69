/*
 * Routes one untyped callback argument to a handler chosen by the integer id fixed at
 * construction, so a single class stands in for many different lambdas. Each branch casts both the
 * argument and the stored receiver to the types it expects, so pairing an id with the wrong
 * receiver or argument fails at the cast with an exception. Most branches turn the argument into a
 * view action or state update on a view model. Some log analytics first, and some launch
 * coroutines in the view model's scope. Every id outside 0 to 24 falls to the press-node handler
 * at the end.
 */
package app.chat3

import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.catalog.CatalogEntryItem
import app.catalog.CatalogHeaderItem
import app.catalog.CatalogListViewModel
import app.catalog.CatalogTagItem
import app.catalog.CatalogViewModel
import app.chat.tools.ToolSelectedAction
import app.chat.tools.ToolsViewModel
import app.chatsettings.ChatSettingItem
import app.chatsettings.ChatSettingsViewModel
import app.billing4.DashboardDiscoveryViewModel
import app.billing4.DashboardImageLabAction
import app.dashboard.DashboardImageLabViewModel
import app.billing4.NavigateToAssistantChatAction
import app.billing4.NavigateToTranslatorChatAction
import app.billing4.OpenDiscoveryFeatureAction
import app.billing4.ShowImageLabDialogAction
import app.db.InvalidationNotifier
import app.tasks.AnalyticsEvent
import app.language.list.LanguageItem
import app.language.list.LanguageListViewModel
import feature.compare.ModelsCompareViewModel
import app.models.SelectModelAction
import app.mvi.base.BaseViewModel
import app.mvi.base.ViewAction
import app.reducers.ItemStateReducer
import app.service.BaseForegroundService
import app.settings.OpenUriAction
import app.settings.SettingItem
import app.settings.SettingsViewModel
import app.settings.SocialMediaItem
import app.ui.PressableNode
import app.ui.interaction.PressEvent
import app.upload.image.SelectUploadOptionAction
import app.upload.image.UploadImageActionItem
import app.upload.image.UploadImageViewModel
import com.cyridex.feature_chat.presentation.tools.ToolItem
import com.cyridex.feature_dashboard.presentation.DashboardDiscoveryAssistantItem
import com.cyridex.feature_dashboard.presentation.DashboardDiscoveryFeatureItem
import com.cyridex.feature_dashboard.presentation.DashboardImageLabItem
import com.cyridex.lib_open_ai.client.LLM
import com.cyridex.lib_prompts.model.CustomAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.concurrent.withLock

// Forwards a single-argument callback to the receiver; id selects the handler
class ItemClickListener(
    private val id: Int,
    private val receiver: Any,
) : Function1<Any?, Unit> {
    override fun invoke(p0: Any?) {
        when (id) {
            0 -> {
                val value = p0 as Boolean
                val viewModel = receiver as ChatViewModel
                // Only true confirms; false sends nothing.
                if (value) {
                    viewModel.sendAction(ConfirmAction)
                }
            }
            1 -> {
                val value = p0 as Boolean
                (receiver as ChatViewModel).onToggle(value)
            }
            // Behaves like case 0: it confirms on true and does nothing on false.
            2 -> {
                val value = p0 as Boolean
                val viewModel = receiver as ChatViewModel
                if (value) {
                    viewModel.sendAction(ConfirmAction)
                }
            }
            3 -> {
                val value = p0 as Boolean
                val viewModel = receiver as ChatViewModel
                // saveToggle suspends, so it runs in a new coroutine on the view model's
                // dispatcher and the callback returns before the save finishes.
                viewModel.viewModelScope.launch(viewModel.dispatcher) { viewModel.saveToggle(value) }
            }
            // Uses the same save path as case 3.
            4 -> {
                val value = p0 as Boolean
                val viewModel = receiver as ChatViewModel
                viewModel.viewModelScope.launch(viewModel.dispatcher) { viewModel.saveToggle(value) }
            }
            5 -> {
                val llm = p0 as LLM
                (receiver as ModelsCompareViewModel).sendAction(SelectModelAction(llm))
            }
            6 -> {
                val setting = p0 as SettingItem
                val viewModel = receiver as SettingsViewModel
                // No dispatcher is passed, so the coroutine inherits the context of viewModelScope
                // rather than a view model dispatcher as in the chat and catalog cases.
                viewModel.viewModelScope.launch { viewModel.switchSetting(setting) }
            }
            7 -> {
                val item = p0 as SocialMediaItem
                val viewModel = receiver as SettingsViewModel
                // The tap is logged with the item's name as type before the URL string is parsed
                // into a Uri and opened; the second argument of OpenUriAction is null.
                viewModel.analytics.logEvent("settings_social_media_tap", "type" to item.name)
                viewModel.sendAction(OpenUriAction(Uri.parse(item.url), null))
            }
            8 -> {
                // Accepts any Number and narrows it to Int, so a Long value keeps only its low 32
                // bits.
                val flags = (p0 as Number).toInt()
                (receiver as BaseForegroundService).stopForeground(flags)
            }
            9 -> {
                val item = p0 as ToolItem
                (receiver as ToolsViewModel).sendAction(ToolSelectedAction(item))
            }
            // Updates state through a reducer built from the item rather than sending an action.
            10 -> {
                val item = p0 as ChatSettingItem
                (receiver as ChatSettingsViewModel).updateState(ItemStateReducer(item, 3))
            }
            11 -> {
                // Generic types are erased at runtime, so any Function1 passes this cast, and a
                // wrong parameter type only fails when the view model applies the function.
                @Suppress("UNCHECKED_CAST")
                val function = p0 as Function1<Any?, Any?>
                (receiver as BaseViewModel).updateState(function)
            }
            12 -> {
                val action = p0 as ViewAction
                (receiver as BaseViewModel).sendAction(action)
            }
            13 -> {
                val item = p0 as UploadImageActionItem
                val viewModel = receiver as UploadImageViewModel
                // The event records the option's analytics name under action and is tracked before
                // the selection is sent.
                val event = AnalyticsEvent("image_upload_option_tap")
                event.addParam("action", item.option.analyticsName)
                viewModel.analytics.tracker.track(event)
                viewModel.sendAction(SelectUploadOptionAction(item.option))
            }
            14 -> {
                val item = p0 as CatalogEntryItem
                val viewModel = receiver as CatalogViewModel
                // openItem suspends, so it is launched on the view model's dispatcher; cases 17 to
                // 19 repeat cases 14 to 16 for CatalogListViewModel.
                viewModel.viewModelScope.launch(viewModel.dispatcher) { viewModel.openItem(item) }
            }
            15 -> {
                val item = p0 as CatalogHeaderItem
                (receiver as CatalogViewModel).updateState(ItemStateReducer(item, 6))
            }
            16 -> {
                val item = p0 as CatalogTagItem
                (receiver as CatalogViewModel).updateState(ItemStateReducer(item, 7))
            }
            17 -> {
                val item = p0 as CatalogEntryItem
                val viewModel = receiver as CatalogListViewModel
                viewModel.viewModelScope.launch(viewModel.dispatcher) { viewModel.openItem(item) }
            }
            18 -> {
                val item = p0 as CatalogHeaderItem
                (receiver as CatalogListViewModel).updateState(ItemStateReducer(item, 6))
            }
            19 -> {
                val item = p0 as CatalogTagItem
                (receiver as CatalogListViewModel).updateState(ItemStateReducer(item, 7))
            }
            20 -> {
                @Suppress("UNCHECKED_CAST")
                val tableIds = p0 as Set<Int>
                val notifier = receiver as InvalidationNotifier
                // toList copies the observers while the lock is held, so notifications run after
                // the lock is released, and observers added or removed during them do not change
                // this pass.
                val observers = notifier.lock.withLock { notifier.observers.values.toList() }
                for (observer in observers) {
                    observer.notifyTables(tableIds)
                }
            }
            21 -> {
                val item = p0 as LanguageItem
                val viewModel = receiver as LanguageListViewModel
                // Language selection runs on Dispatchers.IO rather than on a dispatcher taken from
                // the view model.
                viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.selectLanguage(item) }
            }
            22 -> {
                val item = p0 as DashboardDiscoveryFeatureItem
                val viewModel = receiver as DashboardDiscoveryViewModel
                when (item) {
                    DashboardDiscoveryFeatureItem.IMAGE_LAB -> {
                        viewModel.analytics.logEvent("image_lab_discovery_screen")
                        // The state is read at tap time, so the dialog gets whatever imageLab
                        // value the state holds now.
                        viewModel.sendAction(ShowImageLabDialogAction(viewModel.state.value.imageLab))
                    }
                    else -> {
                        // A feature with no controllable feature is ignored: the return leaves
                        // invoke without logging or navigating.
                        val controllableFeature = item.controllableFeature ?: return
                        viewModel.sendAction(OpenDiscoveryFeatureAction(controllableFeature, item.analyticsName))
                    }
                }
            }
            23 -> {
                val item = p0 as DashboardDiscoveryAssistantItem
                val viewModel = receiver as DashboardDiscoveryViewModel
                viewModel.analytics.logEvent(
                    "assistant_click",
                    "assistant_title" to item.assistantPrompt.analyticsName,
                    "category" to item.categoryAnalyticsName,
                    "screen" to "discover_screen",
                )
                val assistantPrompt = item.assistantPrompt
                // For an analytics name of writer, this gives the source assistant_prompt -
                // writer.
                val source = "assistant_prompt - ${assistantPrompt.analyticsName}"
                // The translator prompt is matched by id and gets its own navigation action
                // without the prompt; every other prompt is passed through.
                if (assistantPrompt.id == CustomAction.TRANSLATOR.promptId) {
                    viewModel.sendAction(NavigateToTranslatorChatAction(source))
                } else {
                    viewModel.sendAction(NavigateToAssistantChatAction(assistantPrompt, source))
                }
            }
            24 -> {
                val item = p0 as DashboardImageLabItem
                (receiver as DashboardImageLabViewModel).sendAction(DashboardImageLabAction(item))
            }
            else -> {
                // Every id other than 0 to 24 ends here, where the argument switches the node
                // between active and inactive.
                val active = p0 as Boolean
                val node = receiver as PressableNode
                val pressEvents = node.pressEvents
                if (active) {
                    node.onActivated()
                } else {
                    // Stored presses are cancelled only when a press source is set; the map is
                    // cleared and the node deactivated either way.
                    if (node.pressSource != null) {
                        // Walks the map's control words, eight slots per word, and cancels every stored press
                        val values = pressEvents.values
                        val metadata = pressEvents.metadata
                        // A metadata array shorter than two words gives a negative lastIndex, so
                        // nothing is scanned.
                        val lastIndex = metadata.size - 2
                        if (lastIndex >= 0) {
                            var index = 0
                            while (true) {
                                var word = metadata[index]
                                // Words that fail this mask test are skipped whole, without
                                // reading any of their slots.
                                if (word.inv() shl 7 and word and -9187201950435737472L != -9187201950435737472L) {
                                    // count is 8 before lastIndex and 7 at it: with lastIndex 3
                                    // and index 1, the difference -2 inverts to 1, which shifts to
                                    // 0 and gives 8; at index 3 the difference 0 inverts to -1,
                                    // which shifts to 1 and gives 7.
                                    val count = 8 - (index - lastIndex).inv().ushr(31)
                                    for (slot in 0 until count) {
                                        // A low byte under 128 marks an occupied slot, and each
                                        // shift by 8 brings the next slot's byte down.
                                        if (word and 0xFFL < 128L) {
                                            // The word index times eight plus the slot gives the
                                            // value position; for index 2 and slot 5, that is
                                            // value 21.
                                            val press = values[(index shl 3) + slot] as PressEvent
                                            // Each cancellation runs in its own coroutine in the
                                            // node's scope, so the clear and deactivation below do
                                            // not wait for it.
                                            node.nodeScope().launch { node.cancelPress(press) }
                                        }
                                        word = word shr 8
                                    }
                                    // A short count happens only at lastIndex, so this ends the
                                    // scan once the last word is handled.
                                    if (count != 8) {
                                        break
                                    }
                                }
                                if (index == lastIndex) {
                                    break
                                }
                                index++
                            }
                        }
                    }
                    // The map is cleared right after the launches, so each cancel coroutine works
                    // from the press object it captured rather than from the map.
                    pressEvents.clear()
                    node.onDeactivated()
                }
            }
        }
    }
}
