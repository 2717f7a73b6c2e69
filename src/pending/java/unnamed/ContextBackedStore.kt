/*
 * Holds an Android Context as a public property and implements k45.
 */
package unnamed

import android.content.Context

class ContextBackedStore(val context: Context) : k45 {

    companion object
}
