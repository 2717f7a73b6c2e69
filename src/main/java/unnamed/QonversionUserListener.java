/*
 * Handles the result of a Qonversion user request. On success the user's Qonversion id is set as
 * the CustomUserId user property, stored in the session's flags under QONVERSION_USER_ID, and
 * passed to each AnalyticsTracker in the session's handlers. On error the description is only
 * logged at debug level.
 */
package unnamed;

import timber.log.Timber;
import com.qonversion.android.sdk.Qonversion;
import com.qonversion.android.sdk.dto.QUser;
import com.qonversion.android.sdk.dto.QonversionError;
import com.qonversion.android.sdk.dto.properties.QUserPropertyKey;
import com.qonversion.android.sdk.listeners.QonversionUserCallback;

import analytics8.AnalyticsTracker;

import java.util.Iterator;

public final class QonversionUserListener implements QonversionUserCallback {
	public final QonversionTracker userSession;

	@Override
	public final void onSuccess(QUser user) {
		// getClass() throws a NullPointerException on a null user before any state changes.
		user.getClass();
		Qonversion.Companion.getSharedInstance().setUserProperty(QUserPropertyKey.CustomUserId, user.getQonversionId());
		this.userSession.flags.putString(PreferenceKey.QONVERSION_USER_ID, user.getQonversionId());
		Iterator iterator = this.userSession.handlers.iterator();
		while(iterator.hasNext()) {
			AnalyticsTracker listener = (AnalyticsTracker)iterator.next();
			listener.setUserId(user.getQonversionId());
		}
	}

	@Override
	public final void onError(QonversionError error) {
		error.getClass();
		Timber.d(error.getDescription());
	}

	public QonversionUserListener(QonversionTracker userSession) {
		this.userSession = userSession;
	}
}
