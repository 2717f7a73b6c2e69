/*
 * A task continuation that runs once app settings are available at startup. It flushes cached
 * crash reports through the coordinator's reports controller and then completes that controller's
 * completion source.
 */
package unnamed;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class CachedReportsSender implements SuccessContinuation {
    public final ReportsCoordinator controller;

    public CachedReportsSender(ReportsCoordinator reportsCoordinator) {
        this.controller = reportsCoordinator;
    }

    @Override
    public final Task then(Object obj) {
        // Null settings skip sending and leave the completion source untouched, yet the returned
        // task still succeeds with a null result.
        if (((AppSettings) obj) == null) {
            CrashlyticsLogger.DEFAULT_LOGGER.warning("Received null app settings at app startup. Cannot send cached reports", null);
            return Tasks.forResult((Object) null);
        }
        ReportsController reportsController = this.controller.reportsController;
        ReportsController.prepare(reportsController);
        ReportManager reportManager = reportsController.reportWriter;
        reportManager.sendReports(reportsController.sessionData.sessionId, null);
        // trySetResult does not throw when the source is already complete, so a second successful
        // run does not fail here.
        reportsController.completionSource.trySetResult((Object) null);
        return Tasks.forResult((Object) null);
    }
}
