/*
 * Gson adapter for GetValueRequestEntity that hands the real field work to the entity's own
 * readJson and writeJson with the injected field reader and writer. JSON null maps to Kotlin null
 * in both directions.
 */
package o

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

import java.io.IOException

import mobile.banking.rest.entity.GetValueRequestEntity

class GetValueRequestEntityAdapter constructor(
    private val gson: Gson,
    private val fieldReader: JsonFieldReader,
    private val fieldWriter: JsonFieldWriter,
) : TypeAdapter<Any?>(), GeneratedTypeAdapter {
    @Throws(IOException::class)
    override fun write(writer: JsonWriter, value: Any?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        // Any non-null value that is not a GetValueRequestEntity fails this cast with a
        // ClassCastException.
        val getValueRequestEntity = value as GetValueRequestEntity?
        getValueRequestEntity!!.writeJson(gson, writer, fieldWriter)
    }

    @Throws(IOException::class)
    override fun read(reader: JsonReader): Any? {
        // A null token is consumed so the reader moves past it, and read returns null; otherwise a
        // fresh entity fills itself from the stream.
        return if (reader.peek() === JsonToken.NULL) {
            reader.skipValue()
            null
        } else {
            val getValueRequestEntity = GetValueRequestEntity()
            getValueRequestEntity.readJson(gson, reader, fieldReader)
            getValueRequestEntity
        }
    }
}
