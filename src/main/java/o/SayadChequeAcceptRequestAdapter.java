/*
 * Serializes and parses SayadChequeAcceptRequestModel as a JSON object whose only handled member
 * is the accept list. Member names go through numeric ids: fieldWriter turns an id into a name on
 * write, and nameReader turns the next name into an id on read. Whenever
 * GsonExcluderAccess.requireExpose(gson) is true, the list is neither written nor read. Writing
 * then gives an empty object, and reading skips every value.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;

import mobile.banking.rest.entity.sayyad.SayadChequeAcceptModel;
import mobile.banking.rest.entity.sayyad.SayadChequeAcceptRequestModel;

public final class SayadChequeAcceptRequestAdapter extends TypeAdapter implements ModelTypeAdapter {

    private FieldNameWriter fieldWriter;
    private FieldNameReader nameReader;
    private Gson gson;

    public SayadChequeAcceptRequestAdapter(Gson gson, FieldNameReader nameReader, FieldNameWriter fieldWriter) {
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
        SayadChequeAcceptRequestModel model = (SayadChequeAcceptRequestModel) instance;
        jsonWriter.beginObject();
        // The id written here (620) is not the id matched on read (373), so each direction has its
        // own id to change if the member is renamed.
        if (!GsonExcluderAccess.requireExpose(gson)) {
            fieldWriter.writeName(jsonWriter, 620);
            SayadChequeAcceptListFactory adapter = new SayadChequeAcceptListFactory();
            ArrayList<SayadChequeAcceptModel> sayadChequeAccpetList = model.sayadChequeAccpetList;
            TypeAdapters.forTypeToken(gson, adapter, sayadChequeAccpetList).write(jsonWriter, sayadChequeAccpetList);

        }
        jsonWriter.endObject();
    }


    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        SayadChequeAcceptRequestModel localSayadChequeAcceptRequestModel;
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }

        localSayadChequeAcceptRequestModel = new SayadChequeAcceptRequestModel();

        jsonReader.beginObject();
        while (jsonReader.hasNext()) {

            int i = nameReader.nextFieldId(jsonReader);
            // Peeking before reading lets a JSON null be consumed with nextNull and stored as
            // null, rather than handed to the list adapter.
            boolean flag = jsonReader.peek() != JsonToken.NULL;
            boolean excludeFieldsWithoutExposeAnnotation = GsonExcluderAccess.requireExpose(gson);
            if (!excludeFieldsWithoutExposeAnnotation)
                switch (i) {
                    default:
                        break;
                    case 373:
                        if (flag) {
                            localSayadChequeAcceptRequestModel.sayadChequeAccpetList =
                                    (ArrayList) gson.getAdapter(new SayadChequeAcceptListFactory()).read(jsonReader);
                        } else {
                            localSayadChequeAcceptRequestModel.sayadChequeAccpetList = null;
                            jsonReader.nextNull();
                        }
                        // continue bypasses the skipValue below, which is only for unknown ids or
                        // excluded members; reaching it after the value was consumed would skip
                        // the following token.
                        continue;
                }
            jsonReader.skipValue();

        }
        jsonReader.endObject();

        return localSayadChequeAcceptRequestModel;
    }

}
