/*
 * Builds a lazily created Retrofit instance for a fixed base URL, with 30-second connect and read
 * timeouts and a coroutine call adapter. Subclasses adjust the HTTP and Retrofit builders through
 * open hooks, which the lazy initializer calls in a fixed order. awaitResult turns a non-null body
 * into Result.Ok, and a null body or any non-cancellation exception into Result.Error.
 */
package it.norbero.data.network

import com.google.gson.GsonBuilder
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Deferred
import okhttp3.OkHttpClient
import retrofit2.Response
import retrofit2.Retrofit

abstract class BaseApiClient<S> {

    /**
     * Runs on first access, after subclass construction: the OkHttp builder is configured and
     * built before configureRetrofitBuilder runs, so that hook cannot change the HTTP client.
     */
    protected val retrofit: Retrofit by lazy {
        getHttpClient().let { okHttpClientBuilder ->
            configureOkHttpBuilder(okHttpClientBuilder)
            buildRetrofit().let { retrofitBuilder ->
                retrofitBuilder.client(okHttpClientBuilder.build())
                configureRetrofitBuilder(retrofitBuilder)
                retrofitBuilder.build()
            }
        }
    }

    protected abstract fun getInstanceApiService(): S

    private fun getHttpClient(): OkHttpClient.Builder {
        return OkHttpClient.Builder()
            .connectTimeout(30L, TimeUnit.SECONDS)
            .readTimeout(30L, TimeUnit.SECONDS)
    }

    private fun buildRetrofit(): Retrofit.Builder {
        return Retrofit.Builder().apply {
            baseUrl("https://api.news.example/")
            addCallAdapterFactory(CoroutineCallAdapterFactory())
        }
    }

    protected open fun configureOkHttpBuilder(okHttpBuilder: OkHttpClient.Builder) {}
    protected open fun configureRetrofitBuilder(retrofitBuilder: Retrofit.Builder) {}
    protected open fun configureGsonBuilder(gsonBuilder: GsonBuilder) {}

    companion object {
        @Volatile
        private var retrofit: Retrofit? = null
    }
}

/**
 * A null body becomes Error with the raw response kept; any thrown exception but a cancellation
 * becomes Error with no response.
 */
suspend fun <T : Any> Deferred<Response<T>>.awaitResult(): Result<T> = try {
    val result = await()
    // The body is read twice, so the non-null check in takeIf is what makes the !! below hold.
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
    // For example, a SocketTimeoutException becomes NetworkError.Timeout; an unmatched class
    // becomes Custom with this description.
    val networkError =
        NetworkError.decodeError(e.javaClass.simpleName, desc = "Response with invalid error response")
    Result.Error(networkError, null)
}
