/*
 * Base for an action mode: subclasses supply the menu, title, subtitle and custom-view handling,
 * while this class carries a type tag, an optional name and a visibility comparison.
 */
package view.actionmode

import android.view.MenuInflater
import android.view.View
import menu.MenuModel
import metrics.RecognitionMetrics

abstract class ActionModeBase {

    /**
     * Type 2 marks instances built from a name, and toString prints the name only for that type.
     */
    @JvmField
    val type: Int

    constructor(type: Int) {
        this.type = type
    }

    @JvmField var name: Any? = null

    @JvmField var titleOptional: Boolean = false

    constructor(name: String, titleOptional: Boolean) : this(2) {
        this.name = name
        this.titleOptional = titleOptional
    }

    open fun getOriginal(): ActionModeBase = this

    /**
     * Compares ranks from RecognitionMetrics.visibilityOrder. It returns 0 only for the same
     * instance and the rank difference when the ranks differ (for example, 5 and 2 give 3). It
     * returns null when either object is unranked or the ranks tie.
     */
    open fun compareVisibility(other: ActionModeBase): Int? {
        if (this === other) return 0
        val order = RecognitionMetrics.visibilityOrder
        val thisVisibility = order[this]
        val otherVisibility = order[other]
        return if (thisVisibility != null && otherVisibility != null &&
            thisVisibility != otherVisibility) {
            thisVisibility - otherVisibility
        } else null
    }

    /**
     * Throws if name is still null or holds something other than a String.
     */
    open fun getName(): String = name as String

    override fun toString(): String = when (type) {
        2 -> getName()
        else -> super.toString()
    }

    abstract fun getMenu(): MenuModel

    abstract fun getMenuInflater(): MenuInflater

    abstract fun finish()

    abstract fun invalidate()

    abstract fun getTitle(): CharSequence

    abstract fun setTitle(title: CharSequence)

    abstract fun setTitleResource(resId: Int)

    abstract fun getSubtitle(): CharSequence

    abstract fun setSubtitle(subtitle: CharSequence)

    abstract fun setSubtitleResource(resId: Int)

    abstract fun isTitleOptional(): Boolean

    abstract fun setTitleOptional(optional: Boolean)

    abstract fun getCustomView(): View

    abstract fun setCustomView(view: View)

}
