/*
 * Converts a cheque register response to JSON and back with Gson. Field names are written and
 * matched through the injected name writer and reader, which use integer indexes. write emits an
 * object with up to three fields, each checked against the Gson instance's expose requirement.
 * read builds a new entity, fills the three known fields and skips every other field. A JSON null
 * at the top level maps to a Java null in both directions.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;

import mobile.banking.rest.entity.sayyad.SayadChequeRegisterResponseEntity;

public final class SayadChequeRegisterResponseTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private FieldNameReader fieldNames;
    private FieldNameWriter fieldWriter;

    public SayadChequeRegisterResponseTypeAdapter(Gson gson, FieldNameReader fieldNames, FieldNameWriter fieldWriter) {
        this.gson = gson;
        this.fieldNames = fieldNames;
        this.fieldWriter = fieldWriter;
    }

    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null entity becomes a JSON null rather than an empty object.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        SayadChequeRegisterResponseEntity sayadChequeRegisterResponseEntity = (SayadChequeRegisterResponseEntity) obj;
        Gson gson = this.gson;
        FieldNameWriter fieldWriter = this.fieldWriter;
        jsonWriter.beginObject();
        // Each field is written only when requireExpose returns false. If it returns true, the
        // object is written as {}.
        if (!GsonExcluderAccess.requireExpose(gson)) {
            fieldWriter.writeFieldName(jsonWriter, 407);
            // The adapter is looked up for the field's declared type together with its current
            // value, and then writes that value under the name written just before.
            AdapterLookup.forClass(gson, String.class, sayadChequeRegisterResponseEntity.clientRequestId).write(jsonWriter, sayadChequeRegisterResponseEntity.clientRequestId);
        }
        if (!((Object) sayadChequeRegisterResponseEntity.registerChequeResultList == sayadChequeRegisterResponseEntity || GsonExcluderAccess.requireExpose(gson))) {
            fieldWriter.writeFieldName(jsonWriter, 249);
            // A type token is used because the list's element type can't be expressed as a plain
            // Class.
            AdapterLookup.forTypeToken(gson, new ChequeResultListTypeToken(), sayadChequeRegisterResponseEntity.registerChequeResultList).write(jsonWriter, sayadChequeRegisterResponseEntity.registerChequeResultList);
        }
        if (!GsonExcluderAccess.requireExpose(gson)) {
            fieldWriter.writeFieldName(jsonWriter, 603);
            AdapterLookup.forClass(gson, Long.TYPE, sayadChequeRegisterResponseEntity.timestamp).write(jsonWriter, sayadChequeRegisterResponseEntity.timestamp);
        }
        jsonWriter.endObject();
    }

    public final Object read(JsonReader jsonReader) throws IOException {
        // The null token is consumed with skipValue so that the reader stays positioned for
        // whatever follows.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        SayadChequeRegisterResponseEntity sayadChequeRegisterResponseEntity = new SayadChequeRegisterResponseEntity();
        Gson gson = this.gson;
        FieldNameReader fieldNames = this.fieldNames;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // Maps the next property name to an integer index, which the branches below compare
            // against the three known indexes.
            int fieldIndex = fieldNames.readFieldIndex(jsonReader);
            // The next token is inspected before any read, so a null value can be consumed with
            // nextNull instead of being passed to an adapter.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            // When requireExpose is true, no branch runs and every field is skipped, which leaves
            // the entity with only its constructor defaults.
            if (!GsonExcluderAccess.requireExpose(gson)) {
                if (fieldIndex == 162) {
                    if (hasValue) {
                        sayadChequeRegisterResponseEntity.timestamp = (Long) gson.getAdapter(Long.class).read(jsonReader);
                    } else {
                        // A null timestamp is consumed but not assigned, so the field keeps its
                        // default. The other two fields are set to null explicitly.
                        jsonReader.nextNull();
                    }
                    continue;
                } else if (fieldIndex == 364) {
                    if (hasValue) {
                        sayadChequeRegisterResponseEntity.registerChequeResultList = (ArrayList) gson.getAdapter(new ChequeResultListTypeToken()).read(jsonReader);
                    } else {
                        sayadChequeRegisterResponseEntity.registerChequeResultList = null;
                        jsonReader.nextNull();
                    }
                    continue;
                } else if (fieldIndex == 379) {
                    if (hasValue) {
                        sayadChequeRegisterResponseEntity.clientRequestId = (String) gson.getAdapter(String.class).read(jsonReader);
                    } else {
                        sayadChequeRegisterResponseEntity.clientRequestId = null;
                        jsonReader.nextNull();
                    }
                    continue;
                }
            }
            // Unknown or excluded field
            jsonReader.skipValue();
        }
        // The loop stops at the closing brace, and endObject consumes it so the reader can go on
        // past this object.
        jsonReader.endObject();
        return sayadChequeRegisterResponseEntity;
    }
}
