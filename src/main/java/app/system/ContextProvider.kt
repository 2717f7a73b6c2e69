package app.system

import android.content.Context

/**
 * Hands the application context to classes that are built outside Android components.
 */
class ContextProvider(var context: Context)
