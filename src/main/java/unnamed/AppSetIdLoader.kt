/*
 * Fetches the app set ID from Google Play services, suspending the caller until the client's info
 * task completes.
 */
package unnamed

import android.content.Context
import com.google.android.gms.appset.AppSet
import com.google.android.gms.appset.AppSetIdClient
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.tasks.await

class AppSetIdLoader(private val context: Context) {
    suspend fun load(): String {
        val appSetIdClient: AppSetIdClient = AppSet.getClient(context)
        val appSetTask: Task<AppSetIdInfo> = appSetIdClient.appSetIdInfo
        // A failed task makes await() throw instead of returning an ID.
        return appSetTask.await().id
    }
}
