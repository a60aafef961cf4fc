/*
 * Marks a result type that carries a NetworkError.
 */
package it.norbero.data.network

interface ErrorResult {
    val error: NetworkError
}
