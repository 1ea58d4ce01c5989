// Stand-in written for this project for the runtime's serializer interfaces; not the maker's code.
package aws.smithy.kotlin.runtime.serde

fun interface SdkSerializable {
    fun serialize(serializer: Serializer)
}

interface Serializer {
    /**
     * This stub's Serializer declares only beginStruct, while the runtime's interface also
     * declares list, map and byte-array output members.
     */
    fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer
}

interface StructSerializer {
    fun field(descriptor: SdkFieldDescriptor, value: String)
    fun field(descriptor: SdkFieldDescriptor, value: SdkSerializable)
    fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit)
    fun endStruct()
}

interface ListSerializer {
    fun serializeSdkSerializable(value: SdkSerializable)
}

fun Serializer.serializeStruct(descriptor: SdkObjectDescriptor, block: StructSerializer.() -> Unit) =
    beginStruct(descriptor).apply(block).endStruct()

fun <T> asSdkSerializable(input: T, serializeFn: (Serializer, T) -> Unit) = SdkSerializable { serializeFn(it, input) }

fun <T> StructSerializer.field(descriptor: SdkFieldDescriptor, input: T, serializeFn: (Serializer, T) -> Unit) =
    field(descriptor, asSdkSerializable(input, serializeFn))
