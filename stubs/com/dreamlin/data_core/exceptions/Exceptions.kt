// Stand-in for the maker's base library (com.dreamlin data_core): the failures that repositories hand back.
package com.dreamlin.data_core.exceptions

/** A failure on this side: bad input, nothing stored, an ad that did not load. */
open class ClientException(open val code: Int, message: String?) : Exception(message)

/** No network to send the request over. */
class NetworkException(message: String? = "network unavailable") : Exception(message)

/** The server refused the request or answered with an error code. */
class ServerException(val code: Int, message: String?) : Exception(message)
