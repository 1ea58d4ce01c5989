/*
 * Encryption settings for an export: a key ARN and a type, both optional. The type is written as
 * its wire value, so AWS_KMS becomes "aws:kms".
 */
package aws.sdk.kotlin.services.dataexchange.model

class ExportServerSideEncryption private constructor(builder: Builder) {
    val kmsKeyArn: String? = builder.kmsKeyArn
    val type: ServerSideEncryptionTypes? = builder.type

    class Builder {
        var kmsKeyArn: String? = null
        var type: ServerSideEncryptionTypes? = null

        fun build() = ExportServerSideEncryption(this)
    }
}
