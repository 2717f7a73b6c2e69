/*
 * Applies the platform's decorated custom-view notification style. apply sets a fresh
 * Notification.DecoratedCustomViewStyle on the wrapped builder. getStyleId reports the compat
 * class name as the style's identifier.
 */
package unnamed;

import android.app.Notification;

public class DecoratedCustomViewStyleCompat extends NotificationStyle {
    public static class DecoratedCustomViewStyleApi {
        private DecoratedCustomViewStyleApi() {
        }

        public static Notification.Style create() {
            return new Notification.DecoratedCustomViewStyle();
        }
    }

    @Override // unnamed.NotificationStyle
    public final void apply(NotificationBuilderAccessor builderAccessor) {
        builderAccessor.builder.setStyle(DecoratedCustomViewStyleApi.create());
    }

    @Override // unnamed.NotificationStyle
    public final String getStyleId() {
        return "androidx.core.app.NotificationCompat$DecoratedCustomViewStyle";
    }
}
