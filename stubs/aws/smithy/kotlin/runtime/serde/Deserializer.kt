// Stand-in written for this project for the runtime's deserializer interfaces; not the maker's code.
package aws.smithy.kotlin.runtime.serde

interface Deserializer {
    fun beginStruct(descriptor: SdkObjectDescriptor): FieldIterator
    fun beginList(descriptor: SdkFieldDescriptor): ElementIterator
    fun beginMap(descriptor: SdkFieldDescriptor): EntryIterator
}

interface PrimitiveDeserializer {
    fun deserializeString(): String
    fun deserializeNull(): Nothing?
}

/** Walks the members of one object; each iterator ends its container once it reports no more. */
interface FieldIterator : Deserializer, PrimitiveDeserializer {
    /** The registered index of the next member, one matching no descriptor if unknown, null at the end. */
    fun findNextFieldIndex(): Int?
    fun skipValue()
}

interface ElementIterator : PrimitiveDeserializer {
    fun hasNextElement(): Boolean
    fun nextHasValue(): Boolean
}

interface EntryIterator : PrimitiveDeserializer {
    fun hasNextEntry(): Boolean
    fun key(): String
    fun nextHasValue(): Boolean
}

fun <T> Deserializer.deserializeStruct(descriptor: SdkObjectDescriptor, block: FieldIterator.() -> T): T =
    beginStruct(descriptor).block()

fun <T> Deserializer.deserializeList(descriptor: SdkFieldDescriptor, block: ElementIterator.() -> T): T =
    beginList(descriptor).block()

fun <T> Deserializer.deserializeMap(descriptor: SdkFieldDescriptor, block: EntryIterator.() -> T): T =
    beginMap(descriptor).block()
