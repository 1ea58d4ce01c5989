/*
 * Reads an ExportAssetsToS3ResponseDetails from a JSON object through a smithy Deserializer,
 * filling a builder one field at a time. The field descriptors are created on each call and
 * registered in an object descriptor. A loop then asks for the next recognised field index until
 * none remain. Unknown keys are skipped rather than rejected. Fields absent from the input stay
 * unset on the builder.
 */
package aws.sdk.kotlin.services.dataexchange.transform

import aws.sdk.kotlin.services.dataexchange.model.AssetDestinationEntry
import aws.sdk.kotlin.services.dataexchange.model.ExportAssetsToS3ResponseDetails
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeExportAssetsToS3ResponseDetailsDocument(deserializer: Deserializer): ExportAssetsToS3ResponseDetails {
    val builder = ExportAssetsToS3ResponseDetails.Builder()
    // Registering these descriptors in objDescriptor assigns the indexes that the when branches
    // below compare against.
    val ASSETDESTINATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AssetDestinations"))
    val DATASETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DataSetId"))
    val ENCRYPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Encryption"))
    val REVISIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RevisionId"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(ASSETDESTINATIONS_DESCRIPTOR)
        field(DATASETID_DESCRIPTOR)
        field(ENCRYPTION_DESCRIPTOR)
        field(REVISIONID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(objDescriptor) {
        // findNextFieldIndex returns null once the object ends, which breaks the labelled loop.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ASSETDESTINATIONS_DESCRIPTOR.index -> {
                    // A fresh list replaces any earlier value, so if AssetDestinations appears
                    // twice only the last array is kept.
                    val col0 = mutableListOf<AssetDestinationEntry>()
                    deserializeList(ASSETDESTINATIONS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // Null array entries are consumed with deserializeNull and then
                            // dropped, so [a, null, b] yields a list of two entries.
                            val el0 = if (nextHasValue()) {
                                deserializeAssetDestinationEntryDocument(deserializer)
                            } else {
                                deserializeNull()
                                null
                            }
                            el0?.let { col0.add(it) }
                        }
                    }
                    builder.assetDestinations = col0
                }

                DATASETID_DESCRIPTOR.index -> builder.dataSetId = deserializeString()
                // Encryption is a nested object, so a separate deserializer reads it.
                ENCRYPTION_DESCRIPTOR.index -> builder.encryption = deserializeExportServerSideEncryptionDocument(deserializer)
                REVISIONID_DESCRIPTOR.index -> builder.revisionId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // build runs even when no known field was found, returning an object with every property
    // unset.
    return builder.build()
}
