/*
 * Sealed base whose subtypes return themselves from asSelf and supply a node with a changed
 * enabled flag, style or spacing.
 */
package unnamed

sealed class ModifierNodeBase : KotlinType() {

    final override fun asSelf(): ModifierNodeBase = this

    //region change
    abstract fun withEnabled(enabled: Boolean): ModifierNodeBase

    abstract fun withStyle(style: ResultAdapter): ModifierNodeBase

    abstract fun withSpacing(spacing: TypeAttributes): ModifierNodeBase
    //endregion
}
