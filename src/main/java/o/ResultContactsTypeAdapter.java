/*
 * Converts a ResultContacts to and from a JSON object. This adapter only handles null and opens
 * and closes the object, while the model's own write and read methods deal with every member.
 */
package o;

import com.fennolin.podchat.mainmodel.Contact;
import com.fennolin.podchat.model.ResultContacts;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

// The model writes and reads its own fields, keyed by numeric ids.
public final class ResultContactsTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private FieldIdReader fieldIdReader;
    private FieldNameWriter fieldNameWriter;

    public ResultContactsTypeAdapter(Gson gson, FieldIdReader fieldIdReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldIdReader = fieldIdReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        // The cast result is held as a Contact, so ResultContacts must be a Contact subtype for
        // this to compile.
        Contact contact = (ResultContacts) obj;
        Gson gson = this.gson;
        FieldNameWriter fieldNameWriter = this.fieldNameWriter;
        jsonWriter.beginObject();
        contact.write(gson, jsonWriter, fieldNameWriter);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        Contact contact = new ResultContacts();
        Gson gson = this.gson;
        FieldIdReader fieldIdReader = this.fieldIdReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // This is called once per member with the id from FieldIdReader. Each call must
            // consume that member's value, or the next readFieldId would meet a value instead of a
            // name.
            contact.read(gson, jsonReader, fieldIdReader.readFieldId(jsonReader));
        }
        jsonReader.endObject();
        return contact;
    }
}
