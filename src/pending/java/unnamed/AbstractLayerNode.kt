/*
 * Base node for ripple-style drawing. It draws the node's content, then the optional state layer,
 * then whatever effects the subclass draws. onAttach launches a collector coroutine in the node's
 * scope. onRemeasured turns the measured size into a pixel radius and replays any interactions
 * waiting in pendingInteractions. handleInteraction turns each interaction into a startEffect or
 * endEffect call on the subclass, using the size and radius stored by the last remeasure.
 */
package unnamed

abstract class AbstractLayerNode(
    val interactionSource: InteractionSourceRef,
    val bounded: Boolean,
    val radius: Float,
    val color: ColorSource,
    val rippleAlpha: () -> RippleAlphaValue
) : UiNode(), DrawNode, NodeCapability, RemeasureNode {

    /**
     * Drawn between the content and the effects, but only while non-null.
     */
    var stateLayer: StateLayer? = null;
    /**
     * Stays 0 until the first onRemeasured, so effects started before then get a zero radius.
     */
    var targetRadius: Float = 0.0f;
    /**
     * Set to true on each remeasure; nothing shown here sets it back to false.
     */
    var hasValidSize: Boolean = false;
    /**
     * The measured size packed into a Long by IntSizeMath.toSize, read back through SizeMath.width
     * and height.
     */
    var rippleSize: Long = 0;
    val pendingInteractions: ItemBuffer = ItemBuffer();

    override fun draw(scope: DrawContentScope) {
        scope.drawContent();
        val layer = this.stateLayer;
        if (layer != null) {
            layer.drawStateLayer(scope, this.targetRadius, this.color.current());
        }
        drawEffects(scope);
    }

    /**
     * Returns false, so the node opts out of automatic invalidation.
     */
    override fun shouldAutoInvalidate(): Boolean {
        return false;
    }

    override fun onAttach() {
        RuntimeHelpers.launch(this.coroutineScope(), null, null, AttachCollector(this, null), 3);
    }

    override fun onRemeasured(size: Long) {
        this.hasValidSize = true;
        val density = RuntimeHelpers.requireLayoutNode(this).density;
        this.rippleSize = IntSizeMath.toSize(size);
        val radiusDp = this.radius;
        val computedRadius: Float;
        if (radiusDp.isNaN()) {
            // No explicit radius: use half the diagonal of the node
            val currentSize: Long = this.rippleSize;
            val width: Float = SizeMath.width(currentSize);
            val height: Float = SizeMath.height(currentSize);
            val widthBits: Long = java.lang.Float.floatToRawIntBits(width).toLong();
            // Width goes in the high 32 bits and height in the low 32 bits, giving an offset whose
            // distance from the origin is the diagonal. For example, 60x80 px gives a diagonal of
            // 100 and a radius of 50.
            var halfDiagonal: Float = OffsetMath.distance(((java.lang.Float.floatToRawIntBits(height).toLong()) and 0xffffffffL) or (widthBits shl 32)) / 2.0f;
            // Bounded ripples get RippleDefaults.boundedExtra, converted to pixels with the node's
            // density, added to the half diagonal.
            if (this.bounded) {
                halfDiagonal += density.toPx(RippleDefaults.boundedExtra);
            }
            computedRadius = halfDiagonal;
        } else {
            // An explicit radius is treated as dp and converted to pixels with the layout node's
            // density.
            computedRadius = density.toPx(radiusDp);
        }
        this.targetRadius = computedRadius;
        val buffer: ItemBuffer = this.pendingInteractions;
        val content = buffer.content;
        val count: Int = buffer.size;
        // Replays buffered events in order with the new size and radius. The buffer is cleared
        // afterwards, so each event is handled only once.
        for (index in 0 until count) {
            this.handleInteraction(content[index] as InteractionEvent);
        }
        buffer.clear();
    }

    abstract fun startEffect(interaction: InteractionStart, size: Long, radius: Float);

    abstract fun drawEffects(scope: DrawContentScope);

    /**
     * A start uses the current rippleSize and targetRadius. An end and an abort both call
     * endEffect. Any other interaction type is ignored.
     */
    fun handleInteraction(interaction: InteractionEvent) {
        if (interaction is InteractionStart) {
            this.startEffect(interaction, this.rippleSize, this.targetRadius);
        } else {
            if (interaction is InteractionEnd) {
                this.endEffect();
            } else {
                if (interaction is InteractionAbort) {
                    this.endEffect();
                }
            }
        }
    }

    abstract fun endEffect();
}
