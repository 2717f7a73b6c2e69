/*
 * Modifier element describing a shadow through elevation, shape, clip and two colors. create wraps
 * this element in a ShadowLayerBlock inside a new LayerBlockNode. update gives an existing node a
 * fresh block and asks UiHelpers to refresh it. equals, hashCode, inspect and toString all cover
 * the same five properties.
 */
package unnamed

class ShadowGraphicsLayerElement(val elevation: Float, val shape: OutlineShape, val clip: Boolean, val ambientColor: Long, val spotColor: Long) : UiNodeElement() {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true;
        };
        if (other !is ShadowGraphicsLayerElement) {
            return false;
        };
        val element: ShadowGraphicsLayerElement = other;
        // Elevation is compared with DpValues.equal and the colors with ColorValues.equal; shape
        // uses its own equals.
        if (!DpValues.equal(this.elevation, element.elevation)) {
            return false;
        };
        if (this.shape != element.shape) {
            return false;
        };
        if (this.clip != element.clip) {
            return false;
        };
        if (!ColorValues.equal(this.ambientColor, element.ambientColor)) {
            return false;
        };
        if (!ColorValues.equal(this.spotColor, element.spotColor)) {
            return false;
        };
        return true;
    }

    override fun create(): UiNode {
        return LayerBlockNode(ShadowLayerBlock(this));
    }

    /**
     * Combines elevation, shape, clip, ambient color and spot color in that order, with a
     * multiplier of 31 at each step.
     */
    override fun hashCode(): Int {
        val i: Int = this.elevation.hashCode() * 31;
        val withClip: Int = OutlinedHelpers.hashBoolean((this.shape.hashCode() + i) * 31, 31, this.clip);
        val withAmbient: Int = HashSteps.hashLong(withClip, 31, this.ambientColor);
        return this.spotColor.hashCode() + withAmbient;
    }

    override fun inspect(info: InspectorData) {
        info.name = "shadow";
        val properties = info.properties;
        // Each property is recorded under the name of its constructor parameter.
        properties.set(DpValues.box(this.elevation), "elevation");
        properties.set(this.shape, "shape");
        properties.set(java.lang.Boolean.valueOf(this.clip), "clip");
        properties.set(ColorValues.box(this.ambientColor), "ambientColor");
        properties.set(ColorValues.box(this.spotColor), "spotColor");
    }

    override fun update(node: UiNode) {
        val layerNode: LayerBlockNode = node as LayerBlockNode;
        // A new block is built from this element on every update instead of changing the old one.
        layerNode.layerBlock = ShadowLayerBlock(this);
        UiHelpers.refreshLayerBlock(layerNode, layerNode.layerBlock);
    }

    override fun toString(): String {
        val sb: java.lang.StringBuilder = java.lang.StringBuilder("ShadowGraphicsLayerElement(elevation=");
        // Appends the elevation formatted as dp, followed by the next label.
        FloatAppender.appendDp(this.elevation, sb, ", shape=");
        sb.append(this.shape);
        sb.append(", clip=");
        sb.append(this.clip);
        sb.append(", ambientColor=");
        OutlinedHelpers.appendColor(this.ambientColor, ", spotColor=", sb);
        return sb.append(ColorValues.describe(this.spotColor)).append(')').toString();
    }
}
