/*
 * Gson type adapter for GetHTMLRequestEntity that handles htmlKey itself and leaves every other
 * field to the entity. Writing emits htmlKey under tag 151 before the entity's own fields. Reading
 * turns each name into a numeric id, claims id 533 for htmlKey and passes every other id to
 * readField. Both directions skip htmlKey when GsonExcluderAccess.requireExpose returns true.
 */
package o

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import mobile.banking.rest.entity.GetHTMLRequestEntity

class GetHtmlRequestAdapter(private val gson: Gson,private val fieldNames: FieldNameResolver,private val fieldWriter: FieldWriter) : TypeAdapter<GetHTMLRequestEntity>(),JsonAdapterMarker  {

    override fun write(writer: JsonWriter, value: GetHTMLRequestEntity?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        val entity = value
        val gson = this.gson
        val fieldWriter = this.fieldWriter
        writer.beginObject()
        // identity guard of the generated adapter; it passes for any entity, so null keys are written too
        if ((entity as Any) !== entity.htmlKey && !GsonExcluderAccess.requireExpose(gson)) {
            fieldWriter.writeTag(writer,151)
            TypeAdapters.forClass(gson, String::class.java, entity.htmlKey).write(writer,entity.htmlKey)
        }
        entity.writeFields(gson, writer,fieldWriter::writeName)
        writer.endObject()
    }


    override fun read(reader: JsonReader): GetHTMLRequestEntity? {
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue()
            return null
        }
        val result = GetHTMLRequestEntity()
        val gson = this.gson
        val fieldNames = this.fieldNames
        reader.beginObject()
        while (reader.hasNext()) {
            val field=fieldNames.nextFieldId(reader)
            // This is checked before reading so that a JSON null sets htmlKey to null and is
            // consumed by nextNull instead of reaching the String adapter.
            val notNull = reader.peek() != JsonToken.NULL
            if (!GsonExcluderAccess.requireExpose(gson) && field == 533) {
                if (notNull) {
                    result.htmlKey = gson.getAdapter(String::class.java).read(reader)
                } else {
                    result.htmlKey = null
                    reader.nextNull()
                }
                // Skips readField so that the same value is not consumed a second time.
                continue
            }
            result.readField(gson, reader,field)
        }
        reader.endObject()
        return result
    }

}
