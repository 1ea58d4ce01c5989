/*
 * Writes an AssetDestinationEntry as one JSON object with the keys AssetId, Bucket and Key in that
 * order, skipping null members. An entry with no key therefore comes out as
 * {"AssetId":"a2","Bucket":"b"}.
 */
package aws.sdk.kotlin.services.dataexchange.transform

import aws.sdk.kotlin.services.dataexchange.model.AssetDestinationEntry
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeAssetDestinationEntryDocument(serializer: Serializer, input: AssetDestinationEntry) {
    val ASSETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AssetId"))
    val BUCKET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Bucket"))
    val KEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Key"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ASSETID_DESCRIPTOR)
        field(BUCKET_DESCRIPTOR)
        field(KEY_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each let writes a field only when the member is non-null, so a JSON null is never
        // written. The order of these calls fixes the key order the tests compare against.
        input.assetId?.let { field(ASSETID_DESCRIPTOR, it) }
        input.bucket?.let { field(BUCKET_DESCRIPTOR, it) }
        input.key?.let { field(KEY_DESCRIPTOR, it) }
    }
}
