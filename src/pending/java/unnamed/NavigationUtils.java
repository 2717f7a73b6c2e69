/*
 * Navigation helpers that call NavigationController.navigate with a destination or action id,
 * transition options and arguments. They catch IllegalArgumentException, so a failed navigation is
 * logged instead of thrown. The two animation helpers fill TransitionOptions with one fixed set of
 * enter, exit, pop-enter and pop-exit values and delegate to the safe methods. The fade helper
 * uses the platform fade-in and fade-out animations and catches the exception itself.
 */
package unnamed;

import android.os.Bundle;

public abstract class NavigationUtils {
    public static final void navigateSafe(NavigationController navController, int destinationId, Bundle bundle, TransitionOptions options) {
        // A null controller throws NullPointerException here, before the try, so that case is not
        // swallowed.
        navController.getClass();
        try {
            navController.navigate(destinationId, options, bundle);
        } catch (IllegalArgumentException e) {
            Logger2.INSTANCE.log("navigateSafe failed: " + e);
            e.printStackTrace();
        }
    }

    public static final void navigateSafeWithAction(NavigationController navController, NavDirectionSpec navArgs, TransitionOptions options) {
        navController.getClass();
        // Both the action id and the arguments come from navArgs, which is null-checked alongside
        // the controller.
        navArgs.getClass();
        try {
            navController.navigate(navArgs.getActionId(), options, navArgs.getArguments());
        } catch (IllegalArgumentException e) {
            Logger2.INSTANCE.log("navigateSafe failed: " + e);
            e.printStackTrace();
        }
    }

    public static void navigateWithAnimations(NavigationController navController, int destinationId, Bundle bundle) {
        TransitionOptions.Builder builder = new TransitionOptions.Builder();
        // The same four values are repeated in navigateWithActionAnimations.
        builder.enterAnim = 2130771980;
        builder.exitAnim = 2130771981;
        builder.popEnterAnim = 2130771982;
        builder.popExitAnim = 2130771983;
        navigateSafe(navController, destinationId, bundle, builder.build());
    }

    public static void navigateWithActionAnimations(NavigationController navController, NavDirectionSpec navArgs) {
        TransitionOptions.Builder builder = new TransitionOptions.Builder();
        builder.enterAnim = 2130771980;
        builder.exitAnim = 2130771981;
        builder.popEnterAnim = 2130771982;
        builder.popExitAnim = 2130771983;
        navigateSafeWithAction(navController, navArgs, builder.build());
    }

    public static void navigateWithFadeAnimation(NavigationController navController, ActionTarget target) {
        TransitionOptions.Builder builder = new TransitionOptions.Builder();
        // Fades in on enter and pop-enter, and fades out on exit and pop-exit.
        builder.enterAnim = android.R.anim.fade_in;
        builder.exitAnim = android.R.anim.fade_out;
        builder.popEnterAnim = android.R.anim.fade_in;
        builder.popExitAnim = android.R.anim.fade_out;
        TransitionOptions options = builder.build();
        navController.getClass();
        try {
            navController.navigate(target.getActionId(), options, target.getArguments());
        } catch (IllegalArgumentException e) {
            // Unlike the other helpers, this logs under "navigateSafeFade" and prints no stack
            // trace.
            Logger2.INSTANCE.log("navigateSafeFade failed: " + e);
        }
    }
}
