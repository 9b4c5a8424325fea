/*
 * Serializes SayadInquiryRequestModel to and from Gson JSON, using numeric field keys written by
 * fieldWriter and read by typeAdapterFactory. The adapter handles inquiryEntity itself only while
 * GsonExcluderAccess.requireExpose(gson) is false. It leaves every other field to the model's
 * writeFields and readField. A null model maps to a JSON null in both directions.
 */
package shared

import o.GeneratedTypeAdapter
import o.JsonKeyReader
import o.TypeAdapterLookup

import o.GsonExcluderAccess

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import mobile.banking.rest.entity.sayyad.SayadInquiryModel
import mobile.banking.rest.entity.sayyad.SayadInquiryRequestModel

/**
 * An adapter for [SayadInquiryRequestModel] that reads and writes model fields by numeric field keys
 */
class SayadInquiryAdapter(
    private val gson: Gson,
    private val typeAdapterFactory: JsonKeyReader,
    private val fieldWriter: JsonKeyWriter
) : TypeAdapter<SayadInquiryRequestModel>(), GeneratedTypeAdapter

{

    override fun write(writer: JsonWriter, model: SayadInquiryRequestModel?) {
        if (model == null) {
            writer.nullValue()
            return
        }

        writer.beginObject()
        if (!GsonExcluderAccess.requireExpose(gson)) {
            // key of the inquiryEntity field
            fieldWriter.writeKey(writer, 492)
            val inquiryEntity = model.inquiryEntity
            // TypeAdapterLookup.find gets both the declared class and the runtime value to choose
            // the adapter used to write inquiryEntity.
            TypeAdapterLookup.find(gson, SayadInquiryModel::class.java, inquiryEntity).write(writer, inquiryEntity)
        }
        // The remaining fields must be written inside the same object, so this call has to come
        // before endObject.
        model.writeFields(gson, writer, fieldWriter)
        writer.endObject()
    }

    override fun read(reader: JsonReader): SayadInquiryRequestModel? {
        // skipValue consumes the null token, so the caller's reader moves past this value.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue()
            return null
        }

        val model = SayadInquiryRequestModel()
        reader.beginObject()
        while (reader.hasNext()) {
            val key = typeAdapterFactory.readKey(reader)
            // Peek before reading, because the inquiryEntity branch treats a JSON null differently
            // from an object.
            val hasValue = reader.peek() != JsonToken.NULL
            // key of the inquiryEntity field
            if (!GsonExcluderAccess.requireExpose(gson) && key == 72) {
                if (hasValue) {
                    model.inquiryEntity = gson.getAdapter(SayadInquiryModel::class.java).read(reader)
                    // continue stops readField from trying to read the same value a second time.
                    continue
                }
                model.inquiryEntity = null
                // nextNull consumes the null token. Without it, the next readKey would land on a
                // value instead of a name.
                reader.nextNull()
                continue
            }
            // All other keys end up here, and so does the inquiryEntity key while requireExpose is
            // true. readField must therefore consume each value it is given.
            model.readField(gson, reader, key)
        }
        reader.endObject()

        return model
    }
}
