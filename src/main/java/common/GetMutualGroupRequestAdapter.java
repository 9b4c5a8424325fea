/*
 * Gson TypeAdapter for GetMutualGroupRequest that handles the Invitee held in the request's read
 * field and hands every other field to the request itself, through asInterface when writing and
 * asBinder when reading. Writing emits the invitee under tag 501 through writeHelper, and reading
 * matches it by field id 104 from fieldIdReader. In both directions the invitee is handled here
 * only while GsonExcluderAccess.requireExpose is false for the Gson instance.
 */
package common;

import o.GsonExcluderAccess;
import com.fennolin.podchat.chat.thread.request.GetMutualGroupRequest;
import com.fennolin.podchat.mainmodel.Invitee;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class GetMutualGroupRequestAdapter extends TypeAdapter implements JsonSerializable {

    private FieldIdReader fieldIdReader;
    private WriteHelper writeHelper;
    private Gson gson;

    public GetMutualGroupRequestAdapter(Gson gson, FieldIdReader FieldIdReader, WriteHelper WriteHelper) {
        this.gson = gson;
        this.fieldIdReader = FieldIdReader;
        this.writeHelper = WriteHelper;
    }

    @Override
    public final void write(JsonWriter JsonWriter, Object o) throws IOException {

        // A null request is written as a JSON null rather than as an empty object.
        if (o == null) {
            JsonWriter.nullValue();
            return;
        }

        GetMutualGroupRequest getMutualGroupRequest = (GetMutualGroupRequest) o;

        Gson gson = this.gson;
        WriteHelper writeHelper = this.writeHelper;

        JsonWriter.beginObject();

        // The Invitee adapter is looked up through TypeAdapterLookup from the Invitee class and
        // the current value, and it writes inside the object that beginObject opened.
        if ((Object) getMutualGroupRequest != getMutualGroupRequest.read && GsonExcluderAccess.requireExpose(gson) == false) {
            writeHelper.writeTag(JsonWriter, 501);
            Class clz                         = Invitee.class;
            Invitee   invitee       = getMutualGroupRequest.read;
            TypeAdapterLookup.getAdapter(gson, clz, invitee).write(JsonWriter, invitee);
        }

        // The request writes its remaining fields into the same open object, so this call must
        // stay between beginObject and endObject.
        getMutualGroupRequest.asInterface(gson, JsonWriter, writeHelper);

        JsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader JsonReader) throws IOException {

        // The null token is consumed before returning, so the reader is left past it.
        if (JsonReader.peek() == JsonToken.NULL) {
            JsonReader.skipValue();
            return null;
        }

        GetMutualGroupRequest getMutualGroupRequest = new GetMutualGroupRequest();

        Gson gson = this.gson;
        FieldIdReader fieldIdReader = this.fieldIdReader;

        JsonReader.beginObject();

        while (JsonReader.hasNext()) {

            int fieldId = fieldIdReader.readFieldId(JsonReader);
            // The check happens before any value is consumed, so an explicit null can then be
            // taken with nextNull.
            boolean present = JsonReader.peek() != JsonToken.NULL;

            // field 104 holds the invitee
            if (!GsonExcluderAccess.requireExpose(gson) && fieldId == 104) {
                if (present) {
                    getMutualGroupRequest.read = (Invitee) gson.getAdapter(Invitee.class).read(JsonReader);
                    continue;
                }
                // An explicit null clears the invitee, and the token must be consumed before the
                // loop reads the next name.
                getMutualGroupRequest.read/* : Invitee */ = null;
                JsonReader.nextNull();
                continue;
            }

            // Any other id, and also 104 while requireExpose is true, goes to the request together
            // with the reader at that field's value.
            getMutualGroupRequest.asBinder(gson, JsonReader, fieldId);
        }

        JsonReader.endObject();
        return getMutualGroupRequest;
    }
}
