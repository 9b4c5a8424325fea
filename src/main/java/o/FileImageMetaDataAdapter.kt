/*
 * Gson TypeAdapter that turns a FileImageMetaData into a JSON object and back, field by field,
 * without reflection. Property names are not literal strings: write passes a numeric id to
 * nameWriter for each field, and read gets a numeric id back from nameReader and dispatches on it.
 * Each value goes through Gson's own adapter for its type. When
 * GsonExcluderAccess.requireExpose(gson) returns true, write produces an empty object and read
 * skips every value, leaving a default FileImageMetaData.
 */
package o

import com.fennolin.podchat.model.FileImageMetaData
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class FileImageMetaDataAdapter(private val gson: Gson, private val nameReader: FieldNameReader, private val nameWriter: FieldNameWriter) : TypeAdapter<Any?>(), GeneratedAdapter {
    /**
     * A null value writes JSON null and nothing else.
     */
    override fun write(writer: JsonWriter, value: Any?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        // Any non-null value that is not a FileImageMetaData fails this cast with
        // ClassCastException.
        value as FileImageMetaData
        val gson: Gson = gson
        val nameWriter: FieldNameWriter = nameWriter
        writer.beginObject()
        // Fields are written in a fixed order: actualHeight, actualWidth, hashCode, id, link,
        // mimeType, name, originalName, size. The same requireExpose check guards each one.
        if (!GsonExcluderAccess.requireExpose(gson)) {
            nameWriter.writeName(writer, 121)
            // The numeric fields actualHeight, actualWidth, id and size have no guard besides
            // requireExpose, so they appear in every output that is not excluded.
            val adapter = RuntimeTypeAdapters.adapterFor(gson, Int::class.java, value.actualHeight)
            adapter.write(writer, value.actualHeight)
        }

        if (!GsonExcluderAccess.requireExpose(gson)) {
            nameWriter.writeName(writer, 381)
            val adapter2 = RuntimeTypeAdapters.adapterFor(gson, Int::class.java, value.actualWidth)
            adapter2.write(writer, value.actualWidth)
        }

        if (value !== (value.hashCode as Any?)) {
            if (!GsonExcluderAccess.requireExpose(gson)) {
                nameWriter.writeName(writer, 271)
                val adapter3 = RuntimeTypeAdapters.adapterFor(gson, String::class.java, value.hashCode)
                adapter3.write(writer, value.hashCode)
            }
        }
        if (!GsonExcluderAccess.requireExpose(gson)) {
            nameWriter.writeName(writer, 623)
            val adapter4 = RuntimeTypeAdapters.adapterFor(gson, Long::class.java, value.id)
            adapter4.write(writer, value.id)
        }

        if (value !== (value.link as Any?)) {
            if (!GsonExcluderAccess.requireExpose(gson)) {
                nameWriter.writeName(writer, 424)
                val adapter5 = RuntimeTypeAdapters.adapterFor(gson, String::class.java, value.link)
                adapter5.write(writer, value.link)
            }
        }
        if (value !== (value.mimeType as Any?)) {
            if (!GsonExcluderAccess.requireExpose(gson)) {
                nameWriter.writeName(writer, 99)
                val adapter6 = RuntimeTypeAdapters.adapterFor(gson, String::class.java, value.mimeType)
                adapter6.write(writer, value.mimeType)
            }
        }
        if (value !== (value.name as Any?)) {
            if (!GsonExcluderAccess.requireExpose(gson)) {
                nameWriter.writeName(writer, 35)
                val adapter7 = RuntimeTypeAdapters.adapterFor(gson, String::class.java, value.name)
                adapter7.write(writer, value.name)
            }
        }
        if (value !== (value.originalName as Any?)) {
            if (!GsonExcluderAccess.requireExpose(gson)) {
                nameWriter.writeName(writer, 59)
                val adapter8 = RuntimeTypeAdapters.adapterFor(gson, String::class.java, value.originalName)
                adapter8.write(writer, value.originalName)
            }
        }
        if (!GsonExcluderAccess.requireExpose(gson)) {
            nameWriter.writeName(writer, 176)
            val adapter9 = RuntimeTypeAdapters.adapterFor(gson, Long::class.java, value.size)
            adapter9.write(writer, value.size)
        }

        // This pairs with beginObject above. It runs even when every field was skipped, which
        // gives {}.
        writer.endObject()
    }

    override fun read(reader: JsonReader): Any? {
        // A JSON null is consumed and mapped to a null result, so a null property round-trips.
        if (reader.peek() === JsonToken.NULL) {
            reader.skipValue()
            return null
        }
        // Reading starts from the no-arg instance, so any key that is absent, unknown or excluded
        // keeps the value FileImageMetaData() gives it.
        val returnedObject = FileImageMetaData()
        val gson: Gson = gson
        val nameReader: FieldNameReader = nameReader
        reader.beginObject()
        while (reader.hasNext()) {
            // The name must be read before peek, since peek then looks at the property's value.
            // peek2 is true when that value is not JSON null.
            val i = nameReader.readName(reader)
            val peek: JsonToken = reader.peek()
            val peek2 = peek !== JsonToken.NULL
            // When this is true, the value is skipped unread and the field keeps its default.
            if (GsonExcluderAccess.requireExpose(gson)) {
                reader.skipValue()
            } else {
                // Each id maps to one field. For a string field, a JSON null sets the field to
                // null. For a numeric field, a JSON null is consumed and the field is left
                // unchanged. A key seen twice keeps the last value read.
                when (i) {
                    33 -> {
                        if (peek2) {
                            returnedObject.name = gson.getAdapter(String::class.java).read(reader)
                        } else {
                            returnedObject.name = null
                            reader.nextNull()
                        }
                    }

                    172 -> {
                        if (peek2) {
                            returnedObject.hashCode = gson.getAdapter(String::class.java).read(reader)
                        } else {
                            returnedObject.hashCode = null
                            reader.nextNull()
                        }
                    }

                    211 -> {
                        if (peek2) {
                            // This uses Long's boxed class, so Gson returns a Long object. A JSON
                            // null never reaches this call because of the peek2 check.
                            returnedObject.size = gson.getAdapter(Long::class.javaObjectType).read(reader)
                        } else {
                            reader.nextNull()
                        }
                    }

                    392 -> {
                        if (peek2) {
                            returnedObject.id = gson.getAdapter(Long::class.javaObjectType).read(reader)
                        } else {
                            reader.nextNull()
                        }
                    }

                    413 -> {
                        if (peek2) {
                            returnedObject.mimeType = gson.getAdapter(String::class.java).read(reader)
                        } else {
                            returnedObject.mimeType = null
                            reader.nextNull()
                        }
                    }

                    429 -> {
                        if (peek2) {
                            // Int follows the same pattern: a boxed adapter, with null already
                            // excluded by peek2.
                            returnedObject.actualHeight = gson.getAdapter(Int::class.javaObjectType).read(reader)
                        } else {
                            reader.nextNull()
                        }
                    }

                    495 -> {
                        if (peek2) {
                            returnedObject.actualWidth = gson.getAdapter(Int::class.javaObjectType).read(reader)
                        } else {
                            reader.nextNull()
                        }
                    }

                    569 -> {
                        if (peek2) {
                            returnedObject.originalName = gson.getAdapter(String::class.java).read(reader)
                        } else {
                            returnedObject.originalName = null
                            reader.nextNull()
                        }
                    }

                    630 -> {
                        if (peek2) {
                            returnedObject.link = gson.getAdapter(String::class.java).read(reader)
                        } else {
                            returnedObject.link = null
                            reader.nextNull()
                        }
                    }

                    else -> reader.skipValue()
                }
            }
        }
        // After the loop every property has been read or skipped, so the reader sits just before
        // the closing brace this consumes.
        reader.endObject()
        return returnedObject
    }
}
