/*
 * Inflates a list-item layout into a FrameLayout and binds its icon, text and trailing views to
 * final fields. inflate adds the inflated view to the parent, then looks up six child views in a
 * fixed order. The first missing view stops the search and is reported by resource name; a binding
 * is built only when all six are found.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ListItemBinding implements LayoutBinding {
    private ListItemBinding(

            LinearLayout rootView,
            ImageView icon,
            TextView title,
            TextView subtitle,
            ImageView trailingIcon,
            LinearLayout root,
            TextView caption,
            TextView footer) {
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.trailingIcon = trailingIcon;
        this.root = root;
        this.caption = caption;
        this.footer = footer;
    }

    public static ListItemBinding inflate(LayoutInflater inflater, FrameLayout parent) {
        // With attachToRoot false, inflate returns the layout's own root view, which is then added
        // to the parent explicitly on the next line.
        View root = inflater.inflate(2131558558, parent, false);
        parent.addView(root);
        // id of the view currently looked up, reported when it is missing
        int i = 2131362536;
        ImageView icon = (ImageView) ViewFinder.findById(root, 2131362536);
        if (icon != null) {
            i = 2131362537;
            TextView title = (TextView) ViewFinder.findById(root, 2131362537);
            if (title != null) {
                i = 2131362538;
                TextView subtitle = (TextView) ViewFinder.findById(root, 2131362538);
                if (subtitle != null) {
                    i = 2131362540;
                    ImageView trailingIcon = (ImageView) ViewFinder.findById(root, 2131362540);
                    if (trailingIcon != null) {
                        // The layout root must be a LinearLayout; any other type throws
                        // ClassCastException here, after the first four views were found.
                        LinearLayout rootLayout = (LinearLayout) root;
                        i = 2131362554;
                        TextView caption = (TextView) ViewFinder.findById(root, 2131362554);
                        if (caption != null) {
                            i = 2131362556;
                            TextView footer = (TextView) ViewFinder.findById(root, 2131362556);
                            if (footer != null) {
                                return new ListItemBinding(rootLayout, icon, title, subtitle, trailingIcon, rootLayout, caption, footer);
                            }
                        }
                    }
                }
            }
        }
        // For example, if the title lookup fails, i is 2131362537 and its resource name completes
        // the message. If reportMissing returns normally, null is returned.
        CoroutineErrors.reportMissing("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
        return null;
    }

    /**
     * The same LinearLayout that inflate added to the parent.
     */
    public final LinearLayout root;
    public final ImageView icon;
    public final TextView title;
    public final TextView subtitle;
    public final ImageView trailingIcon;
    public final TextView caption;
    public final TextView footer;
}
