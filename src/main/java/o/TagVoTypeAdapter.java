/*
 * Converts TagVo objects to and from JSON through Gson, using the same index-based naming and
 * Expose handling as the participant adapter. Scalar and object properties go through the Gson
 * adapter for their type. The participant list uses TagParticipantListToken so that Gson handles a
 * typed List of TagParticipantVO. The two long counters are written whenever Expose is not
 * required, and on read they are assigned only when the JSON value is not null.
 */
package o;

import com.fennolin.podchat.mainmodel.Participant;
import com.fennolin.podchat.model.TagParticipantVO;
import com.fennolin.podchat.model.TagVo;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

public final class TagVoTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private FieldNameResolver fieldNameResolver;
    private FieldNameWriter nameWriter;

    public TagVoTypeAdapter(Gson gson2, FieldNameResolver fieldNameResolver2, FieldNameWriter nameWriter2) {
        this.gson = gson2;
        this.fieldNameResolver = fieldNameResolver2;
        this.nameWriter = nameWriter2;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        boolean exposeOnly = false;
        if (value == null) {
            out.nullValue();
            return;
        }
        TagVo toWrite = (TagVo) value;
        Gson gson2 = this.gson;
        FieldNameWriter nameWriter2 = this.nameWriter;
        out.beginObject();
        // When Expose is required, every property block below is skipped, so the object writes as
        // {}.
        if (GsonExcluderAccess.requireExpose(gson2)) {
            exposeOnly = true;
        }
        if (!exposeOnly) {
            nameWriter2.writeName(out, 98);
            Class cls = Boolean.TYPE;
            // Written through the primitive boolean adapter while the field holds a boxed value.
            Boolean bool = toWrite.RemoteActionCompatParcelizer;
            RuntimeTypeAdapters.forClass(gson2, cls, bool).write(out, bool);
        }
        // allUnreadCount has no identity test and is boxed to Long for the primitive long adapter.
        if (!GsonExcluderAccess.requireExpose(gson2)) {
            nameWriter2.writeName(out, 213);
            Class cls2 = Long.TYPE;
            Long l = toWrite.allUnreadCount;
            RuntimeTypeAdapters.forClass(gson2, cls2, l).write(out, l);
        }
        // As with the other reference properties, this is skipped only if it refers to the object
        // itself, so a null value still reaches the adapter.
        if (toWrite != toWrite.read && !GsonExcluderAccess.requireExpose(gson2)) {
            nameWriter2.writeName(out, 532);
            Class<Participant> cls3 = Participant.class;
            Participant participant = toWrite.read;
            RuntimeTypeAdapters.forClass(gson2, cls3, participant).write(out, participant);
        }
        if (!GsonExcluderAccess.requireExpose(gson2)) {
            nameWriter2.writeName(out, 623);
            Class cls4 = Long.TYPE;
            Long l2 = toWrite.onTransact;
            RuntimeTypeAdapters.forClass(gson2, cls4, l2).write(out, l2);
        }
        if (toWrite != toWrite.asBinder && !GsonExcluderAccess.requireExpose(gson2)) {
            nameWriter2.writeName(out, 35);
            Class<String> cls5 = String.class;
            String str = toWrite.asBinder;
            RuntimeTypeAdapters.forClass(gson2, cls5, str).write(out, str);
        }
        if (toWrite != toWrite.asInterface && !GsonExcluderAccess.requireExpose(gson2)) {
            nameWriter2.writeName(out, 559);
            // A fresh token per call carries the generic List<TagParticipantVO> type, which a
            // Class object cannot express.
            TagParticipantListToken token = new TagParticipantListToken();
            List<TagParticipantVO> list = toWrite.asInterface;
            RuntimeTypeAdapters.forToken(gson2, token, list).write(out, list);
        }
        out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        // A JSON null gives null rather than an empty TagVo.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        TagVo result = new TagVo();
        Gson gson2 = this.gson;
        FieldNameResolver fieldNameResolver2 = this.fieldNameResolver;
        in.beginObject();
        while (in.hasNext()) {
            // Read indexes differ from write indexes: onTransact is written as 623 and matched
            // here as 392, and asBinder is written as 35 and read as 33.
            int _name = fieldNameResolver2.resolve(in);
            boolean _isAlt = in.peek() != JsonToken.NULL;
            // When Expose is required, each value is skipped and the result keeps its defaults.
            if (!GsonExcluderAccess.requireExpose(gson2)) {
                if (_name == 33) {
                    if (_isAlt) {
                        result.asBinder = (String) gson2.getAdapter(String.class).read(in);
                    } else {
                        result.asBinder = null;
                        in.nextNull();
                    }
                } else if (_name == 140) {
                    if (_isAlt) {
                        result.read = (Participant) gson2.getAdapter(Participant.class).read(in);
                    } else {
                        result.read = null;
                        in.nextNull();
                    }
                } else if (_name == 175) {
                    if (_isAlt) {
                        result.RemoteActionCompatParcelizer = (Boolean) gson2.getAdapter(Boolean.class).read(in);
                    } else {
                        // A null for RemoteActionCompatParcelizer is consumed but not stored, so
                        // the field keeps its prior value.
                        in.nextNull();
                    }
                } else if (_name == 268) {
                    if (_isAlt) {
                        // The boxed Long is unboxed into the long field; a JSON null takes the
                        // else branch, so this line only runs for non-null tokens.
                        result.allUnreadCount = ((Long) gson2.getAdapter(Long.class).read(in)).longValue();
                    } else {
                        in.nextNull();
                    }
                } else if (_name == 347) {
                    if (_isAlt) {
                        // A new token is built for the lookup, so Gson returns the List adapter
                        // for TagParticipantVO elements.
                        result.asInterface = (List) gson2.getAdapter(new TagParticipantListToken()).read(in);
                    } else {
                        result.asInterface = null;
                        in.nextNull();
                    }
                } else if (_name == 392) {
                    if (_isAlt) {
                        result.onTransact = ((Long) gson2.getAdapter(Long.class).read(in)).longValue();
                    } else {
                        in.nextNull();
                    }
                } else {
                    // Values under names without a match are skipped.
                    in.skipValue();
                }
            } else {
                in.skipValue();
            }
        }
        in.endObject();
        return result;
    }
}
