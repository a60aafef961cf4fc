// Stands in for the proximity SDK's result type (the vendor's SDK is not served).
package com.zenvebex.proximity.util

sealed class Result<out T> {
    data class Success<out T>(val value: T) : Result<T>()
    data class Failure(val error: Throwable) : Result<Nothing>()
}
