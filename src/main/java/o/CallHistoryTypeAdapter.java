/*
 * Converts call-history objects to and from JSON through Gson, but leaves the per-member work to
 * the object itself. write opens a JSON object and lets writeFields emit its members with the
 * shared FieldNameWriter and Gson. read builds a CacheCallHistory and hands each member's integer
 * name id, read by the FieldNameReader, to readField.
 */
package o;

import com.fennolin.podchat.call.model.CallHistoryVO;
import com.fennolin.podchat.call.persist.CacheCallHistory;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class CallHistoryTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {

    private Gson gson = null;
    private FieldNameReader nameReader = null;
    private FieldNameWriter nameWriter = null;

    public CallHistoryTypeAdapter(Gson gson, FieldNameReader excluder, FieldNameWriter condition) {
        this.gson = gson;
        this.nameReader = excluder;
        this.nameWriter = condition;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }

        // The value must be a CacheCallHistory; any other CallHistoryVO fails this cast with
        // ClassCastException.
        CallHistoryVO callHistory = (CacheCallHistory) value;
        FieldNameWriter condition = this.nameWriter;
        Gson gson = this.gson;

        out.beginObject();

        callHistory.writeFields(gson, out, condition);

        out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }

        CallHistoryVO instance = new CacheCallHistory();
        Gson registry = this.gson;
        FieldNameReader consts = this.nameReader;

        in.beginObject();
        while (in.hasNext()) {
            int memberHash = consts.nextNameId(in);
            // readField must consume the member's value on each call, because the next pass of the
            // loop reads another name.
            instance.readField(registry, in, memberHash);
        }
        in.endObject();

        return instance;
    }

}
