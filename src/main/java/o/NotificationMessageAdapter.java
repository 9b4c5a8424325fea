/*
 * Converts NotificationMessageResponseEntity to and from JSON field by field, without reflection.
 * Writing emits each property name through the JsonNameWriter from an int key, and passes the
 * value to the adapter AdapterResolver picks for the declared type and current value. Reading asks
 * the JsonNameReader for an int index per property name and switches on it to fill a new entity.
 * Both directions call GsonExcluderAccess.requireExpose(gson) before each field, so one Gson
 * setting can suppress every field.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import mobile.banking.rest.entity.notification.NotificationMessageResponseEntity;

public final class NotificationMessageAdapter extends TypeAdapter implements GeneratedAdapter {
    /**
     * Used in both directions to look up value adapters and to answer the expose check.
     */
    private Gson gson;
    /**
     * Turns each incoming property name into the int that read switches on.
     */
    private JsonNameReader fieldNamer;
    /**
     * Writes each outgoing property name from an int key.
     */
    private JsonNameWriter typeHelper;

    public NotificationMessageAdapter( Gson gson,  JsonNameReader fieldNamingStrategy,  JsonNameWriter typeAdapterFactory) {
        super();
        this.gson = gson;
        this.fieldNamer = fieldNamingStrategy;
        this.typeHelper = typeAdapterFactory;
    }

    @Override
    public void write( JsonWriter writer,  Object value) throws IOException {
        // A null entity becomes JSON null rather than an empty object.
        if (value == null) {
            writer.nullValue();
        } else {
            // The cast throws ClassCastException if this adapter is handed any other type.
            NotificationMessageResponseEntity o = (NotificationMessageResponseEntity) value;
            Gson gson = this.gson;
            JsonNameWriter typeAdapterFactory = this.typeHelper;
            writer.beginObject();
            // String fields also compare the field reference against the entity before the expose
            // check; the number and boolean fields below rely on the expose check alone.
            if ((Object) o != o.messageBody && !GsonExcluderAccess.requireExpose(gson)) {
                typeAdapterFactory.writeName(writer, 318);
                String messageBody = o.messageBody;
                AdapterResolver.resolve(gson, String.class, messageBody).write(writer, messageBody);
            }

            if (!GsonExcluderAccess.requireExpose(gson)) {
                typeAdapterFactory.writeName(writer, 17);
                Long messageId = o.messageId;
                // Long.TYPE requests the primitive long adapter, and the boxed field value is
                // passed as the runtime value.
                AdapterResolver.resolve(gson, Long.TYPE, messageId).write(writer, messageId);
            }

            if (!GsonExcluderAccess.requireExpose(gson)) {
                typeAdapterFactory.writeName(writer, 293);
                Integer messageStatus = o.messageStatus;
                AdapterResolver.resolve(gson, Integer.TYPE, messageStatus).write(writer, messageStatus);
            }

            if ((Object) o != o.messageTitle && !GsonExcluderAccess.requireExpose(gson)) {
                typeAdapterFactory.writeName(writer, 457);
                String messageTitle = o.messageTitle;
                AdapterResolver.resolve(gson, String.class, messageTitle).write(writer, messageTitle);
            }

            if (!GsonExcluderAccess.requireExpose(gson)) {
                typeAdapterFactory.writeName(writer, 247);
                Integer messageType = o.messageType;
                AdapterResolver.resolve(gson, Integer.TYPE, messageType).write(writer, messageType);
            }

            if ((Object) o != o.resourceName && !GsonExcluderAccess.requireExpose(gson)) {
                typeAdapterFactory.writeName(writer, 101);
                String resourceName = o.resourceName;
                AdapterResolver.resolve(gson, String.class, resourceName).write(writer, resourceName);
            }

            if (!GsonExcluderAccess.requireExpose(gson)) {
                typeAdapterFactory.writeName(writer, 430);
                Boolean selected = o.selected;
                AdapterResolver.resolve(gson, Boolean.TYPE, selected).write(writer, selected);
            }

            if ((Object) o != o.senderName && !GsonExcluderAccess.requireExpose(gson)) {
                typeAdapterFactory.writeName(writer, 367);
                String senderName = o.senderName;
                AdapterResolver.resolve(gson, String.class, senderName).write(writer, senderName);
            }

            if (!GsonExcluderAccess.requireExpose(gson)) {
                typeAdapterFactory.writeName(writer, 89);
                Integer senderType = o.senderType;
                AdapterResolver.resolve(gson, Integer.TYPE, senderType).write(writer, senderType);
            }

            if ((Object) o != o.shamsi && !GsonExcluderAccess.requireExpose(gson)) {
                typeAdapterFactory.writeName(writer, 423);
                String shamsi = o.shamsi;
                AdapterResolver.resolve(gson, String.class, shamsi).write(writer, shamsi);
            }

            if ((Object) o != o.timestamp && !GsonExcluderAccess.requireExpose(gson)) {
                typeAdapterFactory.writeName(writer, 603);
                String timestamp = o.timestamp;
                AdapterResolver.resolve(gson, String.class, timestamp).write(writer, timestamp);
            }

            // The object is closed even when every field was suppressed, which gives {}.
            writer.endObject();
        }

    }

    @Override
    public Object read(JsonReader reader) throws IOException {
        // A JSON null token is consumed and null is returned, so the caller gets no entity instead
        // of an empty one.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }

        // Each call creates a new entity, so properties missing from the JSON leave that entity's
        // initial values in place.
        NotificationMessageResponseEntity entity = new NotificationMessageResponseEntity();
        Gson gson = this.gson;
        JsonNameReader jsonAdapterFactory = this.fieldNamer;
        reader.beginObject();

        while (reader.hasNext()) {
            int fieldIndex = jsonAdapterFactory.nextNameIndex(reader);
            // This is peeked before the switch so that each case knows whether to read a value or
            // consume a null.
            boolean hasValue = reader.peek() != JsonToken.NULL;
            if (!GsonExcluderAccess.requireExpose(gson)) {
                // The continue at the end of each case skips the skipValue below, which must run
                // only when the value has not been read.
                switch (fieldIndex) {
                    case 162:
                        if (hasValue) {
                            entity.timestamp = gson.getAdapter(String.class).read(reader);
                            continue;
                        }

                        // For String fields a JSON null clears the field explicitly and consumes
                        // the null token.
                        entity.timestamp = null;
                        reader.nextNull();
                        continue;
                    case 248:
                        if (hasValue) {
                            // Because hasValue rules out a null token, the boxed result can be
                            // unboxed here; a value Gson can't read as an int makes its adapter
                            // throw.
                            entity.messageStatus = gson.getAdapter(Integer.class).read(reader).intValue();
                            continue;
                        }

                        // For number and boolean fields a JSON null is only consumed, and the
                        // field keeps whatever the new entity already holds.
                        reader.nextNull();
                        continue;
                    case 262:
                        if (hasValue) {
                            entity.messageType = gson.getAdapter(Integer.class).read(reader).intValue();
                            continue;
                        }

                        reader.nextNull();
                        continue;
                    case 318:
                        if (hasValue) {
                            entity.senderName = gson.getAdapter(String.class).read(reader);
                            continue;
                        }

                        entity.senderName = null;
                        reader.nextNull();
                        continue;
                    case 367:
                        if (hasValue) {
                            entity.resourceName = gson.getAdapter(String.class).read(reader);
                            continue;
                        }

                        entity.resourceName = null;
                        reader.nextNull();
                        continue;
                    case 402:
                        if (hasValue) {
                            // selected is read as a boxed Boolean and is not unboxed.
                            entity.selected = gson.getAdapter(Boolean.class).read(reader);
                            continue;
                        }

                        reader.nextNull();
                        continue;
                    case 456:
                        if (hasValue) {
                            entity.senderType = gson.getAdapter(Integer.class).read(reader).intValue();
                            continue;
                        }

                        reader.nextNull();
                        continue;
                    case 487:
                        if (hasValue) {
                            entity.messageTitle = gson.getAdapter(String.class).read(reader);
                            continue;
                        }

                        entity.messageTitle = null;
                        reader.nextNull();
                        continue;
                    case 592:
                        if (hasValue) {
                            entity.messageBody = gson.getAdapter(String.class).read(reader);
                            continue;
                        }

                        entity.messageBody = null;
                        reader.nextNull();
                        continue;
                    case 602:
                        if (hasValue) {
                            entity.shamsi = gson.getAdapter(String.class).read(reader);
                            continue;
                        }

                        entity.shamsi = null;
                        reader.nextNull();
                        continue;
                    case 604:
                        if (hasValue) {
                            // messageId is read as a boxed Long and unboxed with longValue.
                            entity.messageId = gson.getAdapter(Long.class).read(reader).longValue();
                            continue;
                        }

                        reader.nextNull();
                        continue;
                    // An index with no case, or any value when requireExpose returns true, reaches
                    // skipValue, so unrecognised properties are dropped without an error.
                    default:
                        break;
                }
            }

            reader.skipValue();
        }

        // endObject needs every property to be consumed, and the read, nextNull or skipValue on
        // each path makes sure of that.
        reader.endObject();
        return entity;
    }
}
