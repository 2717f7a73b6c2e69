/*
 * Holds two shared static instances: a zzv built from a single newline string, and a default
 * EntryValueComparator.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_common.zzv;

public abstract class LineDelimiters {
    public static final zzv NEWLINE_JOINER = zzv.zza("\n");
    public static final EntryValueComparator lineHelper = new EntryValueComparator();
}
