/*
 * Shows an in-app message window over an activity, then may move it off-screen so it can slide in.
 * When run, it takes the controller, manager, view holder and activity from its request. It stops
 * if the manager's active holder is still shown, or if the activity is finishing or destroyed.
 * Otherwise it adds the holder's container to the activity's window manager, sized and placed by
 * the holder's state. Modal messages also get a drag listener, and the holder becomes the
 * manager's active one, which later runs check.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;
import android.view.WindowManager;

public class FiamDisplayRunnable implements Runnable {
    public final FiamRequest request;

    public FiamDisplayRunnable(FiamRequest request) {
        this.request = request;
    }

    @Override
    public final void run() {
        FiamRequest request = this.request;
        FiamController controller = request.controller;
        FiamManager fiamManager = controller.fiamManager;
        BaseViewHolder viewHolder = request.viewHolder;
        Activity activity = request.activity;

        // Only one message may be shown at a time
        if (!(fiamManager.activeViewHolder == null ? false : fiamManager.activeViewHolder.getContainer().isShown())) {
            // Checking if activity is finishing or destroyed
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                DisplayConfig config = viewHolder.getState();
                WindowManager.LayoutParams params =
                        new WindowManager.LayoutParams(config.width.intValue(), config.height.intValue(), 1003, config.flags.intValue(), -3);

                // With top gravity, keep the view below the top inset
                Rect rect = FiamManager.getWindowInsets(activity);
                // All bits of 48 must be set: gravity 49 (48|1) passes, but 80 fails because 80 &
                // 48 is 16.
                if ((config.gravity.intValue() & 48) == 48) {
                    params.y = rect.top;
                }
                params.dimAmount = 0.3F;
                params.gravity = config.gravity.intValue();
                params.windowAnimations = 0;
                WindowManager windowManager = (WindowManager) activity.getSystemService("window");
                windowManager.addView(viewHolder.getContainer(), params);
                // Insets are read again after the view is added, only to log them.
                Rect insets = FiamManager.getWindowInsets(activity);
                FiamLogger.logInsets("Inset (top, bottom)", insets.top, insets.bottom);
                FiamLogger.logInsets("Inset (left, right)", insets.left, insets.right);

                if(viewHolder instanceof ModalMessage) {
                    TouchCallback touchCallback = new TouchCallback(fiamManager, viewHolder);
                    //If we are rendering a modal message, then we have the option of dragging
                    // it
                    SwipeDismissTouchListener dragListener;

                    // A width of -1 gets the plain swipe-dismiss listener. Any other width gets
                    // WindowDragAnimation, which is also given the layout params, window manager
                    // and holder.
                    if(config.width.intValue() == -1) {
                        dragListener = new SwipeDismissTouchListener(viewHolder.createView(), null, touchCallback);
                    } else {
                        dragListener = new WindowDragAnimation(fiamManager, viewHolder.createView(), null, touchCallback, params, windowManager, viewHolder);
                    }
                    viewHolder.createView().setOnTouchListener(dragListener);
                }
                // Recording the holder here makes the shown check above refuse the next message
                // while this container stays shown.
                fiamManager.activeViewHolder = viewHolder;
            } else {
                FiamLogger.logDebug("Activity is finishing or does not have valid window token. Cannot show FIAM.");
            }
        } else {
            FiamLogger.logDebug("Fiam already active. Cannot show new Fiam.");
        }

        // This runs outside the display branch, so it still happens when the message was refused
        // above.
        if (viewHolder.getState().slideIn) {
            SlideAnimator slideAnimator = controller.slideAnimator;
            Application application = controller.application;
            View view = viewHolder.getContainer();
            // Because the direction is fixed, the switch yields (0, -measuredHeight). For example,
            // a view measured 120 tall starts at translationY -120.
            SlideAnimator.Direction direction = SlideAnimator.Direction.TOP;
            // Start hidden and moved off-screen towards the side it slides in from
            view.setAlpha(0.0F);
            // Measuring first supplies the width and height that the offset is computed from.
            view.measure(-2, -2);
            Point point;
            switch (direction) {
                case LEFT:
                    point = new Point(view.getMeasuredWidth() * -1, 0);
                    break;
                case RIGHT:
                    point = new Point(view.getMeasuredWidth(), 0);
                    break;
                case TOP:
                    point = new Point(0, view.getMeasuredHeight() * -1);
                    break;
                case BOTTOM:
                    point = new Point(0, view.getMeasuredHeight());
                    break;
                default:
                    point = new Point(0, view.getMeasuredHeight() * -1);
                    break;
            }
            // A 1 ms animation moves the view to the offset almost at once. The listener gets the
            // slide animator, the view and the application.
            view.animate().translationX(point.x).translationY(point.y).setDuration(1L)
                    .setListener(new SlideInAnimationListener(slideAnimator, view, application));
        }
    }
}
