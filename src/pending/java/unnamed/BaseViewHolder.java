/*
 * Base for in-app message view holders: it keeps the display configuration, an inflater and the
 * message, and leaves creation of the view, image, container and global-layout listener to
 * subclasses. Its static helpers apply colors parsed from strings with Color.parseColor.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;

import java.util.HashMap;

public abstract class BaseViewHolder {

  public final InAppMessage renderer;
  public final LayoutInflater inflater;
  public final DisplayConfig state;

  public BaseViewHolder(DisplayConfig state, LayoutInflater inflater, InAppMessage renderer) {
    this.state = state;
    this.inflater = inflater;
    this.renderer = renderer;
  }

  public DisplayConfig getState() {
    return state;
  }

  public abstract View createView();

  /**
   * Returns null by default, so only subclasses with a click target need to override it.
   */
  public View.OnClickListener getClickListener() {
    return null;
  }

  public abstract ImageView createImageView();

  public abstract ViewGroup createContainer();

  public abstract ViewTreeObserver.OnGlobalLayoutListener createLayoutListener(
          HashMap map, ClickHandler clickHandler);

  public static void setBackgroundColorOrIgnore(View view, String color) {
    // A null view, or a null or empty color, leaves the view unchanged.
    if (view == null || TextUtils.isEmpty(color)) {
      return;
    }

    try {
      view.setBackgroundColor(Color.parseColor(color));
    } catch (IllegalArgumentException e) {
      FiamLogger.logd("Error parsing background color: " + e.toString() + " color: " + color);
    }
  }

  public static void applyButtonStyle(Button button, ButtonStyle buttonStyle) {
    String textColor = buttonStyle.label.hexColor;
    String backgroundColor = buttonStyle.buttonHexColor;
    try {
      Drawable background = button.getBackground();
      background.setTint(Color.parseColor(backgroundColor));
      button.setBackground(background);
    } catch (IllegalArgumentException e) {
      FiamLogger.logd("Error parsing background color: " + e.toString());
    }
    button.setText(buttonStyle.label.text);
    // The text color is parsed outside the try, so an invalid label color throws
    // IllegalArgumentException after the text and any background tint are already applied.
    button.setTextColor(Color.parseColor(textColor));
  }
}
