/*
 * Turns an error reply into one of four modeled exceptions. The classes differ only in the type
 * they build, and all of them read the message through one shared helper. The helper parses the
 * whole body as JSON and keeps only the Message member. The reply's error code decides which class
 * runs, as the GetDataSet tests show. None of these classes reads the status or the headers.
 */
package aws.sdk.kotlin.services.dataexchange.transform

import aws.sdk.kotlin.services.dataexchange.model.InternalServerException
import aws.sdk.kotlin.services.dataexchange.model.ResourceNotFoundException
import aws.sdk.kotlin.services.dataexchange.model.ThrottlingException
import aws.sdk.kotlin.services.dataexchange.model.ValidationException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class ThrottlingExceptionDeserializer : HttpDeserialize<ThrottlingException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse) = ThrottlingException(deserializeExceptionMessage(response))
}

internal class InternalServerExceptionDeserializer : HttpDeserialize<InternalServerException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse) = InternalServerException(deserializeExceptionMessage(response))
}

internal class ValidationExceptionDeserializer : HttpDeserialize<ValidationException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse) = ValidationException(deserializeExceptionMessage(response))
}

internal class ResourceNotFoundExceptionDeserializer : HttpDeserialize<ResourceNotFoundException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse) = ResourceNotFoundException(deserializeExceptionMessage(response))
}

/** Reads the Message member that every exception of this service carries in its body. */
private suspend fun deserializeExceptionMessage(response: HttpResponse): String? {
    // Reads the whole body into memory and parses it as JSON.
    val deserializer = JsonDeserializer(response.body.readAll())
    // Registered alone, so its index is 0, and every other member counts as unknown.
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }
    // Stays null when the body has no Message member, which gives an exception with a null
    // message.
    var message: String? = null
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Each match overwrites the previous one, so if Message repeats, the last value
                // wins.
                MESSAGE_DESCRIPTOR.index -> message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return message
}
