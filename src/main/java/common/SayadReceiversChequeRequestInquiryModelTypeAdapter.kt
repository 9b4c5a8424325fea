/*
 * Gson TypeAdapter for SayadReceiversChequeRequestInquiryModel. Its single serialized property is
 * inquiryEntity, a nested SayadReceiversChequeRequestModel. Writing names the property through
 * nameWriter with id 492 and hands the value to an adapter from TypeAdapters.forClass. Reading
 * resolves names to ids with fieldIndex, which is FieldIdReader imported as FieldNameIndex, and
 * keeps only id 72. When GsonExcluderAccess.requireExpose returns true, the property is dropped in
 * both directions.
 */
package common

import o.GeneratedTypeAdapter
import common.FieldIdReader as FieldNameIndex

import o.GsonExcluderAccess

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import mobile.banking.rest.entity.sayyad.SayadReceiversChequeRequestInquiryModel
import mobile.banking.rest.entity.sayyad.SayadReceiversChequeRequestModel

class SayadReceiversChequeRequestInquiryModelTypeAdapter (private val gson: Gson, private val fieldIndex: FieldNameIndex, private val nameWriter: FieldNameWriter?): TypeAdapter<Any>(), GeneratedTypeAdapter {
    override fun write(bidiRun: JsonWriter, inquiryData: Any?) {
        // A null model becomes JSON null.
        if (inquiryData == null) {
            bidiRun.nullValue()
            return
        }
        val sayadReceiversChequeRequestInquiryModel = inquiryData as SayadReceiversChequeRequestInquiryModel
        val gson = this.gson
        val compositeTypeAdapter = nameWriter
        bidiRun.beginObject()
        var inquiryEntity: SayadReceiversChequeRequestModel? = sayadReceiversChequeRequestInquiryModel.inquiryEntity
        // The property is skipped when inquiryEntity is the very same object as the model, because
        // writing it would recurse into itself. It is also skipped when requireExpose returns
        // true. A null inquiryEntity still passes this check and goes to the adapter.
        if (sayadReceiversChequeRequestInquiryModel as Any !== inquiryEntity && !GsonExcluderAccess.requireExpose(gson)) {
            compositeTypeAdapter!!.writeName(bidiRun, 492)
            val gson2 = gson
            val clazz = SayadReceiversChequeRequestModel::class.java
            val sayadReceiversChequeRequestModel = inquiryEntity
            o.TypeAdapters.forClass(gson2, clazz, inquiryEntity).write(bidiRun, sayadReceiversChequeRequestModel)
        }
        bidiRun.endObject()
    }

    override fun read(type: JsonReader): Any? {
        if (type.peek() == JsonToken.NULL) {
            type.skipValue()
            return null
        }
        val paramsMap = SayadReceiversChequeRequestInquiryModel()
        val gson = this.gson
        val paramsMap2 = fieldIndex
        type.beginObject()
        while (type.hasNext()) {
            val id = paramsMap2.readFieldId(type)
            val hasField = type.peek() != JsonToken.NULL
            // Only id 72 fills inquiryEntity, and Gson's adapter for
            // SayadReceiversChequeRequestModel reads the nested object. A JSON null sets the field
            // to null after nextNull consumes the token.
            if ((!GsonExcluderAccess.requireExpose(gson)) && (id == 72)) {
                if (hasField) {
                    var inquiryEntity: SayadReceiversChequeRequestModel?
                    val result = gson.getAdapter(SayadReceiversChequeRequestModel::class.java)
                    inquiryEntity = result.read(type)
                    paramsMap.inquiryEntity = inquiryEntity
                } else {
                    paramsMap.inquiryEntity = null
                    type.nextNull()
                }
            } else if (type.peek() == JsonToken.NULL) {
                // unknown or excluded fields are skipped
                GsonExcluderAccess.requireExpose(gson)
                type.skipValue()
            } else {
                GsonExcluderAccess.requireExpose(gson)
                // Unmatched fields are consumed with skipValue, so the next iteration starts at a
                // name.
                type.skipValue()
            }
        }
        // endObject needs every name-value pair consumed, and each branch above consumes one
        // value.
        type.endObject()
        return paramsMap
    }

}
