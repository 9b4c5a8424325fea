/*
 * Gson TypeAdapter that reads and writes RetrieveCardDepositEntityWithVersion, keeping its
 * cardDeposits list and serverVersion string. Field names go through FieldNameReader and
 * FieldNameWriter as numeric ids instead of string comparisons. The list goes through a type-token
 * adapter and the string through the String adapter. When GsonExcluderAccess.requireExpose(gson)
 * is true, reading skips every value and writing leaves both fields out.
 */
package common;

import o.GsonExcluderAccess;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;

import mobile.banking.rest.entity.RetrieveCardDepositEntityWithVersion;

public final class RetrieveCardDepositEntityWithVersionAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private FieldNameReader nameReader;
    private FieldNameWriter nameWriter;

    public RetrieveCardDepositEntityWithVersionAdapter(Gson gson, FieldNameReader nameReader, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override // com.google.gson.TypeAdapter
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null is consumed and maps to a null object, not an empty entity.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        RetrieveCardDepositEntityWithVersion retrieveCardDepositEntityWithVersion = new RetrieveCardDepositEntityWithVersion();
        Gson gson = this.gson;
        FieldNameReader nameReader = this.nameReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // Field names are mapped to numeric ids by the name reader.
            int fieldId = nameReader.readNameId(jsonReader);
            // The value token is checked before any adapter runs, so that explicit nulls can be
            // consumed with nextNull and the field set to null.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            // This check runs for each field, so with it true the result is an entity with default
            // fields.
            if (GsonExcluderAccess.requireExpose(gson)) {
                jsonReader.skipValue();
            } else {
                // Reader id 357 selects cardDeposits and 451 selects serverVersion; these ids
                // belong to the reader's numbering, not the writer's.
                if (fieldId == 357) {
                    if (hasValue) {
                        retrieveCardDepositEntityWithVersion.cardDeposits = (ArrayList) gson.getAdapter(new RetrieveCardDepositEntityWithSubSystemListTypeToken()).read(jsonReader);
                    } else {
                        retrieveCardDepositEntityWithVersion.cardDeposits = null;
                        // The null token must be consumed, or the next hasNext or name read would
                        // see it.
                        jsonReader.nextNull();
                    }
                } else if (fieldId == 451) {
                    if (hasValue) {
                        retrieveCardDepositEntityWithVersion.serverVersion = (String) gson.getAdapter(String.class).read(jsonReader);
                    } else {
                        retrieveCardDepositEntityWithVersion.serverVersion = null;
                        jsonReader.nextNull();
                    }
                } else {
                    // Unknown fields are skipped, so extra JSON members do not cause an error.
                    jsonReader.skipValue();
                }
            }
        }
        jsonReader.endObject();
        return retrieveCardDepositEntityWithVersion;
    }

    @Override // com.google.gson.TypeAdapter
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null entity is written as JSON null, matching how read treats a null token.
        if (obj == null) {
            jsonWriter.nullValue();
        } else {
            RetrieveCardDepositEntityWithVersion retrieveCardDepositEntityWithVersion = (RetrieveCardDepositEntityWithVersion) obj;
            Gson gson = this.gson;
            FieldNameWriter nameWriter = this.nameWriter;
            jsonWriter.beginObject();
            // The field is written unless its reference is the entity itself or requireExpose is
            // true; a null list still reaches the writer below.
            if (!((Object) retrieveCardDepositEntityWithVersion.cardDeposits == retrieveCardDepositEntityWithVersion || GsonExcluderAccess.requireExpose(gson))) {
                // Writer id 670 names the list and 308 names the version string.
                nameWriter.writeName(jsonWriter, 670);
                // The adapter is chosen by RuntimeTypeAdapters from the declared list type token
                // together with the current value.
                RuntimeTypeAdapters.forTypeToken(gson, new RetrieveCardDepositEntityWithSubSystemListTypeToken(), retrieveCardDepositEntityWithVersion.cardDeposits).write(jsonWriter, retrieveCardDepositEntityWithVersion.cardDeposits);
            }
            if (!((Object) retrieveCardDepositEntityWithVersion.serverVersion == retrieveCardDepositEntityWithVersion || GsonExcluderAccess.requireExpose(gson))) {
                nameWriter.writeName(jsonWriter, 308);
                RuntimeTypeAdapters.forClass(gson, String.class, retrieveCardDepositEntityWithVersion.serverVersion).write(jsonWriter, retrieveCardDepositEntityWithVersion.serverVersion);
            }
            jsonWriter.endObject();
        }
    }
}
