/*
 * Reads a JSON object into an ImportAssetFromSignedUrlJobErrorDetails, where AssetName is the only
 * key it recognises. It uses the same loop over field indexes as the other deserializer: unknown
 * keys are skipped, and the object is built once the reader reports no further field.
 */
package aws.sdk.kotlin.services.dataexchange.transform

import aws.sdk.kotlin.services.dataexchange.model.ImportAssetFromSignedUrlJobErrorDetails
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeImportAssetFromSignedUrlJobErrorDetailsDocument(deserializer: Deserializer): ImportAssetFromSignedUrlJobErrorDetails {
    val builder = ImportAssetFromSignedUrlJobErrorDetails.Builder()

    val ASSETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AssetName"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ASSETNAME_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                ASSETNAME_DESCRIPTOR.index -> builder.assetName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // If AssetName never appeared, the built object carries the builder's default for assetName.
    return builder.build()
}
