/*
 * Builds a cache draw node from a ShadowNodeDrawBlock bound to this node and a CacheStrategy. It
 * passes that node to j1 in init and keeps it as cache. E0 and Y0 always return false, and r hands
 * the draw scope and shadowElevation to ColorTokens3.k.
 */
package unnamed

import androidx.compose.ui.unit.Dp

public class ShadowNode(borderWidth: Dp, brush: Brush2, shape: RequestFactory3) :
  vy5(),
  ToggleInterface {
  @JvmField
  public var delegate: DelegatingNodeHolder? = null
  public var borderWidth: Dp = borderWidth
  @JvmField
  public var brush: Brush2 = brush
  @JvmField
  public var shadowElevation: RequestFactory3 = shape
  @JvmField
  public final val cache: CacheDrawHandle

  init {
    val drawBlock = ShadowNodeDrawBlock(this, 0)
    val cacheDrawModifierNode = CacheStrategy()
    val drawNode = CacheDrawNode(cacheDrawModifierNode, drawBlock)
    this.j1(drawNode)
    this.cache = drawNode
  }

  public override fun E0(): Boolean {
    return false
  }

  public override fun Y0(): Boolean {
    return false
  }

  public override fun r(drawScope: AnnotatedStringBuilder) {
    ColorTokens3.k(drawScope, this.shadowElevation)
  }
}
