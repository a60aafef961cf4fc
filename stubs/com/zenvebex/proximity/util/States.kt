// Stands in for the proximity SDK's device-state types (the vendor's SDK is not served).
package com.zenvebex.proximity.util

data class AdInfo(val id: String?, val isLimitAdTrackingEnabled: Boolean)

enum class BluetoothState { UNAVAILABLE, DISABLED, ENABLED }

enum class LocationState { NEVER, WHENINUSE, ALWAYS }

enum class NotificationState { UNKNOWN, DISABLED, ENABLED }
