/*
 * Gson adapter that stores Sentry levels as integer codes. write maps each level to a fixed code
 * and hands it to the name encoder. read takes a code from the name decoder and maps it back to a
 * level using its own table of codes.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import io.sentry.core.SentryLevel;

import java.io.IOException;

// Levels are written and read as numeric name codes.
public final class SentryLevelTypeAdapter extends TypeAdapter implements StreamTypeAdapter {
    private Gson gson;
    private JsonNameDecoder readHelper;
    private JsonNameEncoder writeHelper;

    public SentryLevelTypeAdapter(Gson gson, JsonNameDecoder readHelper, JsonNameEncoder writeHelper) {
        this.gson = gson;
        this.readHelper = readHelper;
        this.writeHelper = writeHelper;
    }

    @Override // com.google.gson.TypeAdapter
    public final void write(JsonWriter writer, Object value) throws IOException {
        // Null is written as JSON null without consulting the encoder.
        if (value == null) {
            writer.nullValue();
            return;
        }
        JsonNameEncoder encoder = this.writeHelper;
        // A level not matched below keeps the code -1, which is still passed to the encoder.
        int code = -1;
        if (value == SentryLevel.DEBUG) {
            code = 372;
        } else if (value == SentryLevel.ERROR) {
            code = 329;
        } else if (value == SentryLevel.FATAL) {
            code = 653;
        } else if (value == SentryLevel.INFO) {
            code = 40;
        } else if (value == SentryLevel.LOG) {
            code = 427;
        } else if (value == SentryLevel.WARNING) {
            code = 31;
        }
        encoder.writeCode(writer, code);
    }

    @Override // com.google.gson.TypeAdapter
    public final Object read(JsonReader reader) throws IOException {
        int code = this.readHelper.readCode(reader);
        if (code == 34) {
            return SentryLevel.WARNING;
        }
        if (code == 114) {
            return SentryLevel.ERROR;
        }
        if (code == 135) {
            return SentryLevel.INFO;
        }
        if (code == 170) {
            return SentryLevel.FATAL;
        }
        if (code == 324) {
            return SentryLevel.DEBUG;
        }
        // Any code not listed above reads as null instead of throwing.
        if (code != 354) {
            return null;
        }
        return SentryLevel.LOG;
    }
}
