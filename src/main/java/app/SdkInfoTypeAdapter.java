/*
 * Gson adapter that turns an SdkInfo into a JSON object and back, naming fields by numeric ids
 * that keyEncoder writes and keyDecoder reads. write() emits sdkName, the unknown map and then the
 * three version numbers, each through the adapter Gson resolves for its type. read() fills a new
 * SdkInfo from whichever ids appear. Every field on both sides is gated by
 * GsonExcluderAccess.requireExpose(gson): when it returns true the field is neither written nor
 * read.
 */
package app;

import o.GsonExcluderAccess;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import io.sentry.core.protocol.SdkInfo;

import java.io.IOException;
import java.util.Map;

public final class SdkInfoTypeAdapter extends TypeAdapter implements OptimizedTypeAdapter {

    private Gson gson;
    private JsonKeyDecoder keyDecoder;

    private JsonKeyEncoder keyEncoder;
    public SdkInfoTypeAdapter(Gson gson, JsonKeyDecoder keyDecoder, JsonKeyEncoder keyEncoder) {
        this.gson = gson;
        this.keyDecoder = keyDecoder;
        this.keyEncoder = keyEncoder;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null SdkInfo becomes JSON null rather than an empty object.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        // A non-SdkInfo argument fails this cast with ClassCastException.
        SdkInfo sdkInfo = (SdkInfo) obj;
        Gson gson = this.gson;
        JsonKeyEncoder keyEncoder = this.keyEncoder;
        jsonWriter.beginObject();
        String sdkName = sdkInfo.sdkName;
        if (!GsonExcluderAccess.requireExpose(gson)) {
            keyEncoder.writeKey(jsonWriter, 606);
            String sdkName2 = sdkInfo.sdkName;
            AdapterResolver.forClass(gson, String.class, sdkName2).write(jsonWriter, sdkName2);
        }
        if ((Object) sdkInfo != sdkInfo.unknown && !GsonExcluderAccess.requireExpose(gson)) {
            keyEncoder.writeKey(jsonWriter, 92);
            // The unknown map is written through the adapter Gson resolves for
            // SdkInfoUnknownsToken.
            SdkInfoUnknownsToken token = new SdkInfoUnknownsToken();
            Map<String, Object> unknown = sdkInfo.unknown;
            AdapterResolver.forToken(gson, token, unknown).write(jsonWriter, unknown);
        }
        Integer versionMajor = sdkInfo.versionMajor;
        if (!GsonExcluderAccess.requireExpose(gson)) {
            keyEncoder.writeKey(jsonWriter, 572);
            Integer versionMajor2 = sdkInfo.versionMajor;
            AdapterResolver.forClass(gson, Integer.class, versionMajor2).write(jsonWriter, versionMajor2);
        }
        Integer versionMinor = sdkInfo.versionMinor;
        if (!GsonExcluderAccess.requireExpose(gson)) {
            keyEncoder.writeKey(jsonWriter, 525);
            Integer versionMinor2 = sdkInfo.versionMinor;
            AdapterResolver.forClass(gson, Integer.class, versionMinor2).write(jsonWriter, versionMinor2);
        }
        Integer versionPatchlevel = sdkInfo.versionPatchlevel;
        if (!GsonExcluderAccess.requireExpose(gson)) {
            keyEncoder.writeKey(jsonWriter, 224);
            Integer versionPatchlevel2 = sdkInfo.versionPatchlevel;
            AdapterResolver.forClass(gson, Integer.class, versionPatchlevel2)
                    .write(jsonWriter, versionPatchlevel2);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // The JSON null is consumed so the reader ends up positioned after it, and null is
        // returned.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // Fields whose ids never appear keep whatever value the no-argument constructor gives
        // them.
        SdkInfo sdkInfo = new SdkInfo();
        Gson gson = this.gson;
        JsonKeyDecoder keyDecoder = this.keyDecoder;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // readKeyId consumes the property name, leaving the reader on its value; i then
            // records whether that value is non-null.
            int keyId = keyDecoder.readKeyId(jsonReader);
            int i;
            if (jsonReader.peek() != JsonToken.NULL) {
                i = 1;
            } else {
                i = 0;
            }
            if (!GsonExcluderAccess.requireExpose(gson)) {
                // Each recognized id reads its value with Gson's adapter for the field type. A
                // JSON null sets the field to null and is consumed with nextNull. continue then
                // bypasses the skipValue below.
                switch (keyId) {
                    case 88:
                        if (i != 0) {
                            sdkInfo.versionMinor = (Integer) gson.getAdapter(Integer.class).read(jsonReader);
                            continue;
                        }
                        sdkInfo.versionMinor = null;
                        jsonReader.nextNull();
                        continue;
                    case 118:
                        if (i != 0) {
                            sdkInfo.sdkName = (String) gson.getAdapter(String.class).read(jsonReader);
                            continue;
                        }
                        sdkInfo.sdkName = null;
                        jsonReader.nextNull();
                        continue;
                    case 328:
                        if (i != 0) {
                            sdkInfo.versionMajor = (Integer) gson.getAdapter(Integer.class).read(jsonReader);
                            continue;
                        }
                        sdkInfo.versionMajor = null;
                        jsonReader.nextNull();
                        continue;
                    case 482:
                        if (i != 0) {
                            sdkInfo.unknown = (Map) gson.getAdapter(new SdkInfoUnknownsToken()).read(jsonReader);
                            continue;
                        }
                        sdkInfo.unknown = null;
                        jsonReader.nextNull();
                        continue;
                    case 507:
                        if (i != 0) {
                            sdkInfo.versionPatchlevel = (Integer) gson.getAdapter(Integer.class).read(jsonReader);
                            continue;
                        }
                        sdkInfo.versionPatchlevel = null;
                        jsonReader.nextNull();
                        continue;
                    default:
                        break;
                }
            }
            // Reached for unrecognized ids and whenever requireExpose(gson) is true, so such
            // values are skipped rather than failing the read.
            jsonReader.skipValue();
        }
        jsonReader.endObject();
        return sdkInfo;
    }
}
