/*
 * Classifies network failures by exception class name into four subclasses, each holding a name
 * and an optional description.
 */
package it.norbero.data.network

sealed class NetworkError(val name: String, val description: String?) {

    class UnknownHost(name: String, desc: String?) : NetworkError(name, desc)
    class Timeout(name: String, desc: String?) : NetworkError(name, desc)
    class JsonSyntax(name: String, desc: String?) : NetworkError(name, desc)
    class Custom(name: String, desc: String?) : NetworkError(name, desc)

    companion object {

        /**
         * A null name yields Custom named "Unknown" with the given description; the three matched
         * names drop the passed description for an empty one.
         */
        fun decodeError(name: String?, desc: String?): NetworkError {
            // Try to decode the error
            return when (name) {
                "UnknownHostException" -> UnknownHost(name, "")
                "SocketTimeoutException" -> Timeout(name, "")
                "JsonSyntaxException" -> JsonSyntax(name, "")
                else -> Custom(name?: "Unknown", desc)
            }
        }
    }
}
