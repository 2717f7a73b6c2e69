/*
 * A login-flow event asking to show login, carrying the AuthNavSource.
 */
package unnamed

import android.os.Parcelable
import com.cyridex.feature_auth.analytics.AuthNavSource

data class ShowLogin(val source: AuthNavSource) : LoginFlowEvent
