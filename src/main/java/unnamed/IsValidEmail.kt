package unnamed

import android.util.Patterns

/** Whether the text is an email address in the platform's pattern. */
fun String.isValidEmail(): Boolean = Patterns.EMAIL_ADDRESS.matcher(this).matches()
