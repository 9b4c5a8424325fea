/*
 * Converts ThingVO objects to and from JSON through Gson, naming each property by a numeric index
 * that a FieldNameWriter or FieldNameReader turns into a key. write emits ten properties in a
 * fixed order. It pairs the boxed flag and id values with primitive-type adapters, and uses
 * Participant adapters for creator and owner. read fills a new ThingVO by switching on the index
 * of each key, and discards entries whose index is unknown. On both paths,
 * GsonExcluderAccess.requireExpose decides for every property whether it is handled or skipped.
 */
package o;

import com.fennolin.podchat.chat.bot.model.ThingVO;
import com.fennolin.podchat.mainmodel.Participant;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ThingVOTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private FieldNameReader nameReader;
    private FieldNameWriter nameWriter;

    public ThingVOTypeAdapter(Gson gson, FieldNameReader gsonUtil, FieldNameWriter messageTypeUtil) {
        this.gson = gson;
        this.nameReader = gsonUtil;
        this.nameWriter = messageTypeUtil;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        // Write order is active, bot, chatReceiveEnable, chatSendEnable, creator, id, name, owner,
        // title, type.
        ThingVO thingVO = (ThingVO) value;
        Gson gson = this.gson;
        FieldNameWriter messageTypeUtil = this.nameWriter;
        jsonWriter.beginObject();
        // Field names are written by index; a field referring back to the object itself is skipped.
        if (!GsonExcluderAccess.requireExpose(gson)) {
            // The Boolean and Integer properties have no self-reference check because their types
            // cannot hold the ThingVO itself.
            messageTypeUtil.writeName(jsonWriter, 98);
            Boolean active = thingVO.active;
            RuntimeTypeAdapters.adapterFor(gson, Boolean.TYPE, active).write(jsonWriter, active);
        }
        if (!GsonExcluderAccess.requireExpose(gson)) {
            messageTypeUtil.writeName(jsonWriter, 285);
            Boolean bot = thingVO.bot;
            RuntimeTypeAdapters.adapterFor(gson, Boolean.TYPE, bot).write(jsonWriter, bot);
        }
        if (!GsonExcluderAccess.requireExpose(gson)) {
            messageTypeUtil.writeName(jsonWriter, 13);
            Boolean chatReceiveEnable = thingVO.chatReceiveEnable;
            RuntimeTypeAdapters.adapterFor(gson, Boolean.TYPE, chatReceiveEnable).write(jsonWriter, chatReceiveEnable);
        }
        if (!GsonExcluderAccess.requireExpose(gson)) {
            messageTypeUtil.writeName(jsonWriter, 179);
            Boolean chatSendEnable = thingVO.chatSendEnable;
            RuntimeTypeAdapters.adapterFor(gson, Boolean.TYPE, chatSendEnable).write(jsonWriter, chatSendEnable);
        }
        if (!(value == thingVO.creator || GsonExcluderAccess.requireExpose(gson))) {
            messageTypeUtil.writeName(jsonWriter, 565);
            Participant creator = thingVO.creator;
            RuntimeTypeAdapters.adapterFor(gson, Participant.class, creator).write(jsonWriter, creator);
        }
        if (!GsonExcluderAccess.requireExpose(gson)) {
            messageTypeUtil.writeName(jsonWriter, 623);
            Integer id = thingVO.id;
            RuntimeTypeAdapters.adapterFor(gson, Integer.TYPE, id).write(jsonWriter, id);
        }
        if (!(value == thingVO.name || GsonExcluderAccess.requireExpose(gson))) {
            messageTypeUtil.writeName(jsonWriter, 35);
            String name = thingVO.name;
            RuntimeTypeAdapters.adapterFor(gson, String.class, name).write(jsonWriter, name);
        }
        if (!(value == thingVO.owner || GsonExcluderAccess.requireExpose(gson))) {
            messageTypeUtil.writeName(jsonWriter, 532);
            Participant owner = thingVO.owner;
            RuntimeTypeAdapters.adapterFor(gson, Participant.class, owner).write(jsonWriter, owner);
        }
        if (!(value == thingVO.title || GsonExcluderAccess.requireExpose(gson))) {
            messageTypeUtil.writeName(jsonWriter, 369);
            String title = thingVO.title;
            RuntimeTypeAdapters.adapterFor(gson, String.class, title).write(jsonWriter, title);
        }
        if (!(value == thingVO.type || GsonExcluderAccess.requireExpose(gson))) {
            messageTypeUtil.writeName(jsonWriter, 73);
            String type = thingVO.type;
            RuntimeTypeAdapters.adapterFor(gson, String.class, type).write(jsonWriter, type);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null is consumed, and read returns null instead of an empty ThingVO.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // Properties absent from the JSON keep the defaults of a freshly constructed ThingVO.
        ThingVO thingVO = new ThingVO();
        Gson gson = this.gson;
        FieldNameReader gsonUtil = this.nameReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // The reader maps 33 to name, 40 to chatReceiveEnable, 102 to type, 140 to owner, 175
            // to active, 232 to creator, 235 to chatSendEnable, 288 to title, 392 to id and 471 to
            // bot.
            int fieldIndex = gsonUtil.nextNameIndex(jsonReader);
            // Computed once per key. No case consumes anything before testing it, so it still
            // matches the current value.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            // When requireExpose returns true, the switch is bypassed and the value is skipped at
            // the bottom of the loop.
            if (!GsonExcluderAccess.requireExpose(gson)) {
                switch (fieldIndex) {
                    case 33:
                        if (hasValue) {
                            thingVO.name = gson.getAdapter(String.class).read(jsonReader);
                            // continue skips the trailing nextNull, which only null values need.
                            continue;
                        } else {
                            thingVO.name = null;
                            // break leaves the switch but not the loop, so control reaches the
                            // nextNull below, which consumes the JSON null.
                            break;
                        }
                    case 40:
                        if (hasValue) {
                            thingVO.chatReceiveEnable = gson.getAdapter(Boolean.class).read(jsonReader);
                            continue;
                        }
                        // For the Boolean and Integer properties, a null is consumed but the field
                        // keeps what the new ThingVO started with. The String and Participant
                        // properties are set to null instead.
                        break;
                    case 102:
                        if (hasValue) {
                            thingVO.type = gson.getAdapter(String.class).read(jsonReader);
                            continue;
                        } else {
                            thingVO.type = null;
                            break;
                        }
                    case 140:
                        if (hasValue) {
                            thingVO.owner = gson.getAdapter(Participant.class).read(jsonReader);
                            continue;
                        } else {
                            thingVO.owner = null;
                            break;
                        }
                    case 175:
                        if (hasValue) {
                            thingVO.active = gson.getAdapter(Boolean.class).read(jsonReader);
                            continue;
                        }
                        break;
                    case 232:
                        if (hasValue) {
                            thingVO.creator = gson.getAdapter(Participant.class).read(jsonReader);
                            continue;
                        } else {
                            thingVO.creator = null;
                            break;
                        }
                    case 235:
                        if (hasValue) {
                            thingVO.chatSendEnable = gson.getAdapter(Boolean.class).read(jsonReader);
                            continue;
                        }
                        break;
                    case 288:
                        if (hasValue) {
                            thingVO.title = gson.getAdapter(String.class).read(jsonReader);
                            continue;
                        } else {
                            thingVO.title = null;
                            break;
                        }
                    case 392:
                        if (hasValue) {
                            thingVO.id = gson.getAdapter(Integer.class).read(jsonReader);
                            continue;
                        }
                        break;
                    case 471:
                        if (hasValue) {
                            thingVO.bot = gson.getAdapter(Boolean.class).read(jsonReader);
                            continue;
                        }
                        break;
                    default:
                        // An unknown index discards the whole value, nested objects included, and
                        // moves on to the next key.
                        jsonReader.skipValue();
                        continue;
                }
                // Shared by every case that breaks, so each null value is consumed exactly once.
                jsonReader.nextNull();
                continue;
            }
            jsonReader.skipValue();
        }
        // endObject needs every entry consumed, and each path through the loop reads, nulls or
        // skips its value.
        jsonReader.endObject();
        return thingVO;
    }
}
