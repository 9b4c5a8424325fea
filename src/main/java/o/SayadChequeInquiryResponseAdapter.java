/*
 * Converts SayadChequeInquiryResponseEntity to and from a JSON object holding one list of
 * SayadChequeInquiryResponseModel results. The list is accessed through getInquiryChequeResultList
 * and setInquiryChequeResultList rather than a field. It is written under id 84 and recognised on
 * read under id 216, both times through a type token that carries the element type for Gson. When
 * GsonExcluderAccess.requireExpose(gson) is true, the list is neither written nor read.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;

import mobile.banking.rest.entity.sayyad.SayadChequeInquiryResponseEntity;
import mobile.banking.rest.entity.sayyad.SayadChequeInquiryResponseModel;

public final class SayadChequeInquiryResponseAdapter extends TypeAdapter implements ModelTypeAdapter {

    private FieldNameWriter fieldWriter;
    private FieldNameReader nameReader;
    private Gson gson;

    public SayadChequeInquiryResponseAdapter(Gson gson, FieldNameReader nameReader, FieldNameWriter fieldWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public void write(JsonWriter jsonWriter, Object instance)
            throws IOException {
        if (instance == null) {
            jsonWriter.nullValue();
            return;
        }
        SayadChequeInquiryResponseEntity localSayadChequeInquiryResponseEntity = (SayadChequeInquiryResponseEntity) instance;
        jsonWriter.beginObject();
        if (!GsonExcluderAccess.requireExpose(gson)) {
            fieldWriter.writeName(jsonWriter, 84);
            // A new SayadChequeInquiryResponseListToken per call supplies the generic list type,
            // which the ArrayList value cannot carry at runtime.
            SayadChequeInquiryResponseListToken adapter = new SayadChequeInquiryResponseListToken();
            ArrayList<SayadChequeInquiryResponseModel> arrayList = localSayadChequeInquiryResponseEntity.getInquiryChequeResultList();
            TypeAdapters.forTypeToken(gson, adapter, arrayList).write(jsonWriter, arrayList);
        }
        jsonWriter.endObject();
    }

    @Override
    public Object read(JsonReader jsonReader)
            throws IOException {
        SayadChequeInquiryResponseEntity localSayadChequeInquiryResponseEntity;
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        localSayadChequeInquiryResponseEntity = new SayadChequeInquiryResponseEntity();

        jsonReader.beginObject();

        while (jsonReader.hasNext()) {

            int i = nameReader.nextFieldId(jsonReader);
            // A null list is passed to the setter as null, and the token is consumed with nextNull
            // instead of going to the list adapter.
            boolean flag = jsonReader.peek() != JsonToken.NULL;
            boolean excludeFieldsWithoutExposeAnnotation = GsonExcluderAccess.requireExpose(gson);
            if (!excludeFieldsWithoutExposeAnnotation)
                switch (i) {
                    default:
                        break;
                    case 216:
                        if (flag) {
                            localSayadChequeInquiryResponseEntity.setInquiryChequeResultList(
                                    (ArrayList) gson.getAdapter(new SayadChequeInquiryResponseListToken()).read(jsonReader));
                        } else {
                            localSayadChequeInquiryResponseEntity.setInquiryChequeResultList(null);
                            jsonReader.nextNull();
                        }
                        continue;
                }
            // Unmatched ids and excluded members land here; skipValue keeps the reader on a member
            // boundary.
            jsonReader.skipValue();

        }
        jsonReader.endObject();

        // For an empty JSON object, the entity's list is whatever its constructor sets.
        return localSayadChequeInquiryResponseEntity;
    }
}
