/*
 * Dismisses the presenter's in-app message when a touch lands outside the view. It notifies the
 * dismiss listener if one is set, asks the controller to dismiss for the activity, then clears the
 * controller's current message and listener.
 */
package unnamed;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

public class FiamTouchListener implements View.OnTouchListener
{
  public final FiamRequest presenter;

  public FiamTouchListener(FiamRequest presenter)
  {
    this.presenter = presenter;
  }

  @Override
  public final boolean onTouch(View view, MotionEvent motionEvent)
  {
    // Action 4 is MotionEvent.ACTION_OUTSIDE; returning true consumes it, and every other action
    // passes through with false.
    if (motionEvent.getAction() == 4) {
      FiamRequest localFiamRequest = this.presenter;
      DismissListener listener = localFiamRequest.controller.listener;
      if (listener != null) {
        ((DisplayCallbacks) listener).onDismiss(DismissType.UNKNOWN_DISMISS_TYPE);
      }
      FiamController controller = localFiamRequest.controller;
      Activity activity = localFiamRequest.activity;
      Logging.debug("Dismissing fiam");
      controller.dismiss(activity);
      controller.currentMessage = null;
      controller.listener = null;
      return true;
    }
    return false;
  }
}
