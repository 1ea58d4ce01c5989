/*
 * Reads the nested origin-details object, keeping ProductId and skipping any other member. An
 * object without ProductId gives details whose product id is null.
 */
package aws.sdk.kotlin.services.dataexchange.transform

import aws.sdk.kotlin.services.dataexchange.model.OriginDetails
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeOriginDetailsDocument(deserializer: Deserializer): OriginDetails {
    val builder = OriginDetails.Builder()
    val PRODUCTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ProductId"))
    // The one registered field gets index 0, which the when below matches.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PRODUCTID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                PRODUCTID_DESCRIPTOR.index -> builder.productId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
