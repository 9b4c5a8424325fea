/*
 * Gson adapter that maps an Invitee's id and idType to and from JSON using numeric name indices.
 * Writing uses indices 623 and 102; reading matches 392 and 86 as converted by the name reader.
 * write emits null for a null invitee, otherwise an object whose fields are emitted only when
 * GsonExcluderAccess.requireExpose returns false. read builds a fresh Invitee, assigns the field
 * whose index matches, and skips unknown names. It skips every value when requireExpose is true.
 */
package o;

import com.fennolin.podchat.mainmodel.Invitee;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class InviteeTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader nameReader;
    private FieldNameWriter nameWriter;

    @Override // com.google.gson.TypeAdapter
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
        } else {
            Invitee invitee = (Invitee) obj;
            Gson gson = this.gson;
            FieldNameWriter nameWriter = this.nameWriter;
            jsonWriter.beginObject();
            if ((Object) invitee != invitee.id && !GsonExcluderAccess.requireExpose(gson)) {
                nameWriter.writeName(jsonWriter, 623);
                GsonAdapters.runtimeAdapter(gson, String.class, invitee.id).write(jsonWriter, invitee.id);
            }
            // idType is a primitive int, so it is written whenever requireExpose is false,
            // including a value of 0.
            if (!GsonExcluderAccess.requireExpose(gson)) {
                nameWriter.writeName(jsonWriter, 102);
                GsonAdapters.runtimeAdapter(gson, Integer.TYPE, invitee.idType).write(jsonWriter, invitee.idType);
            }
            jsonWriter.endObject();
        }
    }

    @Override // com.google.gson.TypeAdapter
    public final Object read(JsonReader jsonReader) throws IOException {
        Invitee invitee;
        if (jsonReader.peek() != JsonToken.NULL) {
            Invitee result = new Invitee();
            Gson gson = this.gson;
            FieldNameReader nameReader = this.nameReader;
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                int fieldIndex = nameReader.readName(jsonReader);
                // Checked before the exclusion test so a null value can be consumed with nextNull
                // instead of being passed to an adapter.
                boolean hasValue = jsonReader.peek() != JsonToken.NULL;
                if (GsonExcluderAccess.requireExpose(gson)) {
                    jsonReader.skipValue();
                } else if (fieldIndex == 86) {
                    if (hasValue) {
                        // hasValue guarantees a non-null Integer here, so intValue cannot hit a
                        // null.
                        result.idType = gson.getAdapter(Integer.class).read(jsonReader).intValue();
                    } else {
                        // A JSON null leaves idType at whatever the new Invitee already holds.
                        jsonReader.nextNull();
                    }
                } else if (fieldIndex == 392) {
                    if (hasValue) {
                        result.id = gson.getAdapter(String.class).read(jsonReader);
                    } else {
                        // A JSON null sets id to null explicitly.
                        result.id = null;
                        jsonReader.nextNull();
                    }
                } else {
                    // Unknown names have their value skipped, so extra properties do not break
                    // parsing.
                    jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            invitee = result;
        } else {
            jsonReader.skipValue();
            invitee = null;
        }
        return invitee;
    }

    public InviteeTypeAdapter(Gson gson, FieldNameReader nameReader, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }
}
