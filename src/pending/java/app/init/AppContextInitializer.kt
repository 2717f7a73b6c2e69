/*
 * Supplies a context and starts background loading work on a single short-lived worker thread,
 * passing itself, the callback and that executor to a dispatch task. It also builds resource
 * adapters from the chosen context.
 */
package app.init

import android.content.Context
import android.content.res.AssetFileDescriptor
import androidx.credentials.CredentialProvider
import app.task.DispatchTask
import app.util.LoaderCallback
import emoji.BackgroundLoader
import emoji.NamedThreadFactory
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class AppContextInitializer(context: Context, variant: Int) : BackgroundLoader, CredentialProvider, AdapterFactory {

    /**
     * Variant 2 keeps the application context instead of the one passed in.
     */
    val context: Context = when (variant) {
        2 -> context.applicationContext
        else -> context
    }

    override fun initialize(callback: LoaderCallback) {
        // With zero core threads and one maximum thread, tasks queue behind one worker that exits
        // after 15 idle seconds.
        val executor = ThreadPoolExecutor(
            0, 1,
            15L, TimeUnit.SECONDS,
            LinkedBlockingDeque<Runnable>(),
            NamedThreadFactory("EmojiCompatInitializer")
        ).apply {
            allowCoreThreadTimeOut(true)
        }
        executor.execute(DispatchTask(this, callback, executor, 6))
    }

    override fun create(builder: TypeBuilder) =
        ResourceAdapter(
            context,
            builder.get(Int::class.javaObjectType, AssetFileDescriptor::class.java)
        )

}
