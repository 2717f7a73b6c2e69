/*
 * Holds a single shared ViewModelKey built from the a0_2 class.
 */
package app.lifecycle

import androidx.lifecycle.a0_2
import keys.ViewModelKey

object ViewModelKeys {
    val viewModelKey = ViewModelKey(a0_2::class)
}
