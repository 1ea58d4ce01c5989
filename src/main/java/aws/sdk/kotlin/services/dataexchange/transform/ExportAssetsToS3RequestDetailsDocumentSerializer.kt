/*
 * Writes an ExportAssetsToS3RequestDetails value as a JSON object through a smithy Serializer. It
 * builds an object descriptor from the four field descriptors declared below. It then emits each
 * non-null property under its JSON name. List elements and the nested encryption struct are handed
 * to their own document serializers, and null properties are left out of the output.
 */
package aws.sdk.kotlin.services.dataexchange.transform

import aws.sdk.kotlin.services.dataexchange.model.ExportAssetsToS3RequestDetails
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeExportAssetsToS3RequestDetailsDocument(serializer: Serializer, input: ExportAssetsToS3RequestDetails) {
    // The descriptor registers the four fields in a fixed order, and serializeStruct uses it to
    // frame the object being written.
    val objDescriptor = SdkObjectDescriptor.build {
        field(ASSETDESTINATIONS_DESCRIPTOR)
        field(DATASETID_DESCRIPTOR)
        field(ENCRYPTION_DESCRIPTOR)
        field(REVISIONID_DESCRIPTOR)
    }
    serializer.serializeStruct(objDescriptor) {
        // A null list is skipped entirely, but an empty list still produces an empty JSON array.
        input.assetDestinations?.let {
            listField(ASSETDESTINATIONS_DESCRIPTOR) {

                for (elem0 in it) {
                    // Each element is wrapped so the shared entry serializer writes it as a nested
                    // object inside the array.
                    serializeSdkSerializable(asSdkSerializable(elem0, ::serializeAssetDestinationEntryDocument))
                }
            }
        }
        input.dataSetId?.let { field(DATASETID_DESCRIPTOR, it) }
        // Encryption is a struct, so its contents are written by a separate serializer function.
        input.encryption?.let { field(ENCRYPTION_DESCRIPTOR, it, ::serializeExportServerSideEncryptionDocument) }
        input.revisionId?.let { field(REVISIONID_DESCRIPTOR, it) }
    }
}

/**
 * These descriptors are top-level values, created once and shared by every call.
 */
private val ASSETDESTINATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AssetDestinations"))

private val DATASETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DataSetId"))

private val ENCRYPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Encryption"))

private val REVISIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RevisionId"))
