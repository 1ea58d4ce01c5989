/*
 * Reads one JSON object into an AssetDestinationEntry by registering three field descriptors and
 * walking the object one member at a time. Members may appear in any order. Unknown members are
 * skipped, and absent keys leave the builder's nulls in place. The descriptors are rebuilt on each
 * call, so their indexes belong to that call alone.
 */
package aws.sdk.kotlin.services.dataexchange.transform

import aws.sdk.kotlin.services.dataexchange.model.AssetDestinationEntry
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeAssetDestinationEntryDocument(deserializer: Deserializer): AssetDestinationEntry {
    val builder = AssetDestinationEntry.Builder()
    val ASSETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AssetId"))
    val BUCKET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Bucket"))
    val KEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Key"))
    // Registration order sets the indexes: AssetId 0, Bucket 1, Key 2. The when below compares
    // against these, and before registration every index is -1.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ASSETID_DESCRIPTOR)
        field(BUCKET_DESCRIPTOR)
        field(KEY_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ASSETID_DESCRIPTOR.index -> builder.assetId = deserializeString()
                BUCKET_DESCRIPTOR.index -> builder.bucket = deserializeString()
                KEY_DESCRIPTOR.index -> builder.key = deserializeString()
                // null marks the end of the object. In the else branch, skipValue consumes an
                // unknown member's value so that the next lookup starts at a key; the tests skip a
                // nested object this way.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
