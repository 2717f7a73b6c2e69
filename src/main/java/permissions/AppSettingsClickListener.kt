package permissions

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.FragmentActivity

/**
 * Dismisses the dialog and opens the app's details page in the system settings.
 *
 * @param activity The activity used to open the settings page.
 * @param variant Tells the calling dialogs apart; every variant opens the same page.
 */
class AppSettingsClickListener(
    activity: FragmentActivity,
    private val variant: Int,
) : DialogInterface.OnClickListener {

    /**
     * Kept as a Context, so the listener holds the activity for as long as the dialog holds the
     * listener.
     */
    private val context: Context = activity

    override fun onClick(dialog: DialogInterface, which: Int) {
        // The dialog is dismissed before the settings screen is launched.
        dialog.dismiss()
        val intent = Intent(
            // this opens up the apps settings menu
            @Suppress("MaxLineLength")
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
        )
        // A "package" URI with this app's package name selects which app's details page opens. The
        // fragment is null.
        intent.setData(
            Uri.fromParts(
                "package",
                context.packageName,
                null,
            ),
        )
        context.startActivity(intent)
    }
}
