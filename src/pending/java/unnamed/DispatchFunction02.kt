/*
 * Packs many small no-argument actions into one callable. The constructor records a kind number, a
 * target and an argument, and invoke() casts target and arg to the types that kind expects and
 * runs that action. Most kinds forward to a callback or view model and return Unit, while a few
 * return a computed value or true. Any kind outside 0 to 28 falls to the final branch, so target
 * and arg must match the chosen kind or the casts throw ClassCastException.
 */
package unnamed

import androidx.compose.runtime.Composer

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import com.cyridex.feature_chat.presentation.chat.ChatItem
import com.cyridex.feature_interium.navigation.InteriumNavigator
import com.cyridex.feature_interium.navigation.entry.onLandingDismissed
import com.cyridex.feature_videogen.navigation.entry.onStyleSheetDismissed

// Shared Function0 implementation; `kind` selects which action runs on invoke().
class DispatchFunction02(
    val kind: Int,
    val target: Any?,
    val arg: Any?,
) : () -> Any? {


    override fun invoke(): Any? {
        when (kind) {
            0 -> return onStyleSheetDismissed(
                target as CustomizationViewModel,
                arg as mvc<Boolean>
            )
            // Invokes arg as a factory, measures the ChunkNavigator it yields, then packs the
            // measurement through toPacked into a PackedIntPair.
            1 -> return PackedIntPair.of(
                toPacked(
                    (target as Measurer).measure((arg as () -> Any?).invoke() as ChunkNavigator)
                )
            )
            2 -> {
                (target as ItemHolder).callback.invoke(arg as ItemEvent);
                return Unit;
            }
            // Forwards only the option's value, not the option itself.
            3 -> {
                (target as (Any?) -> Any?).invoke((arg as DislikeReasonOption).value);
                return Unit;
            }
            4 -> {
                // Returns the existing b when it is set; otherwise builds an hv6 from the string
                // and the size of a, calling k(name, false) for each element of a.
                val b_4 = target as ov6
                val c1 = arg as String
                var b1: plg? = b_4.b
                if (b1 == null) {
                    val a2 = b_4.a
                    val hv: hv6 = hv6(c1, a2.size)
                    b1 = hv
                    for (e in a2) {
                        hv.k(e.name, false)
                    }
                }
                return b1;
            }
            5 -> {
                val b_4 = target as TimeoutRef
                val c1 = arg as FocusNode
                val companion = FocusNode.Companion
                // The focus resolved for c1 replaces the value held by the TimeoutRef.
                b_4.value = resolveFocus(c1, FocusDefaults)
                return Unit;
            }
            6 -> {
                val b_4 = target as Composer
                val c1 = arg as xpc
                b_4.J(c1.a, c1.g, c1.b, true)
                return Unit;
            }
            7 -> {
                (target as (Any?) -> Any?).invoke(arg as ImageReference);
                return Unit;
            }
            8 -> {
                (target as (Any?) -> Any?).invoke(arg as ChatItem.InfoMessageItem);
                return Unit;
            }
            9 -> {
                (target as (Any?) -> Any?).invoke(arg as ClickEvent);
                return Unit;
            }
            10 -> {
                val b_4 = target as (Any?) -> Any?
                val c1 = arg as RawEvent
                // The raw event is wrapped before it reaches the callback, so the callback sees a
                // WrappedEvent.
                b_4.invoke(WrappedEvent(c1))
                return Unit;
            }
            11 -> {
                (target as (Any?) -> Any?).invoke((arg as ValueHolder).value);
                return Unit;
            }
            12 -> {
                val b_4 = target as LandingViewModel
                val c1 = arg as LandingTab
                // Only the tab's id and position reach the view model, packed as a LandingAction.
                b_4.handleAction(LandingAction(c1.tabId, c1.position))
                return Unit;
            }
            13 -> {
                val b_4 = target as plg
                val c1 = arg as rea
                // map1 aliases map, so the filled map is returned unchanged, or emptyMap() when no
                // name was added.
                val map = LinkedHashMap<String, Int>()
                var map1: Map<String, Int> = map
                // Names are lower-cased only for enum descriptors when case-insensitive decoding is on.
                var useLowercase =
                    c1.a.m && b_4.changedInstance() == zlg.b.a
                // hga.e runs once on both inputs before any name is collected.
                hga.e(c1, b_4)
                val c2 = b_4.changed()
                for (i2 in 0 until c2) {
                    var this_names = b_4.f(i2)
                    val list = ArrayList<gga>()
                    for (o1 in this_names) {
                        if (o1 is gga) {
                            list.add(o1)
                        }
                    }
                    // The result of i0 over the gga items found in f(i2) supplies the names, and
                    // each one is added with index i2 through hga.a.
                    val gga1 = list.i0()
                    if (gga1 != null) {
                        val ss = gga1.names
                        if (ss != null) {
                            for (s0 in ss) {
                                var s =
                                    if (useLowercase) s0.lowercase() else s0
                                hga.a(
                                    map,
                                    b_4,
                                    s,
                                    i2
                                )
                            }
                        }
                    }
                    // In lowercase mode the lowercased d(i2) is also added for the same index;
                    // otherwise nothing extra is added.
                    val s: String? = if (useLowercase)
                        b_4.d(i2).lowercase()
                    else
                        null
                    if (s != null) {
                        hga.a(
                            map,
                            b_4,
                            s,
                            i2
                        )
                    }
                }
                if (map1.isEmpty()) map1 = emptyMap()

                return map1;
            }
            14 -> {
                return onLandingDismissed(
                    target as InteriumNavigator,
                    arg as mvc<Boolean>
                )
            }
            15 -> {
                (target as (Any?) -> Any?).invoke(arg as ActionEvent);
                return Unit;
            }
            16 -> {
                val b_4 = target as nwg
                val c1 = arg as on4
                // The block goes to tl5.L only when b_4.e.d accepts PartiallyExpanded, and true is
                // returned either way.
                if (b_4.e.d.invoke(vwg.PartiallyExpanded) as Boolean) {
                    tl5.L(c1, null, null, ExpandSheetBlock(b_4, null), 3)
                }
                return true;
            }
            17 -> {
                (target as (Any?) -> Any?).invoke(arg as AiProvider);
                return Unit;
            }
            18 -> {
                // Returns what xlg.e gives for the string, loh.d.a, an empty plg array and an
                // ArgFunction built from the builder and 19.
                return xlg.e(
                    target as String,
                    loh.d.a,
                    arrayOf<plg>(),
                    ArgFunction(arg as DescriptorBuilder, 19)
                )
            }
            19 -> {
                val c1 = arg as mvc<Boolean>
                val b_4 = target as mvc<Boolean>
                val b1 = false
                c1.value = b1
                b_4.value = b1
                return Unit;
            }
            20 -> {
                val b_4 = target as Dismissable
                (arg as mvc<Boolean>).value = false
                b_4.dismiss()
                return Unit;
            }
            21 -> {
                val b_4 = target as Context
                (arg as mvc<Boolean>).value = false
                val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                // A package: URI for this app makes the system app-details settings screen open
                // for it; the flag is cleared first.
                intent.data = Uri.fromParts("package", b_4.packageName, null as String?)
                b_4.startActivity(intent)
                return Unit;
            }
            22 -> {
                (target as (Any?) -> Any?).invoke((arg as ValueEvent).value);
                return Unit;
            }
            23 -> {
                (target as (Any?) -> Any?).invoke(arg as PromptItem);
                return Unit;
            }
            24 -> {
                val b_4 = target as Regex
                val c1 = arg as CharSequence
                // Returns the first match in the text, or null when there is none.
                return b_4.find(c1)
            }
            25 -> {
                (target as (Any?) -> Any?).invoke(RoomTypeWrapper(arg as RoomType));
                return Unit;
            }
            26 -> {
                val b_4 = target as kig
                val a2 = ((arg as mvc<eu9>).value).a


                val a3 = mig.a
                val selection: kgg? = b_4.g()
                // With no selection, d1 falls back to hgd.d. Otherwise f()'s ordinal, mapped
                // through the switch table (-1 when f() is null), picks hgd.d, selection.a or
                // selection.b.
                val d1: Long = if (selection == null) hgd.d else {
                    val vx = b_4.f()
                    val i2 = if (vx == null) -1 else lig.`$SwitchMap$unnamed$vx8`[vx.ordinal]

                    when (i2) {
                        -1 -> hgd.d
                        1 -> mig.b(b_4, a2, selection.a)
                        2 -> mig.b(b_4, a2, selection.b)
                        // A mapped value of 3, or any value not listed, ends this branch with null
                        // instead of hgd.a(d1), after kdg.g or kdg.p.
                        3 -> {
                            kdg.g("SelectionContainer does not support cursor")
                            return null
                        }

                        else -> {
                            kdg.p()
                            return null
                        }
                    }
                }

                return hgd.a(d1)
            }
            27 -> {
                val b_4 = target as x4d
                val c1 = arg as ConnectivityManager
                // Holding pug.b makes the removal, the emptiness check and the unregister one step
                // against other code that locks the same object.
                synchronized(pug.b) {
                    val c2 = pug.c
                    c2.remove(b_4)
                    // The shared callback is dropped once no request is left.
                    if (c2.isEmpty()) {
                        sib.e().a(
                            xck.a,
                            "NetworkRequestConstraintController unregister shared callback"
                        )
                        c1.unregisterNetworkCallback(pug.a_4)
                        pug.f = null
                        pug.d = null
                        pug.e = false
                    }
                }
                return Unit
            }
            28 -> {
                val b_4 = target as r6h
                val c1 = arg as rb7
                // Nothing happens when b_4 equals c1.a. Otherwise av3.x gets c1.b and cfg(b_4, 4),
                // and a.d is called only when both c1.c and its a are non-null.
                if (b_4 != c1.a) {
                    av3.x(c1.b, cfg(b_4, 4))
                    val c2 = c1.c

                    if (c2 != null) {
                        val a2 = c2.a
                        if (a2 != null) {
                            a2.d(c2, null)
                        }
                    }
                }
                return Unit
            }

            else -> {
                (target as (Any?) -> Any?).invoke(arg as VideoStyleUiModel);
                return Unit;
            }
        }
    }

    /**
     * Shortcut for kind 19. Its parameters come in (arg, target) order, the reverse of the primary
     * constructor.
     */
    constructor(arg: mvc<Boolean>, target: mvc<Boolean>) : this(19, target, arg)
}
