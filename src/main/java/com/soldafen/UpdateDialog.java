/*
 * Builds and shows a non-cancelable update dialog in code: a rounded white panel holding a bold
 * title, a description and a full-width black button that opens the given URL. checkForUpdates
 * starts the background check, whose result decides whether show is called. Sizes go through dp so
 * they scale with screen density.
 */
package com.soldafen;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Being abstract, it cannot be instantiated directly; every member is static.
 */
public abstract class UpdateDialog {
    public static void checkForUpdates(Context context) {
        new UpdateCheckTask(context).execute();
    }

    static void show(Context context, String title, String description, String buttonText, String url) {
        final Dialog dialog = new Dialog(context);
        // It must be requested before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back presses and outside touches do not dismiss it, and no control here dismisses it
        // either; the button only opens the URL.
        dialog.setCancelable(false);

        RoundedLayout outerLayout = new RoundedLayout(context);
        outerLayout.setOrientation(LinearLayout.VERTICAL);

        // dp(0) is 0, so the panel itself has no padding and each child sets its own insets.
        int padding = dp(context, 0);
        outerLayout.setPadding(padding, padding, padding, padding);
        outerLayout.setCornerRadius(dp(context, 14));
        outerLayout.setColor(Color.WHITE);

        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextSize(25f);
        titleView.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL), Typeface.BOLD);
        titleView.setPadding(dp(context, 24),
                dp(context, 24),
                dp(context, 24),
                dp(context, 4));
        titleView.setTextColor(Color.BLACK);
        outerLayout.addView(titleView);

        TextView descView = new TextView(context);
        descView.setText(description);
        descView.setTextSize(17f);
        descView.setTextColor(Color.BLACK);
        descView.setLineSpacing(dp(context, 2), 1f);
        descView.setPadding(dp(context, 24), 0, dp(context, 24), dp(context, 24));
        outerLayout.addView(descView);

        Button updateButton = new Button(context);
        updateButton.setText(buttonText);
        updateButton.setAllCaps(true);
        updateButton.setTextSize(16f);
        updateButton.setTextColor(Color.WHITE);
        updateButton.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL), Typeface.BOLD);

        GradientDrawable buttonBg = new GradientDrawable();
        buttonBg.setCornerRadius(dp(context, 8));
        buttonBg.setColor(Color.BLACK);
        updateButton.setBackground(buttonBg);
        updateButton.setGravity(Gravity.CENTER);

        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                dp(context, 48)
        );
        buttonParams.setMargins(
                dp(context, 24),
                0,
                dp(context, 24),
                dp(context, 24)
        );
        outerLayout.addView(updateButton, buttonParams);

        dialog.setContentView(outerLayout);

        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // Width is 73% of the screen width in pixels, truncated: for example 1080 px gives
            // 788.
            layoutParams.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.73);
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.gravity = Gravity.CENTER;
            window.setAttributes(layoutParams);
            // A transparent window background lets the RoundedLayout's corners show instead of the
            // default square dialog frame.
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }

        updateButton.setOnClickListener(new OpenUrlListener(context, url));
        dialog.show();
    }

    private static int dp(Context context, int dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 14 dp at density 2.75 is 38.5
        // + 0.5 = 39 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
