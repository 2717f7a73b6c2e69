/*
 * Renders one chat list row: the untyped arguments are cast, the changed bits are folded into a
 * dirty mask, and that mask decides whether the row is built or composer.Q is called instead. To
 * build it, invoke reads the item at index and sets up a node. The node's modifier carries an item
 * animation element and a layout callback built from index and keyMap and reused across passes.
 * The item's runtime type then picks one row composable, which gets only the callbacks it takes.
 * The node setters must run before that dispatch, and the closing p(true) and p(false) run after
 * it.
 */
package app.chat.ui

import androidx.compose.foundation.lazy.layout.LazyLayoutAnimateItemElement
import app.chat3.BotMessageItem
import app.chat.model.ChatItem
import app.chat3.ChatSettingsItem
import app.chat3.DocMasterMessageItem
import app.chat3.FollowUpItem
import app.chat3.GreetItem
import app.chat3.ImageSettingsItem
import app.chat3.OperationMessageItem
import app.chat3.SystemMessageItem
import app.chat3.UrlMasterMessageItem
import app.chat3.UserMessageItem
import app.chat3.YoutubeMessageItem
import app.util.BundleFactory
import com.cyridex.lib_config.ConfigManager

/**
 * Holds the item list, keyMap and the row callbacks; invoke only reads them, and each type branch
 * forwards just the subset its composable takes.
 */
class LazyItemRenderer(
    val items: List<ChatItem>,
    val keyMap: Map<Any, Int>,
    val itemContent: Function2<*, *, *>,
    val itemHeader: Function2<*, *, *>,
    val emptyContent: Function0<*>,
    val itemFooter: Function2<*, *, *>,
    val itemDivider: Function2<*, *, *>,
    val itemPadding: Function1<*, *>,
    val itemClick: Function2<*, *, *>,
    val onLinkClick: Function1<*, *>,
    val onImageClick: Function1<*, *>,
    val onCodeClick: Function1<*, *>,
    val onTableClick: Function2<*, *, *>,
    val onQuoteClick: Function1<*, *>,
    val onListClick: Function1<*, *>,
    val onHeadingClick: Function1<*, *>,
    val onParagraphClick: Function1<*, *>,
    val onTextStyle: Function1<*, *>,
    val colors: ConfigManager,
    val typography: Function0<*>,
    val dimens: Function0<*>,
    val onItemAnimate: Function2<*, *, *>,
    val onItemLayout: Function1<*, *>,
    val onPrefetch: Function0<*>,
    val onItemMeasure: Function1<*, *>,
    val onPrefetchCancel: Function1<*, *>
) : ph.m_2<Any?, Any?, Any?, Any?, Any?> {
    /**
     * Arguments arrive as Any? and are cast to concrete types first, so a wrong argument type
     * fails here before anything is rendered.
     */
    override fun invoke(scopeArg: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val scope = scopeArg as androidx.compose.foundation.lazy.a_2
        val index = (indexArg as Number).toInt()
        val composer = composerArg as O.s_2
        val changed = (changedArg as Number).toInt()
        // When the caller passed no bits for the scope, so that changed and 6 is 0, dirty takes 4
        // if composer.f(scope) is true and 2 otherwise; changed 0 with f true gives dirty 4.
        var dirty = if ((changed and 6) == 0) {
            (if (composer.f(scope)) 4 else 2) or changed
        } else {
            changed
        }
        // Same scheme for index in bits 0x30: 32 when composer.d(index) is true, else 16, so
        // changed 0 with f and d both false gives 2 or 16, which is 18.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.d(index)) 32 else 16)
        }

        // Rendering runs only when N returns true. N gets dirty's low bit and whether dirty and
        // 0x93 differs from 146 (0x92). For dirty 18 that masked value is 0x12, not 146, so true
        // is passed.
        if (composer.N(dirty and 1, (dirty and 0x93) != 146)) {
            // List.get throws IndexOutOfBoundsException for an index outside items.
            val item = items.get(index)
            composer.V(-927890244)
            val fadeInSpec = x.c_2.l(5, null)
            val packed = 1L
            // packed offset of (1, 1)
            val placementSpec = x.c_2.l(1, U0.i_2((packed and 0xffffffffL) or (packed shl 32)))
            val fadeOutSpec = x.c_2.l(5, null)
            // Both fade specs come from the same call with 5 and null, while the placement spec
            // gets the packed (1, 1) value, which equals 4294967297.
            val animateElement = LazyLayoutAnimateItemElement(fadeInSpec, placementSpec, fadeOutSpec)
            val keyMap = this.keyMap
            val mapChanged = composer.h(keyMap)
            // Index bits 0x20 make this true at once and 0x10 leaves it to mapChanged. With no
            // index bits, 0 xor 0x30 is 48, above 32, so composer.d(index) decides.
            // composer.h(keyMap) always runs, since it is evaluated above.
            val invalid = ((((dirty and 0x70) xor 0x30) > 32 && composer.d(index)) || (dirty and 0x30) == 32) or mapChanged
            var layoutCallback = composer.K()
            // The stored callback is replaced by one built from index and keyMap only when invalid
            // is true or K() returns O.n_2.a; otherwise the earlier one is reused.
            if (invalid || layoutCallback === O.n_2.a) {
                layoutCallback = ItemLayoutCallback(index, keyMap)
                composer.g0(layoutCallback)
            }

            val modifier = androidx.compose.ui.layout.a_2.c(animateElement, layoutCallback as Function1<*, *>)
            val measurePolicy = D.n_2.d(a0.b_2.a, false)
            val compositeKeyHash = composer.T.hashCode()
            val localMap = composer.l()
            val materializedModifier = BundleFactory.materializeModifier(composer, modifier)
            val nodeFactory = z0.e_2.b
            composer.Z()
            // S picks either k(nodeFactory) or j0(), and exactly one of them runs before the node
            // setters below.
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.j0()
            }

            O.b_2.s(composer, measurePolicy, z0.e_2.f)
            O.b_2.s(composer, localMap, z0.e_2.e)
            val setCompositeKeyHash = z0.e_2.g
            // The key hash setter runs only when S is true or K() no longer equals
            // compositeKeyHash, so an unchanged hash skips it.
            if (composer.S || composer.K() != compositeKeyHash) {
                ri.c_2.o(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }

            O.b_2.s(composer, materializedModifier, z0.e_2.d)
            // Types are tested in this fixed order, and each branch wraps its composable between V
            // with its own constant and p(false).
            if (item is GreetItem) {
                composer.V(-925563635)
                ChatSettingsItems.Greeting(item, composer, 0)
                composer.p(false)
            } else if (item is UserMessageItem) {
                composer.V(-925561452)
                ChatMessageViews.UserMessage(item, itemContent, itemHeader, emptyContent, composer, 0)
                composer.p(false)
            } else if (item is BotMessageItem) {
                composer.V(1372646085)
                MessageComposables.BotMessage(
                    item, itemContent, itemFooter, itemDivider, itemPadding, itemClick, onLinkClick, onImageClick,
                    itemHeader, onCodeClick, onTableClick, onQuoteClick, onListClick, onHeadingClick,
                    onParagraphClick, composer, 0
                )
                composer.p(false)
            } else if (item is SystemMessageItem) {
                composer.V(-925522945)
                ChatSettingsItems.SystemMessage(item, onTextStyle, composer, 0)
                composer.p(false)
            } else if (item is ChatSettingsItem) {
                composer.V(-925516916)
                ChatSettingsItems.ChatSettings(item, colors, typography, composer, 0)
                composer.p(false)
            } else if (item is ImageSettingsItem) {
                composer.V(-925509500)
                ChatSettingsItems.ImageSettings(item, dimens, composer, 0)
                composer.p(false)
            } else if (item is FollowUpItem) {
                composer.V(-925503718)
                ChatSettingsItems.FollowUps(item, onItemAnimate, onItemLayout, composer, 0)
                composer.p(false)
            } else if (item is OperationMessageItem) {
                composer.V(-925496062)
                StopOperationKt.OperationMessage(item, onPrefetch, composer, 0)
                composer.p(false)
            } else if (item is DocMasterMessageItem) {
                composer.V(-925489583)
                FileMessageKt.DocMasterMessage(item, onItemMeasure, onPrefetchCancel, composer, 0)
                composer.p(false)
            } else if (item is UrlMasterMessageItem) {
                composer.V(-925481647)
                FileMessageViews.UrlMasterMessage(item, onItemMeasure, onPrefetchCancel, composer, 0)
                composer.p(false)
            } else {
                // Any item outside the eleven handled types still calls V and p(false) and then
                // throws ah.n_2(0), so a new ChatItem subtype without its own branch ends here.
                if (item !is YoutubeMessageItem) {
                    composer.V(-925562329)
                    composer.p(false)
                    throw ah.n_2(0)
                }

                composer.V(-925473784)
                FileItemComposables.YoutubeMessage(item, itemContent, onPrefetchCancel, composer, 0)
                composer.p(false)
            }

            // These two calls follow every branch that does not throw, after the node setters and
            // the row composable.
            composer.p(true)
            composer.p(false)
        } else {
            composer.Q()
        }
        return Unit
    }
}
