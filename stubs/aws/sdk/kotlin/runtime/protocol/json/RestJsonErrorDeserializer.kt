// Stand-in written for this project for the runtime's restJson1 error parser, on Gson; not the maker's code.
package aws.sdk.kotlin.runtime.protocol.json

import com.google.gson.JsonParser

class ErrorDetails(val code: String?, val message: String?)

object RestJsonErrorDeserializer {
    /** Throws when the payload is no JSON object. */
    fun deserialize(headers: Map<String, String>, payload: ByteArray): ErrorDetails {
        val body = JsonParser.parseString(payload.decodeToString()).asJsonObject
        val code = headers.entries.find { it.key.equals("X-Amzn-ErrorType", true) }?.value
            ?: (body.get("code") ?: body.get("__type"))?.asString
        val message = (body.get("message") ?: body.get("Message"))?.asString
        return ErrorDetails(code?.substringBefore(':')?.substringAfterLast('#'), message)
    }
}
