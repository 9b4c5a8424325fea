/*
 * Gson adapter for Contact that leaves the per-field work to Contact itself. write emits JSON null
 * for a null object. Otherwise it opens an object and lets Contact.writeFields emit the fields
 * through the name writer. read maps a JSON null to a null result. Otherwise it converts each
 * property name with the name reader and hands it to Contact.readField, which has to consume the
 * matching value for the loop to advance.
 */
package o;

import com.fennolin.podchat.mainmodel.Contact;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ContactTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader nameReader;
    private FieldNameWriter nameWriter;

    public ContactTypeAdapter(Gson gson, FieldNameReader nameReader, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override // com.google.gson.TypeAdapter
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
        } else {
            Contact contact = (Contact) obj;
            Gson gson = this.gson;
            FieldNameWriter nameWriter = this.nameWriter;
            jsonWriter.beginObject();
            contact.writeFields(gson, jsonWriter, nameWriter);
            jsonWriter.endObject();
        }
    }

    @Override // com.google.gson.TypeAdapter
    public final Object read(JsonReader jsonReader) throws IOException {
        Contact contact;
        if (jsonReader.peek() != JsonToken.NULL) {
            contact = new Contact();
            Gson gson = this.gson;
            FieldNameReader nameReader = this.nameReader;
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                contact.readField(gson, jsonReader, nameReader.readName(jsonReader));
            }
            jsonReader.endObject();
        } else {
            // Consumes the null token so the reader moves past it before null is returned.
            jsonReader.skipValue();
            contact = null;
        }
        return contact;
    }
}
