/*
 * Gson adapter for RequestCreateThreadWithFile. It handles a JSON null itself and hands all other
 * work to methods on the request object. It passes along the Gson instance and the name writer or
 * reader it received at construction.
 */
package o;

import com.fennolin.podchat.requestobject.RequestCreateThreadWithFile;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class RequestCreateThreadWithFileAdapter extends TypeAdapter implements GeneratedAdapter{
    private Gson gson;
    private JsonNameReader nameResolver;
    private JsonNameWriter valueWriter;

    public RequestCreateThreadWithFileAdapter(Gson gson, JsonNameReader nameResolver, JsonNameWriter valueWriter) {
        this.gson = gson;
        this.nameResolver = nameResolver;
        this.valueWriter = valueWriter;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        RequestCreateThreadWithFile o = (RequestCreateThreadWithFile) value;
        // No object framing is written here, so asBinder must emit the whole JSON value for the
        // request.
        o.asBinder(gson, out, valueWriter);
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Object read(JsonReader in) throws IOException {
        JsonToken _token  = in.peek();
        if (_token  == JsonToken.NULL) {
            // skipValue consumes the null token so the reader is positioned at the next value.
            in.skipValue();
            return null;
        }
        RequestCreateThreadWithFile _instance = new RequestCreateThreadWithFile();
        // A new empty instance is filled by onTransact, which reads its fields from the stream.
        _instance.onTransact(gson, in, nameResolver);
        return _instance;
    }

}
