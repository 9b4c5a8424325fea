/*
 * Reads and writes SentryException as a JSON object for Gson, identifying properties by integer
 * ids: keyEncoder turns an id into the written name, and keyDecoder turns a read name back into an
 * id. The seven fields go out in a fixed order: mechanism, module, stacktrace, threadId, type,
 * unknown and value. Nested Mechanism and SentryStackTrace values are handed to the adapters Gson
 * holds for them. Both directions skip a field whenever GsonExcluderAccess.requireExpose(gson)
 * returns true, so if it is true throughout, write() yields {} and read() discards every value.
 */
package app;

import o.GsonExcluderAccess;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import io.sentry.core.protocol.Mechanism;
import io.sentry.core.protocol.SentryException;
import io.sentry.core.protocol.SentryStackTrace;

import java.io.IOException;
import java.util.Map;

public final class SentryExceptionTypeAdapter extends TypeAdapter implements OptimizedTypeAdapter {

    private Gson gson;

    private JsonKeyDecoder keyDecoder;
    private JsonKeyEncoder keyEncoder;

    /**
     * The gson instance is both the source of per-type adapters and the argument to every
     * requireExpose check.
     */
    public SentryExceptionTypeAdapter(Gson gson, JsonKeyDecoder keyDecoder, JsonKeyEncoder keyEncoder) {
        this.gson = gson;

        this.keyDecoder = keyDecoder;
        this.keyEncoder = keyEncoder;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // Null is written as JSON null; any other object must be a SentryException or the cast
        // below throws.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        SentryException sentryException = (SentryException) obj;
        Gson gson = this.gson;
        JsonKeyEncoder keyEncoder = this.keyEncoder;
        jsonWriter.beginObject();
        Mechanism mechanism = sentryException.mechanism;
        if (!GsonExcluderAccess.requireExpose(gson)) {
            keyEncoder.writeKey(jsonWriter, 595);
            Mechanism mechanism2 = sentryException.mechanism;
            // Mechanism goes through the adapter Gson resolves for its class, so its JSON shape is
            // decided there.
            AdapterResolver.forClass(gson, Mechanism.class, mechanism2).write(jsonWriter, mechanism2);
        }
        String module = sentryException.module;
        if (!GsonExcluderAccess.requireExpose(gson)) {
            keyEncoder.writeKey(jsonWriter, 90);
            String module2 = sentryException.module;
            AdapterResolver.forClass(gson, String.class, module2).write(jsonWriter, module2);
        }
        SentryStackTrace sentryStackTrace = sentryException.stacktrace;
        if (!GsonExcluderAccess.requireExpose(gson)) {
            keyEncoder.writeKey(jsonWriter, 322);
            SentryStackTrace sentryStackTrace2 = sentryException.stacktrace;
            AdapterResolver.forClass(gson, SentryStackTrace.class, sentryStackTrace2).write(jsonWriter, sentryStackTrace2);
        }
        Long threadId = sentryException.threadId;
        if (!GsonExcluderAccess.requireExpose(gson)) {
            keyEncoder.writeKey(jsonWriter, 530);
            Long threadId2 = sentryException.threadId;
            // threadId is a boxed Long and may be null, which is passed on to the resolved adapter
            // unchanged.
            AdapterResolver.forClass(gson, Long.class, threadId2).write(jsonWriter, threadId2);
        }
        String type = sentryException.type;
        if (!GsonExcluderAccess.requireExpose(gson)) {
            keyEncoder.writeKey(jsonWriter, 73);
            String type2 = sentryException.type;
            AdapterResolver.forClass(gson, String.class, type2).write(jsonWriter, type2);
        }
        // The unknown map is written under key id 92, the same id the SdkInfo adapter uses for its
        // map, through the adapter Gson resolves for ExceptionUnknownsToken.
        if ((Object) sentryException != sentryException.unknown && !GsonExcluderAccess.requireExpose(gson)) {
            keyEncoder.writeKey(jsonWriter, 92);
            ExceptionUnknownsToken token = new ExceptionUnknownsToken();
            Map<String, Object> unknown = sentryException.unknown;
            AdapterResolver.forToken(gson, token, unknown).write(jsonWriter, unknown);
        }
        String value = sentryException.value;
        if (!GsonExcluderAccess.requireExpose(gson)) {
            keyEncoder.writeKey(jsonWriter, 440);
            String value2 = sentryException.value;
            AdapterResolver.forClass(gson, String.class, value2).write(jsonWriter, value2);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null in place of the object is skipped and returns null, not an empty
        // SentryException.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        SentryException sentryException = new SentryException();
        Gson gson = this.gson;
        JsonKeyDecoder keyDecoder = this.keyDecoder;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // The decoder consumes the property name and returns its id; peek then tells whether
            // the value is JSON null.
            int keyId = keyDecoder.readKeyId(jsonReader);
            int i;
            if (jsonReader.peek() != JsonToken.NULL) {
                i = 1;
            } else {
                i = 0;
            }
            // When requireExpose is true no case runs and control falls through to skipValue.
            if (!GsonExcluderAccess.requireExpose(gson)) {
                switch (keyId) {
                    // Each case either reads a non-null value with the field type's adapter, or
                    // stores null and consumes it with nextNull. continue then bypasses the
                    // skipValue at the loop's end, which runs only for ids not listed here.
                    case 20:
                        if (i != 0) {
                            sentryException.threadId = (Long) gson.getAdapter(Long.class).read(jsonReader);
                            continue;
                        }
                        sentryException.threadId = null;
                        jsonReader.nextNull();
                        continue;
                    case 102:
                        if (i != 0) {
                            sentryException.type = (String) gson.getAdapter(String.class).read(jsonReader);
                            continue;
                        }
                        sentryException.type = null;
                        jsonReader.nextNull();
                        continue;
                    case 134:
                        if (i != 0) {
                            sentryException.mechanism = (Mechanism) gson.getAdapter(Mechanism.class).read(jsonReader);
                            continue;
                        }
                        sentryException.mechanism = null;
                        jsonReader.nextNull();
                        continue;
                    case 183:
                        if (i != 0) {
                            sentryException.value = (String) gson.getAdapter(String.class).read(jsonReader);
                            continue;
                        }
                        sentryException.value = null;
                        jsonReader.nextNull();
                        continue;
                    case 256:
                        if (i != 0) {
                            sentryException.module = (String) gson.getAdapter(String.class).read(jsonReader);
                            continue;
                        }
                        sentryException.module = null;
                        jsonReader.nextNull();
                        continue;
                    case 482:
                        if (i != 0) {
                            sentryException.unknown = (Map) gson.getAdapter(new ExceptionUnknownsToken()).read(jsonReader);
                            continue;
                        }
                        sentryException.unknown = null;
                        jsonReader.nextNull();
                        continue;
                    case 599:
                        if (i != 0) {
                            // A stack trace is decoded by the adapter Gson holds for
                            // SentryStackTrace, which consumes the whole nested value.
                            sentryException.stacktrace = (SentryStackTrace) gson.getAdapter(SentryStackTrace.class).read(jsonReader);
                            continue;
                        }
                        sentryException.stacktrace = null;
                        jsonReader.nextNull();
                        continue;
                    default:
                        break;
                }
            }
            jsonReader.skipValue();
        }
        // endObject needs every property consumed first, which the skipValue fallback ensures for
        // unmatched ids.
        jsonReader.endObject();
        return sentryException;
    }
}
