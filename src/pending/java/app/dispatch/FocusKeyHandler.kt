/*
 * Three callbacks tied to one ViewNode, chosen by caseIndex. Case 0 answers a focus-change request
 * from the owner's touch-mode state. Case 1 turns a key event into a focus move in three steps:
 * the FocusOwnerImpl search, then the next Android View outside the owner, then a
 * clear-and-search-again fallback. Any other index runs a Function0 on the owner's handler thread,
 * directly when already on that looper. Each case casts its argument, so an argument of the wrong
 * type throws.
 */
package app.dispatch

import android.os.Looper
import android.view.FocusFinder
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.GlideUtils
import focus.order.FocusDirection
import app.tasks.FocusOwnerImpl
import graphics.RectConverter
import input.FocusChangeEvent
import key.event.KeyEventWrapper
import key.event.KeyMatcher
import kotlin.jvm.internal.Lambda

/**
 * Focus and key callbacks bound to a [ViewNode]; [caseIndex] selects the behaviour.
 */
class FocusKeyHandler(
    val owner: ViewNode,
    val caseIndex: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val event = p as FocusChangeEvent
                // Value 1 reports the owner's touch mode. Value 2 returns true outside touch mode
                // and otherwise asks the owner to take focus from touch. Any other value gives
                // false.
                val result: Boolean = when (event.value) {
                    1 -> owner.isInTouchMode
                    2 -> if (owner.isInTouchMode) owner.requestFocusFromTouch() else true
                    else -> false
                }
                return result
            }

            1 -> {
                val nativeEvent = (p as KeyEventWrapper).nativeKeyEvent
                val key = GlideUtils.keyOf(nativeEvent)
                // Branches are tried in order, so a key that matches several matchers takes the
                // first. Tab gives action 2 with Shift held and 1 without, the same actions the
                // previous and next keys produce.
                val focusDirection: FocusDirection? = when {
                    KeyMatcher.matches(key, KeyMatcher.previousKey) -> FocusDirection(2)
                    KeyMatcher.matches(key, KeyMatcher.nextKey) -> FocusDirection(1)
                    KeyMatcher.matches(key, KeyMatcher.tabKey) -> FocusDirection(if (nativeEvent.isShiftPressed) 2 else 1)
                    KeyMatcher.matches(key, KeyMatcher.rightKey) -> FocusDirection(4)
                    KeyMatcher.matches(key, KeyMatcher.leftKey) -> FocusDirection(3)
                    KeyMatcher.matches(key, KeyMatcher.upKey) || KeyMatcher.matches(key, KeyMatcher.secondaryUpKey) -> FocusDirection(5)
                    KeyMatcher.matches(key, KeyMatcher.downKey) || KeyMatcher.matches(key, KeyMatcher.secondaryDownKey) -> FocusDirection(6)
                    KeyMatcher.matches(key, KeyMatcher.enterKey) || KeyMatcher.matches(key, KeyMatcher.secondaryEnterKey) || KeyMatcher.matches(key, KeyMatcher.tertiaryEnterKey) -> FocusDirection(7)
                    KeyMatcher.matches(key, KeyMatcher.exitKey) || KeyMatcher.matches(key, KeyMatcher.secondaryExitKey) -> FocusDirection(8)
                    else -> null
                }

                // Keys that match no matcher are not consumed.
                if (focusDirection == null) return false
                val keyActionRaw = focusDirection.value
                // Only events whose type, as reported by typeOf, is 2 go on to a focus search; any
                // other type returns false.
                if (GlideUtils.typeOf(nativeEvent) != 2) return false

                // Android View focus direction for the matched key action
                val direction: Int? = when (keyActionRaw) {
                    5 -> 33
                    6 -> 130
                    3 -> 17
                    4 -> 66
                    1 -> 2
                    // Actions 7 and 8, from the enter and exit keys, get no View direction; the
                    // forward and backward actions 1 and 2 map to 2 and 1.
                    2 -> 1
                    else -> null
                }

                val rect = owner.embeddedViewFocusRect
                val moveResult = (owner.focusOwner as FocusOwnerImpl).focusSearch(keyActionRaw, rect, FocusCallback(focusDirection, 1))
                // A null search result counts as handled, just like true; only an explicit false
                // falls through to the steps below.
                if (moveResult ?: true) return true

                // Only the forward and backward actions continue past this point; any other action
                // stops here and is not consumed.
                if (keyActionRaw != 1 && keyActionRaw != 2) return false
                if (direction != null) {
                    val finder = FocusAdapterHolder.current.get()!! as FocusAdapterHolder
                    // Search onward past views that are descendants of the owner itself
                    var target: View? = owner
                    // Each pass asks the finder for the next focusable View after the current
                    // target. If the target's parent chain reaches the owner, it lies inside the
                    // owner and the search continues from it. Reaching null or the owner ends the
                    // search.
                    search@ while (target != null) {
                        val rootView: ViewGroup = owner.rootView as ViewGroup
                        target = finder.findNextFocus(direction, target, rootView)
                        if (target == null || target == owner) break
                        var parent = target.parent
                        while (parent != null) {
                            if (parent === owner) continue@search
                            parent = parent.parent
                        }
                        break
                    }
                    // Landing back on the owner means no View outside it was found.
                    if (target == owner) target = null

                    if (target != null) {
                        // The focused rect is converted to an Android Rect and moved from the
                        // owner's coordinates through the root into the target's, so the target
                        // learns where focus comes from. A null rect throws.
                        val rectSnapshot = (if (rect != null) RectConverter.toAndroidRect(rect) else null)
                            ?: throw IllegalStateException("Invalid rect")
                        val root = owner.rootView as ViewGroup
                        root.offsetDescendantRectToMyCoords(owner as View, rectSnapshot)
                        root.offsetRectIntoDescendantCoords(target, rectSnapshot)
                        val focused: Boolean
                        if (target is ViewGroup) {
                            val group = target
                            // A group that is already focused counts as success. A focusable group
                            // with no focus inside takes focus itself. A ViewNode uses its own
                            // requestFocus. Any other group lets the platform FocusFinder pick the
                            // child nearest the rect, and falls back to the group when none is
                            // found.
                            focused = when {
                                group.isFocused -> true
                                group.isFocusable && !group.hasFocus() -> group.requestFocus(direction, rectSnapshot)
                                target is ViewNode -> target.requestFocus(direction, rectSnapshot)
                                else -> {
                                    val finderGroup = FocusFinder.getInstance().findNextFocusFromRect(group, rectSnapshot, direction)
                                    if (finderGroup != null) finderGroup.requestFocus(direction, rectSnapshot) else group.requestFocus(direction, rectSnapshot)
                                }
                            }
                        } else {
                            focused = target.requestFocus(direction, rectSnapshot)
                        }
                        if (focused) return true
                    }
                }

                val fallbackOwner = (owner.focusOwner as FocusOwnerImpl)
                // When the View search fails, focus is cleared for this action and searched again
                // with no starting rect. If clearing fails, the key is still reported as consumed.
                if (fallbackOwner.clearFocus(keyActionRaw, false, false)) {
                    val fallbackResult = (owner.focusOwner as FocusOwnerImpl).focusSearch(keyActionRaw, null, FocusCallback(focusDirection, 0))
                    return fallbackResult ?: true
                }
                return true
            }

            else -> {
                val block = p as Function0<Any?>
                // When the handler is null, the left side is null. The block then runs inline only
                // on a thread that has no looper, and elsewhere it is neither run nor posted.
                if (owner.handler?.looper == Looper.myLooper()) {
                    block.invoke()
                } else {
                    owner.handler?.post(InvokeRunnable(0, block))
                }
                return Unit
            }
        }
    }
}
