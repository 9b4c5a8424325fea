/*
 * Converts BaseResponseEntity objects to and from JSON for Gson. A null value is written as JSON
 * null, and a null token is read back as null. Any other value is handed to the entity's own write
 * or readFields method, with the name writer or the field-id reader passed as a callback.
 */
package o

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

import mobile.banking.rest.entity.BaseResponseEntity

class BaseResponseEntityAdapter(
    private val gson: Gson,
    private val fieldIdReader: FieldIdReader,
    private val fieldNameWriter: FieldNameWriter
) : TypeAdapter<Any?>(), JsonAdapterMarker {
    override fun write(writer: JsonWriter, value: Any?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        // The cast fails with ClassCastException for any non-null value that is not a
        // BaseResponseEntity.
        val model = value as BaseResponseEntity
        model.write(gson, writer, fieldNameWriter::writeName)
    }

    override fun read(reader: JsonReader): Any? {
        if (reader.peek() === JsonToken.NULL) {
            reader.skipValue()
            return null
        }
        val model = BaseResponseEntity()
        model.readFields(gson, reader, fieldIdReader::readFieldId)
        return model
    }
}
