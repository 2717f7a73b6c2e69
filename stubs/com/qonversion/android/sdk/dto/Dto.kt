// Stand-in for the Qonversion SDK's data types (not served by any registry).
package com.qonversion.android.sdk.dto

enum class QLaunchMode { Analytics, SubscriptionManagement }

enum class QAttributionProvider { AppsFlyer }

class QUser(val qonversionId: String)

class QonversionError(val description: String)
