/*
 * Holds five button elevations and, during composition, animates towards the one chosen by the
 * enabled flag and the latest interaction. animateElevation reads remembered slots in a fixed
 * order: an interaction list, a collector effect that fills that list from the interaction stream,
 * an animated value, and an animator effect keyed on the target. The caller reads the returned
 * state.
 */
package unnamed

import androidx.compose.runtime.Composer

class ButtonElevation(val defaultElevation: DpValue, val pressedElevation: DpValue, val focusedElevation: DpValue, val hoveredElevation: DpValue, val disabledElevation: DpValue) {
    // Tracks interactions and animates towards the elevation of the latest one.
    fun animateElevation(enabled: Boolean, interactionSource: InteractionStream, composer: Composer, changed: Int): ValueState {
        val impl = composer as ComposerHandleImpl
        var remembered = impl.rememberedValue()
        val empty = Composer.Empty
        if (remembered === empty) {
            remembered = ObservableList()
            impl.updateRememberedValue(remembered)
        }
        val interactions = remembered as ObservableList
        // Bits 4-6 of changed describe interactionSource. When (changed and 0x70) is 0, the xor
        // gives 48 > 32, so impl.changed compares the source. A value of 0x20 means it is already
        // known to have changed. A value of 0x10 matches neither test, so the collector is kept.
        val sourceChanged = ((changed and 0x70) xor 0x30) > 32 && impl.changed(interactionSource) || (changed and 0x30) == 32
        var collector = impl.rememberedValue()
        if (sourceChanged || collector === empty) {
            collector = InteractionCollector(interactionSource, interactions, null)
            impl.updateRememberedValue(collector)
        }
        Effects.launchedEffect(impl, interactionSource, collector as Function2<*, *, *>)
        val interaction = interactions.lastOrNull() as InteractionEvent?
        val target = when {
            // The order sets priority: disabled beats everything, then press, hover and focus, and
            // no interaction falls back to the default elevation.
            !enabled -> this.disabledElevation
            interaction is PressEvent -> this.pressedElevation
            interaction is HoverEvent -> this.hoveredElevation
            interaction is FocusEvent -> this.focusedElevation
            else -> this.defaultElevation
        }
        var rememberedAnimation = impl.rememberedValue()
        if (rememberedAnimation === empty) {
            val created = AnimatedValue(target, Converters.DP)
            impl.updateRememberedValue(created)
            rememberedAnimation = created
        }
        val animatable = rememberedAnimation as AnimatedValue
        // The non-short-circuit or runs every check on each pass. enabled uses bits 1-3 and this
        // uses bits 7-9 of changed, decoded the same way as interactionSource.
        val restart = impl.changedInstance(animatable) or impl.changedFloat(target.value) or
            (((changed and 0xe) xor 6) > 4 && impl.changedBoolean(enabled) || (changed and 6) == 4) or
            (((changed and 0x380) xor 0x180) > 256 && impl.changed(this) || (changed and 0x180) == 256) or
            impl.changedInstance(interaction)
        var animator = impl.rememberedValue()
        if (restart || animator === empty) {
            animator = ElevationAnimator(animatable, target.value, enabled, this, interaction, null)
            impl.updateRememberedValue(animator)
        }
        // Keyed on target, so a new target relaunches the animator effect.
        Effects.launchedEffect(impl, target, animator as Function2<*, *, *>)
        return animatable.state
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ButtonElevation && this.defaultElevation == other.defaultElevation && this.pressedElevation == other.pressedElevation && this.focusedElevation == other.focusedElevation && this.hoveredElevation == other.hoveredElevation && this.disabledElevation == other.disabledElevation
    }

    override fun hashCode(): Int {
        return this.disabledElevation.value.hashCode() + HashUtils.mix(this.hoveredElevation.value, HashUtils.mix(this.focusedElevation.value, HashUtils.mix(this.pressedElevation.value, this.defaultElevation.value.hashCode() * 31, 31), 31), 31)
    }
}
