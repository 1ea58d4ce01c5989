// Stand-in written for this project for the runtime's field descriptors; not the maker's code.
package aws.smithy.kotlin.runtime.serde

import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

enum class SerialKind { List, String, Struct, Timestamp, Map }

class SdkFieldDescriptor(val kind: SerialKind, val serialName: JsonSerialName) {
    /** Position in the object descriptor that registered this field; -1 until registered. */
    var index: Int = -1
}

class SdkObjectDescriptor private constructor(val fields: List<SdkFieldDescriptor>) {
    class Builder {
        internal val fields = mutableListOf<SdkFieldDescriptor>()
        fun field(descriptor: SdkFieldDescriptor) {
            descriptor.index = fields.size
            fields.add(descriptor)
        }
    }

    companion object {
        fun build(block: Builder.() -> Unit) = SdkObjectDescriptor(Builder().apply(block).fields)
    }
}
