/*
 * Gson TypeAdapter for MetaDataFile, which carries one nested FileMetaDataContent under the file
 * property. write emits it under name id 434 through nameWriter. read takes the id from
 * nameReader, fills file only for id 378 and skips all other keys. The nested object goes through
 * Gson's adapter for FileMetaDataContent in both directions.
 */
package o

import com.fennolin.podchat.model.FileMetaDataContent
import com.fennolin.podchat.model.MetaDataFile
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class MetaDataFileAdapter(private val gson: Gson, private val nameReader: FieldNameReader, private val nameWriter: FieldNameWriter) : TypeAdapter<Any?>(), GeneratedAdapter {
    override fun write(writer: JsonWriter, value: Any?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        value as MetaDataFile
        val gson: Gson = gson
        val nameWriter: FieldNameWriter = nameWriter
        writer.beginObject()
        if (value !== (value.file as Any?)) {
            if (!GsonExcluderAccess.requireExpose(gson)) {
                nameWriter.writeName(writer, 434)
                val adapter = RuntimeTypeAdapters.adapterFor(gson, FileMetaDataContent::class.java, value.file)
                adapter.write(writer, value.file)
            }
        }
        writer.endObject()
    }

    override fun read(reader: JsonReader): Any? {
        if (reader.peek() === JsonToken.NULL) {
            reader.skipValue()
            return null
        }
        // A fresh instance is returned even for an empty object or when every key is skipped, so
        // only a JSON null yields null.
        val returnedObject = MetaDataFile()
        val gson: Gson = gson
        val nameReader: FieldNameReader = nameReader
        reader.beginObject()
        while (reader.hasNext()) {
            val i = nameReader.readName(reader)
            val peek: JsonToken = reader.peek()
            val peek2 = peek !== JsonToken.NULL
            if (GsonExcluderAccess.requireExpose(gson)) {
                reader.skipValue()
            } else {
                if (i != 378) {
                    reader.skipValue()
                    continue
                }
                // A JSON null sets file to null and is consumed with nextNull, so the reader
                // advances past the value either way.
                if (peek2) {
                    returnedObject.file = gson.getAdapter(FileMetaDataContent::class.java).read(reader)
                } else {
                    returnedObject.file = null
                    reader.nextNull()
                }
            }
        }
        reader.endObject()
        return returnedObject
    }
}
