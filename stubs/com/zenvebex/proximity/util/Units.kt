// Stands in for the proximity SDK's time units (the vendor's SDK is not served): plain value wrappers.
package com.zenvebex.proximity.util

data class Second(val value: Long)

data class Minute(val value: Long)

data class Hour(val value: Long)
