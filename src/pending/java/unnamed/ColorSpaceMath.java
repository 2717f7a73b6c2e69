/*
 * Provides 3x3 float matrix helpers that store matrices in column-major order, where element (row
 * r, column c) sits at index c*3+r. It uses them to adapt a colour space to a new white point with
 * a von Kries-style transform. It also chooses the conversion object between two colour spaces.
 */
package unnamed;

public abstract class ColorSpaceMath {
   /**
    * Only models matching ov3.c are adapted, and only when their white point differs from the
    * target. Otherwise the input is returned as is. The new utf gets the adaptation matrix
    * multiplied with rgb.i, together with the target white point.
    */
   public static zv3 adaptTo(zv3 color, j9k targetWhitePoint) {
      df adaptation = df.c;
      long model = color.b;
      if (ov3.a(model, ov3.c)) {
         utf rgb = (utf)color;
         j9k sourceWhitePoint = rgb.d;
         if (!isSameWhitePoint(sourceWhitePoint, targetWhitePoint)) {
            float[] target = targetWhitePoint.a();
            // Passes the arrays returned by a() to computeAdaptation, which overwrites them in
            // place.
            float[] transform = multiply3x3(computeAdaptation(adaptation.a, sourceWhitePoint.a(), target), rgb.i);
            return new utf(rgb, transform, targetWhitePoint);
         }
      }

      return color;
   }

   /**
    * The same instance on both sides gives an xd4 with intent flf.c. Two ov3.c models give the
    * yd4.b variant, and any other pair gives a plain yd4.
    */
   public static final yd4 transitionBetween(final zv3 source, final zv3 destination) {
      if (source == destination) {
         int intent = flf.c;
         return new xd4(source, intent);
      }
      long rgbModel = ov3.c;
      if (ov3.a(source.b, rgbModel) && ov3.a(destination.b, rgbModel)) {
         return new yd4.b((utf)source, (utf)destination, 0, null);
      }
      return new yd4(source, destination, 0, null);
   }

   /**
    * Computes diag(vector)·matrix by scaling row r of the matrix by vector[r]. Indices 0, 3 and 6
    * form row 0, so all three are multiplied by vector[0].
    */
   public static final float[] diagMultiply(final float[] vector, final float[] matrix) {
      return new float[]{matrix[0] * vector[0], matrix[1] * vector[1], matrix[2] * vector[2], matrix[3] * vector[0], matrix[4] * vector[1], matrix[5] * vector[2], matrix[6] * vector[0], matrix[7] * vector[1], matrix[8] * vector[2]};
   }

   /**
    * Inverts by the adjugate: each entry is a cofactor divided by the determinant, which is
    * expanded along the first column. A singular matrix divides by zero and yields infinite or NaN
    * entries instead of throwing.
    */
   public static final float[] invert3x3(final float[] mtx) {
      float m0 = mtx[0];
      float m3 = mtx[3];
      float m6 = mtx[6];
      float m1 = mtx[1];
      float m4 = mtx[4];
      float m7 = mtx[7];
      float m2 = mtx[2];
      float m5 = mtx[5];
      float m8 = mtx[8];
      float cofactor0 = m4 * m8 - m7 * m5;
      float cofactor1 = m7 * m2 - m1 * m8;
      float cofactor2 = m1 * m5 - m4 * m2;
      float determinant = m6 * cofactor2 + (m3 * cofactor1 + m0 * cofactor0);
      float[] inverse = new float[mtx.length];
      inverse[0] = cofactor0 / determinant;
      inverse[1] = cofactor1 / determinant;
      inverse[2] = cofactor2 / determinant;
      inverse[3] = (m6 * m5 - m3 * m8) / determinant;
      inverse[4] = (m8 * m0 - m6 * m2) / determinant;
      inverse[5] = (m2 * m3 - m5 * m0) / determinant;
      inverse[6] = (m3 * m7 - m6 * m4) / determinant;
      inverse[7] = (m6 * m1 - m7 * m0) / determinant;
      inverse[8] = (m0 * m4 - m3 * m1) / determinant;
      return inverse;
   }

   /**
    * Treats two white points as equal when they are the same object or when fields a and b each
    * differ by less than 0.001. For example, 0.3127 and 0.3130 differ by 0.0003 and count as the
    * same.
    */
   public static final boolean isSameWhitePoint(final j9k first, final j9k second) {
      if (first == second) {
         return true;
      }
      return Math.abs(first.a - second.a) < 0.001F && Math.abs(first.b - second.b) < 0.001F;
   }

   /**
    * Returns the product lhs·rhs. If either array holds fewer than nine entries, it returns a new
    * all-zero 3x3 array instead of failing.
    */
   public static final float[] multiply3x3(final float[] lhs, final float[] rhs) {
      float[] empty = new float[9];
      return lhs.length >= 9 && rhs.length >= 9 ? new float[]{lhs[0] * rhs[0] + lhs[3] * rhs[1] + lhs[6] * rhs[2], lhs[1] * rhs[0] + lhs[4] * rhs[1] + lhs[7] * rhs[2], lhs[2] * rhs[0] + lhs[5] * rhs[1] + lhs[8] * rhs[2], lhs[0] * rhs[3] + lhs[3] * rhs[4] + lhs[6] * rhs[5], lhs[1] * rhs[3] + lhs[4] * rhs[4] + lhs[7] * rhs[5], lhs[2] * rhs[3] + lhs[5] * rhs[4] + lhs[8] * rhs[5], lhs[0] * rhs[6] + lhs[3] * rhs[7] + lhs[6] * rhs[8], lhs[1] * rhs[6] + lhs[4] * rhs[7] + lhs[7] * rhs[8], lhs[2] * rhs[6] + lhs[5] * rhs[7] + lhs[8] * rhs[8]} : empty;
   }

   /**
    * Multiplies matrix·vector in place and returns the same array, so the caller's vector is
    * overwritten. Too-short inputs are returned unchanged.
    */
   public static final float[] transformVector(final float[] matrix, final float[] vector) {
      if (matrix.length >= 9 && vector.length >= 3) {
         float x = vector[0];
         float y = vector[1];
         float z = vector[2];
         vector[0] = matrix[0] * x + matrix[3] * y + matrix[6] * z;
         vector[1] = matrix[1] * x + matrix[4] * y + matrix[7] * z;
         vector[2] = matrix[2] * x + matrix[5] * y + matrix[8] * z;
      }

      return vector;
   }

   /**
    * Builds inverse(m)·diag(d/s)·m, where s and d are the illuminants transformed by m. Both
    * illuminant arrays are modified. Example: with m the identity, s=(1,1,1) and d=(2,1,0.5) give
    * diag(2,1,0.5).
    */
   public static final float[] computeAdaptation(final float[] m, final float[] sourceIlluminant, final float[] destinationIlluminant) {
      transformVector(m, sourceIlluminant);
      transformVector(m, destinationIlluminant);
      float[] ratios = new float[]{destinationIlluminant[0] / sourceIlluminant[0], destinationIlluminant[1] / sourceIlluminant[1], destinationIlluminant[2] / sourceIlluminant[2]};
      return multiply3x3(invert3x3(m), diagMultiply(ratios, m));
   }
}
