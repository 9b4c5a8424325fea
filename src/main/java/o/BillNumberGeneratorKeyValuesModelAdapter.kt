/*
 * Converts BillNumberGeneratorKeyValuesModel to and from a JSON object with two string fields, key
 * and value. Field names are not literal strings: on write, fieldNameWriter emits a name for a
 * numeric id, and on read, fieldIdReader turns each name into an id that a when branch matches.
 * When GsonExcluderAccess.requireExpose reports true for this Gson, no field is written and every
 * field read is skipped.
 */
package o

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

import mobile.banking.rest.entity.BillNumberGeneratorKeyValuesModel

class BillNumberGeneratorKeyValuesModelAdapter(
    private val gson: Gson,
    private val fieldIdReader: FieldIdReader,
    private val fieldNameWriter: FieldNameWriter
) : TypeAdapter<Any?>(), JsonAdapterMarker {
    override fun write(writer: JsonWriter, value: Any?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        val model = value as BillNumberGeneratorKeyValuesModel
        val gson = this.gson
        val fieldNameWriter = this.fieldNameWriter
        writer.beginObject()
        // The model is never its own field, so null fields are written as well
        if ((model as Any) !== model.key) {
            val excluder = gson.excluder()
            // The empty branch leaves the key out of the output entirely.
            if (GsonExcluderAccess.requireExpose(gson)) {
            }
            else {
                // The JSON name emitted is whatever fieldNameWriter maps id 134 to; the value
                // field uses id 440.
                fieldNameWriter.writeFieldName(writer, (134))
                val key = model.key
                // The adapter is chosen by TypeAdapters.forClass from the declared String type
                // together with the key itself, so a null key is still passed to it.
                TypeAdapters.forClass(gson, (String::class.java), key).write((writer), key)
            }
        }
        if ((model as Any) !== model.value) {
            val excluder = gson.excluder()
            if (GsonExcluderAccess.requireExpose(gson)) {
            }
            else {
                fieldNameWriter.writeFieldName(writer, (440))
                val value2 = model.value
                TypeAdapters.forClass(gson, (String::class.java), value2).write((writer), value2)
            }
        }
        writer.endObject()
        return
    }

    override fun read(reader: JsonReader): Any? {
        if (reader.peek() === JsonToken.NULL) {
            reader.skipValue()
            return null
        }
        val model = BillNumberGeneratorKeyValuesModel()
        val gson = this.gson
        val fieldIdReader = this.fieldIdReader
        reader.beginObject()
        while (reader.hasNext()) {
            val fieldId = fieldIdReader.readFieldId(reader)
            // This is checked before the exclusion test, because each branch needs it to decide
            // between reading a string and consuming the null token.
            val isRead = reader.peek() !== JsonToken.NULL
            val excluder = gson.excluder()
            // Skipping here consumes the value, so the loop stays aligned with the next name and
            // the model keeps its defaults.
            if (GsonExcluderAccess.requireExpose(gson)) {
                reader.skipValue()
            }
            else when (fieldId) {
                (183) -> if (isRead) {
                    model.value = gson.getAdapter((String::class.java)).read(reader)
                } else {
                    model.value = null
                    reader.nextNull()
                }
                (460) -> if (isRead) {
                    model.key = gson.getAdapter((String::class.java)).read(reader)
                } else {
                    model.key = null
                    reader.nextNull()
                }
                else -> {
                    // Unknown ids are skipped so that extra JSON fields do not stop parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return model
    }
}
