/*
 * Reads a JSON object into an ImportAssetFromApiGatewayApiResponseDetails. Eleven field
 * descriptors map JSON key names to value kinds, and the object descriptor built from them lets
 * the deserializer report which known field comes next. Each match stores its decoded value on a
 * builder, which is built once the object ends. Keys that are not listed are skipped.
 */
package aws.sdk.kotlin.services.dataexchange.transform

import aws.sdk.kotlin.services.dataexchange.model.ImportAssetFromApiGatewayApiResponseDetails
import aws.sdk.kotlin.services.dataexchange.model.ProtocolType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

fun deserializeImportAssetFromApiGatewayApiResponseDetailsDocument(deserializer: Deserializer): ImportAssetFromApiGatewayApiResponseDetails {
    // Values are collected on a mutable builder as they arrive because the JSON keys can come in
    // any order; a field that never appears keeps the builder's default.
    val builder = ImportAssetFromApiGatewayApiResponseDetails.Builder()

    // Each descriptor pairs a JSON key with the kind of value expected; a wire key that matches no
    // name here falls to skipValue and leaves its property unset.
    val APIDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ApiDescription"))
    val APIID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ApiId"))
    val APIKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ApiKey"))
    val APINAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ApiName"))
    val APISPECIFICATIONMD5HASH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ApiSpecificationMd5Hash"))
    val APISPECIFICATIONUPLOADURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ApiSpecificationUploadUrl"))
    val APISPECIFICATIONUPLOADURLEXPIRESAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("ApiSpecificationUploadUrlExpiresAt"))
    val DATASETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DataSetId"))
    val PROTOCOLTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ProtocolType"))
    val REVISIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RevisionId"))
    val STAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Stage"))

    // Registering the descriptors here gives each one the index that findNextFieldIndex later
    // returns, so this block must run before deserializeStruct, and every descriptor tested in the
    // when below must be listed.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APIDESCRIPTION_DESCRIPTOR)
        field(APIID_DESCRIPTOR)
        field(APIKEY_DESCRIPTOR)
        field(APINAME_DESCRIPTOR)
        field(APISPECIFICATIONMD5HASH_DESCRIPTOR)
        field(APISPECIFICATIONUPLOADURL_DESCRIPTOR)
        field(APISPECIFICATIONUPLOADURLEXPIRESAT_DESCRIPTOR)
        field(DATASETID_DESCRIPTOR)
        field(PROTOCOLTYPE_DESCRIPTOR)
        field(REVISIONID_DESCRIPTOR)
        field(STAGE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // a null index marks the end of the struct
        loop@while (true) {
            // findNextFieldIndex consumes the next key and yields the matching descriptor's index.
            // Exactly one branch must then read or skip the value that follows, so the reader
            // stays positioned on the next key. If a key repeats, the later value overwrites the
            // earlier one on the builder.
            when(findNextFieldIndex()) {
                APIDESCRIPTION_DESCRIPTOR.index -> builder.apiDescription = deserializeString()
                APIID_DESCRIPTOR.index -> builder.apiId = deserializeString()
                APIKEY_DESCRIPTOR.index -> builder.apiKey = deserializeString()
                APINAME_DESCRIPTOR.index -> builder.apiName = deserializeString()
                APISPECIFICATIONMD5HASH_DESCRIPTOR.index -> builder.apiSpecificationMd5Hash = deserializeString()
                APISPECIFICATIONUPLOADURL_DESCRIPTOR.index -> builder.apiSpecificationUploadUrl = deserializeString()
                // The expiry is read as a string and turned into an Instant with fromEpochSeconds.
                APISPECIFICATIONUPLOADURLEXPIRESAT_DESCRIPTOR.index -> builder.apiSpecificationUploadUrlExpiresAt = Instant.fromEpochSeconds(deserializeString())
                DATASETID_DESCRIPTOR.index -> builder.dataSetId = deserializeString()
                // The raw string is mapped to a ProtocolType through fromValue rather than kept as
                // text.
                PROTOCOLTYPE_DESCRIPTOR.index -> builder.protocolType = ProtocolType.fromValue(deserializeString())
                REVISIONID_DESCRIPTOR.index -> builder.revisionId = deserializeString()
                STAGE_DESCRIPTOR.index -> builder.stage = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // The builder is built only after the loop breaks, so the result reflects every field read
    // from the object.
    return builder.build()
}
