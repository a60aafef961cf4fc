/*
 * Generic envelope: an error flag and status code in meta, plus an optional payload.
 */
package it.norbero.data.network.sport

class SportApiBaseResponse<T> (
		val meta: Meta,
		val data: T?
) {
	data class Meta(
		val error: Boolean,
		val status: Int
	)
}
