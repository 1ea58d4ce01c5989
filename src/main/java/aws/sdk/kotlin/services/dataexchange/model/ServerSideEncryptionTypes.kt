/*
 * AWS_KMS has a wire value ("aws:kms") that differs from its name. fromValue matches wire values
 * only, so "AWS_KMS" throws.
 */
package aws.sdk.kotlin.services.dataexchange.model

enum class ServerSideEncryptionTypes(val value: String) {
    AWS_KMS("aws:kms"),
    AES256("AES256");

    companion object {
        fun fromValue(value: String) = entries.first { it.value == value }
    }
}
