/*
 * Turns the HTTP response to a data-set lookup into either a GetDataSetResponse or a thrown
 * exception. The class checks the status first. A non-2xx status goes to throwGetDataSetError,
 * which reads the body, parses the restJson1 error code and picks an exception type. A 2xx status
 * reads the whole body into a byte array and passes it, with a fresh builder, to
 * deserializeGetDataSetOperationBody. That function walks the JSON object field by field to fill
 * the builder, and the class builds the result only after the walk ends.
 */
package aws.sdk.kotlin.services.dataexchange.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.dataexchange.model.AssetType
import aws.sdk.kotlin.services.dataexchange.model.DataExchangeException
import aws.sdk.kotlin.services.dataexchange.model.GetDataSetResponse
import aws.sdk.kotlin.services.dataexchange.model.Origin
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

class GetDataSetOperationDeserializer : HttpDeserialize<GetDataSetResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): GetDataSetResponse {
        // Any status outside 200..299, such as 404 or 302, takes the error path;
        // throwGetDataSetError returns Nothing, so control never falls through to building a
        // response.
        if (response.status !in 200..299) throwGetDataSetError(context, response)
        val builder = GetDataSetResponse.Builder()
        deserializeGetDataSetOperationBody(builder, response.body.readAll())
        return builder.build()
    }
}

internal suspend fun throwGetDataSetError(context: ExecutionContext, response: HttpResponse) : Nothing {
    // The body is read once into memory. A response copy carrying that payload is then given to
    // every error deserializer, so each can read the body even though the original stream is used
    // up.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    // If the error body itself cannot be parsed, a generic DataExchangeException is thrown with
    // the parse failure as its cause, and its metadata is set with null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        throw DataExchangeException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }
    // Only these four codes map to specific exception types. Any other code, including a null one,
    // becomes a plain DataExchangeException carrying the parsed message.
    val e = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedResponse)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> DataExchangeException(errorDetails.message)
    }
    // Metadata is attached after the exception is built in every branch, so the thrown exception
    // carries the wrapped response and the parsed error details.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeGetDataSetOperationBody(builder: GetDataSetResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The when below compares each findNextFieldIndex result with these descriptors' index values,
    // so every field that should be read must be registered in OBJ_DESCRIPTOR.
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    val ASSETTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AssetType"))
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedAt"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val ORIGIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Origin"))
    val ORIGINDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("OriginDetails"))
    val SOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SourceId"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Tags"))
    val UPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("UpdatedAt"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(ASSETTYPE_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(ORIGIN_DESCRIPTOR)
        field(ORIGINDETAILS_DESCRIPTOR)
        field(SOURCEID_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(UPDATEDAT_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends when findNextFieldIndex returns null, meaning the end of the object.
        // Unrecognised keys fall to else and are skipped, and fields missing from the JSON leave
        // their builder property unset.
        loop@while(true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                ASSETTYPE_DESCRIPTOR.index -> builder.assetType = AssetType.fromValue(deserializeString())
                // The timestamp is read as a string and converted with Instant.fromEpochSeconds;
                // UpdatedAt below is handled the same way.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = Instant.fromEpochSeconds(deserializeString())
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                ORIGIN_DESCRIPTOR.index -> builder.origin = Origin.fromValue(deserializeString())
                ORIGINDETAILS_DESCRIPTOR.index -> builder.originDetails = deserializeOriginDetailsDocument(deserializer)
                SOURCEID_DESCRIPTOR.index -> builder.sourceId = deserializeString()
                // Entries with a null value are consumed with deserializeNull and dropped, so
                // {"a":"x","b":null} yields {a=x}. A repeated key overwrites the earlier value in
                // col0.
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                    val col0 = mutableMapOf<String, String>()
                    while (hasNextEntry()) {
                        val key0 = key()
                        if (nextHasValue()) {
                            val value0 = deserializeString()
                            col0[key0] = value0
                        } else {
                            deserializeNull()
                        }
                    }
                    col0
                }
                UPDATEDAT_DESCRIPTOR.index -> builder.updatedAt = Instant.fromEpochSeconds(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
