/*
 * Converts FromDigitalTransferTransaction objects to and from JSON through Gson streaming calls,
 * using numeric field ids instead of literal names. write emits one name and one value per
 * property in a fixed order. read loops over the incoming names, maps each to an index and sets
 * the matching property. Both directions check GsonExcluderAccess.requireExpose(gson) for each
 * field: when it returns true, write leaves the field out and read skips its value. Values are
 * read with adapters taken from the same gson instance.
 */
package o

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import mobile.banking.rest.entity.FromDigitalTransferTransaction

// Field names are exchanged as numeric ids resolved by nameWriter and fieldIndex.
@Suppress("SpellCheckingInspection")
class FromDigitalTransferTransactionAdapter(
    private val gson: Gson,
    private val fieldIndex: FieldNameIndex,
    private val nameWriter: FieldNameWriter
) : TypeAdapter<FromDigitalTransferTransaction>(), GeneratedTypeAdapter {
    /**
     * A null object is written as JSON null. Otherwise the result is an object with up to thirteen
     * properties, each written under the id passed to nameWriter, with its value written by the
     * adapter from RuntimeAdapters.
     */
    override fun write(writer: JsonWriter, value: FromDigitalTransferTransaction?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        val obj = value
        writer.beginObject()
        // When requireExpose returns true, both the name and the value are skipped, so the object
        // never gets a name without a value.
        if (!GsonExcluderAccess.requireExpose(gson)) {
            nameWriter.writeName(writer, 50)
            // The boxed Long class is used because amount can be null, which the primitive long
            // class cannot describe.
            val c = Long::class.javaObjectType
            RuntimeAdapters.forValue(gson, c, obj.amount).write(writer, obj.amount)
        }
        if (!GsonExcluderAccess.requireExpose(gson)) {
            // These ids follow the nameWriter numbering, which differs from the indices that read
            // matches. For example, amount is 50 here but 406 there, and 506 names requestDate
            // here but transferStatus there.
            nameWriter.writeName(writer, 95)
            RuntimeAdapters.forValue(gson, String::class.java,
                obj.cancelDate
            ).write(writer, obj.cancelDate)
        }
        if (!GsonExcluderAccess.requireExpose(gson)) {
            nameWriter.writeName(writer, 299)
            RuntimeAdapters.forValue(gson, String::class.java,
                obj.description
            ).write(writer, obj.description)
        }
        if (!GsonExcluderAccess.requireExpose(gson)) {
            nameWriter.writeName(writer, 623)
            // id uses the boxed Integer class for the same reason that amount uses Long.
            RuntimeAdapters.forValue(gson, Int::class.javaObjectType,
                obj.id
            ).write(writer, obj.id)
        }
        if (!GsonExcluderAccess.requireExpose(gson)) {
            nameWriter.writeName(writer, 506)
            RuntimeAdapters.forValue(gson, String::class.java,
                obj.requestDate
            ).write(writer, obj.requestDate)
        }
        if (!GsonExcluderAccess.requireExpose(gson)) {
            nameWriter.writeName(writer, 185)
            RuntimeAdapters.forValue(gson, String::class.java, obj.status).write(writer,
                obj.status)
        }
        if (!GsonExcluderAccess.requireExpose(gson)) {
            nameWriter.writeName(writer, 227)
            RuntimeAdapters.forValue(gson, String::class.java,
                obj.toolCode
            ).write(writer, obj.toolCode)
        }
        if (!GsonExcluderAccess.requireExpose(gson)) {
            nameWriter.writeName(writer, 536)
            RuntimeAdapters.forValue(gson, String::class.java,
                obj.toolId
            ).write(writer, obj.toolId)
        }
        if (!GsonExcluderAccess.requireExpose(gson)) {
            nameWriter.writeName(writer, 417)
            RuntimeAdapters.forValue(gson, String::class.java,
                obj.transactionId
            ).write(writer, obj.transactionId)
        }
        if (!GsonExcluderAccess.requireExpose(gson)) {
            nameWriter.writeName(writer, 602)
            RuntimeAdapters.forValue(gson, String::class.java,
                obj.transferDate
            ).write(writer, obj.transferDate)
        }
        if (!GsonExcluderAccess.requireExpose(gson)) {
            nameWriter.writeName(writer, 500)
            RuntimeAdapters.forValue(gson, String::class.java,
                obj.transferMessage
            ).write(writer, obj.transferMessage)
        }
        if (!GsonExcluderAccess.requireExpose(gson)) {
            nameWriter.writeName(writer, 435)
            RuntimeAdapters.forValue(gson, String::class.java,
                obj.transferStatus
            ).write(writer, obj.transferStatus)
        }
        if (!GsonExcluderAccess.requireExpose(gson)) {
            nameWriter.writeName(writer, 73)
            RuntimeAdapters.forValue(gson, String::class.java, obj.type).write(writer,
                obj.type)
        }
        // The object is closed even when every property was left out, which gives an empty object.
        writer.endObject()
    }


    /**
     * Builds a new entity and fills only the properties whose names appear in the input. Absent
     * properties keep whatever the no-argument constructor set. If a name occurs twice, the later
     * value wins.
     */
    override fun read(jsonReader: JsonReader): FromDigitalTransferTransaction? {
        // A top-level JSON null is consumed with skipValue so that the reader moves past it, and
        // null is returned instead of an empty entity.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue()
            return null
        }
        val entity = FromDigitalTransferTransaction()
        jsonReader.beginObject()
        while (jsonReader.hasNext()) {
            // This call consumes the property name, so the reader is now positioned on that
            // property's value.
            val index: Int = fieldIndex.nextFieldIndex(jsonReader)
            // Checked before any read, so that a JSON null is consumed with nextNull and stored as
            // null instead of being passed to the type adapter.
            val hasValue = jsonReader.peek() != JsonToken.NULL
            // When requireExpose returns true, no branch runs and every value falls through to
            // skipValue.
            if (!GsonExcluderAccess.requireExpose(gson)) {
                // Example: if nextFieldIndex returns 406 and the value is 5000, amount becomes
                // 5000L and continue bypasses skipValue. If it returns an index that is not
                // listed, such as 100, the value is skipped.
                when (index) {
                    57 -> {
                        if (hasValue) {
                            entity.toolCode = gson.getAdapter(String::class.java).read(jsonReader)
                        } else {
                            entity.toolCode = null
                            // nextNull consumes the null token; without it, the next
                            // nextFieldIndex call would find a value where it expects a name.
                            jsonReader.nextNull()
                        }
                        // continue jumps past skipValue, which would otherwise discard the
                        // following property.
                        continue
                    }
                    78 -> {
                        if (hasValue) {
                            entity.description = gson.getAdapter(String::class.java).read(jsonReader)
                        } else {
                            entity.description = null
                            jsonReader.nextNull()
                        }
                        continue
                    }
                    102 -> {
                        if (hasValue) {
                            entity.type = gson.getAdapter(String::class.java).read(jsonReader)
                        } else {
                            entity.type = null
                            jsonReader.nextNull()
                        }
                        continue
                    }
                    258 -> {
                        if (hasValue) {
                            entity.transferMessage = gson.getAdapter(String::class.java).read(jsonReader)
                        } else {
                            entity.transferMessage = null
                            jsonReader.nextNull()
                        }
                        continue
                    }
                    277 -> {
                        if (hasValue) {
                            entity.requestDate = gson.getAdapter(String::class.java).read(jsonReader)
                        } else {
                            entity.requestDate = null
                            jsonReader.nextNull()
                        }
                        continue
                    }
                    351 -> {
                        if (hasValue) {
                            entity.cancelDate = gson.getAdapter(String::class.java).read(jsonReader)
                        } else {
                            entity.cancelDate = null
                            jsonReader.nextNull()
                        }
                        continue
                    }
                    362 -> {
                        if (hasValue) {
                            entity.toolId = gson.getAdapter(String::class.java).read(jsonReader)
                        } else {
                            entity.toolId = null
                            jsonReader.nextNull()
                        }
                        continue
                    }
                    392 -> {
                        if (hasValue) {
                            entity.id = gson.getAdapter(Int::class.javaObjectType).read(jsonReader)
                        } else {
                            entity.id = null
                            jsonReader.nextNull()
                        }
                        continue
                    }
                    406 -> {
                        // amount is read as a boxed Long, which matches the Long class used on
                        // write.
                        if (hasValue) {
                            entity.amount = gson.getAdapter(Long::class.javaObjectType).read(jsonReader)
                        } else {
                            entity.amount = null
                            jsonReader.nextNull()
                        }
                        continue
                    }
                    506 -> {
                        if (hasValue) {
                            entity.transferStatus = gson.getAdapter(String::class.java).read(jsonReader)
                        } else {
                            entity.transferStatus = null
                            jsonReader.nextNull()
                        }
                        continue
                    }
                    572 -> {
                        if (hasValue) {
                            entity.transactionId = gson.getAdapter(String::class.java).read(jsonReader)
                        } else {
                            entity.transactionId = null
                            jsonReader.nextNull()
                        }
                        continue
                    }
                    594 -> {
                        if (hasValue) {
                            entity.transferDate = gson.getAdapter(String::class.java).read(jsonReader)
                        } else {
                            entity.transferDate = null
                            jsonReader.nextNull()
                        }
                        continue
                    }
                    595 -> {
                        if (hasValue) {
                            entity.status = gson.getAdapter(String::class.java).read(jsonReader)
                        } else {
                            entity.status = null
                            jsonReader.nextNull()
                        }
                        continue
                    }
                }
            }
            // Reached for unmatched indices, and for every field when requireExpose returns true.
            // skipValue also skips whole nested objects or arrays.
            jsonReader.skipValue()
        }
        // endObject expects every property to be consumed, which the hasNext loop ensures.
        jsonReader.endObject()
        return entity
    }
}
