/*
 * Runs the in-app update flow for one activity: it gets a process-wide UpdateManager, launches the
 * update dialog through the launcher, and registers an install-state listener for update type 0.
 * startUpdateFlow records the available version code and staleness through applyUpdateInfo, and
 * the download-completed report and the downloaded snackbar both read that version code later.
 * Download start time and the last reported version code are kept in preferences, so timing and
 * deduplication survive process restarts. Failures are logged to analytics with a stage name and
 * to Timber, and failed dialog launches clear the per-update state through resetState.
 */
package unnamed

import timber.log.Timber
import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.snackbar.Snackbar

class InAppUpdateController(
    val activity: HostActivity,
    val launcher: ResultLauncher,
    val anchorViewProvider: () -> View,
    val config: UpdateConfig,
    val analytics: UpdateEventLogger,
    val preferences: AnalyticsSource,
) {
    // The update component is created once per process and shared.
    val appUpdateManager: UpdateManager = run {
        // Locks on the holder class so concurrent controllers build the shared component only
        // once.
        val component = synchronized(UpdateComponentHolder::class.java) {
            if (UpdateComponentHolder.component == null) {
                UpdateComponentBuilder(null)
                // Uses the application context when it exists, falling back to the activity
                // itself.
                val contextModule = UpdateContextModule(activity.applicationContext ?: activity)
                UpdateComponentHolder.component = UpdateComponent(contextModule, null)
            }
            UpdateComponentHolder.component
        }
        component.managerProvider.get() as UpdateManager
    }
    val installStateListener = UpdateStateListener(this)
    var updateDialogShown = false
    var listenerRegistered = false
    var dialogPending = false
    var downloadPending = false
    var snackbarSuppressed = false
    var snackbar: Snackbar? = null
    var lastShownVersionCode: String? = null
    var availableVersionCode: String? = null
    var updateType: Int? = null
    var stalenessDays: Int = 0
    var downloadStartedAtMillis: Long? = null

    /**
     * Calling this again is harmless; the flag is set only on success, so a failed registration is
     * attempted again on the next call.
     */
    fun registerListener() {
        if (listenerRegistered) {
            return
        }
        runCatching { appUpdateManager.registerListener(installStateListener) }
            .onSuccess { listenerRegistered = true }
            .onFailure {
                analytics.logFailure(it.errorCodeOrDefault(), "download")
                Timber.e(it, "Unable to register in-app update listener")
            }
    }

    fun unregisterListener() {
        if (!listenerRegistered) {
            return
        }
        runCatching { appUpdateManager.unregisterListener(installStateListener) }
            .onFailure { Timber.e(it, "Unable to unregister in-app update listener") }
        // Cleared even when unregistering throws, so the next registerListener call tries again.
        listenerRegistered = false
    }

    fun applyUpdateInfo(info: UpdateInfo) {
        availableVersionCode = info.availableVersionCode().toString()
        // A missing staleness value is stored as 0.
        stalenessDays = info.stalenessDays() ?: 0
    }

    fun startUpdateFlow(
        info: UpdateInfo,
        updateType: Int,
    ) {
        // Keeps a second dialog from opening while one is shown or pending.
        if (updateDialogShown || dialogPending) {
            return
        }
        if (!info.isTypeAllowed(updateType)) {
            return
        }
        applyUpdateInfo(info)
        updateType.also { currentUpdateType ->
            this.updateType = currentUpdateType
            // For type 0 the listener is registered before launching, so install-state changes
            // during the flow are seen.
            if (currentUpdateType == 0) {
                registerListener()
            }
        }
        runCatching {
            val options = UpdateOptions.newBuilder(updateType).build()
            if (!info.isAllowed(options) || info.isUpdateFlowUsed()) {
                false
            } else {
                // Marking the info as used before launching makes a later attempt with the same
                // info return false instead of launching twice.
                info.markUpdateFlowUsed()
                launcher.launch(
                    LaunchRequest.Builder(info.pendingIntentFor(options).intentSender).build(),
                    null,
                )
                true
            }
        }.onSuccess { started ->
            updateDialogShown = started
            if (started) {
                val event = AnalyticsEvent("update_dialog_shown", EventDestination.AMPLITUDE)
                AnalyticsEvent.addProperty(event, "available_version_code", availableVersionCode.orEmpty())
                AnalyticsEvent.addProperty(event, "staleness_days", stalenessDays.toString())
                analytics.tracker.track(event)
            } else {
                // A flow that could not start is logged with the default code -1, then the
                // listener registration and per-update state are undone.
                analytics.logFailure(DEFAULT_ERROR_CODE, "dialog")
                if (updateType == 0) {
                    unregisterListener()
                }
                resetState()
            }
        }.onFailure {
            updateDialogShown = false
            analytics.logFailure(it.errorCodeOrDefault(), "dialog")
            if (updateType == 0) {
                unregisterListener()
            }
            resetState()
            Timber.w(it, "Unable to start in-app update flow")
        }
    }

    fun reportDownloadCompleted() {
        val versionCode = availableVersionCode.orEmpty()
        // With no known version code there is nothing to report or deduplicate against.
        if (versionCode.isEmpty()) {
            return
        }
        // If the stored version code matches, for example both are "42", the completion was
        // already reported, so only the start time is cleared.
        if (preferences.getString(PreferenceKey.IN_APP_UPDATE_DOWNLOAD_COMPLETED_VERSION_CODE) == versionCode) {
            clearDownloadStartTime()
            return
        }
        // Prefers the in-memory start time and falls back to the stored one, where 0 or less means
        // none was recorded.
        val startedAt = downloadStartedAtMillis
            ?: preferences.getLong(PreferenceKey.IN_APP_UPDATE_DOWNLOAD_STARTED_AT_MILLIS)
                .takeIf { time -> time > 0L }
        // A start 5,500 ms ago gives 5 seconds; a clock that moved backwards gives 0 instead of a
        // negative duration.
        val elapsedSeconds = if (startedAt == null) {
            0
        } else {
            ((System.currentTimeMillis() - startedAt) / 1_000L)
                .coerceAtLeast(0L)
                .toInt()
        }
        val event = AnalyticsEvent("update_download_completed", EventDestination.AMPLITUDE)
        AnalyticsEvent.addProperty(event, "available_version_code", versionCode)
        AnalyticsEvent.addProperty(event, "download_duration_sec", elapsedSeconds.toString())
        analytics.tracker.track(event)
        // Storing the version code makes later calls for the same version take the early return
        // above.
        preferences.putString(PreferenceKey.IN_APP_UPDATE_DOWNLOAD_COMPLETED_VERSION_CODE, versionCode)
        clearDownloadStartTime()
    }

    fun clearDownloadStartTime() {
        downloadStartedAtMillis = null
        // Writes 0 as the "no start time" marker, which the takeIf in reportDownloadCompleted
        // treats as absent.
        preferences.putLong(PreferenceKey.IN_APP_UPDATE_DOWNLOAD_STARTED_AT_MILLIS, 0L)
    }

    fun showDownloadedSnackbar() {
        // Returns when snackbars are suppressed or when h() on the current snackbar returns true.
        if (snackbarSuppressed || snackbar?.h() == true) {
            return
        }
        val versionCode = availableVersionCode.orEmpty()
        // The same version code is not announced twice.
        if (lastShownVersionCode == versionCode) {
            return
        }
        runCatching {
            val context = activity
            val downloadedSnackbar = Snackbar.i(anchorViewProvider(), context.getString(R.string.in_app_update_snackbar_downloaded))
            // The message click gets listener mode 0, and the close button added below gets mode
            // 1.
            downloadedSnackbar.j(SnackbarClickListener(this, versionCode, 0))
            downloadedSnackbar.k(context.getColor(R.color.accent))
            addCloseAction(downloadedSnackbar, versionCode)
            downloadedSnackbar
        }.onSuccess {
            // The snackbar is kept and the shown event tracked only when building it raised no
            // exception.
            snackbar = it
            it.l()
            val event = AnalyticsEvent("update_snackbar_shown", EventDestination.AMPLITUDE)
            AnalyticsEvent.addProperty(event, "available_version_code", versionCode)
            analytics.tracker.track(event)
        }.onFailure {
            // Snackbar failures are logged under the "install" stage.
            analytics.logFailure(it.errorCodeOrDefault(), "install")
            Timber.w(it, "Unable to show in-app update downloaded message")
        }
    }

    /**
     * Clears only per-update data; updateDialogShown, listenerRegistered and lastShownVersionCode
     * keep their values.
     */
    fun resetState() {
        availableVersionCode = null
        updateType = null
        stalenessDays = 0
        downloadStartedAtMillis = null
        downloadPending = false
    }

    fun addCloseAction(snackbar: Snackbar, versionCode: String) {
        val snackbarView = snackbar.c()
        // Returns without a close button if the message view or its LinearLayout row is missing.
        val messageView = snackbarView.findViewById<TextView>(R.id.snackbar_text) ?: return
        val row = messageView.parent as? LinearLayout ?: return
        // The tag check stops a second close button from being added to the same row.
        if (row.findViewWithTag<View>(SNACKBAR_CLOSE_ACTION_TAG) != null) {
            return
        }

        val context = snackbarView.context
        // A 48 dp square with 12 dp padding on each side leaves 24 dp for the icon.
        val closeButtonSize = 48.dpToPx(context)
        val closeButtonPadding = 12.dpToPx(context)
        val closeButton = ImageButton(context, null, android.R.attr.borderlessButtonStyle).apply {
            tag = SNACKBAR_CLOSE_ACTION_TAG
            contentDescription = context.getString(R.string.in_app_update_snackbar_close)
            // The icon is tinted with the message text color so it matches the snackbar text.
            imageTintList = ColorStateList.valueOf(messageView.currentTextColor)
            setImageResource(R.drawable.ic_close)
            setPadding(closeButtonPadding, closeButtonPadding, closeButtonPadding, closeButtonPadding)
            setOnClickListener(SnackbarClickListener(this@InAppUpdateController, versionCode, 1))
            layoutParams = LinearLayout.LayoutParams(closeButtonSize, closeButtonSize).apply {
                marginStart = 4.dpToPx(context)
            }
        }

        row.addView(closeButton)
    }

    companion object {
        private const val SNACKBAR_CLOSE_ACTION_TAG = "in_app_update_snackbar_close_action"
        private const val DEFAULT_ERROR_CODE = -1

        @JvmStatic
        fun Throwable.errorCodeOrDefault(): Int = (this as? UpdateException)?.errorCode ?: DEFAULT_ERROR_CODE
    }
}
