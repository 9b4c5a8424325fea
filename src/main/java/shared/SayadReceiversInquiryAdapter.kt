/*
 * Gson adapter for SayadReceiversInquiryModel that deals only with JSON null itself. Every other
 * case goes to the model's writeJson and readJson, using the same Gson and the numeric key writer
 * and reader.
 */
package shared

import o.GeneratedTypeAdapter
import internal.JsonFieldReader as JsonKeyReader
import internal.JsonFieldWriter as JsonKeyWriter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import mobile.banking.rest.entity.sayyad.SayadReceiversInquiryModel

/**
 * An adapter for [SayadReceiversInquiryModel] that lets the model read and write its own fields
 */
class SayadReceiversInquiryAdapter(
    private val gson: Gson,
    private val typeAdapterFactory: JsonKeyReader,
    private val fieldWriter: JsonKeyWriter
) : TypeAdapter<SayadReceiversInquiryModel>(), GeneratedTypeAdapter

{

    override fun write(writer: JsonWriter, model: SayadReceiversInquiryModel?) {
        if (model == null) {
            writer.nullValue()
            return
        }

        // The adapter opens no object of its own, so writeJson must write the whole JSON value.
        model.writeJson(gson, writer, fieldWriter)
    }

    override fun read(reader: JsonReader): SayadReceiversInquiryModel? {
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue()
            return null
        }

        val model = SayadReceiversInquiryModel()
        // readJson fills a freshly built model and must consume the entire value.
        model.readJson(gson, reader, typeAdapterFactory)

        return model
    }
}
