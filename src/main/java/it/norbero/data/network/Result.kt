/*
 * Ok holds a value and the raw OkHttp response; Error holds a NetworkError plus a response that is
 * null when the call threw.
 */
package it.norbero.data.network

import okhttp3.Response

sealed class Result<out T> {

    class Ok<T>(val value: T, val response: Response) : Result<T>() {
        override fun toString() = "Result.Ok{value=$value, response=$response}"
    }

    class Error(override val error: NetworkError, override val response: Response?) :
        Result<Nothing>(),
        ErrorResult,
        ResponseResult {

        override fun toString() = "Result.Error{name=${error.description}}"
    }
}
