/*
 * Holds a window info tracker and an executor, plus two mutable slots, layoutFlow and consumer,
 * that both start out null.
 */
package app.flow

import androidx.window.layout.t_2
import androidx.window.layout.v_2
import java.util.concurrent.Executor
import jobs.WindowLayoutFlow
import support.RouteDatabase

class WindowInfoHolder(
    windowInfoTracker: v_2,
    val executor: Executor
) {

    /**
     * The constructor takes a v_2 but stores it typed as t_2.
     */
    val windowInfoTracker: t_2 = windowInfoTracker

    var layoutFlow: WindowLayoutFlow? = null
    var consumer: RouteDatabase? = null
}
