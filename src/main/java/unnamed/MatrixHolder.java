/*
 * Abstract base that only carries a mutable Android graphics Matrix.
 */
package unnamed;

import android.graphics.Matrix;

public abstract class MatrixHolder {
    public Matrix matrix;
}
