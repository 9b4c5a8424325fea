/*
 * Converts ChatMessageForward objects to and from JSON objects whose member names are numeric
 * keys, for a Gson instance. write emits up to eleven fields in a fixed order. Each field is
 * preceded by a key from the KeyWriter, and its value is written by the adapter that
 * RuntimeAdapters picks from the declared type and the actual value. read starts from a new
 * ChatMessageForward, gets each member's key from the KeyReader and switches on it to fill the
 * matching field, skipping any other value. The three collaborators are set by the constructor and
 * only read afterwards, and GsonExcluderAccess decides through the Gson whether any field is
 * handled at all.
 */
package o;

import com.fennolin.podchat.model.ChatMessageForward;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

// Field names are written and read as numeric keys through the key writer and key reader.
public final class ChatMessageForwardAdapter extends TypeAdapter implements GeneratedAdapter {
    /**
     * Supplies the String, Integer and Long adapters used in read, and is what GsonExcluderAccess
     * checks before every field in both directions.
     */
    private Gson gson;
    /**
     * Turns each member name met in read into the int that the switch dispatches on.
     */
    private KeyReader keyReader;
    /**
     * Writes each member name in write from the int key given for that field.
     */
    private KeyWriter keyWriter;

    /**
     * The collaborators are stored without checks and are used on every later call to write and
     * read.
     */
    public ChatMessageForwardAdapter(Gson gson, KeyReader keyReader, KeyWriter keyWriter) {
        this.gson = gson;
        this.keyReader = keyReader;
        this.keyWriter = keyWriter;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        // The cast throws ClassCastException if this adapter is handed an object of another type.
        ChatMessageForward mChatMessageForward = (ChatMessageForward) value;
        Gson gson2 = this.gson;
        KeyWriter keyWriter = this.keyWriter;
        out.beginObject();
        if ((Object) mChatMessageForward != mChatMessageForward.content && !GsonExcluderAccess.requireExpose(gson2)) {
            // content is written under key 464 but read back under 567. The two numbers are set
            // independently, so changing one here does not change the other in read.
            int key = 464;
            keyWriter.writeKey(out, key);
            String content = mChatMessageForward.content;
            Class<String> valueType = String.class;
            RuntimeAdapters.forClass(gson2, valueType, content).write(out, content);
        }
        // contentCount has no identity check, so it is written whenever exclusion is off. Its
        // value is boxed to Integer and described to RuntimeAdapters by the primitive
        // Integer.TYPE.
        if (!GsonExcluderAccess.requireExpose(gson2)) {
            int key = 418;
            keyWriter.writeKey(out, key);
            Integer contentCount = mChatMessageForward.contentCount;
            Class<Integer> valueType = Integer.TYPE;
            RuntimeAdapters.forClass(gson2, valueType, contentCount).write(out, contentCount);
        }
        if ((Object) mChatMessageForward != mChatMessageForward.metadata && !GsonExcluderAccess.requireExpose(gson2)) {
            int key = 405;
            keyWriter.writeKey(out, key);
            String metadata = mChatMessageForward.metadata;
            Class<String> valueType = String.class;
            RuntimeAdapters.forClass(gson2, valueType, metadata).write(out, metadata);
        }
        // repliedTo, subjectId and time follow the same pattern with Long.TYPE, under keys 475, 72
        // and 518; read expects them under 422, 462 and 578.
        if (!GsonExcluderAccess.requireExpose(gson2)) {
            int key = 475;
            keyWriter.writeKey(out, key);
            Long repliedTo = mChatMessageForward.repliedTo;
            Class<Long> valueType = Long.TYPE;
            RuntimeAdapters.forClass(gson2, valueType, repliedTo).write(out, repliedTo);
        }
        if (!GsonExcluderAccess.requireExpose(gson2)) {
            int key = 72;
            keyWriter.writeKey(out, key);
            Long subjectId = mChatMessageForward.subjectId;
            Class<Long> valueType = Long.TYPE;
            RuntimeAdapters.forClass(gson2, valueType, subjectId).write(out, subjectId);
        }
        if (!GsonExcluderAccess.requireExpose(gson2)) {
            int key = 518;
            keyWriter.writeKey(out, key);
            Long time = mChatMessageForward.time;
            Class<Long> valueType = Long.TYPE;
            RuntimeAdapters.forClass(gson2, valueType, time).write(out, time);
        }
        if ((Object) mChatMessageForward != mChatMessageForward.token && !GsonExcluderAccess.requireExpose(gson2)) {
            int key = 39;
            keyWriter.writeKey(out, key);
            String token = mChatMessageForward.token;
            Class<String> valueType = String.class;
            RuntimeAdapters.forClass(gson2, valueType, token).write(out, token);
        }
        if ((Object) mChatMessageForward != mChatMessageForward.tokenIssuer && !GsonExcluderAccess.requireExpose(gson2)) {
            int key = 630;
            keyWriter.writeKey(out, key);
            String tokenIssuer = mChatMessageForward.tokenIssuer;
            Class<String> valueType = String.class;
            RuntimeAdapters.forClass(gson2, valueType, tokenIssuer).write(out, tokenIssuer);
        }
        if (!GsonExcluderAccess.requireExpose(gson2)) {
            int key = 73;
            keyWriter.writeKey(out, key);
            Integer type = mChatMessageForward.type;
            Class<Integer> valueType = Integer.TYPE;
            RuntimeAdapters.forClass(gson2, valueType, type).write(out, type);
        }
        if ((Object) mChatMessageForward != mChatMessageForward.typeCode && !GsonExcluderAccess.requireExpose(gson2)) {
            int key = 400;
            keyWriter.writeKey(out, key);
            String typeCode = mChatMessageForward.typeCode;
            Class<String> valueType = String.class;
            RuntimeAdapters.forClass(gson2, valueType, typeCode).write(out, typeCode);
        }
        if ((Object) mChatMessageForward != mChatMessageForward.uniqueId && !GsonExcluderAccess.requireExpose(gson2)) {
            int key = 169;
            keyWriter.writeKey(out, key);
            String uniqueId = mChatMessageForward.uniqueId;
            Class<String> valueType = String.class;
            RuntimeAdapters.forClass(gson2, valueType, uniqueId).write(out, uniqueId);
        }
        // The object must be closed even when every field was excluded, so the output stays a
        // well-formed {}.
        out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        // Fields whose keys never appear in the input keep whatever the new ChatMessageForward
        // holds after construction.
        ChatMessageForward mChatMessageForward = new ChatMessageForward();
        Gson gson2 = this.gson;
        KeyReader keyReader = this.keyReader;
        in.beginObject();
        while (in.hasNext()) {
            // readKey consumes the member name, so the peek that follows sees the member's value
            // token.
            int key = keyReader.readKey(in);
            // notNull is taken before the exclusion check so that each case can tell a JSON null
            // from a real value without consuming it.
            boolean notNull = in.peek() != JsonToken.NULL;
            // When requireExpose reports true, no case runs and every value falls through to
            // skipValue, leaving the object exactly as constructed.
            if (!GsonExcluderAccess.requireExpose(gson2)) {
                switch (key) {
                    // For contentCount a JSON null is consumed but the field is left unchanged,
                    // because the value is stored unboxed with intValue. Any other value goes
                    // through Gson's Integer adapter.
                    case 68:
                        if (!notNull) {
                            in.nextNull();
                            continue;
                        } else {
                            TypeAdapter adapter = gson2.getAdapter(Integer.class);
                            mChatMessageForward.contentCount = ((Integer) adapter.read(in)).intValue();
                            // continue jumps past the skipValue below, because this value has
                            // already been consumed.
                            continue;
                        }
                    case 102:
                        if (!notNull) {
                            in.nextNull();
                            continue;
                        } else {
                            TypeAdapter adapter = gson2.getAdapter(Integer.class);
                            mChatMessageForward.type = ((Integer) adapter.read(in)).intValue();
                            continue;
                        }
                    // String fields such as token are set to null explicitly on a JSON null, so a
                    // key that is present with a null value clears any default the constructor
                    // set.
                    case 299:
                        if (!notNull) {
                            mChatMessageForward.token = null;
                            in.nextNull();
                            continue;
                        } else {
                            TypeAdapter adapter = gson2.getAdapter(String.class);
                            mChatMessageForward.token = (String) adapter.read(in);
                            continue;
                        }
                    case 422:
                        if (!notNull) {
                            in.nextNull();
                            continue;
                        } else {
                            TypeAdapter adapter = gson2.getAdapter(Long.class);
                            // A value that is not a valid long makes Gson's Long adapter throw
                            // instead of storing a truncated number.
                            mChatMessageForward.repliedTo = ((Long) adapter.read(in)).longValue();
                            continue;
                        }
                    case 443:
                        if (!notNull) {
                            mChatMessageForward.tokenIssuer = null;
                            in.nextNull();
                            continue;
                        } else {
                            TypeAdapter adapter = gson2.getAdapter(String.class);
                            mChatMessageForward.tokenIssuer = (String) adapter.read(in);
                            continue;
                        }
                    case 462:
                        if (!notNull) {
                            in.nextNull();
                            continue;
                        } else {
                            TypeAdapter adapter = gson2.getAdapter(Long.class);
                            mChatMessageForward.subjectId = ((Long) adapter.read(in)).longValue();
                            continue;
                        }
                    case 463:
                        if (!notNull) {
                            mChatMessageForward.typeCode = null;
                            in.nextNull();
                            continue;
                        } else {
                            TypeAdapter adapter = gson2.getAdapter(String.class);
                            mChatMessageForward.typeCode = (String) adapter.read(in);
                            continue;
                        }
                    case 505:
                        if (!notNull) {
                            mChatMessageForward.uniqueId = null;
                            in.nextNull();
                            continue;
                        } else {
                            TypeAdapter adapter = gson2.getAdapter(String.class);
                            mChatMessageForward.uniqueId = (String) adapter.read(in);
                            continue;
                        }
                    case 517:
                        if (!notNull) {
                            mChatMessageForward.metadata = null;
                            in.nextNull();
                            continue;
                        } else {
                            TypeAdapter adapter = gson2.getAdapter(String.class);
                            mChatMessageForward.metadata = (String) adapter.read(in);
                            continue;
                        }
                    case 567:
                        if (!notNull) {
                            mChatMessageForward.content = null;
                            in.nextNull();
                            continue;
                        } else {
                            TypeAdapter adapter = gson2.getAdapter(String.class);
                            mChatMessageForward.content = (String) adapter.read(in);
                            continue;
                        }
                    case 578:
                        if (!notNull) {
                            in.nextNull();
                            continue;
                        } else {
                            TypeAdapter adapter = gson2.getAdapter(Long.class);
                            mChatMessageForward.time = ((Long) adapter.read(in)).longValue();
                            continue;
                        }
                }
            }
            // Reached for keys that no case matches, such as 464, which write uses but read does
            // not, and for every key when exclusion is on. skipValue consumes the whole value,
            // including nested objects, so the loop stays aligned on the next member.
            in.skipValue();
        }
        // endObject fails if the loop stopped before the closing brace, so a malformed object
        // surfaces here rather than passing silently.
        in.endObject();
        return mChatMessageForward;
    }
}
