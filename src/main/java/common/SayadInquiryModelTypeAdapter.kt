/*
 * Gson TypeAdapter that writes and reads SayadInquiryModel through one property, sayadId. Writing
 * emits the property name by numeric id through nameWriter, and the value goes through an adapter
 * from TypeAdapters.forClass. Reading maps each name to an id through fieldIndex and keeps only id
 * 29. In both directions, when GsonExcluderAccess.requireExpose returns true for the Gson
 * instance, the property is dropped.
 */
package common

import o.GeneratedTypeAdapter

import o.GsonExcluderAccess

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import mobile.banking.rest.entity.sayyad.SayadInquiryModel

class SayadInquiryModelTypeAdapter (private val gson: Gson, private val fieldIndex: FieldNameIndex, private val nameWriter: FieldNameWriter?): TypeAdapter<Any>(), GeneratedTypeAdapter {
    override fun write(bidiRun: JsonWriter, inquiryData: Any?) {
        // A null model is written as JSON null rather than an empty object.
        if (inquiryData == null) {
            bidiRun.nullValue()
            return
        }
        val sayadInquiryModel = inquiryData as SayadInquiryModel
        val gson = this.gson
        val compositeTypeAdapter = nameWriter
        bidiRun.beginObject()
        var sayadId: String? = sayadInquiryModel.sayadId
        if (!GsonExcluderAccess.requireExpose(gson)) {
            // nameWriter is nullable but dereferenced with !!, so it must be supplied whenever the
            // property is written.
            compositeTypeAdapter!!.writeName(bidiRun, 320)
            val gson2 = gson
            val clazz = String::class.java
            val str2 = sayadInquiryModel.sayadId
            o.TypeAdapters.forClass(gson2, clazz, str2).write(bidiRun, str2)
        }
        bidiRun.endObject()
    }

    override fun read(type: JsonReader): Any? {
        // A JSON null is consumed and yields null; otherwise the reader must be at the start of an
        // object.
        if (type.peek() == JsonToken.NULL) {
            type.skipValue()
            return null
        }
        val paramsMap = SayadInquiryModel()
        val gson = this.gson
        val paramsMap2 = fieldIndex
        type.beginObject()
        while (type.hasNext()) {
            val id = paramsMap2.readFieldId(type)
            val hasField = type.peek() != JsonToken.NULL
            // Id 29 is the only id copied into the model. A JSON null there sets sayadId to null,
            // and nextNull consumes the token.
            if ((!GsonExcluderAccess.requireExpose(gson)) && (id == 29)) {
                if (hasField) {
                    var sayadId: String? = null
                    val result = gson.getAdapter(String::class.java)
                    sayadId = result.read(type) as String?
                    paramsMap.sayadId = sayadId
                } else {
                    paramsMap.sayadId = null
                    type.nextNull()
                }
            } else if (type.peek() == JsonToken.NULL) {
                // unknown or excluded fields are skipped
                GsonExcluderAccess.requireExpose(gson)
                // Every other id, and id 29 when requireExpose returns true, is skipped whole, so
                // nested values do not break the loop.
                type.skipValue()
            } else {
                GsonExcluderAccess.requireExpose(gson)
                type.skipValue()
            }
        }
        type.endObject()
        return paramsMap
    }

}
