/*
 * Reads an encryption object into ExportServerSideEncryption, matching KmsKeyArn and Type and
 * skipping every other member. The Type string is mapped through
 * ServerSideEncryptionTypes.fromValue, so it must be a wire value such as "AES256" or "aws:kms".
 */
package aws.sdk.kotlin.services.dataexchange.transform

import aws.sdk.kotlin.services.dataexchange.model.ExportServerSideEncryption
import aws.sdk.kotlin.services.dataexchange.model.ServerSideEncryptionTypes
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeExportServerSideEncryptionDocument(deserializer: Deserializer): ExportServerSideEncryption {
    val builder = ExportServerSideEncryption.Builder()
    val KMSKEYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("KmsKeyArn"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Type"))
    // Indexes come from registration order: KmsKeyArn is 0 and Type is 1.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(KMSKEYARN_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                KMSKEYARN_DESCRIPTOR.index -> builder.kmsKeyArn = deserializeString()
                // fromValue throws NoSuchElementException for a string it does not list, such as
                // "AWS_KMS", and that ends the whole read. "AES256" yields AES256, as the response
                // test checks.
                TYPE_DESCRIPTOR.index -> builder.type = ServerSideEncryptionTypes.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
