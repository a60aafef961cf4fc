/*
 * Declares the sport endpoints as Retrofit calls that return Deferred responses. Relative paths
 * resolve against the client's base URL, and galleries come wrapped in SportApiBaseResponse.
 */
package it.norbero.data.network.sport

import it.norbero.data.models.ConfigResponse
import it.norbero.data.models.FixturesResponse
import it.norbero.data.models.Gallery
import it.norbero.data.models.StandingResponse
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface SportApiService {

	/**
	 * The leading slash makes Retrofit resolve this path from the host root, dropping any path
	 * segment of the base URL.
	 */
	@GET("/config.json")
	fun getConfig(): Deferred<Response<ConfigResponse>>

	@GET("iquiidata/standing")
	fun getStanding(): Deferred<Response<StandingResponse>>

	@GET("iquiidata/fixtures")
	fun getFixtures(): Deferred<Response<FixturesResponse>>

	/**
	 * For offset 20 and limit 10 the request is galleries?offset=20&limit=10.
	 */
	@GET("galleries")
	fun getGalleries(@Query("offset") offset: Int, @Query("limit") limit: Int): Deferred<Response<SportApiBaseResponse<List<Gallery>>>>

	@GET("galleries/{galleryId}")
	fun getGallery(@Path("galleryId") galleryId: String): Deferred<Response<SportApiBaseResponse<Gallery>>>
}
