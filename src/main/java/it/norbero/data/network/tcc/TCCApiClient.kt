/*
 * Builds a Retrofit client for the article backend, parsing XML responses with a non-strict
 * SimpleXml converter so unmapped elements are tolerated. Every outgoing request passes through an
 * interceptor that adds a version header, a fresh random UUID and a signature derived from the URL
 * and that UUID. All three public calls hit the same root path and differ only in their query
 * parameters.
 */
package it.norbero.data.network.tcc

import it.norbero.data.models.TCCCategoryResponse
import it.norbero.data.network.BaseApiClient
import kotlinx.coroutines.Deferred
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.simplexml.SimpleXmlConverterFactory
import java.security.MessageDigest
import java.util.UUID

const val TCC_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"

class TCCApiClient : BaseApiClient<TCCApiService>() {
	companion object {
		/**
		 * Fixed page size for article queries.
		 */
		const val ARTICLE_PER_QUERY_COUNT = 20
	}

	override fun getInstanceApiService(): TCCApiService = retrofit.create(TCCApiService::class.java)

	override fun configureOkHttpBuilder(okHttpBuilder: OkHttpClient.Builder) {
		// Interceptors run in the order they are added, so the signing headers are set before any
		// interceptors the base adds.
		okHttpBuilder.addInterceptor(TCCHeaderInterceptor())
		super.configureOkHttpBuilder(okHttpBuilder)
	}

	override fun configureRetrofitBuilder(retrofitBuilder: Retrofit.Builder) {
		retrofitBuilder
				.baseUrl(System.getProperty("norbero.tcc.url", "https://articles.example/"))
				.addConverterFactory(SimpleXmlConverterFactory.createNonStrict())
	}

	class TCCHeaderInterceptor : Interceptor {

		override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
			// A new UUID per request makes each signature unique, even when the same URL is
			// requested twice.
			val uuid = UUID.randomUUID().toString()
			return chain.proceed(chain.request().newBuilder()
					.addHeader("X-TCC-Version", "1.1")
					.addHeader("X-TCC-UUID", uuid)
					.addHeader("X-TCC-Secret", generateHash(chain.request().url(), uuid))
					.build())
		}

		fun String.md5(): String {
			val md = MessageDigest.getInstance("MD5")
			// Each digest byte becomes two lowercase hex digits, so the 16-byte MD5 always yields
			// 32 characters.
			return md.digest(toByteArray()).joinToString("") { "%02x".format(it) }
		}

		// Request signature: MD5 of the URL, the shared secret and the request UUID
		private fun generateHash(url: HttpUrl, uuid: String): String {
			return (url.toString() + "YOUR_TCC_SECRET" + uuid).md5()
		}
	}

	/**
	 * For categoryId "sport" the s parameter becomes "norbero.it-sport", and start is the result
	 * offset.
	 */
	fun getArticlesByCategory(categoryId: String, start: Int = 0): Deferred<Response<TCCCategoryResponse>> = getInstanceApiService().getArticlesByCategory("norbero.it-$categoryId", start)
	/**
	 * Retrofit omits a query parameter whose value is null, so this request sends only start.
	 */
	fun getArticles(start: Int = 0): Deferred<Response<TCCCategoryResponse>> = getInstanceApiService().getArticlesByCategory(null, start)
	fun getArticleDetail(articleId: String): Deferred<Response<TCCCategoryResponse>> = getInstanceApiService().getArticleDetails(articleId)
}
