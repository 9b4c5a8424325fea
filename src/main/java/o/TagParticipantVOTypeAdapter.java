/*
 * Converts TagParticipantVO objects to and from JSON through Gson without reflection. Property
 * names are written and matched through integer indexes from the shared FieldNameWriter and
 * FieldNameResolver, and each value goes to the Gson adapter for its type. When Gson requires
 * Expose annotations, no property is written or read, so an object writes as {} and reads back
 * with its defaults.
 */
package o;

import com.fennolin.podchat.model.TagParticipantVO;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class TagParticipantVOTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    /**
     * Turns the next JSON name into an index. Read and write use separate numbering: for example,
     * id is written under 623 but matched on read as 392.
     */
    private FieldNameResolver fieldNameResolver;
    private FieldNameWriter nameWriter;

    public TagParticipantVOTypeAdapter(Gson gson2, FieldNameResolver fieldNameResolver2, FieldNameWriter nameWriter2) {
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
        TagParticipantVO toWrite = (TagParticipantVO) value;
        Gson gson2 = this.gson;
        FieldNameWriter nameWriter2 = this.nameWriter;
        out.beginObject();
        // Checked once here for active, and again before each later property.
        if (GsonExcluderAccess.requireExpose(gson2)) {
            exposeOnly = true;
        }
        if (!exposeOnly) {
            nameWriter2.writeName(out, 98);
            Class cls = Boolean.TYPE;
            // Written through the adapter for the primitive boolean class while holding the boxed
            // value.
            Boolean bool = toWrite.active;
            RuntimeTypeAdapters.forClass(gson2, cls, bool).write(out, bool);
        }
        // The identity test only skips a property that refers to the object itself, so null
        // references still reach the adapter.
        if (toWrite != toWrite.conversationVO && !GsonExcluderAccess.requireExpose(gson2)) {
            nameWriter2.writeName(out, 47);
            Class<com.fennolin.podchat.mainmodel.Thread> cls2 = com.fennolin.podchat.mainmodel.Thread.class;
            com.fennolin.podchat.mainmodel.Thread thread = toWrite.conversationVO;
            RuntimeTypeAdapters.forClass(gson2, cls2, thread).write(out, thread);
        }
        if (toWrite != toWrite.id && !GsonExcluderAccess.requireExpose(gson2)) {
            nameWriter2.writeName(out, 623);
            Class<Long> cls3 = Long.class;
            Long l = toWrite.id;
            RuntimeTypeAdapters.forClass(gson2, cls3, l).write(out, l);
        }
        if (toWrite != toWrite.threadId && !GsonExcluderAccess.requireExpose(gson2)) {
            nameWriter2.writeName(out, 530);
            Class<Long> cls4 = Long.class;
            Long l2 = toWrite.threadId;
            RuntimeTypeAdapters.forClass(gson2, cls4, l2).write(out, l2);
        }
        out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        // A JSON null yields null rather than an empty object.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        TagParticipantVO result = new TagParticipantVO();
        Gson gson2 = this.gson;
        FieldNameResolver fieldNameResolver2 = this.fieldNameResolver;
        in.beginObject();
        while (in.hasNext()) {
            int _name = fieldNameResolver2.resolve(in);
            // True when the value is not JSON null; a null value is consumed with nextNull so the
            // reader stays aligned.
            boolean _isAlt = in.peek() != JsonToken.NULL;
            // When Expose is required, every value is skipped and the new object keeps its
            // defaults.
            if (!GsonExcluderAccess.requireExpose(gson2)) {
                if (_name == 20) {
                    if (_isAlt) {
                        result.threadId = (Long) gson2.getAdapter(Long.class).read(in);
                    } else {
                        result.threadId = null;
                        in.nextNull();
                    }
                } else if (_name == 175) {
                    if (_isAlt) {
                        result.active = (Boolean) gson2.getAdapter(Boolean.class).read(in);
                    } else {
                        // A null for active is consumed without assignment, so active keeps
                        // whatever value the constructor gave it.
                        in.nextNull();
                    }
                } else if (_name == 383) {
                    if (_isAlt) {
                        result.conversationVO = (com.fennolin.podchat.mainmodel.Thread) gson2.getAdapter(com.fennolin.podchat.mainmodel.Thread.class).read(in);
                    } else {
                        result.conversationVO = null;
                        in.nextNull();
                    }
                } else if (_name == 392) {
                    if (_isAlt) {
                        result.id = (Long) gson2.getAdapter(Long.class).read(in);
                    } else {
                        result.id = null;
                        in.nextNull();
                    }
                } else {
                    // Values under unknown names are skipped, so extra JSON properties are
                    // tolerated.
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
