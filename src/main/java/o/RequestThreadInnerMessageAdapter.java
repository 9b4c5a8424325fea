/*
 * Gson adapter for RequestThreadInnerMessage that writes and reads its five fields by hand:
 * forwarded message ids, metadata, system metadata, text and type. Property names go through the
 * name writer and the name reader by number, and the numbers used for writing differ from those
 * used for reading. When requireExpose is true for the Gson instance, writing emits an empty
 * object and reading skips every value, so each field keeps its constructor default.
 */
package o;

import com.fennolin.podchat.mainmodel.RequestThreadInnerMessage;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

public final class RequestThreadInnerMessageAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private JsonNameReader nameResolver;
    private JsonNameWriter valueWriter;

    public RequestThreadInnerMessageAdapter(Gson gson, JsonNameReader nameResolver, JsonNameWriter valueWriter) {
        this.gson = gson;
        this.nameResolver = nameResolver;
        this.valueWriter = valueWriter;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        RequestThreadInnerMessage o = (RequestThreadInnerMessage) value;
        Gson gson = this.gson;
        JsonNameWriter valueWriter = this.valueWriter;
        out.beginObject();
        // A field is written only when requireExpose returns false. Its adapter is chosen from the
        // declared List<Long> type together with the value.
        if (o != o.forwardedMessageIds && false == GsonExcluderAccess.requireExpose(gson)) {
            valueWriter.writeName(out, 296);
            TypeAdapter adapter = AdapterLookup.forType(gson, new LongListTypeToken(), o.forwardedMessageIds);
            adapter.write(out, o.forwardedMessageIds);
        }
        if ((Object) o != o.metadata && false == GsonExcluderAccess.requireExpose(gson)) {
            valueWriter.writeName(out, 405);
            TypeAdapter adapter = AdapterLookup.forClass(gson, String.class, o.metadata);
            adapter.write(out, o.metadata);
        }
        if ((Object) o != o.systemMetadata && false == GsonExcluderAccess.requireExpose(gson)) {
            valueWriter.writeName(out, 508);
            TypeAdapter adapter = AdapterLookup.forClass(gson, String.class, o.systemMetadata);
            adapter.write(out, o.systemMetadata);
        }
        if ((Object) o != o.text && false == GsonExcluderAccess.requireExpose(gson)) {
            valueWriter.writeName(out, 261);
            TypeAdapter adapter = AdapterLookup.forClass(gson, String.class, o.text);
            adapter.write(out, o.text);
        }
        // type is a primitive int, so it has no null case and is written whenever requireExpose is
        // false.
        if (false == GsonExcluderAccess.requireExpose(gson)) {
            valueWriter.writeName(out, 247);
            TypeAdapter adapter = AdapterLookup.forClass(gson, int.class, o.type);
            adapter.write(out, o.type);
        }
        out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        JsonToken _token = in.peek();
        if (_token == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        RequestThreadInnerMessage _instance = new RequestThreadInnerMessage();
        Gson gson = this.gson;
        JsonNameReader nameResolver = this.nameResolver;
        in.beginObject();
        while (in.hasNext()) {
            // index of the next property name; its value follows
            int nameIndex = nameResolver.nextNameIndex(in);
            boolean hasValue = in.peek() != JsonToken.NULL;
            // When requireExpose is true, the value is skipped and the instance keeps its
            // defaults.
            if (GsonExcluderAccess.requireExpose(gson)) {
                in.skipValue();
                continue;
            } else if (nameIndex == 84) {
                if (hasValue) {
                    // A null value is consumed with nextNull and stores null, which keeps the
                    // reader in step for the next property.
                    _instance.systemMetadata = gson.getAdapter(String.class).read(in);
                } else {
                    _instance.systemMetadata = null;
                    in.nextNull();
                }
                continue;
            } else if (nameIndex == 116) {
                if (hasValue) {
                    _instance.text = gson.getAdapter(String.class).read(in);
                } else {
                    _instance.text = null;
                    in.nextNull();
                }
                continue;
            } else if (nameIndex == 262) {
                if (hasValue) {
                    // The Integer adapter result is unboxed. On a null value, type keeps its
                    // previous value, because a primitive cannot hold null.
                    _instance.type = gson.getAdapter(Integer.class).read(in).intValue();
                } else {
                    in.nextNull();
                }
                continue;
            } else if (nameIndex == 517) {
                if (hasValue) {
                    _instance.metadata = gson.getAdapter(String.class).read(in);
                } else {
                    _instance.metadata = null;
                    in.nextNull();
                }
                continue;
            } else if (nameIndex == 554) {
                if (hasValue) {
                    _instance.forwardedMessageIds = (List) gson.getAdapter(new LongListTypeToken()).read(in);
                } else {
                    _instance.forwardedMessageIds = null;
                    in.nextNull();
                }
                continue;
            }
            // Values whose name index matches no field are skipped, so unknown properties do not
            // break the loop.
            in.skipValue();
        }
        in.endObject();
        return _instance;
    }

}
