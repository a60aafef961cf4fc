/*
 * Builds a Retrofit client for the sport backend on top of BaseApiClient, which supplies the
 * retrofit instance and calls the configure hooks below. The base URL comes from a system
 * property, JSON is parsed with Gson, and every request gets an API key header. Each public method
 * creates a service proxy and returns its Deferred call, so callers await the result and check the
 * Response for HTTP errors.
 */
package it.norbero.data.network.sport

import it.norbero.data.models.ConfigResponse
import it.norbero.data.models.FixturesResponse
import it.norbero.data.models.Gallery
import it.norbero.data.models.StandingResponse
import it.norbero.data.network.BaseApiClient
import kotlinx.coroutines.Deferred
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Pattern for sport timestamps: a date and a 24-hour time separated by a space, with no time zone
 * or fractional seconds.
 */
const val SPORTAPI_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss"

class SportApiClient : BaseApiClient<SportApiService>() {

    /**
     * Each call builds a new proxy through retrofit.create, and every wrapper method below calls
     * it, so no service instance is cached here.
     */
    override fun getInstanceApiService(): SportApiService {
        return retrofit.create(SportApiService::class.java)
    }

    override fun configureRetrofitBuilder(retrofitBuilder: Retrofit.Builder) {
        retrofitBuilder
            .baseUrl(System.getProperty("norbero.sport.url", "https://sport-api.example/"))
            .addConverterFactory(GsonConverterFactory.create())
    }

    override fun configureOkHttpBuilder(okHttpBuilder: OkHttpClient.Builder) {
        // Interceptors run in the order they are added, so this one runs before any that the base
        // configuration adds and they see the key header.
        okHttpBuilder.addInterceptor(SportDataHeaderInterceptor())
        super.configureOkHttpBuilder(okHttpBuilder)
    }

    class SportDataHeaderInterceptor : Interceptor {

        override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
            val original = chain.request()
            // addHeader appends rather than replaces, so a request that already has this header
            // would carry it twice.
            val newRequest = original.newBuilder().addHeader("apikey", "YOUR_SPORT_API_KEY")
            return chain.proceed(newRequest.build())
        }
    }

    fun getConfig(): Deferred<Response<ConfigResponse>> = getInstanceApiService().getConfig()

    fun getStanding(): Deferred<Response<StandingResponse>> = getInstanceApiService().getStanding()

    fun getFixtures(): Deferred<Response<FixturesResponse>> = getInstanceApiService().getFixtures()

    /**
     * offset and limit go into the query string unchanged. The payload list sits inside the
     * envelope's data field and may be null.
     */
    fun getGalleries(offset: Int, limit: Int): Deferred<Response<SportApiBaseResponse<List<Gallery>>>> = getInstanceApiService().getGalleries(offset, limit)

    fun getGallery(galleryId: String): Deferred<Response<SportApiBaseResponse<Gallery>>> = getInstanceApiService().getGallery(galleryId)
}
