/*
 * Keeps a corner size as a fixed Dp; the float comes from the density object alone, and the Long
 * size argument is ignored.
 */
package unnamed

import androidx.compose.ui.unit.Dp

public data class FixedCornerSize(public val size: Dp) : an4, xr9 {
  public override fun b(density: u06, size: Long): Float {
    return density.S(this.size);
  }

  public override fun toString(): String {
    return "CornerSize(size = ${this.size.value}.dp)";
  }
}
