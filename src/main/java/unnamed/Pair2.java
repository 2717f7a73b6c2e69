/*
 * Holds two values as an immutable pair compared by value, so pairs can be used as map keys or set
 * members; create builds one from a title and an icon drawable.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import java.util.Objects;

public class Pair2 {
    public final Object first ;
    public final Object second;

    public Pair2(Object first, Object second) {
        this.first=first;
        this.second=second;
    }


    public static Pair2 create(CharSequence title, Drawable iconDrawable) {
        return new Pair2(title,iconDrawable);
    }


    @Override
    public final boolean equals(Object obj) {
        if(!(obj instanceof Pair2)) return false;
        Pair2 pair = (Pair2) obj;
        return Objects.equals(pair.first,first)&&Objects.equals(pair.second,second);
    }

    @Override
    public final int hashCode() {
        // Nulls count as 0 and the two hashes are XORed, so (a, b) and (b, a) hash alike, and a
        // pair of two equal values hashes to 0.
        return (first==null?0:first.hashCode())^(second==null?0:second.hashCode());
    }

    @Override
    public final String toString() {
        return "Pair{"+first+" "+second+"}";
    }
}
