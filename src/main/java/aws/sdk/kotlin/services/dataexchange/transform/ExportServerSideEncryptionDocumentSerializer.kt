/*
 * Writes ExportServerSideEncryption as a JSON object with KmsKeyArn first and Type second,
 * omitting null members. The type goes out as its wire value, so AWS_KMS becomes "aws:kms" and can
 * be read back through fromValue.
 */
package aws.sdk.kotlin.services.dataexchange.transform

import aws.sdk.kotlin.services.dataexchange.model.ExportServerSideEncryption
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeExportServerSideEncryptionDocument(serializer: Serializer, input: ExportServerSideEncryption) {
    val KMSKEYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("KmsKeyArn"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(KMSKEYARN_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.kmsKeyArn?.let { field(KMSKEYARN_DESCRIPTOR, it) }
        // Uses the value rather than the constant name, so the deserializer's fromValue can map it
        // back.
        input.type?.let { field(TYPE_DESCRIPTOR, it.value) }
    }
}
