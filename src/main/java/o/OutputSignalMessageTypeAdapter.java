/*
 * Lets Gson read and write OutputSignalMessage. A JSON null maps to a Java null in both
 * directions. Otherwise the message object does the field work, using the Gson instance with the
 * DrawableContainerCompat on write or with the JsonFieldIdReader on read.
 */
package o;

import com.fennolin.podchat.model.OutputSignalMessage;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class OutputSignalMessageTypeAdapter extends TypeAdapter<OutputSignalMessage> implements GeneratedGsonAdapter {
    private Gson gson;
    private DrawableContainerCompat converter;
    private JsonFieldIdReader fieldIdReader;

    /**
     * The parameter names differ from the fields: deserializer goes to fieldIdReader and
     * serializer goes to converter.
     */
    public OutputSignalMessageTypeAdapter(Gson gson, JsonFieldIdReader deserializer, DrawableContainerCompat serializer) {
        this.gson = gson;
        this.fieldIdReader = deserializer;
        this.converter = serializer;
    }

    @Override // com.google.gson.TypeAdapter
    public final void write(JsonWriter jsonWriter, OutputSignalMessage outputSignalMessageInput) throws IOException {
        if (outputSignalMessageInput == null) {
            jsonWriter.nullValue();
        } else {
            outputSignalMessageInput.asInterface(this.gson, jsonWriter, this.converter);
        }
    }

    @Override // com.google.gson.TypeAdapter
    public final OutputSignalMessage read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            // skipValue consumes the null token so the reader is positioned at the next value.
            jsonReader.skipValue();
            return null;
        }
        // Each call fills a fresh instance from the reader.
        OutputSignalMessage outputSignalMessage2 = new OutputSignalMessage();
        outputSignalMessage2.read(this.gson, jsonReader, this.fieldIdReader);
        return outputSignalMessage2;
    }
}
