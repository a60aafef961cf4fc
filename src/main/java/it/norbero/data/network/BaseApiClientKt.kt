package it.norbero.data.network

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Deferred
import retrofit2.Response

/**
 * A null body becomes Error with the raw response kept; any thrown exception but a cancellation
 * becomes Error with no response.
 */
suspend fun <T : Any> Deferred<Response<T>>.awaitResult(): Result<T> = try {
    val result = await()
    result.takeIf { response -> response.body() != null }?.let { response ->
        Result.Ok(
            value = response.body() !!,
            response = response.raw()
        )
    }
        ?: Result.Error(
            error = NetworkError.decodeError(null, desc = "Response with null body"),
            response = result.raw()
        )
} catch (e: Exception) {
    // A cancelled caller stays cancelled; other exceptions are decoded by their class name.
    if (e is CancellationException) throw e
    val networkError =
        NetworkError.decodeError(e.javaClass.simpleName, desc = "Response with invalid error response")
    Result.Error(networkError, null)
}
