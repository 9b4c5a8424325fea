/*
 * Converts Sentry breadcrumbs to and from JSON objects for Gson without reflecting over the
 * breadcrumb class. Field names are never spelled out here: write emits each name through
 * fieldWriter from a numeric id, and read turns each incoming name into an id through nameResolver
 * and switches on it. Every field value goes through an adapter from the same Gson, so dates,
 * levels and maps follow that Gson's configuration. Both directions call
 * GsonExcluderAccess.requireExpose for each field and drop the field when it returns true.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import io.sentry.core.Breadcrumb;
import io.sentry.core.SentryLevel;

import java.io.IOException;
import java.util.Date;
import java.util.Map;

public final class BreadcrumbTypeAdapter extends TypeAdapter<Breadcrumb> implements GeneratedAdapter {
    /**
     * Supplies the adapter for every field value and is the argument to each requireExpose check.
     */
    private Gson gson;
    /**
     * Turns each JSON name that is read into the int id the read switch works on.
     */
    private FieldNameReader nameResolver;
    /**
     * Writes a JSON name given only its int id.
     */
    private FieldNameWriter fieldWriter;

    public BreadcrumbTypeAdapter(Gson gson, FieldNameReader writer, FieldNameWriter fieldWriter) {
        this.gson = gson;
        this.nameResolver = writer;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Breadcrumb breadcrumb) throws IOException {
        // A null breadcrumb becomes JSON null, the same token that read turns back into null.
        if (breadcrumb == null) {
            jsonWriter.nullValue();
            return;
        }
        Gson gson = this.gson;
        FieldNameWriter fieldWriter = this.fieldWriter;
        jsonWriter.beginObject();
        // Each block writes the name before the value, since JsonWriter rejects a value inside an
        // object that has no pending name; skipping a block when requireExpose is true leaves
        // neither behind.
        if (!GsonExcluderAccess.requireExpose(gson)) {
            fieldWriter.writeName(jsonWriter, 353);
            final Class<String> clazz = String.class;
            final String category = breadcrumb.category;
            AdapterLookup.forClass(gson, clazz, category).write(jsonWriter, category);
        }
        if ((Object) breadcrumb != breadcrumb.data && !GsonExcluderAccess.requireExpose(gson)) {
            fieldWriter.writeName(jsonWriter, 633);
            // A TypeToken subclass keeps the full Map<String, Object> type, which a Class object
            // cannot carry, for the adapter lookup.
            final MapTypeToken mapTypeToken = new MapTypeToken();
            final Map<String, Object> data = breadcrumb.data;
            AdapterLookup.forType(gson, mapTypeToken, data).write(jsonWriter, data);
        }
        if (!GsonExcluderAccess.requireExpose(gson)) {
            fieldWriter.writeName(jsonWriter, 62);
            final Class<SentryLevel> clazz = SentryLevel.class;
            final SentryLevel level = breadcrumb.level;
            AdapterLookup.forClass(gson, clazz, level).write(jsonWriter, level);
        }
        if (!GsonExcluderAccess.requireExpose(gson)) {
            fieldWriter.writeName(jsonWriter, 596);
            final Class<String> clazz = String.class;
            final String message = breadcrumb.message;
            AdapterLookup.forClass(gson, clazz, message).write(jsonWriter, message);
        }
        if ((Object) breadcrumb != breadcrumb.timestamp && !GsonExcluderAccess.requireExpose(gson)) {
            fieldWriter.writeName(jsonWriter, 603);
            final Class<Date> clazz = Date.class;
            final Date timestamp = breadcrumb.timestamp;
            AdapterLookup.forClass(gson, clazz, timestamp).write(jsonWriter, timestamp);
        }
        if (!GsonExcluderAccess.requireExpose(gson)) {
            fieldWriter.writeName(jsonWriter, 73);
            final Class<String> clazz = String.class;
            final String type = breadcrumb.type;
            AdapterLookup.forClass(gson, clazz, type).write(jsonWriter, type);
        }
        if ((Object) breadcrumb != breadcrumb.unknown && !GsonExcluderAccess.requireExpose(gson)) {
            fieldWriter.writeName(jsonWriter, 92);
            // Unknown fields are looked up through their own token class rather than MapTypeToken.
            final UnknownFieldsTypeToken unknownFieldsTypeToken = new UnknownFieldsTypeToken();
            final Map<String, Object> unknown = breadcrumb.unknown;
            AdapterLookup.forType(gson, unknownFieldsTypeToken, unknown).write(jsonWriter, unknown);
        }
        // The object is closed even when every field was skipped, so the output is then an empty
        // {}.
        jsonWriter.endObject();
    }

    @Override
    public final Breadcrumb read(JsonReader jsonReader) throws IOException {
        // JSON null is consumed and mapped to null rather than to an empty breadcrumb, which
        // leaves the caller's reader past the token.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // Fields missing from the JSON keep whatever values the no-argument constructor gives
        // them.
        Breadcrumb breadcrumb = new Breadcrumb();
        Gson gson = this.gson;
        FieldNameReader nameResolver = this.nameResolver;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // The name has to be consumed before the value; after this call the reader sits on the
            // value token.
            final int fieldId = nameResolver.readFieldId(jsonReader);
            // Peeking without consuming lets each case choose between its adapter and nextNull.
            final boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            // When requireExpose is true, every value is skipped, so the result keeps only the
            // constructor's defaults; the check runs for each name but does not depend on it.
            if (GsonExcluderAccess.requireExpose(gson)) {
                jsonReader.skipValue();
                continue;
            }
            // Each known id fills one field; for JSON null the field is set to null and nextNull
            // consumes the token, so the loop can move to the next name.
            switch (fieldId) {
                case 524: {
                    if (hasValue) {
                        breadcrumb.message = gson.getAdapter(String.class).read(jsonReader);
                    }
                    else {
                        breadcrumb.message = null;
                        jsonReader.nextNull();
                    }
                    break;
                }
                case 482: {
                    if (hasValue) {
                        breadcrumb.unknown = (Map) gson.getAdapter(new UnknownFieldsTypeToken()).read(jsonReader);
                    }
                    else {
                        breadcrumb.unknown = null;
                        jsonReader.nextNull();
                    }
                    break;
                }
                case 483: {
                    if (hasValue) {
                        breadcrumb.data = gson.getAdapter(new MapTypeToken()).read(jsonReader);
                    }
                    else {
                        breadcrumb.data = null;
                        jsonReader.nextNull();
                    }
                    break;
                }
                case 400: {
                    if (hasValue) {
                        breadcrumb.category = gson.getAdapter(String.class).read(jsonReader);
                    }
                    else {
                        breadcrumb.category = null;
                        jsonReader.nextNull();
                    }
                    break;
                }
                case 225: {
                    if (hasValue) {
                        breadcrumb.level = gson.getAdapter(SentryLevel.class).read(jsonReader);
                    }
                    else {
                        breadcrumb.level = null;
                        jsonReader.nextNull();
                    }
                    break;
                }
                case 162: {
                    if (hasValue) {
                        breadcrumb.timestamp = gson.getAdapter(Date.class).read(jsonReader);
                    }
                    else {
                        breadcrumb.timestamp = null;
                        jsonReader.nextNull();
                    }
                    break;
                }
                case 102: {
                    if (hasValue) {
                        breadcrumb.type = gson.getAdapter(String.class).read(jsonReader);
                    }
                    else {
                        breadcrumb.type = null;
                        jsonReader.nextNull();
                    }
                    break;
                }
                // Ids without a case are skipped whole, including nested objects or arrays, so
                // extra JSON fields do not stop parsing.
                default: {
                    jsonReader.skipValue();
                    break;
                }
            }
        }
        // Valid only once hasNext has returned false, which the loop ensures.
        jsonReader.endObject();
        return breadcrumb;
    }
}
