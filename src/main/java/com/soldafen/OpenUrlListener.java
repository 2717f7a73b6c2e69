/*
 * Click listener that opens its stored URL through a system VIEW intent, so whichever app handles
 * that link takes it.
 */
package com.soldafen;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class OpenUrlListener implements View.OnClickListener {
    public final String url;
    public final Context context;

    public OpenUrlListener(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    @Override
    public final void onClick(View view) {
        try {
            this.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(this.url)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
