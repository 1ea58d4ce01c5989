// Stand-in written for this project for the runtime's JSON serde, on Gson's streaming reader and writer;
// not the maker's code.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.*
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.StringWriter

data class JsonSerialName(val name: String)

class JsonSerializer : Serializer, StructSerializer, ListSerializer {
    private val buffer = StringWriter()
    private val writer = JsonWriter(buffer)

    override fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer = apply { writer.beginObject() }
    override fun endStruct() { writer.endObject() }
    override fun field(descriptor: SdkFieldDescriptor, value: String) { writer.name(descriptor.serialName.name).value(value) }
    override fun field(descriptor: SdkFieldDescriptor, value: SdkSerializable) {
        writer.name(descriptor.serialName.name)
        value.serialize(this)
    }
    override fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit) {
        writer.name(descriptor.serialName.name).beginArray()
        block()
        writer.endArray()
    }
    override fun serializeSdkSerializable(value: SdkSerializable) = value.serialize(this)

    fun toByteArray(): ByteArray = buffer.toString().toByteArray()
}

/** One reader over the payload; nested structs push their descriptor and pop it at their end. */
class JsonDeserializer(payload: ByteArray) : FieldIterator, ElementIterator, EntryIterator {
    private val reader = JsonReader(payload.inputStream().reader())
    private val structs = ArrayDeque<SdkObjectDescriptor>()

    override fun beginStruct(descriptor: SdkObjectDescriptor): FieldIterator = apply {
        reader.beginObject()
        structs.addLast(descriptor)
    }
    override fun beginList(descriptor: SdkFieldDescriptor): ElementIterator = apply { reader.beginArray() }
    override fun beginMap(descriptor: SdkFieldDescriptor): EntryIterator = apply { reader.beginObject() }

    override fun findNextFieldIndex(): Int? {
        val fields = structs.last().fields
        if (!reader.hasNext()) {
            reader.endObject()
            structs.removeLast()
            return null
        }
        val name = reader.nextName()
        // In this stub a name that matches no descriptor gives fields.size, whereas the runtime's
        // JSON deserializer returns its FieldIterator.UNKNOWN_FIELD constant for such a field.
        return fields.find { it.serialName.name == name }?.index ?: fields.size
    }
    override fun skipValue() = reader.skipValue()
    override fun hasNextElement() = reader.hasNext().also { if (!it) reader.endArray() }
    override fun hasNextEntry() = reader.hasNext().also { if (!it) reader.endObject() }
    override fun key(): String = reader.nextName()
    override fun nextHasValue() = reader.peek() != JsonToken.NULL
    override fun deserializeString(): String = reader.nextString()
    override fun deserializeNull(): Nothing? = null.also { reader.nextNull() }
}
