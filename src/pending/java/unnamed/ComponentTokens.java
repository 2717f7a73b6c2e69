/*
 * Fixed design tokens (color roles, opacities, shapes and sizes) exposed as static constants on a
 * singleton holder that cannot be instantiated. Several fields do not get their own value but copy
 * another token, so one role feeds several uses. For example, onSurfaceColor flows into
 * disabledContentColor, then hoveredStateColor, then disabledIconColor, so all three resolve to
 * ColorRole.OnSurface. Likewise, containerHighestColor supplies both disabledContainerColor and
 * disabledSurfaceColor.
 */
package unnamed;

public final class ComponentTokens {
   public static final ComponentTokens INSTANCE = new ComponentTokens();
   public static final ColorRole surfaceColor = ColorRole.Surface;
   public static final float surfaceOpacity;
   public static final ColorRole onSurfaceColor;
   public static final float disabledContentOpacity;
   public static final ColorRole disabledContentColor;
   public static final float hoveredStateOpacity;
   public static final ColorRole hoveredStateColor;
   public static final float disabledIconOpacity;
   public static final ColorRole containerHighestColor;
   public static final float disabledContainerOpacity;
   public static final ColorRole disabledContainerColor;
   public static final ColorRole disabledIconColor;
   public static final ShapeToken cornerFullShape;
   public static final float cornerRadiusLarge;
   public static final float iconSize;
   public static final ColorRole onPrimaryContainerColor;
   public static final float heightLarge;
   public static final float heightMedium;
   public static final float borderWidth;
   public static final ShapeToken shape;
   public static final float containerSize;
   public static final ColorRole outlineColor;
   public static final float paddingSmall;
   public static final ColorRole disabledSurfaceColor;

   static {
      surfaceOpacity = 1.0F;
      onSurfaceColor = ColorRole.OnSurface;
      disabledContentOpacity = 0.38F;
      // Each copying assignment must stay below the assignment of the field it reads; otherwise it
      // would read that field before it is set.
      disabledContentColor = onSurfaceColor;
      hoveredStateOpacity = 0.12F;
      hoveredStateColor = disabledContentColor;
      disabledIconOpacity = 0.38F;
      containerHighestColor = ColorRole.SurfaceContainerHighest;
      disabledContainerOpacity = 0.38F;
      // disabledContainerColor and, through it, disabledSurfaceColor both resolve to
      // ColorRole.SurfaceContainerHighest.
      disabledContainerColor = containerHighestColor;
      disabledIconColor = hoveredStateColor;
      cornerFullShape = ShapeToken.CornerFull;
      cornerRadiusLarge = 28.0F;
      ColorRole onPrimaryColor = ColorRole.OnPrimary;
      iconSize = 24.0F;
      onPrimaryContainerColor = ColorRole.OnPrimaryContainer;
      ColorRole primaryColor = ColorRole.Primary;
      heightLarge = 40.0F;
      heightMedium = 32.0F;
      borderWidth = 2.0F;
      // shape reuses the full-corner shape token rather than a distinct shape.
      shape = cornerFullShape;
      containerSize = 52.0F;
      outlineColor = ColorRole.Outline;
      paddingSmall = 16.0F;
      disabledSurfaceColor = disabledContainerColor;
   }

   private ComponentTokens() {
   }
}
