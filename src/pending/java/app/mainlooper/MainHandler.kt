package app.mainlooper

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.HandlerContext

@Volatile
private var choreographer: Choreographer? = null

// Despachante da thread principal; fica nulo se a criação falhar.
private val mainDispatcher: HandlerContext? =
    runCatching { HandlerContext(createMainHandler(Looper.getMainLooper())) }.getOrNull()

/**
 * On API 28 and newer this reflects on createAsync with no catch, so a failure throws;
 * mainDispatcher's runCatching then leaves it null.
 */
fun createMainHandler(looper: Looper): Handler =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        // A partir do Android 9 (API 28), usa `Handler.createAsync()` via reflexão.
        @Suppress("DiscouragedPrivateApi")
        Handler::class.java
            .getDeclaredMethod("createAsync", Looper::class.java)
            .invoke(null, looper) as Handler
    } else {
        // The hidden constructor is called with async = true; Handler(looper) is the fallback, and
        // its messages are not async.
        try {
            // Em versões anteriores, tenta o construtor (Looper, Callback, boolean) via reflexão.
            @Suppress("DiscouragedPrivateApi")
            Handler::class.java
                .getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType,
                )
                .newInstance(looper, null, true)
        } catch (ignored: NoSuchMethodException) {
            // Se o construtor não existir, usa o construtor padrão.
            Handler(looper)
        }
    }
