/*
 * Holds the access key, device id and app identifier that these notification requests carry, and
 * moves them to and from one JSON object through Gson's streaming reader and writer. The
 * constructor fills the access key and device id from AppPreferences.getAccessKey and
 * UiUtils.getDeviceId and fixes the app identifier, so a new request needs no setters. Subclasses
 * write their own pairs and then call writeFields inside the same braces, and pass ids they do not
 * claim to readField. Whenever GsonExcluderAccess.requireExpose returns true for the given Gson,
 * each of these fields is skipped on both read and write.
 */
package mobile.banking.rest.entity.notification;
import o.GsonExcluderAccess;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import mobile.banking.rest.entity.BaseRestMessage;

import o.AppPreferences;
import o.AdapterLookup;
import support.FieldIdReader;
import support.FieldIdWriter;
import o.UiUtils;

public class BaseRequestEntity extends BaseRestMessage {
    private String accessKey;
    private String deviceId;
    private String appIdentifier;

    /**
     * This runs before any readFrom on the same instance, so a field missing from the incoming
     * JSON keeps this default rather than becoming null.
     */
    public BaseRequestEntity() {
        accessKey = AppPreferences.getAccessKey();
        deviceId = UiUtils.getDeviceId();
        appIdentifier = "exampleMobileApp";
    }

    //getter & setter

    public String getAccessKey() {
        return accessKey;
    }

    public void setAccessKey(String accessKey) {
        this.accessKey = accessKey;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getAppIdentifier() {
        return appIdentifier;
    }

    /**
     * The caller has already consumed the name, so every path here must consume exactly one value;
     * otherwise the next readId would land on a value instead of a name. A JSON null sets the
     * field to null and consumes the null token, and ids other than 230, 310 and 544 are skipped.
     */
    protected final void readField(Gson gson, JsonReader reader, int id) throws IOException {
        final boolean unsetableOk = GsonExcluderAccess.requireExpose(gson);

        // peek does not consume, so the value is still in place for whichever branch reads or
        // skips it.
        boolean setableOk = reader.peek() != JsonToken.NULL;

        switch (id) {
            case 230: {
                if (unsetableOk) {
                    reader.skipValue();
                    break;
                }
                if (!setableOk) {
                    deviceId = null;
                    reader.nextNull();
                    break;
                }

                deviceId = gson.getAdapter(String.class).read(reader);
                break;
            }
            case 310: {
                if (unsetableOk) {
                    reader.skipValue();
                    break;
                }
                if (!setableOk) {
                    accessKey = null;
                    reader.nextNull();
                    break;
                }

                accessKey = gson.getAdapter(String.class).read(reader);
                break;
            }
            case 544: {
                if (unsetableOk) {
                    reader.skipValue();
                    break;
                }
                if (!setableOk) {
                    appIdentifier = null;
                    reader.nextNull();
                    break;
                }

                appIdentifier = gson.getAdapter(String.class).read(reader);
                break;
            }
            default:
                reader.skipValue();
                break;
        }
    }

    /**
     * Writes name-value pairs only, with no braces, so a subclass can add these after its own
     * pairs in one object. The order is access key, app identifier, device id, and each writeId
     * must come before its adapter write so the value has a name.
     */
    protected final void writeFields(Gson gson, JsonWriter writer, FieldIdWriter ids) throws IOException {

        if ((Object) this != accessKey) {
            final boolean unsetableOk = GsonExcluderAccess.requireExpose(gson);

            if (!unsetableOk) {
                ids.writeId(writer, 507);
                AdapterLookup
                        .adapterFor(gson, String.class, accessKey)
                        .write(writer, accessKey);
            }
        }
        if ((Object) this != appIdentifier) {
            final boolean unsetableOk = GsonExcluderAccess.requireExpose(gson);
            if (!unsetableOk) {
                ids.writeId(writer, 538);
                AdapterLookup
                        .adapterFor(gson, String.class, appIdentifier)
                        .write(writer, appIdentifier);
            }
        }
        if ((Object) this != deviceId) {
            final boolean unsetableOk = GsonExcluderAccess.requireExpose(gson);

            if (!unsetableOk) {
                ids.writeId(writer, 312);
                AdapterLookup
                        .adapterFor(gson, String.class, deviceId)
                        .write(writer, deviceId);
            }
        }
    }

    /**
     * Supplies the braces around writeFields for a request that has no subclass fields.
     */
    public final void writeTo(Gson gson, JsonWriter writer, FieldIdWriter ids) throws IOException {
        writer.beginObject();
        writeFields(gson, writer, ids);
        writer.endObject();
    }

    /**
     * Loops until the closing brace; each pass turns the next name into an id, and readField
     * consumes the matching value.
     */
    public final void readFrom(Gson gson, JsonReader reader, FieldIdReader ids) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            final int ordinal = ids.readId(reader);
            readField(gson, reader, ordinal);
        }
        reader.endObject();
    }
}
