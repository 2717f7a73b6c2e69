/*
 * Builds recognized-text objects from the source objects, mapping each bounding box and corner
 * point through an optional Matrix. TextBlock keeps the text and a list of children, while
 * TextBase copies and transforms the geometry. Line, Element2, Word and Symbol pass their fields
 * to TextBase in the order text, box, points, language, matrix. They then convert nested items
 * with mapper objects through zzbu.zza.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;

import com.google.android.gms.internal.mlkit_vision_text_common.zzbu;
import com.google.android.gms.internal.mlkit_vision_text_common.zzuz;
import com.google.android.gms.internal.mlkit_vision_text_common.zzvb;
import com.google.android.gms.internal.mlkit_vision_text_common.zzvd;
import com.google.android.gms.internal.mlkit_vision_text_common.zzvf;
import com.google.android.gms.internal.mlkit_vision_text_common.zzvj;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TextBlock {
    public final ArrayList children;
    public final String text;

    public TextBlock(final String value, final List children) {
        // Copies the given list, so later changes to the caller's list do not reach this block.
        this.children = new ArrayList();
        this.children.addAll(children);
        this.text = value;
    }

    public final List getChildren() {
        // Gives a read-only view of the internal list that reflects its current contents.
        return Collections.unmodifiableList((List<?>) this.children);
    }

    public TextBlock(final zzvf source, final Matrix matrix) {
        this.children = new ArrayList();
        this.text = source.zza();
        // Each item of source.zzb() is converted by a MatrixConverter holding the same matrix.
        this.children.addAll(zzbu.zza(source.zzb(), new MatrixConverter(matrix)));
    }

    public static class TextBase {
        public final Rect boundingBox;
        public final String language;
        public final String text;

        public TextBase(final String text, final Rect rect, final List list, final String language, final Matrix matrix) {
            this.text = text;
            // Copies rect, so the caller's Rect is not modified by the mapping below.
            final Rect boundingBox = new Rect(rect);
            if (matrix != null) {
                final RectF rectF = new RectF(boundingBox);
                matrix.mapRect(rectF);
                // Casting truncates toward zero: a mapped left edge of 12.7 becomes 12, and -0.5
                // becomes 0.
                boundingBox.set((int) rectF.left, (int) rectF.top, (int) rectF.right, (int) rectF.bottom);
            }
            this.boundingBox = boundingBox;
            final Point[] array = new Point[list.size()];
            for (int i = 0; i < list.size(); ++i) {
                // Each point is copied first, so the mapping edits only these copies.
                array[i] = new Point((Point) list.get(i));
            }
            if (matrix != null) {
                // Flattens n points into 2n floats laid out as x0, y0, x1, y1, which is the layout
                // Matrix.mapPoints works on.
                final float[] array2 = new float[array.length + array.length];
                for (int length = array.length, j = 0; j < length; ++j) {
                    final Point point = array[j];
                    array2[j + j] = (float) point.x;
                    array2[j + j + 1] = (float) point.y;
                }
                matrix.mapPoints(array2);
                for (int length2 = array.length, k = 0; k < length2; ++k) {
                    final Point point2 = array[k];
                    // Writes back truncated values: (3, 3) under a 1.5 scale maps to (4.5, 4.5)
                    // and is stored as (4, 4).
                    point2.set((int) array2[k + k], (int) array2[k + k + 1]);
                }
            }
            this.language = language;
        }

        public final Rect getBoundingBox() {
            return this.boundingBox;
        }
    }

    public static class Symbol extends TextBase {
        public Symbol(final zzvj source, final Matrix matrix) {
            // Passes an empty language instead of reading one from the source.
            super(source.zzd(), source.zzc(), source.zze(), "", matrix);
            source.zzb();
            source.zza();
        }
    }

    public static class Line extends TextBase {
        public final List words;

        public Line(final String s, final Rect rect, final List list, final String s2, final Matrix matrix, final List words) {
            super(s, rect, list, s2, matrix);
            this.words = words;
        }

        public Line(final zzuz source, final Matrix matrix) {
            super(source.zzc(), source.zza(), source.zzd(), source.zzb(), matrix);
            // Words are converted by a WordMapper holding the same matrix.
            this.words = zzbu.zza(source.zze(), new WordMapper(matrix));
        }
    }

    public static class Element2 extends TextBase {
        public final List symbols;

        public Element2(final String s, final Rect rect, final List list, final String s2, final Matrix matrix, final float n, final float n2, final List symbols) {
            super(s, rect, list, s2, matrix);
            this.symbols = symbols;
        }

        public Element2(final zzvb source, final Matrix matrix) {
            super(source.zze(), source.zzc(), source.zzf(), source.zzd(), matrix);
            source.zzb();
            source.zza();
            List list;
            // A null list from zzg is replaced by an empty one before mapping.
            if ((list = source.zzg()) == null) {
                list = new ArrayList();
            }
            this.symbols = zzbu.zza(list, new ElementSymbolMapper(matrix));
        }
    }

    public static class Word extends TextBase {
        public final List symbols;

        public Word(final String s, final Rect rect, final List list, final String s2, final Matrix matrix, final List symbols, final float n, final float n2) {
            super(s, rect, list, s2, matrix);
            this.symbols = symbols;
        }

        public Word(final zzvd source, final Matrix matrix, final float n, final float n2) {
            super(source.zze(), source.zzc(), source.zzf(), source.zzd(), matrix);
            this.symbols = zzbu.zza(source.zzg(), new WordSymbolMapper(matrix));
        }
    }
}
