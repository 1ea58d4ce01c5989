/*
 * Writes an ImportAssetFromSignedUrlRequestDetails as a JSON object with up to four string keys.
 * Descriptors name each key, and the object descriptor groups them for serializeStruct. The block
 * then emits one field for each non-null property, always in the order assetName, dataSetId,
 * md5Hash, revisionId.
 */
package aws.sdk.kotlin.services.dataexchange.transform

import aws.sdk.kotlin.services.dataexchange.model.ImportAssetFromSignedUrlRequestDetails
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeImportAssetFromSignedUrlRequestDetailsDocument(serializer: Serializer, input: ImportAssetFromSignedUrlRequestDetails) {
    val ASSETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AssetName"))
    val DATASETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DataSetId"))
    val MD5HASH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Md5Hash"))
    val REVISIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RevisionId"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ASSETNAME_DESCRIPTOR)
        field(DATASETID_DESCRIPTOR)
        field(MD5HASH_DESCRIPTOR)
        field(REVISIONID_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is left out of the output rather than written as JSON null, so an input
        // whose four properties are all null yields an object with no keys.
        input.assetName?.let { field(ASSETNAME_DESCRIPTOR, it)}
        input.dataSetId?.let { field(DATASETID_DESCRIPTOR, it)}
        input.md5Hash?.let { field(MD5HASH_DESCRIPTOR, it)}
        input.revisionId?.let { field(REVISIONID_DESCRIPTOR, it)}
    }
}
