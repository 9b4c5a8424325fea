/*
 * Reads and writes ChatThread objects as JSON for Gson through hand-written per-field code. write
 * emits the string fields and the invitee list unless they are the same reference as the thread
 * itself, and then always emits the integer type, subject only to the exposure check. read turns
 * each property name into an id with idReader, dispatches on it to fill a new ChatThread, and
 * skips anything unmatched or excluded. The invitee list is resolved through InviteeListTypeToken,
 * so Gson finds its adapter from the generic list type in both directions.
 */
package o;

import com.fennolin.podchat.mainmodel.ChatThread;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

public final class ChatThreadAdapter extends TypeAdapter implements OptimizedTypeAdapter {

    private FieldIdReader idReader;
    private FieldNameWriter nameWriter;
    private Gson gson;

    public ChatThreadAdapter(Gson gson, FieldIdReader idReader, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.idReader = idReader;
        this.nameWriter = nameWriter;
    }

    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        // The caller must pass a ChatThread; any other non-null object fails this cast with
        // ClassCastException.
        ChatThread chatThreadVO = (ChatThread) obj;
        Gson gson = this.gson;
        FieldNameWriter nameWriter = this.nameWriter;
        jsonWriter.beginObject();
        // Each reference field is omitted only when it is the same reference as the thread; a null
        // field is still named and handed to its adapter.
        if ((Object) chatThreadVO != chatThreadVO.description && !GsonExcluderAccess.requireExpose(gson)) {
            nameWriter.writeFieldName(jsonWriter, 299);
            Class cls = String.class;
            String str = chatThreadVO.description;
            RuntimeAdapters.adapterForClass(gson, cls, str).write(jsonWriter, str);
        }
        if ((Object) chatThreadVO != chatThreadVO.image && !GsonExcluderAccess.requireExpose(gson)) {
            nameWriter.writeFieldName(jsonWriter, 303);
            Class cls2 = String.class;
            String str2 = chatThreadVO.image;
            RuntimeAdapters.adapterForClass(gson, cls2, str2).write(jsonWriter, str2);
        }
        if ((Object) chatThreadVO != chatThreadVO.invitees && !GsonExcluderAccess.requireExpose(gson)) {
            nameWriter.writeFieldName(jsonWriter, 75);
            // The token carries the list's element type, which a raw List class would lose when
            // the adapter is looked up.
            InviteeListTypeToken inviteeListTypeToken = new InviteeListTypeToken();
            List list = chatThreadVO.invitees;
            RuntimeAdapters.adapterForType(gson, inviteeListTypeToken, list).write(jsonWriter, list);
        }
        if ((Object) chatThreadVO != chatThreadVO.metadata && !GsonExcluderAccess.requireExpose(gson)) {
            nameWriter.writeFieldName(jsonWriter, 405);
            Class cls3 = String.class;
            String str3 = chatThreadVO.metadata;
            RuntimeAdapters.adapterForClass(gson, cls3, str3).write(jsonWriter, str3);
        }
        if ((Object) chatThreadVO != chatThreadVO.ownerSsoId && !GsonExcluderAccess.requireExpose(gson)) {
            nameWriter.writeFieldName(jsonWriter, 469);
            Class cls4 = String.class;
            String str4 = chatThreadVO.ownerSsoId;
            RuntimeAdapters.adapterForClass(gson, cls4, str4).write(jsonWriter, str4);
        }
        if ((Object) chatThreadVO != chatThreadVO.title && !GsonExcluderAccess.requireExpose(gson)) {
            nameWriter.writeFieldName(jsonWriter, 369);
            Class cls5 = String.class;
            String str5 = chatThreadVO.title;
            RuntimeAdapters.adapterForClass(gson, cls5, str5).write(jsonWriter, str5);
        }
        // type is handled as a primitive int (Integer.TYPE), so it is written whenever the
        // exposure check allows, with no null test.
        if (!GsonExcluderAccess.requireExpose(gson)) {
            nameWriter.writeFieldName(jsonWriter, 73);
            Class cls6 = Integer.TYPE;
            Integer num = chatThreadVO.type;
            RuntimeAdapters.adapterForClass(gson, cls6, num).write(jsonWriter, num);
        }
        // Properties come out in the fixed order of the checks above.
        jsonWriter.endObject();
    }

    public final Object read(JsonReader jsonReader) throws IOException {
        // A null token is consumed so the caller's reader advances past it, and null is returned.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // Fields not present in the JSON keep their constructor values.
        ChatThread chatThreadVO = new ChatThread();
        Gson gson = this.gson;
        FieldIdReader idReader = this.idReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // field names are mapped to numeric ids
            int fieldId = idReader.readFieldId(jsonReader);
            // The peek leaves the token in place; only the branch chosen below consumes it.
            boolean notNull = jsonReader.peek() != JsonToken.NULL;
            // The exposure check is applied per property. When it returns true, the value is
            // skipped whatever its id.
            if (!GsonExcluderAccess.requireExpose(gson)) {
                switch (fieldId) {
                    case 78:
                        if (notNull) {
                            chatThreadVO.description = gson.getAdapter(String.class).read(jsonReader);
                        } else {
                            chatThreadVO.description = null;
                            jsonReader.nextNull();
                        }
                        break;
                    case 102:
                        if (notNull) {
                            // type is primitive. On JSON null the token is consumed and the field
                            // keeps its earlier value, and the guard prevents intValue() on a null
                            // Integer.
                            chatThreadVO.type = gson.getAdapter(Integer.class).read(jsonReader).intValue();
                        } else {
                            jsonReader.nextNull();
                            break;
                        }
                        break;
                    case 214:
                        if (notNull) {
                            // A new token is built here as in write, so both directions use the
                            // same list type.
                            chatThreadVO.invitees = gson.getAdapter(new InviteeListTypeToken()).read(jsonReader);
                        } else {
                            chatThreadVO.invitees = null;
                            jsonReader.nextNull();
                        }
                        break;
                    case 288:
                        if (notNull) {
                            // String fields receive an explicit null for JSON null, unlike the
                            // primitive type field.
                            chatThreadVO.title = gson.getAdapter(String.class).read(jsonReader);
                        } else {
                            chatThreadVO.title = null;
                            jsonReader.nextNull();
                        }
                        break;
                    case 515:
                        if (notNull) {
                            chatThreadVO.image = gson.getAdapter(String.class).read(jsonReader);
                        } else {
                            chatThreadVO.image = null;
                            jsonReader.nextNull();
                        }
                        break;
                    case 517:
                        if (notNull) {
                            chatThreadVO.metadata = gson.getAdapter(String.class).read(jsonReader);
                        } else {
                            chatThreadVO.metadata = null;
                            jsonReader.nextNull();
                        }
                        break;
                    case 661:
                        if (notNull) {
                            chatThreadVO.ownerSsoId = gson.getAdapter(String.class).read(jsonReader);
                        } else {
                            chatThreadVO.ownerSsoId = null;
                            jsonReader.nextNull();
                        }
                        break;
                    default:
                        // Unmatched ids, such as properties this adapter does not know, are
                        // skipped whole.
                        jsonReader.skipValue();
                        break;
                }
            } else {
                jsonReader.skipValue();
            }
        }
        // The loop ends only after the last property, so this consumes the closing brace.
        jsonReader.endObject();
        return chatThreadVO;
    }
}
