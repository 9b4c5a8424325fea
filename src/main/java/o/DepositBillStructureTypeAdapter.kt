/*
 * This Gson adapter reads and writes DepositBillStructureResponseModel, whose only handled field
 * is billStructureKey. Field names go out as numeric ids through writerHelper and come in as ids
 * through idReader. The same field uses 406 when written and 546 when read, so each number is tied
 * to its own helper. The field is handled only when GsonExcluderAccess.requireExpose(gson) is
 * false. Any other name has its value skipped.
 */
package o

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import mobile.banking.rest.entity.DepositBillStructureResponseModel

class DepositBillStructureTypeAdapter(private val gson: Gson, private val idReader: FieldIdReader, private val writerHelper: DrawableContainerCompat) : TypeAdapter<Any?>(), GeneratedAdapter{

    override fun write(writer: JsonWriter, value: Any?) {
        if (value == null) {
            writer.nullValue()
            return
        }

        value as DepositBillStructureResponseModel
        val gson = this.gson
        val writerHelper = this.writerHelper
        //write the object
        writer.beginObject()
        // When requireExpose is true, nothing is written between the braces and the output is {}.
        if (!GsonExcluderAccess.requireExpose(gson)) {
            writerHelper.writeName(writer, 406 /*billStructureKey*/)
            AdapterResolver.adapter(gson, String::class.java, value.billStructureKey).write(writer, value.billStructureKey)
        }
        writer.endObject()
    }

    override fun read(reader: JsonReader): Any? {
        // The null token is consumed before returning, so the reader stays positioned on the next
        // value.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue()
            return null
        }
        val entity = DepositBillStructureResponseModel()

        //read the object
        val gson = this.gson
        val idReader = this.idReader
        reader.beginObject()
        while (reader.hasNext()) {
            val nameId = idReader.readId(reader)
            // The token is peeked before the value is read, to choose between the String adapter
            // and nextNull.
            val valueNotNull = reader.peek() != JsonToken.NULL
            if (!GsonExcluderAccess.requireExpose(gson) && nameId == 546 /*billStructureKey*/) {
                if (valueNotNull) {
                    entity.billStructureKey = gson.getAdapter(String::class.java).read(reader)
                } else {
                    entity.billStructureKey = null
                    // nextNull consumes the null. Without it, the next readId would land on this
                    // value instead of on a name.
                    reader.nextNull()
                }
                continue
            }
            // Unknown names, and every name when requireExpose is true, lose only their value
            // here, and the loop then moves on to the next name.
            reader.skipValue()
        }
        reader.endObject()
        return entity
    }
}
