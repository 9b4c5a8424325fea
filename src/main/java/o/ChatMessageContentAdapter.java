/*
 * Serializes ChatMessageContent to JSON and back for Gson, field by field. write names each
 * property through nameWriter and writes the numeric and boolean fields unconditionally. It writes
 * the string and list fields unless a field is the same reference as the object. read maps each
 * property name to an id with idReader and assigns the matching field on a new instance. The
 * thread id list goes through IntegerListTypeToken, a TypeToken, in both directions, so its
 * adapter is looked up from the full generic type rather than a raw class.
 */
package o;

import com.fennolin.podchat.mainmodel.ChatMessageContent;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

public final class ChatMessageContentAdapter extends TypeAdapter implements OptimizedTypeAdapter {

    private FieldIdReader idReader;
    private FieldNameWriter nameWriter;
    private Gson gson;

    public ChatMessageContentAdapter(Gson gson, FieldIdReader idReader, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.idReader = idReader;
        this.nameWriter = nameWriter;
    }

    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        ChatMessageContent content = (ChatMessageContent) obj;
        Gson gson = this.gson;
        FieldNameWriter nameWriter = this.nameWriter;
        jsonWriter.beginObject();
        // count is handled as a primitive long (Long.TYPE) with no null guard; only the exposure
        // check can omit it.
        if (!GsonExcluderAccess.requireExpose(gson)) {
            nameWriter.writeFieldName(jsonWriter, 482);
            Class cls = Long.TYPE;
            Long l = content.count;
            RuntimeAdapters.adapterForClass(gson, cls, l).write(jsonWriter, l);
        }
        if (!GsonExcluderAccess.requireExpose(gson)) {
            nameWriter.writeFieldName(jsonWriter, 585);
            // firstMessageId and lastMessageId are handled as primitive ints, and isNew below as a
            // primitive boolean, so none of them has a reference check.
            Class cls = Integer.TYPE;
            Integer num = content.firstMessageId;
            RuntimeAdapters.adapterForClass(gson, cls, num).write(jsonWriter, num);
        }
        if (!GsonExcluderAccess.requireExpose(gson)) {
            nameWriter.writeFieldName(jsonWriter, 654);
            Class cls = Boolean.TYPE;
            Boolean bool = content.isNew;
            RuntimeAdapters.adapterForClass(gson, cls, bool).write(jsonWriter, bool);
        }
        if (!GsonExcluderAccess.requireExpose(gson)) {
            nameWriter.writeFieldName(jsonWriter, 349);
            Class cls = Integer.TYPE;
            Integer num2 = content.lastMessageId;
            RuntimeAdapters.adapterForClass(gson, cls, num2).write(jsonWriter, num2);
        }
        // name, order and threadIds are references. Each is skipped only when identical to content
        // itself; otherwise it is written, even when null.
        if ((Object) content != content.name && !GsonExcluderAccess.requireExpose(gson)) {
            nameWriter.writeFieldName(jsonWriter, 35);
            Class cls = String.class;
            String str = content.name;
            RuntimeAdapters.adapterForClass(gson, cls, str).write(jsonWriter, str);
        }
        if (!GsonExcluderAccess.requireExpose(gson)) {
            nameWriter.writeFieldName(jsonWriter, 148);
            Class cls = Long.TYPE;
            Long l2 = content.offset;
            RuntimeAdapters.adapterForClass(gson, cls, l2).write(jsonWriter, l2);
        }
        if ((Object) content != content.order && !GsonExcluderAccess.requireExpose(gson)) {
            nameWriter.writeFieldName(jsonWriter, 286);
            Class cls = String.class;
            String str2 = content.order;
            RuntimeAdapters.adapterForClass(gson, cls, str2).write(jsonWriter, str2);
        }
        if ((Object) content != content.threadIds && !GsonExcluderAccess.requireExpose(gson)) {
            nameWriter.writeFieldName(jsonWriter, 21);
            // A new token is built on each call to describe the generic list type, which a plain
            // Class object could not express.
            IntegerListTypeToken integerListTypeToken = new IntegerListTypeToken();
            List list = content.threadIds;
            // adapterForType is the type-token counterpart of adapterForClass and receives the
            // list value the same way.
            RuntimeAdapters.adapterForType(gson, integerListTypeToken, list).write(jsonWriter, list);
        }
        jsonWriter.endObject();
    }

    public final Object read(JsonReader jsonReader) throws IOException {
        // A null token is consumed and yields null instead of an empty ChatMessageContent.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // Properties missing from the input leave the constructor's values in place.
        ChatMessageContent content = new ChatMessageContent();
        Gson gson = this.gson;
        FieldIdReader idReader = this.idReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // field names are mapped to numeric ids
            int fieldId = idReader.readFieldId(jsonReader);
            // Peeking before dispatch lets each case decide between reading a value and consuming
            // a null without taking the token.
            boolean notNull = jsonReader.peek() != JsonToken.NULL;
            if (!GsonExcluderAccess.requireExpose(gson)) {
                // The case ids come from idReader and differ from the numbers write passes to
                // nameWriter; name is read as 33 but written as 35.
                switch (fieldId) {
                    case 30:
                        if (notNull) {
                            // The list is read with the same token type that write uses, so
                            // element conversion matches in both directions.
                            content.threadIds = gson.getAdapter(new IntegerListTypeToken()).read(jsonReader);
                        } else {
                            content.threadIds = null;
                            jsonReader.nextNull();
                        }
                        break;
                    case 33:
                        if (notNull) {
                            content.name = gson.getAdapter(String.class).read(jsonReader);
                        } else {
                            content.name = null;
                            jsonReader.nextNull();
                        }
                        break;
                    case 99:
                        if (notNull) {
                            content.order = gson.getAdapter(String.class).read(jsonReader);
                        } else {
                            content.order = null;
                            jsonReader.nextNull();
                        }
                        break;
                    case 189:
                        if (notNull) {
                            // lastMessageId is primitive, so JSON null only consumes the token and
                            // keeps the previous value. The guard also stops intValue() from
                            // running on a null Integer.
                            content.lastMessageId = gson.getAdapter(Integer.class).read(jsonReader).intValue();
                        } else {
                            jsonReader.nextNull();
                            break;
                        }
                        break;
                    case 202:
                        if (notNull) {
                            // offset and count below apply the same rule as long values: a
                            // non-null token is unboxed, and a null one leaves the field alone.
                            content.offset = gson.getAdapter(Long.class).read(jsonReader).longValue();
                        } else {
                            jsonReader.nextNull();
                            break;
                        }
                        break;
                    case 474:
                        if (notNull) {
                            content.count = gson.getAdapter(Long.class).read(jsonReader).longValue();
                        } else {
                            jsonReader.nextNull();
                            break;
                        }
                        break;
                    case 628:
                        if (notNull) {
                            content.firstMessageId = gson.getAdapter(Integer.class).read(jsonReader).intValue();
                        } else {
                            jsonReader.nextNull();
                            break;
                        }
                        break;
                    case 656:
                        if (notNull) {
                            // The Boolean result is assigned without an explicit unwrap, but the
                            // same guard applies, so JSON null leaves isNew unchanged.
                            content.isNew = gson.getAdapter(Boolean.class).read(jsonReader);
                        } else {
                            jsonReader.nextNull();
                            break;
                        }
                        break;
                    default:
                        // Unrecognised ids skip their entire value, nested structures included.
                        jsonReader.skipValue();
                        break;
                }
            } else {
                // When the exposure check returns true, every property is skipped and nothing is
                // assigned.
                jsonReader.skipValue();
            }
        }
        // This is reached only after the last property, so the closing brace is consumed and the
        // reader sits after the object.
        jsonReader.endObject();
        return content;
    }
}
