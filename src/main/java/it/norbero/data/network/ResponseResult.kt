/*
 * Marks a result that may carry the raw OkHttp response.
 */
package it.norbero.data.network

import okhttp3.Response

interface ResponseResult {
    val response: Response?
}
