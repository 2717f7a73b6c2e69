/*
 * Builds the view tree for an image-only in-app message and exposes its parts to BaseViewHolder.
 * createLayoutListener inflates the layout and stores the root, content, image and button in
 * fields. It then applies size limits from the display config and wires the click and dismiss
 * listeners. The three create getters only return those fields, so they yield null until
 * createLayoutListener has run.
 */
package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;

import com.google.firebase.inappmessaging.display.internal.layout.FiamFrameLayout;
import com.google.firebase.inappmessaging.model.MessageType;

import java.util.HashMap;

public class ImageOnlyViewHolder extends BaseViewHolder {

    public FiamFrameLayout frameLayout;
    public ViewGroup container;
    public ImageView imageView;
    public Button dismissButton;

    public ImageOnlyViewHolder(DisplayConfig state, LayoutInflater inflater,
            MessageModel renderer) { super(state, inflater, renderer); }

    @Override
    public final View createView() { return container; }

    @Override
    public final ImageView createImageView() { return imageView; }
    @Override
    public final ViewGroup createContainer() { return frameLayout; }

    @Override
    public final ViewTreeObserver.OnGlobalLayoutListener createLayoutListener(
            HashMap listeners, DismissListener dismissListener) {
        View inner = inflater.inflate(
                R.layout.alert_image_only_portrait, null);

        FiamFrameLayout outer = inner.findViewById(R.id.image_only_root);
        ViewGroup root = inner.findViewById(R.id.image_only_content);
        ImageView imageView = inner.findViewById(R.id.image_only_image_view);
        Button xButton = inner.findViewById(R.id.button);

        frameLayout = outer;
        container = root;
        this.imageView = imageView;
        dismissButton = xButton;

        imageView.setMaxHeight(state.getMaxImageHeight());
        this.imageView.setMaxWidth(state.getMaxImageWidth());

        // Only image-only messages get the image setup; for any other type the image keeps its
        // inflated visibility and has no click listener.
        if (renderer.messageType.equals(MessageType.IMAGE_ONLY)) {
            ImageOnlyModel imageOnlyMessage = (ImageOnlyModel) renderer;
            ImageInfo image = imageOnlyMessage.imageData;

            // Hidden when there is no image data or its URL is empty; e.g. an empty url string
            // gives GONE.
            this.imageView.setVisibility(
                    image == null || TextUtils.isEmpty(image.imageUrl)
                            ? View.GONE
                            : View.VISIBLE);
            // Looks up the listener keyed by the message action; a missing key gives null, so no
            // click listener is set.
            this.imageView.setOnClickListener(
                    (View.OnClickListener) listeners.get(imageOnlyMessage.action));
        }

        // The frame and the X button share one dismiss listener, so both routes dismiss the same
        // way.
        frameLayout.setDismissListener(dismissListener);
        xButton.setOnClickListener(dismissListener);

        // Returns null because this holder registers no global layout listener.
        return null;
    }
}
