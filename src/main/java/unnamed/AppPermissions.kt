/*
 * Compose helpers that ask for runtime permissions, with an optional rationale dialog first, and
 * the chat report sheet's result handler. Both remember functions build an AppPermissionState
 * through rememberPermissionState, which registers a RequestMultiplePermissions launcher and a
 * check against the current context. request() either launches at once or raises showRationale.
 * AppPermissionHandler watches that flag and shows the dialog, whose confirm button launches the
 * request. FragmentResultHandler reads the sheet's result bundle, may reopen the report and may
 * start ReportSubmittedJob.
 */
package unnamed

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.clearFragmentResultListener
import androidx.lifecycle.viewModelScope
import com.cyridex.feature_chat.presentation.chat.ReportSubmittedJob
import kotlinx.coroutines.launch
import com.cyridex.chat.R
import com.cyridex.feature_chat.presentation.chat.ChatFragment
import com.cyridex.feature_chat.presentation.chat.ChatViewModel

/** Runtime permissions that a screen asks for; [request] asks, after showing the rationale when there is one. */
class AppPermissionState(
    val permissions: List<String>,
    val rationaleRes: Int?,
    private val launch: (Array<String>) -> Unit,
    private val isGranted: () -> Boolean,
) {
    /**
     * Compose state, so AppPermissionHandler recomposes when request() or the dialog changes it.
     */
    var showRationale by mutableStateOf(false)

    val granted: Boolean get() = isGranted()

    fun request() {
        // The rationale appears only when there is one and some permission is still missing. With
        // rationaleRes null, as rememberAppPermissions passes, the request always launches
        // directly.
        if (rationaleRes != null && !granted) showRationale = true else launch(permissions.toTypedArray())
    }

    fun onRationaleConfirmed() {
        // Hides the dialog before launching, so it does not stay up behind the system prompt.
        showRationale = false
        launch(permissions.toTypedArray())
    }
}

@Composable
fun rememberAppPermission(permission: String, rationaleRes: Int, onResult: (Boolean) -> Unit): AppPermissionState =
    rememberPermissionState(listOf(permission), rationaleRes) { results -> onResult(results.values.all { it }) }

@Composable
fun rememberAppPermissions(permissions: List<String>, onResult: () -> Unit): AppPermissionState =
    rememberPermissionState(permissions, null) { onResult() }

@Composable
private fun rememberPermissionState(permissions: List<String>, rationaleRes: Int?, onResult: (Map<String, Boolean>) -> Unit): AppPermissionState {
    val context = LocalContext.current
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), onResult)
    // The state is keyed on the permission list only: a new list builds a new state and resets
    // showRationale.
    return remember(permissions) {
        AppPermissionState(permissions, rationaleRes, { launcher.launch(it) }) {
            // Runs on every read of granted, so it reflects the current grants rather than those
            // at creation time.
            permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
        }
    }
}

/** Shows a permission's rationale while it is asked for. */
@Composable
fun AppPermissionHandler(state: AppPermissionState) {
    // A state without a rationale never shows the dialog.
    val rationaleRes = state.rationaleRes ?: return
    if (!state.showRationale) return
    AlertDialog(
        onDismissRequest = { state.showRationale = false },
        confirmButton = { TextButton(onClick = state::onRationaleConfirmed) { Text(stringResource(R.string.chat_continue)) } },
        text = { Text(stringResource(rationaleRes)) },
    )
}

/**
 * The report sheet's answer: after a sign-in that it asked for, the report opens again; a ticket
 * and a type that came back run [ReportSubmittedJob] for the reported answer.
 */
class FragmentResultHandler(private val id: Int, private val fragment: Fragment, private val payload: Any?) : (String, Bundle) -> Unit {
    override fun invoke(key: String, result: Bundle) {
        // Both casts require the handler to be registered on a ChatFragment with a
        // ShowReportDialogAction payload; any other pairing throws ClassCastException.
        val chat = fragment as ChatFragment
        val report = payload as ChatViewModel.ChatAction.ShowReportDialogAction
        // Removing the listener means each registration handles a single result.
        chat.clearFragmentResultListener("REPORT_REQUEST_KEY")
        if (result.getBoolean("REPORT_OPEN_AFTER_AUTH")) chat.navigateToReport(report)
        val ticketId = result.getString("REPORT_TICKET_ID")
        val reportType = result.getString("REPORT_TYPE_VALUE")
        // The job starts only when both the ticket id and the type came back non-empty. It runs on
        // the view model's scope and IO dispatcher, so it outlives the fragment's view.
        if (!ticketId.isNullOrEmpty() && !reportType.isNullOrEmpty()) {
            chat.viewModel.viewModelScope.launch(chat.viewModel.ioDispatcher) { ReportSubmittedJob(chat.viewModel, ticketId, reportType, report.answerId).run() }
        }
    }
}
