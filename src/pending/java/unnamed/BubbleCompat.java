/*
 * Holds bubble settings for a notification and converts them to and from the platform
 * Notification.BubbleMetadata. A bubble is backed either by a shortcut id or by a pending intent
 * plus icon, and Builder requires one of these forms before it creates an instance. Api30Impl uses
 * the shortcut form whenever a shortcut id is present. Api29Impl handles only the intent form and
 * returns null otherwise. Flags form a bit set where 1 means auto-expand and 2 means suppress the
 * notification.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Icon;
import android.text.TextUtils;

import androidx.core.graphics.drawable.IconCompat;

/**
 * Configurable metadata for a notification bubble, convertible to and from
 * {@link android.app.Notification.BubbleMetadata}.
 */
public final class BubbleCompat {

    public final PendingIntent intent;
    public final IconCompat icon;
    /**
     * Desired height; 0 means unset, and the platform builder is then not given a height.
     */
    public final int desiredHeight;
    /**
     * Resource id for the desired height; 0 means unset. Instances read from platform metadata
     * have at most one of this and desiredHeight nonzero.
     */
    public final int desiredHeightResId;
    public final PendingIntent deleteIntent;
    /**
     * Bit set: 1 auto-expands, 2 suppresses the notification. It is not final because
     * Builder.build assigns it again after construction.
     */
    public int flags;
    /**
     * When non-null, Api30Impl constructs the platform builder from this id alone, without intent
     * or icon.
     */
    public final String shortcutId;

    /**
     * Constructor that Builder.build calls; it forwards every argument except the trailing int to
     * the private constructor.
     */
    public BubbleCompat(PendingIntent intent, PendingIntent deleteIntent, IconCompat icon, int desiredHeight,
            int desiredHeightResId, int flags, String shortcutId, int ignored) {
        this(intent, deleteIntent, icon, desiredHeight, desiredHeightResId, flags, shortcutId);
    }

    private BubbleCompat(PendingIntent intent, PendingIntent deleteIntent, IconCompat icon, int desiredHeight,
            int desiredHeightResId, int flags, String shortcutId) {
        this.intent = intent;
        this.icon = icon;
        this.desiredHeight = desiredHeight;
        this.desiredHeightResId = desiredHeightResId;
        this.deleteIntent = deleteIntent;
        this.flags = flags;
        this.shortcutId = shortcutId;
    }

    /**
     * Conversions between {@link BubbleCompat} and the platform bubble metadata, with shortcut support.
     */
    public static class Api30Impl {
        private Api30Impl() {
        }

        /**
         * Converts BubbleCompat into Notification.BubbleMetadata.
         */
        public static Notification.BubbleMetadata toBubbleMetadata(BubbleCompat bubble) {
            // Null input gives null output rather than an exception.
            if (bubble == null) {
                return null;
            }
            Notification.BubbleMetadata.Builder b;
            // The shortcut id takes precedence: when it is set, intent and icon are not given to
            // the platform builder.
            if (bubble.shortcutId != null) {
                b = new Notification.BubbleMetadata.Builder(bubble.shortcutId);
            } else {
                // Builder.build requires a non-null intent and icon when no shortcut id is set, so
                // instances it creates reach this line with both present.
                b = new Notification.BubbleMetadata.Builder(bubble.intent, bubble.icon.e(null));
            }
            // Bits 1 and 2 become the two booleans. For example, flags 3 sets both auto-expand and
            // suppression, while flags 2 sets only suppression.
            b.setDeleteIntent(bubble.deleteIntent)
                    .setAutoExpandBubble((bubble.flags & 1) != 0)
                    .setSuppressNotification((bubble.flags & 2) != 0);
            // Zero heights are treated as unset and skipped, so only nonzero values reach the
            // platform builder.
            if (bubble.desiredHeight != 0) {
                b.setDesiredHeight(bubble.desiredHeight);
            }
            if (bubble.desiredHeightResId != 0) {
                b.setDesiredHeightResId(bubble.desiredHeightResId);
            }
            return b.build();
        }

        /**
         * Converts Notification.BubbleMetadata into BubbleCompat.
         */
        public static BubbleCompat fromBubbleMetadata(Notification.BubbleMetadata metadata) {
            if (metadata == null) {
                return null;
            }
            Builder b;
            // Shortcut-backed metadata becomes a shortcut builder. Otherwise the intent and
            // wrapped icon go to the intent builder, whose constructor rejects either being null.
            if (metadata.getShortcutId() != null) {
                b = new Builder(metadata.getShortcutId());
            } else {
                PendingIntent intent = metadata.getIntent();
                Icon icon = metadata.getIcon();
                PorterDuff.Mode tintMode = IconCompat.k;
                b = new Builder(intent, IconCompat.a.a(icon));
            }

            // Copies the booleans back into flag bits: auto-expand to bit 1, suppression to bit 2.
            b.setFlag(1, metadata.getAutoExpandBubble());
            b.deleteIntent = metadata.getDeleteIntent();
            b.setFlag(2, metadata.isNotificationSuppressed());
            // Each nonzero height value clears the other, so the two are mutually exclusive.
            // Because the resource id is checked second, it wins when both are set: height 200
            // with resource id 5 yields height 0 and resource id 5. Math.max turns a negative
            // height into 0.
            if (metadata.getDesiredHeight() != 0) {
                b.desiredHeight = Math.max(metadata.getDesiredHeight(), 0);
                b.desiredHeightResId = 0;
            }
            if (metadata.getDesiredHeightResId() != 0) {
                b.desiredHeightResId = metadata.getDesiredHeightResId();
                b.desiredHeight = 0;
            }
            return b.build();
        }
    }

    /**
     * Conversions between {@link BubbleCompat} and the platform bubble metadata, without shortcuts.
     */
    public static class Api29Impl {
        private Api29Impl() {
        }

        /**
         * Converts BubbleCompat into Notification.BubbleMetadata.
         */
        public static Notification.BubbleMetadata toBubbleMetadata(BubbleCompat bubble) {
            // A bubble with no intent, such as a shortcut-only one, has no representation on this
            // path, so it yields null.
            if (bubble != null && bubble.intent != null) {
                Notification.BubbleMetadata.Builder b = new Notification.BubbleMetadata.Builder()
                        .setIcon(bubble.icon.e(null))
                        .setIntent(bubble.intent)
                        .setDeleteIntent(bubble.deleteIntent)
                        .setAutoExpandBubble((bubble.flags & 1) != 0)
                        .setSuppressNotification((bubble.flags & 2) != 0);
                if (bubble.desiredHeight != 0) {
                    b.setDesiredHeight(bubble.desiredHeight);
                }
                if (bubble.desiredHeightResId != 0) {
                    b.setDesiredHeightResId(bubble.desiredHeightResId);
                }
                return b.build();
            } else {
                // Without a pending intent there is nothing to convert
                return null;
            }
        }

        /**
         * Converts Notification.BubbleMetadata into BubbleCompat.
         */
        public static BubbleCompat fromBubbleMetadata(Notification.BubbleMetadata metadata) {
            // Shortcut-backed metadata without an intent returns null here, because this path has
            // no shortcut form.
            if (metadata == null || metadata.getIntent() == null) {
                return null;
            }
            PendingIntent intent = metadata.getIntent();
            Icon icon = metadata.getIcon();
            PorterDuff.Mode tintMode = IconCompat.k;
            Builder b = new Builder(intent, IconCompat.a.a(icon));
            b.setFlag(1, metadata.getAutoExpandBubble());
            b.deleteIntent = metadata.getDeleteIntent();
            b.setFlag(2, metadata.isNotificationSuppressed());
            // Same exclusivity rule as in Api30Impl: the resource id, checked last, wins when both
            // values are nonzero.
            if (metadata.getDesiredHeight() != 0) {
                b.desiredHeight = Math.max(metadata.getDesiredHeight(), 0);
                b.desiredHeightResId = 0;
            }
            if (metadata.getDesiredHeightResId() != 0) {
                b.desiredHeightResId = metadata.getDesiredHeightResId();
                b.desiredHeight = 0;
            }
            return b.build();
        }
    }

    /**
     * Builder that creates a {@link BubbleCompat} metadata instance.
     */
    public static final class Builder {
        /**
         * The fields are public; the fromBubbleMetadata methods assign deleteIntent and the
         * heights on them directly.
         */
        public PendingIntent intent;
        public IconCompat icon;
        public int desiredHeight;
        public int desiredHeightResId;
        public PendingIntent deleteIntent;
        public int flags;
        public String shortcutId;

        /**
         * Creates a builder for a bubble.
         *
         * @param intent the pending intent to populate the bubble
         * @param icon   icon that will be displayed for this bubble
         */
        public Builder(PendingIntent intent, IconCompat icon) {
            // Failures are reported through Checks.fail. The throw null that follows means
            // construction never completes, even if that call returns.
            if (intent == null) {
                Checks.fail("Bubble requires non-null pending intent");
                throw null;
            }
            if (icon == null) {
                Checks.fail("Bubbles require non-null icon");
                throw null;
            }
            this.intent = intent;
            this.icon = icon;
        }

        /**
         * Creates a builder for a bubble that points to a shortcut.
         *
         * @param shortcutId the shortcut id of the shortcut associated with this bubble
         */
        public Builder(String shortcutId) {
            // TextUtils.isEmpty rejects both a null id and an empty one.
            if (TextUtils.isEmpty(shortcutId)) {
                Checks.fail("Bubble requires a non-null shortcut id");
                throw null;
            }
            this.shortcutId = shortcutId;
        }

        /**
         * Creates a builder for a bubble.
         */
        @Deprecated
        public Builder() {
        }

        /**
         * Sets or clears a flag: 1 auto-expands the bubble, 2 suppresses the notification.
         */
        public final void setFlag(int mask, boolean value) {
            // Sets or clears only the masked bits. For example, starting from flags 1, setFlag(2,
            // true) gives 3, and then setFlag(1, false) gives 2.
            if (value) {
                flags = flags | mask;
            } else {
                flags = flags & ~mask;
            }
        }

        /**
         * Creates a {@link BubbleCompat} with the supplied information, or null if it is incomplete.
         */
        public final BubbleCompat build() {
            // A shortcut id alone is enough; without one, both an intent and an icon are needed.
            // If Checks.fail returns, build yields null instead of throwing.
            if (shortcutId == null && intent == null) {
                Checks.fail("Must supply pending intent or shortcut to bubble");
                return null;
            } else if (shortcutId == null && icon == null) {
                Checks.fail("Must supply an icon or shortcut for the bubble");
                return null;
            }
            BubbleCompat bubble =
                    new BubbleCompat(intent, deleteIntent, icon, desiredHeight,
                            desiredHeightResId, flags, shortcutId, 0);
            bubble.flags = flags;
            return bubble;
        }
    }
}
