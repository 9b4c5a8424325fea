/*
 * Reads and writes a SentryPackage as a JSON object with name, unknown and version fields, using
 * Gson adapters for the values. Field names go out through FieldIdWriter as numeric ids and come
 * back from FieldIndexReader as integer indexes, so both must agree with the numbers used in this
 * class. In both directions every field is skipped when GsonExcluderAccess.requireExpose reports
 * true for the Gson instance.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import io.sentry.core.protocol.SentryPackage;

import java.io.IOException;
import java.util.Map;

public final class SentryPackageTypeAdapter extends TypeAdapter implements OptimizedTypeAdapter {
    private Gson gson;
    private FieldIndexReader fieldIndexReader;
    private FieldIdWriter fieldIdWriter;

    public SentryPackageTypeAdapter(Gson gson, FieldIndexReader fieldIndexReader, FieldIdWriter fieldIdWriter) {
        this.gson = gson;
        this.fieldIndexReader = fieldIndexReader;
        this.fieldIdWriter = fieldIdWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        // A null package is written as JSON null, matching read, which returns null for a null
        // token.
        if (value == null) {
            writer.nullValue();
        } else {
            SentryPackage sentryPackage = (SentryPackage) value;
            Gson gson = this.gson;
            FieldIdWriter idWriter = this.fieldIdWriter;
            writer.beginObject();
            if (!GsonExcluderAccess.requireExpose(gson)) {
                idWriter.writeFieldId(writer, 35);
                // The adapter is looked up from the declared String type together with the current
                // value before the name is written.
                AdapterLookup.adapterFor(gson, String.class, sentryPackage.name).write(writer, sentryPackage.name);
            }

            // skipped only when the map is the package object itself
            if ((Object) sentryPackage != sentryPackage.unknown) {
                if (!GsonExcluderAccess.requireExpose(gson)) {
                    idWriter.writeFieldId(writer, 92);
                    // The map adapter comes from a fresh MapTypeToken plus the map value, so the
                    // entries are written by whatever adapter Gson resolves for that map type.
                    TypeAdapter adapter = AdapterLookup.adapterForToken(gson, new MapTypeToken(), sentryPackage.unknown);
                    adapter.write(writer, sentryPackage.unknown);
                }
            }

            if (!GsonExcluderAccess.requireExpose(gson)) {
                idWriter.writeFieldId(writer, 305);
                AdapterLookup.adapterFor(gson, String.class, sentryPackage.version).write(writer, sentryPackage.version);
            }

            writer.endObject();
        }
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        // The null token is consumed with skipValue so the reader is left positioned after it.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        } else {
            SentryPackage sentryPackage = new SentryPackage();
            Gson gson = this.gson;
            FieldIndexReader indexReader = this.fieldIndexReader;
            reader.beginObject();

            while (reader.hasNext()) {
                // Each property name becomes an integer index; the branches below use 33 for name,
                // 358 for version and 482 for the unknown map.
                int fieldIndex = indexReader.readFieldIndex(reader);
                // Peeking first lets a JSON null be consumed with nextNull and the field set to
                // null explicitly, instead of handing null to an adapter.
                boolean present = reader.peek() != JsonToken.NULL;

                if (!GsonExcluderAccess.requireExpose(gson)) {
                    if (fieldIndex == 33) {
                        if (present) {
                            sentryPackage.name = gson.getAdapter(String.class).read(reader);
                        } else {
                            sentryPackage.name = null;
                            reader.nextNull();
                        }
                    } else if (fieldIndex == 358) {
                        if (present) {
                            sentryPackage.version = gson.getAdapter(String.class).read(reader);
                        } else {
                            sentryPackage.version = null;
                            reader.nextNull();
                        }
                    } else if (fieldIndex == 482) {
                        if (present) {
                            TypeAdapter adapter = gson.getAdapter(new MapTypeToken());
                            sentryPackage.unknown = (Map) adapter.read(reader);
                        } else {
                            sentryPackage.unknown = null;
                            reader.nextNull();
                        }
                    } else {
                        // Properties with any other index are skipped, so extra keys in the input
                        // do not stop parsing.
                        reader.skipValue();
                    }
                } else {
                    // When requireExpose is true every value is skipped, and the new package keeps
                    // the values its constructor gave it.
                    reader.skipValue();
                }
            }

            reader.endObject();
            return sentryPackage;
        }
    }
}
