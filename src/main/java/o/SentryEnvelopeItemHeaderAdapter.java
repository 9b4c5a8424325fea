/*
 * Gson type adapter that writes and reads a SentryEnvelopeItemHeader field by field. Keys are
 * handled through numeric ids: the JsonNameWriter turns an id into a key on output, and the
 * JsonNameResolver turns an incoming key into an id on input. Every field is gated by
 * GsonExcluderAccess.requireExpose, so when it reports true only an empty object is written and
 * every value is skipped on read.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import io.sentry.core.SentryEnvelopeItemHeader;

import java.io.IOException;

public final class SentryEnvelopeItemHeaderAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private JsonNameResolver nameResolver;
    private JsonNameWriter nameWriter;

    public SentryEnvelopeItemHeaderAdapter(Gson gson, JsonNameResolver nameResolver, JsonNameWriter nameWriter) {
        this.gson = gson;
        this.nameResolver = nameResolver;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null header becomes a JSON null rather than an empty object.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        SentryEnvelopeItemHeader sentryEnvelopeItemHeader = (SentryEnvelopeItemHeader) obj;
        Gson gson = this.gson;
        JsonNameWriter nameWriter = this.nameWriter;
        jsonWriter.beginObject();
        if (!GsonExcluderAccess.requireExpose(gson)) {
            nameWriter.writeName(jsonWriter, 235);
            // Fields go out in a fixed order: contentType, fileName, length, type.
            GsonAdapters.forClass(gson, String.class, sentryEnvelopeItemHeader.contentType).write(jsonWriter, sentryEnvelopeItemHeader.contentType);
        }
        if (!GsonExcluderAccess.requireExpose(gson)) {
            nameWriter.writeName(jsonWriter, 64);
            GsonAdapters.forClass(gson, String.class, sentryEnvelopeItemHeader.fileName).write(jsonWriter, sentryEnvelopeItemHeader.fileName);
        }
        if (!GsonExcluderAccess.requireExpose(gson)) {
            nameWriter.writeName(jsonWriter, 547);
            Integer length = sentryEnvelopeItemHeader.length;
            // length is boxed and written through the adapter found for the primitive int class.
            GsonAdapters.forClass(gson, int.class, length).write(jsonWriter, length);
        }
        if (!GsonExcluderAccess.requireExpose(gson)) {
            nameWriter.writeName(jsonWriter, 73);
            GsonAdapters.forClass(gson, String.class, sentryEnvelopeItemHeader.type).write(jsonWriter, sentryEnvelopeItemHeader.type);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null is consumed and yields null, so the reader is left past the value.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        SentryEnvelopeItemHeader sentryEnvelopeItemHeader = new SentryEnvelopeItemHeader();
        Gson gson = this.gson;
        JsonNameResolver nameResolver = this.nameResolver;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // The key must be resolved before peek, so hasValue describes the value token, not the
            // name.
            int fieldId = nameResolver.resolveName(jsonReader);
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            if (!GsonExcluderAccess.requireExpose(gson)) {
                // The ids matched here (102, 151, 425, 634) are the resolver's numbers and differ
                // from the ids given to the name writer in write.
                if (fieldId == 102) {
                    if (hasValue) {
                        sentryEnvelopeItemHeader.type = (String) gson.getAdapter(String.class).read(jsonReader);
                    } else {
                        sentryEnvelopeItemHeader.type = null;
                        jsonReader.nextNull();
                    }
                } else if (fieldId == 151) {
                    if (hasValue) {
                        sentryEnvelopeItemHeader.contentType = (String) gson.getAdapter(String.class).read(jsonReader);
                    } else {
                        sentryEnvelopeItemHeader.contentType = null;
                        jsonReader.nextNull();
                    }
                } else if (fieldId == 425) {
                    if (hasValue) {
                        sentryEnvelopeItemHeader.length = ((Integer) gson.getAdapter(Integer.class).read(jsonReader)).intValue();
                    } else {
                        // length is a primitive, so a JSON null only consumes the token and the
                        // field keeps its default.
                        jsonReader.nextNull();
                    }
                } else if (fieldId == 634) {
                    if (hasValue) {
                        sentryEnvelopeItemHeader.fileName = (String) gson.getAdapter(String.class).read(jsonReader);
                    } else {
                        sentryEnvelopeItemHeader.fileName = null;
                        jsonReader.nextNull();
                    }
                } else {
                    // Unrecognised keys have their value skipped so the loop stays aligned on the
                    // next name.
                    jsonReader.skipValue();
                }
            } else {
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        return sentryEnvelopeItemHeader;
    }
}
