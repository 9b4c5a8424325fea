/*
 * Gson adapter for Sending objects that hands the work to each object's own write and read
 * methods, passing along the Gson instance and the FieldWriter or FieldReader given at
 * construction. A JSON null maps to a Java null in both directions.
 */
package o;

import com.fennolin.podchat.cachemodel.queue.Sending;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import serialization.FieldReader;
import serialization.FieldWriter;

public final class SendingTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private FieldReader readContext;
    private FieldWriter writeContext;

    public SendingTypeAdapter(Gson gson, FieldReader readContext, FieldWriter writeContext) {
        super();
        this.gson = gson;
        this.readContext = readContext;
        this.writeContext = writeContext;
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        ((Sending) value).write(gson, out, writeContext);
    }

    @Override
    public Object read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            // skipValue consumes the null token so the reader moves past it; otherwise the caller
            // would see the same token again.
            in.skipValue();
            return null;
        }
        // A new Sending is filled by its own read method, which takes the value from the stream.
        Sending message = new Sending();
        message.read(gson, in, readContext);

        return message;
    }

}
