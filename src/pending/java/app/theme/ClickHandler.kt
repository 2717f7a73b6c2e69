/*
 * Routes a click to a callback on whichever list or view built the listener, and kind tells how to
 * cast owner and payload. Most kinds cast owner to an adapter and payload to its view holder, then
 * read the clicked item back from the adapter through the holder's b() value at click time. That
 * item goes to one of the adapter's callbacks. A few kinds carry the item itself as payload, and
 * kinds 5 and 6 call methods on the owner instead of a callback. Every branch casts with as, so a
 * kind paired with the wrong owner or payload type throws ClassCastException on the first click.
 */
package app.theme

import android.view.View
import app.chat.ChatAdapter
import app.chat.ChatViewHolder
import app.chat.tools.ToolsAdapter
import app.chat.tools.ToolViewHolder
import app.chatsettings.LlmAdapter
import app.chatsettings.LlmViewHolder
import app.chatsettings.ResponseLengthAdapter
import app.chatsettings.ResponseLengthViewHolder
import app.chatsettings.ResponseToneAdapter
import app.chatsettings.ResponseToneViewHolder
import app.billing4.DiscoveryAssistantAdapter
import app.billing4.DiscoveryAssistantViewHolder
import app.billing4.DiscoveryFeatureAdapter
import app.billing4.FeatureViewHolder
import app.billing4.ImageLabAdapter
import app.imagesettings.AspectAdapter
import app.imagesettings.AspectInstagramViewHolder
import app.imagesettings.AspectTikTokViewHolder
import app.imagesettings.AspectVideoViewHolder
import app.imagesettings.AspectYouTubeViewHolder
import app.imagesettings.StyleAdapter
import app.imagesettings.StyleViewHolder
import app.language.list.LanguageAdapter
import app.language.list.LanguageViewHolder
import app.ralvilia.CategoryAdapter
import app.ralvilia.CategoryViewHolder
import app.settings.SettingAdapter
import app.settings.SettingItem
import app.settings.SocialAdapter
import app.settings.SocialViewHolder
import com.cyridex.feature_auth.presentation.view.VerificationCodeView
import com.cyridex.feature_dashboard.presentation.DashboardImageLabItem
import com.cyridex.lib_open_ai.client.LLM
import com.google.android.material.textview.MaterialTextView
import feature.chat.input.FileInputPayloadViewHolder
import feature.chat.input.ImageInputPayloadViewHolder
import feature.chat.input.PayloadInputAdapter
import feature.compare.ModelsAdapter
import buttonstyle.ButtonStyleAdapter
import buttonstyle.ButtonStyleViewHolder
import promptlist.PromptAdapter
import promptlist.PromptViewHolder
import whatsnew.ui.WhatsNewAdapter
import whatsnew.ui.WhatsNewViewHolder
import translation.language.LanguageListAdapter
import translation.language.LanguageViewHolder as TranslationLanguageViewHolder
import imagetransform2.StyleAdapter as ImageTransformStyleAdapter
import imagetransform2.StyleViewHolder as ImageTransformStyleViewHolder

// Click listener shared by many lists; kind selects what owner and payload are.
class ClickHandler(
    val kind: Int,
    val owner: Any,
    val payload: Any,
) : View.OnClickListener {
    /**
     * The item is looked up when the click happens rather than when the row is bound, so the
     * adapter's contents at that moment decide what is delivered.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val adapter = owner as ThemeAdapter
                val holder = payload as ThemeViewHolder
                // With a() returning 3, a b() value of 2 yields f(2), while 3 or -1 gives null and
                // nothing else happens. The same range check guards every holder-based kind below.
                val position = holder.b().takeIf { it in 0 until adapter.a() }
                val item = position?.let { adapter.f(it) }
                if (item != null) {
                    // Debug log of the clicked item.
                    item.toString()
                    Oe.d_2.p(arrayOf<Any>())
                    // itemClickListener is nullable, so when it is unset the click reaches the log
                    // call but goes no further.
                    adapter.itemClickListener?.invoke(item)
                }
            }
            1 -> {
                // Translation languages use their own adapter and holder types, imported under
                // aliases. They are separate from the language list in kind 24.
                val adapter = owner as LanguageListAdapter
                val holder = payload as TranslationLanguageViewHolder
                val position = holder.b().takeIf { it in 0 until adapter.a() }
                val item = position?.let { adapter.f(it) }
                if (item != null) {
                    // Debug log of the clicked item.
                    item.toString()
                    Oe.d_2.p(arrayOf<Any>())
                    // onLanguageSelected is called without a null check, unlike the optional
                    // listeners in kinds 0 and 24.
                    adapter.onLanguageSelected.invoke(item)
                }
            }
            2 -> {
                val adapter = owner as ChatAdapter
                val holder = payload as ChatViewHolder
                // Haptic feedback fires before the range check, so the tap is felt even when the
                // lookup yields no item and no callback runs. Kinds 3, 18, 25 and 26 keep the same
                // order.
                adapter.hapticHelper.perform(view)
                val position = holder.b().takeIf { it in 0 until adapter.a() }
                val item = position?.let { adapter.f(it) }
                if (item != null) {
                    // Only the item's id is passed on, not the item itself. Kind 3 does the same
                    // with categories.
                    adapter.onItemClicked.invoke(item.id)
                }
            }
            3 -> {
                val adapter = owner as CategoryAdapter
                val holder = payload as CategoryViewHolder
                adapter.hapticHelper.perform(view)
                val position = holder.b().takeIf { it in 0 until adapter.a() }
                val item = position?.let { adapter.f(it) }
                if (item != null) {
                    adapter.onCategoryClicked.invoke(item.id)
                }
            }
            4 -> {
                val adapter = owner as WhatsNewAdapter
                val holder = payload as WhatsNewViewHolder
                val position = holder.b().takeIf { it in 0 until adapter.a() }
                val item = position?.let { adapter.f(it) }
                if (item != null) {
                    adapter.onItemButtonClicked.invoke(item)
                }
            }
            5 -> {
                val navController = owner as app.setup2.G_2
                val configuration = payload as A.b_2
                navController.b.f()
                navController.d()
            }
            6 -> {
                val codeView = owner as VerificationCodeView
                val textView = payload as MaterialTextView
                // Focus is requested first so that the text view holds focus when the code view's
                // input method manager is asked to show the keyboard for it.
                textView.requestFocus()
                codeView.inputMethodManager.showSoftInput(textView, 1)
            }
            7 -> {
                val adapter = owner as ModelsAdapter
                // Kinds 7, 8 and the default branch bind the item itself as payload when the
                // listener is made. No position lookup happens, so the item delivered is the one
                // bound then, even if the list has changed since.
                val payload = payload as LLM
                adapter.onItemClicked.invoke(payload)
            }
            8 -> {
                val adapter = owner as SettingAdapter
                val payload = payload as SettingItem
                adapter.onItemClicked.invoke(payload)
            }
            9 -> {
                val adapter = owner as SocialAdapter
                val holder = payload as SocialViewHolder
                val position = holder.b().takeIf { it in 0 until adapter.a() }
                val item = position?.let { adapter.f(it) }
                if (item != null) {
                    adapter.onItemClicked.invoke(item)
                }
            }
            10 -> {
                val adapter = owner as ButtonStyleAdapter
                val holder = payload as ButtonStyleViewHolder
                val position = holder.b().takeIf { it in 0 until adapter.a() }
                val item = position?.let { adapter.f(it) }
                if (item != null) {
                    adapter.onItemClicked.invoke(item)
                }
            }
            11 -> {
                val adapter = owner as AspectAdapter
                val holder = payload as AspectInstagramViewHolder
                // Kinds 11 to 14 share one AspectAdapter across four holder types. getItemAt does
                // the lookup, and a null result means onItemClicked is never called.
                adapter.getItemAt(holder)?.let(adapter.onItemClicked)
            }
            12 -> {
                val adapter = owner as AspectAdapter
                val holder = payload as AspectTikTokViewHolder
                adapter.getItemAt(holder)?.let(adapter.onItemClicked)
            }
            13 -> {
                val adapter = owner as AspectAdapter
                val holder = payload as AspectVideoViewHolder
                adapter.getItemAt(holder)?.let(adapter.onItemClicked)
            }
            14 -> {
                val adapter = owner as AspectAdapter
                val holder = payload as AspectYouTubeViewHolder
                adapter.getItemAt(holder)?.let(adapter.onItemClicked)
            }
            15 -> {
                val adapter = owner as StyleAdapter
                val holder = payload as StyleViewHolder
                // Positions outside the current item count are dropped before f is called.
                val position = holder.b().takeIf { it in 0 until adapter.a() }
                val item = position?.let { adapter.f(it) }
                if (item != null) {
                    adapter.onItemClicked.invoke(item)
                }
            }
            16 -> {
                val adapter = owner as PayloadInputAdapter
                val holder = payload as FileInputPayloadViewHolder
                // Kinds 16 and 17 differ only in holder type, file or image. Both hand the item
                // found by findItemForHolder to onDeleteClick and skip the call when nothing
                // matches.
                adapter.findItemForHolder(holder)?.let(adapter.onDeleteClick)
            }
            17 -> {
                val adapter = owner as PayloadInputAdapter
                val holder = payload as ImageInputPayloadViewHolder
                adapter.findItemForHolder(holder)?.let(adapter.onDeleteClick)
            }
            18 -> {
                val adapter = owner as ToolsAdapter
                val holder = payload as ToolViewHolder
                adapter.hapticHelper.perform(view)
                // Tools join the chat, category and discovery kinds in giving haptic feedback
                // before the item lookup.
                val position = holder.b().takeIf { it in 0 until adapter.a() }
                val item = position?.let { adapter.f(it) }
                if (item != null) {
                    adapter.onItemClicked.invoke(item)
                }
            }
            19 -> {
                // Roles are reversed in this kind: owner is the holder and payload is the adapter.
                // The item is looked up through the holder's own adapter reference, while the
                // callback comes from the adapter passed as payload.
                val holder = owner as ImageTransformStyleViewHolder
                val adapter = payload as ImageTransformStyleAdapter
                val position = holder.b().takeIf { it in 0 until holder.adapter.a() }
                val item = position?.let { holder.adapter.f(it) }
                if (item != null) {
                    adapter.onItemClicked.invoke(item)
                }
            }
            20 -> {
                // This local owner shadows the property, so every owner below refers to the cast
                // PromptAdapter.
                val owner = owner as PromptAdapter
                val holder = payload as PromptViewHolder
                val position = holder.b().takeIf { it in 0 until owner.a() }
                val item = position?.let { owner.f(it) }
                if (item != null) {
                    owner.onItemClicked.invoke(item)
                }
            }
            21 -> {
                // Kinds 21 to 23 call onItemClick rather than onItemClicked, each on its own
                // settings adapter with the same range-checked lookup.
                val adapter = owner as LlmAdapter
                val holder = payload as LlmViewHolder
                val position = holder.b().takeIf { it in 0 until adapter.a() }
                val item = position?.let { adapter.f(it) }
                if (item != null) {
                    adapter.onItemClick.invoke(item)
                }
            }
            22 -> {
                val adapter = owner as ResponseLengthAdapter
                val holder = payload as ResponseLengthViewHolder
                val position = holder.b().takeIf { it in 0 until adapter.a() }
                val item = position?.let { adapter.f(it) }
                if (item != null) {
                    adapter.onItemClick.invoke(item)
                }
            }
            23 -> {
                val adapter = owner as ResponseToneAdapter
                val holder = payload as ResponseToneViewHolder
                val position = holder.b().takeIf { it in 0 until adapter.a() }
                val item = position?.let { adapter.f(it) }
                if (item != null) {
                    adapter.onItemClick.invoke(item)
                }
            }
            24 -> {
                val adapter = owner as LanguageAdapter
                val holder = payload as LanguageViewHolder
                val position = holder.b().takeIf { it in 0 until adapter.a() }
                val item = position?.let { adapter.f(it) }
                if (item != null) {
                    // Debug log of the clicked item.
                    item.toString()
                    Oe.d_2.p(arrayOf<Any>())
                    // As in kind 0, onItemClick is nullable, so an unset listener leaves the click
                    // with only the logging above.
                    adapter.onItemClick?.invoke(item)
                }
            }
            25 -> {
                val adapter = owner as DiscoveryAssistantAdapter
                val holder = payload as DiscoveryAssistantViewHolder
                adapter.hapticHelper.perform(view)
                val position = holder.b().takeIf { it in 0 until adapter.a() }
                val item = position?.let { adapter.f(it) }
                if (item != null) {
                    adapter.onItemClicked.invoke(item)
                }
            }
            26 -> {
                val adapter = owner as DiscoveryFeatureAdapter
                val holder = payload as FeatureViewHolder
                adapter.hapticHelper.perform(view)
                val position = holder.b().takeIf { it in 0 until adapter.a() }
                val item = position?.let { adapter.f(it) }
                if (item != null) {
                    adapter.onItemClicked.invoke(item)
                }
            }
            else -> {
                // Any kind not matched above, including values past 26 or negative ones, lands
                // here. It must therefore come with an ImageLabAdapter owner and a
                // DashboardImageLabItem payload.
                val adapter = owner as ImageLabAdapter
                val payload = payload as DashboardImageLabItem
                adapter.onItemClicked.invoke(payload)
            }
        }
    }
}
