/*
 * This Gson adapter reads and writes DepositKanonModel's four String fields: code, name, status
 * and statusName. Writing emits them in that fixed order, each under a numeric name id given to
 * writerHelper. Reading turns each incoming name into an id with idReader and fills the matching
 * field, in whatever order the fields arrive. The write ids (219, 35, 185, 265) and the read ids
 * (423, 33, 595, 616) for the same fields differ, so each set belongs only to its own helper. All
 * field handling depends on GsonExcluderAccess.requireExpose(gson) being false.
 */
package o

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import mobile.banking.rest.entity.DepositKanonModel

class DepositKanonModelTypeAdapter(private val gson: Gson, private val idReader: FieldIdReader, private val writerHelper: DrawableContainerCompat) : TypeAdapter<Any?>(), GeneratedAdapter{

    override fun write(writer: JsonWriter, value: Any?) {
        if (value == null) {
            writer.nullValue()
            return
        }

        value as DepositKanonModel
        val gson = this.gson
        val writerHelper = this.writerHelper
        //write the object
        writer.beginObject()
        // Each field repeats the same requireExpose check. When it is true, all four are dropped
        // and the output is {}.
        if (!GsonExcluderAccess.requireExpose(gson)) {
            writerHelper.writeName(writer, 219 /*code*/)
            AdapterResolver.adapter(gson, String::class.java, value.code).write(writer, value.code)
        }
        // When one of these fields is null, its value is still passed to the resolved String
        // adapter rather than being left out here.
        if (!GsonExcluderAccess.requireExpose(gson)) {
            writerHelper.writeName(writer, 35 /*name*/)
            AdapterResolver.adapter(gson, String::class.java, value.name).write(writer, value.name)
        }
        if (!GsonExcluderAccess.requireExpose(gson)) {
            writerHelper.writeName(writer, 185 /*status*/)
            AdapterResolver.adapter(gson, String::class.java, value.status).write(writer, value.status)
        }
        if (!GsonExcluderAccess.requireExpose(gson)) {
            writerHelper.writeName(writer, 265 /*statusName*/)
            AdapterResolver.adapter(gson, String::class.java, value.statusName).write(writer, value.statusName)
        }
        writer.endObject()
    }

    override fun read(reader: JsonReader): Any? {
        // A JSON null yields a null model rather than an empty one, and the token is consumed so
        // the reader stays in step.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue()
            return null
        }
        val entity = DepositKanonModel()

        //read the object
        val gson = this.gson
        val idReader = this.idReader
        reader.beginObject()
        while (reader.hasNext()) {
            val nameId = idReader.readId(reader)
            // This is decided before any value is read, because reading a null through the String
            // adapter and consuming it with nextNull are separate paths.
            val valueNotNull = reader.peek() != JsonToken.NULL
            // When requireExpose is true, no branch below runs and every value is skipped, so the
            // model keeps what its no-argument constructor set.
            if (!GsonExcluderAccess.requireExpose(gson)) {
                // For example, a name whose id is 33 fills name, and one whose id is 423 fills
                // code. A JSON null sets that field to null and consumes the token.
                if (nameId == 33 /*name*/) {
                    if (valueNotNull) {
                        entity.name = gson.getAdapter(String::class.java).read(reader)
                    } else {
                        entity.name = null
                        reader.nextNull()
                    }
                    // continue skips the skipValue below; reaching it after the value has already
                    // been read would swallow the next name's value.
                    continue
                }
                if (nameId == 423 /*code*/) {
                    if (valueNotNull) {
                        entity.code = gson.getAdapter(String::class.java).read(reader)
                    } else {
                        entity.code = null
                        reader.nextNull()
                    }
                    continue
                }
                if (nameId == 595 /*status*/) {
                    if (valueNotNull) {
                        entity.status = gson.getAdapter(String::class.java).read(reader)
                    } else {
                        entity.status = null
                        reader.nextNull()
                    }
                    continue
                }
                // If a name appears twice, the later value overwrites the earlier one.
                if (nameId == 616 /*statusName*/) {
                    if (valueNotNull) {
                        entity.statusName = gson.getAdapter(String::class.java).read(reader)
                    } else {
                        entity.statusName = null
                        reader.nextNull()
                    }
                    continue
                }
            }
            // This is reached only by ids that match none of the four fields, and it drops just
            // their value.
            reader.skipValue()
        }
        reader.endObject()
        return entity
    }

}
