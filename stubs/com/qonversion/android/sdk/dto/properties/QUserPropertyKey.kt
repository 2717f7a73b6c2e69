// Stand-in for the Qonversion SDK's user property keys (not served by any registry).
package com.qonversion.android.sdk.dto.properties

enum class QUserPropertyKey { CustomUserId, AppsFlyerUserId, FirebaseAppInstanceId }
