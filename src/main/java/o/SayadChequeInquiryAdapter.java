/*
 * Maps SayadChequeInquiryModel to and from a flat JSON object of three strings: bankCode,
 * nationalId and sayadId. Writing emits each member in that fixed order, under a name that
 * fieldWriter resolves from an id. Reading loops over the object's members, asks nameReader for
 * each member's id and stores the string in the matching field. Members with an unknown id are
 * skipped, and so is every member while GsonExcluderAccess.requireExpose(gson) is true.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import mobile.banking.rest.entity.sayyad.SayadChequeInquiryModel;

public final class SayadChequeInquiryAdapter extends TypeAdapter implements ModelTypeAdapter {

    private FieldNameWriter fieldWriter;
    private FieldNameReader nameReader;
    private Gson gson;

    public SayadChequeInquiryAdapter(Gson gson, FieldNameReader nameReader, FieldNameWriter fieldWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object instance)
            throws IOException {
        if (instance == null) {
            jsonWriter.nullValue();
            return;
        }
        SayadChequeInquiryModel model = (SayadChequeInquiryModel) instance;
        jsonWriter.beginObject();

        // Each member is guarded separately, so with the check true the output is just an empty
        // object.
        if (!GsonExcluderAccess.requireExpose(gson)) {
            fieldWriter.writeName(jsonWriter, 195);
            String bankCode = model.bankCode;
            TypeAdapters.
                    forClass(gson, String.class, bankCode).write(jsonWriter, bankCode);
        }
        if (!GsonExcluderAccess.requireExpose(gson)) {
            fieldWriter.writeName(jsonWriter, 142);
            String nationalId = model.nationalId;
            TypeAdapters.
                    forClass(gson, String.class, nationalId).write(jsonWriter, nationalId);
        }
        if (!GsonExcluderAccess.requireExpose(gson)) {
            fieldWriter.writeName(jsonWriter, 320);
            String sayaId = model.sayadId;
            TypeAdapters.
                    forClass(gson, String.class, sayaId).write(jsonWriter, sayaId);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        SayadChequeInquiryModel model;
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // A fresh model is made per call; members missing from the JSON keep whatever the model's
        // constructor leaves.
        model = new SayadChequeInquiryModel();

        jsonReader.beginObject();
        while (jsonReader.hasNext()) {

            // Read ids differ from write ids: sayadId is 29 here but 320 on write, bankCode 36
            // versus 195, and nationalId 224 versus 142.
            int i = nameReader.nextFieldId(jsonReader);
            // This is computed before any value is consumed, so null is detected while the reader
            // still sits on it.
            boolean flag = jsonReader.peek() != JsonToken.NULL;
            boolean excludeFieldsWithoutExposeAnnotation = GsonExcluderAccess.requireExpose(gson);
            if (!excludeFieldsWithoutExposeAnnotation) {
                if (i == 29) {
                    if (flag) {
                        model.sayadId = gson.getAdapter(String.class).read(jsonReader);
                    } else {
                        model.sayadId = null;
                        jsonReader.nextNull();
                    }
                    continue;
                }
                if (i == 36) {
                    if (flag) {
                        model.bankCode = gson.getAdapter(String.class).read(jsonReader);

                    } else {
                        model.bankCode = null;
                        jsonReader.nextNull();
                    }
                    continue;
                }
                if (i == 224) {
                    if (flag) {
                        model.nationalId = gson.getAdapter(String.class).read(jsonReader);
                    } else {
                        model.nationalId = null;
                        jsonReader.nextNull();
                    }
                    continue;
                }
            }
            // Reached for unmatched ids or when the check is true; it consumes the value so the
            // loop stays aligned on the next name.
            jsonReader.skipValue();

        }
        // endObject needs every member to have been consumed, which the continue or skipValue on
        // each pass ensures.
        jsonReader.endObject();

        return model;
    }

}
