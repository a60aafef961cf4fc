/*
 * Maps article queries onto the XML endpoint's root, selecting by category, start offset or
 * article id.
 */
package it.norbero.data.network.tcc

import it.norbero.data.models.TCCCategoryResponse
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface TCCApiService {

	/**
	 * Both methods target the host root and are told apart only by their query parameters.
	 */
	@GET("/")
	fun getArticlesByCategory(@Query("s") category: String?, @Query("start") start: Int): Deferred<Response<TCCCategoryResponse>>

	@GET("/")
	fun getArticleDetails(@Query("id") articleId: String): Deferred<Response<TCCCategoryResponse>>
}
