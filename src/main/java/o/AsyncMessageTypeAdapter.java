/*
 * Gson type adapter for AsyncMessage that lets the message handle its own JSON. write passes the
 * Gson instance, the writer and the stored thread context to the message's onTransact. read
 * creates an empty message and has it fill itself from the reader using the adapter registry. A
 * JSON null maps to a Java null in both directions.
 */
package o;

import com.fennolin.podchat.mainmodel.AsyncMessage;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class AsyncMessageTypeAdapter extends TypeAdapter implements GeneratedGsonAdapter {
    private Gson gson;
    private TypeAdapterRegistry typeAdapters;
    private ThreadContext threadContext;

    public AsyncMessageTypeAdapter(Gson gson, TypeAdapterRegistry typeAdapterRegistry, ThreadContext threadContext) {
        this.gson = gson;
        this.typeAdapters = typeAdapterRegistry;
        this.threadContext = threadContext;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
        } else {
            ((AsyncMessage) obj).onTransact(this.gson, jsonWriter, this.threadContext);
        }
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            // The null token is consumed so the reader moves past it before null is returned.
            jsonReader.skipValue();
            return null;
        }
        AsyncMessage asyncMessage = new AsyncMessage();
        asyncMessage.read(this.gson, jsonReader, this.typeAdapters);
        return asyncMessage;
    }
}
