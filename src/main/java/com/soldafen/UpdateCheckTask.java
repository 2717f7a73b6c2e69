/*
 * Fetches an update description as JSON off the main thread and shows the update dialog when it
 * calls for one. doInBackground downloads the JSON while a network is connected and caches the raw
 * text in the update_prefs preferences, or reuses that cached text when offline; any failure
 * yields null. onPostExecute then compares the JSON's versionName with the installed version name
 * and calls UpdateDialog.show when they differ or forceUpdate is set.
 */
package com.soldafen;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

@SuppressWarnings("deprecation")
class UpdateCheckTask extends AsyncTask<Void, Void, JSONObject> {
    /**
     * Used both on the background thread and in the main-thread callback.
     */
    Context context;

    UpdateCheckTask(Context context) {
        this.context = context;
    }

    @Override
    protected JSONObject doInBackground(Void... params) {
        boolean connected;
        StringBuilder sb = new StringBuilder();
        try {
            try {
                NetworkInfo activeNetworkInfo = ((ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
                // A null NetworkInfo means no active network; a failed lookup is also treated as
                // offline, so the cached text is used.
                connected = activeNetworkInfo != null && activeNetworkInfo.isConnected();
            } catch (Exception e) {
                connected = false;
            }
            if (connected) {
                String url = "https://updates.example/config/update.json";
                HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(url).openConnection();
                // Both timeouts are 5000 ms, so a stalled server fails the task in seconds instead
                // of holding the worker.
                httpURLConnection.setConnectTimeout(5000);
                httpURLConnection.setReadTimeout(5000);
                BufferedReader bufferedReader = null;
                try {
                    // A non-2xx response makes getInputStream throw, which reaches the outer catch
                    // and returns null without touching the cache.
                    bufferedReader = new BufferedReader(new InputStreamReader(httpURLConnection.getInputStream()));
                    while (true) {
                        String line = bufferedReader.readLine();
                        if (line == null) {
                            break;
                        }
                        // readLine strips line breaks, so lines are joined directly; JSON parsing
                        // does not depend on them.
                        sb.append(line);
                    }
                } finally {
                    httpURLConnection.disconnect();
                    if (bufferedReader != null) {
                        bufferedReader.close();
                    }
                }
                // Written only after a complete read, so a failed download leaves the earlier
                // cached text in place.
                this.context.getSharedPreferences("update_prefs", Context.MODE_PRIVATE).edit().putString("json", sb.toString()).apply();
            } else {
                // Offline: fall back to the last cached response
                sb.append(this.context.getSharedPreferences("update_prefs", Context.MODE_PRIVATE).getString("json", ""));
            }
            // An empty body or empty cache yields null instead of a JSONException; malformed text
            // throws and is caught below, also returning null.
            if (sb.length() > 0) {
                return new JSONObject(sb.toString());
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(JSONObject json) {
        if (json != null) {
            try {
                SharedPreferences sharedPreferences = this.context.getSharedPreferences("update_prefs", Context.MODE_PRIVATE);
                sharedPreferences.getString("version", "");
                String versionName = json.optString("versionName", "");
                boolean forceUpdate = json.optBoolean("forceUpdate", false);
                String title = json.optString("title", "New Update Available!");
                String description = json.optString("description", "Update now to enjoy the latest features.");
                String buttonText = json.optString("buttonText", "UPDATE NOW");
                String buttonUrl = json.optString("buttonUrl", "");
                String currentVersion = "";
                try {
                    currentVersion = this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0).versionName;
                } catch (PackageManager.NameNotFoundException e) {
                }
                // Example: server versionName 2.1 against installed 2.0 shows the dialog; 2.0
                // against 2.0 does not unless forceUpdate is true; an empty versionName alone
                // never triggers it. If the package lookup failed, currentVersion stays empty, so
                // any non-empty server version counts as new.
                if (forceUpdate || (!versionName.isEmpty() && !versionName.equals(currentVersion))) {
                    sharedPreferences.edit().putString("version", versionName).apply();
                    UpdateDialog.show(this.context, title, description, buttonText, buttonUrl);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
