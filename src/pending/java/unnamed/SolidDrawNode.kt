/*
 * A draw node that builds a ShapePainter from its source and style on the first draw and reuses it
 * after that. L0 drops the painter and requests a redraw, so the next draw builds a new one.
 */
package unnamed

internal class SolidDrawNode(
    var source: RequestFactory3,
    var style: ksg,
    ) : ymc(),
        LayoutAwareModifier,
        sfd {

        private var painter: ShapePainter? = null

        override fun B(info: LayoutInfo) {
            val current = painter ?: ShapePainter(
                source = source,
                style = style,
                context = requireOwner().provider() as OwnerContext,
            ).also { painter = it }
            current.draw(info, info.layer.getSize(), 1f, null)
            info.release()
        }

        override fun L0() {
            painter = null
            requestRedraw()
        }

        override fun equals(other: Any?): Boolean =
            when {
                this === other -> true
                other !is SolidDrawNode -> false
                source != other.source -> false
                style != other.style -> false
                else -> true
            }

        /**
         * Combines the same two fields that equals compares, so equal nodes share a hash code.
         */
        override fun hashCode(): Int =
            31 * source.hashCode() + style.hashCode()
    }
