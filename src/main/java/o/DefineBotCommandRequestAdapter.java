/*
 * Converts DefineBotCommandRequest objects to and from JSON through Gson, naming each property by
 * a numeric index instead of a literal key. On write, a FieldNameWriter emits the key for an
 * index, and an adapter chosen for the value's runtime type writes the value. On read, a
 * FieldNameReader turns each incoming key into an index that selects the property to fill. Every
 * property is gated by GsonExcluderAccess.requireExpose: when it returns true, the property is
 * dropped from output or skipped on input.
 */
package o;

import com.fennolin.podchat.chat.bot.request_model.DefineBotCommandRequest;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

public final class DefineBotCommandRequestAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private FieldNameReader nameReader;
    private FieldNameWriter nameWriter;

    /**
     * The Gson instance and both name helpers are kept for the life of the adapter and used on
     * every call.
     */
    public DefineBotCommandRequestAdapter(Gson gson, FieldNameReader gsonUtil, FieldNameWriter messageTypeUtil) {
        this.gson = gson;
        this.nameReader = gsonUtil;
        this.nameWriter = messageTypeUtil;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        // A null request is written as JSON null rather than as an empty object.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        DefineBotCommandRequest defineBotCommandRequest = (DefineBotCommandRequest) value;
        Gson gson = this.gson;
        FieldNameWriter messageTypeUtil = this.nameWriter;
        jsonWriter.beginObject();
        // Field names are written by index; a field referring back to the object itself is skipped.
        if (!(value == defineBotCommandRequest.botName || GsonExcluderAccess.requireExpose(gson))) {
            // Properties are written in a fixed order: botName, commandList, typeCode, useCache.
            messageTypeUtil.writeName(jsonWriter, 631);
            String botName = defineBotCommandRequest.botName;
            RuntimeTypeAdapters.adapterFor(gson, String.class, botName).write(jsonWriter, botName);
        }
        if (!(value == defineBotCommandRequest.commandList || GsonExcluderAccess.requireExpose(gson))) {
            messageTypeUtil.writeName(jsonWriter, 311);
            List<String> list = defineBotCommandRequest.commandList;
            // A fresh StringListTypeToken carries the List<String> element type, which a raw class
            // literal cannot express.
            RuntimeTypeAdapters.adapterForType(gson, new StringListTypeToken(), list).write(jsonWriter, list);
        }
        if (!(value == defineBotCommandRequest.typeCode || GsonExcluderAccess.requireExpose(gson))) {
            messageTypeUtil.writeName(jsonWriter, 400);
            String typeCode = defineBotCommandRequest.typeCode;
            RuntimeTypeAdapters.adapterFor(gson, String.class, typeCode).write(jsonWriter, typeCode);
        }
        // useCache has no self-reference check because a Boolean field cannot hold the request
        // itself.
        if (!GsonExcluderAccess.requireExpose(gson)) {
            messageTypeUtil.writeName(jsonWriter, 567);
            Boolean useCache = defineBotCommandRequest.useCache;
            RuntimeTypeAdapters.adapterFor(gson, Boolean.TYPE, useCache).write(jsonWriter, useCache);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null is consumed and yields null instead of a request object.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        DefineBotCommandRequest defineBotCommandRequest = new DefineBotCommandRequest();
        Gson gson = this.gson;
        FieldNameReader gsonUtil = this.nameReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // The reader maps index 215 to commandList, 344 to botName, 191 to useCache and 463 to
            // typeCode. Any other index falls through to skipValue.
            int fieldIndex = gsonUtil.nextNameIndex(jsonReader);
            boolean stillHasValue = false;
            // Checked before reading, so a null value is consumed with nextNull instead of being
            // passed to an adapter.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            if (!GsonExcluderAccess.requireExpose(gson)) {
                if (fieldIndex == 215) {
                    if (hasValue) {
                        defineBotCommandRequest.commandList = gson.getAdapter(new StringListTypeToken()).read(jsonReader);
                    } else {
                        defineBotCommandRequest.commandList = null;
                        jsonReader.nextNull();
                    }
                    continue;
                } else if (fieldIndex == 344) {
                    if (hasValue) {
                        defineBotCommandRequest.botName = gson.getAdapter(String.class).read(jsonReader);
                    } else {
                        defineBotCommandRequest.botName = null;
                        jsonReader.nextNull();
                    }
                    continue;
                }
            }
            // Nothing has been consumed since hasValue was computed, so this second peek gives the
            // same answer.
            if (jsonReader.peek() != JsonToken.NULL) {
                stillHasValue = true;
            }
            if (!GsonExcluderAccess.requireExpose(gson)) {
                if (fieldIndex == 191) {
                    if (stillHasValue) {
                        defineBotCommandRequest.useCache = gson.getAdapter(Boolean.class).read(jsonReader);
                    } else {
                        // A null useCache is consumed, but the field keeps the value the new
                        // request started with. Null strings and lists, by contrast, are stored as
                        // null.
                        jsonReader.nextNull();
                    }
                    continue;
                } else if (fieldIndex == 463) {
                    if (stillHasValue) {
                        defineBotCommandRequest.typeCode = gson.getAdapter(String.class).read(jsonReader);
                    } else {
                        defineBotCommandRequest.typeCode = null;
                        jsonReader.nextNull();
                    }
                    continue;
                }
            }
            // Reached for unknown indices and whenever requireExpose returns true. The value is
            // discarded and the loop moves to the next key.
            jsonReader.skipValue();
        }
        // endObject needs every entry consumed, and each branch of the loop reads, nulls or skips
        // its value.
        jsonReader.endObject();
        return defineBotCommandRequest;
    }
}
