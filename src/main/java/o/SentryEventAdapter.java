/*
 * Gson type adapter that writes and reads a SentryEvent field by field. On output each field's key
 * comes from JsonNameWriter by numeric id, and its value from an adapter looked up through
 * GsonAdapters; on input JsonNameResolver turns each key into an id and a switch assigns the
 * matching field. Generic fields (breadcrumbs, exception, extra, fingerprint, modules, tags,
 * threads, unknown) use TypeToken subclasses so Gson picks adapters for the full parameterised
 * type. GsonExcluderAccess.requireExpose gates every field in both directions, and every read
 * branch consumes exactly one value so the reader stays aligned on the next key.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import io.sentry.core.SentryEvent;
import io.sentry.core.SentryLevel;
import io.sentry.core.SentryValues;
import io.sentry.core.protocol.Contexts;
import io.sentry.core.protocol.DebugMeta;
import io.sentry.core.protocol.Message;
import io.sentry.core.protocol.Request;
import io.sentry.core.protocol.SdkVersion;
import io.sentry.core.protocol.SentryId;
import io.sentry.core.protocol.User;

import java.io.IOException;
import java.util.Date;
import java.util.List;
import java.util.Map;

public final class SentryEventAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private JsonNameResolver nameResolver;
    private JsonNameWriter nameWriter;

    public SentryEventAdapter(Gson gson, JsonNameResolver nameResolver, JsonNameWriter nameWriter) {
        this.gson = gson;
        this.nameResolver = nameResolver;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null event is written as JSON null, not as an empty object.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        SentryEvent sentryEvent = (SentryEvent) obj;
        Gson gson = this.gson;
        JsonNameWriter nameWriter = this.nameWriter;
        // Keys are written in one fixed order, from breadcrumbs to user; moving a block changes
        // only the order of keys in the output.
        jsonWriter.beginObject();
        // Besides the exposure check, this field and extra, fingerprint, modules, tags, unknown
        // and timestamp are written only when the field does not refer to the event object itself.
        if ((Object) sentryEvent != sentryEvent.breadcrumbs && !GsonExcluderAccess.requireExpose(gson)) {
            nameWriter.writeName(jsonWriter, 231);
            // A new BreadcrumbListType instance supplies the parameterised list type, so the
            // adapter matches the element type rather than a raw List.
            GsonAdapters.forType(gson, new BreadcrumbListType(), sentryEvent.breadcrumbs).write(jsonWriter, sentryEvent.breadcrumbs);
        }
        if (!GsonExcluderAccess.requireExpose(gson)) {
            nameWriter.writeName(jsonWriter, 252);
            // Plain object fields use forClass with their concrete class; the same pattern repeats
            // for the remaining non-generic fields.
            GsonAdapters.forClass(gson, Contexts.class, sentryEvent.contexts).write(jsonWriter, sentryEvent.contexts);
        }
        if (!GsonExcluderAccess.requireExpose(gson)) {
            nameWriter.writeName(jsonWriter, 416);
            GsonAdapters.forClass(gson, DebugMeta.class, sentryEvent.debugMeta).write(jsonWriter, sentryEvent.debugMeta);
        }
        if (!GsonExcluderAccess.requireExpose(gson)) {
            nameWriter.writeName(jsonWriter, 264);
            // String fields (dist, environment, logger, platform, release, serverName,
            // transaction) all go through the String adapter, and the id passed to writeName is
            // the only thing that tells them apart in the output.
            GsonAdapters.forClass(gson, String.class, sentryEvent.dist).write(jsonWriter, sentryEvent.dist);
        }
        if (!GsonExcluderAccess.requireExpose(gson)) {
            nameWriter.writeName(jsonWriter, 25);
            GsonAdapters.forClass(gson, String.class, sentryEvent.environment).write(jsonWriter, sentryEvent.environment);
        }
        if (!GsonExcluderAccess.requireExpose(gson)) {
            nameWriter.writeName(jsonWriter, 404);
            // eventId is serialized with whatever adapter this Gson instance holds for SentryId.
            GsonAdapters.forClass(gson, SentryId.class, sentryEvent.eventId).write(jsonWriter, sentryEvent.eventId);
        }
        if (!GsonExcluderAccess.requireExpose(gson)) {
            nameWriter.writeName(jsonWriter, 46);
            // exception and threads use their own TypeToken subclasses but, unlike breadcrumbs,
            // have no identity guard, so they are written whenever exposure is not required.
            GsonAdapters.forType(gson, new ExceptionValuesType(), sentryEvent.exception).write(jsonWriter, sentryEvent.exception);
        }
        if ((Object) sentryEvent != sentryEvent.extra && !GsonExcluderAccess.requireExpose(gson)) {
            nameWriter.writeName(jsonWriter, 67);
            GsonAdapters.forType(gson, new ExtraMapType(), sentryEvent.extra).write(jsonWriter, sentryEvent.extra);
        }
        if ((Object) sentryEvent != sentryEvent.fingerprint && !GsonExcluderAccess.requireExpose(gson)) {
            nameWriter.writeName(jsonWriter, 582);
            GsonAdapters.forType(gson, new FingerprintListType(), sentryEvent.fingerprint).write(jsonWriter, sentryEvent.fingerprint);
        }
        if (!GsonExcluderAccess.requireExpose(gson)) {
            nameWriter.writeName(jsonWriter, 62);
            GsonAdapters.forClass(gson, SentryLevel.class, sentryEvent.level).write(jsonWriter, sentryEvent.level);
        }
        if (!GsonExcluderAccess.requireExpose(gson)) {
            nameWriter.writeName(jsonWriter, 86);
            GsonAdapters.forClass(gson, String.class, sentryEvent.logger).write(jsonWriter, sentryEvent.logger);
        }
        if (!GsonExcluderAccess.requireExpose(gson)) {
            nameWriter.writeName(jsonWriter, 596);
            // message is a Message object, written through the Message adapter, not the String
            // adapter.
            GsonAdapters.forClass(gson, Message.class, sentryEvent.message).write(jsonWriter, sentryEvent.message);
        }
        if ((Object) sentryEvent != sentryEvent.modules && !GsonExcluderAccess.requireExpose(gson)) {
            nameWriter.writeName(jsonWriter, 319);
            // modules is written after message even though the read side handles it early in the
            // switch; input order does not matter because each key is dispatched by id.
            GsonAdapters.forType(gson, new ModulesMapType(), sentryEvent.modules).write(jsonWriter, sentryEvent.modules);
        }
        if (!GsonExcluderAccess.requireExpose(gson)) {
            nameWriter.writeName(jsonWriter, 422);
            GsonAdapters.forClass(gson, String.class, sentryEvent.platform).write(jsonWriter, sentryEvent.platform);
        }
        if (!GsonExcluderAccess.requireExpose(gson)) {
            nameWriter.writeName(jsonWriter, 111);
            GsonAdapters.forClass(gson, String.class, sentryEvent.release).write(jsonWriter, sentryEvent.release);
        }
        if (!GsonExcluderAccess.requireExpose(gson)) {
            nameWriter.writeName(jsonWriter, 419);
            GsonAdapters.forClass(gson, Request.class, sentryEvent.request).write(jsonWriter, sentryEvent.request);
        }
        if (!GsonExcluderAccess.requireExpose(gson)) {
            nameWriter.writeName(jsonWriter, 357);
            GsonAdapters.forClass(gson, SdkVersion.class, sentryEvent.sdk).write(jsonWriter, sentryEvent.sdk);
        }
        if (!GsonExcluderAccess.requireExpose(gson)) {
            nameWriter.writeName(jsonWriter, 97);
            GsonAdapters.forClass(gson, String.class, sentryEvent.serverName).write(jsonWriter, sentryEvent.serverName);
        }
        if ((Object) sentryEvent != sentryEvent.tags && !GsonExcluderAccess.requireExpose(gson)) {
            nameWriter.writeName(jsonWriter, 78);
            GsonAdapters.forType(gson, new TagsMapType(), sentryEvent.tags).write(jsonWriter, sentryEvent.tags);
        }
        if (!GsonExcluderAccess.requireExpose(gson)) {
            nameWriter.writeName(jsonWriter, 362);
            GsonAdapters.forType(gson, new ThreadValuesType(), sentryEvent.threads).write(jsonWriter, sentryEvent.threads);
        }
        if ((Object) sentryEvent != sentryEvent.timestamp && !GsonExcluderAccess.requireExpose(gson)) {
            nameWriter.writeName(jsonWriter, 603);
            // timestamp is written with the Date adapter registered on this Gson instance.
            GsonAdapters.forClass(gson, Date.class, sentryEvent.timestamp).write(jsonWriter, sentryEvent.timestamp);
        }
        if (!GsonExcluderAccess.requireExpose(gson)) {
            nameWriter.writeName(jsonWriter, 481);
            GsonAdapters.forClass(gson, String.class, sentryEvent.transaction).write(jsonWriter, sentryEvent.transaction);
        }
        if ((Object) sentryEvent != sentryEvent.unknown && !GsonExcluderAccess.requireExpose(gson)) {
            nameWriter.writeName(jsonWriter, 92);
            // unknown is the last map written before user; like tags and extra it needs its own
            // TypeToken subclass for the generic map type.
            GsonAdapters.forType(gson, new UnknownMapType(), sentryEvent.unknown).write(jsonWriter, sentryEvent.unknown);
        }
        if (!GsonExcluderAccess.requireExpose(gson)) {
            nameWriter.writeName(jsonWriter, 387);
            // user is the last field, and endObject follows, so any new field must be added above
            // this point to stay inside the braces.
            GsonAdapters.forClass(gson, User.class, sentryEvent.user).write(jsonWriter, sentryEvent.user);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null is consumed and read returns null instead of an empty event.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        SentryEvent sentryEvent = new SentryEvent();
        Gson gson = this.gson;
        JsonNameResolver nameResolver = this.nameResolver;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // resolveName handles the key and returns its id; peek then looks at the value token,
            // so hasValue is true for any non-null value, including empty objects and arrays.
            int fieldId = nameResolver.resolveName(jsonReader);
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            // When exposure is required every value is skipped, so the result is an event with
            // only constructor defaults.
            if (!GsonExcluderAccess.requireExpose(gson)) {
                // The case ids come from the resolver and do not match the ids used by write; for
                // example sdk is read as 39 but written as 357.
                switch (fieldId) {
                    case 39:
                        if (hasValue) {
                            sentryEvent.sdk = (SdkVersion) gson.getAdapter(SdkVersion.class).read(jsonReader);
                        } else {
                            sentryEvent.sdk = null;
                            // nextNull consumes the null token; without it the null would still be
                            // the next token when the loop goes on to the following key.
                            jsonReader.nextNull();
                        }
                        break;
                    case 44:
                        if (hasValue) {
                            // Map and list fields are read with a fresh TypeToken subclass
                            // instance on each occurrence, so Gson returns the adapter for the
                            // parameterised type.
                            sentryEvent.modules = (Map) gson.getAdapter(new ModulesMapType()).read(jsonReader);
                        } else {
                            sentryEvent.modules = null;
                            jsonReader.nextNull();
                        }
                        break;
                    case 49:
                        if (hasValue) {
                            sentryEvent.transaction = (String) gson.getAdapter(String.class).read(jsonReader);
                        } else {
                            sentryEvent.transaction = null;
                            jsonReader.nextNull();
                        }
                        break;
                    case 51:
                        if (hasValue) {
                            // exception and threads are both SentryValues but use different
                            // TypeToken subclasses, so each can get an adapter for its own element
                            // type.
                            sentryEvent.exception = (SentryValues) gson.getAdapter(new ExceptionValuesType()).read(jsonReader);
                        } else {
                            sentryEvent.exception = null;
                            jsonReader.nextNull();
                        }
                        break;
                    case 126:
                        if (hasValue) {
                            sentryEvent.dist = (String) gson.getAdapter(String.class).read(jsonReader);
                        } else {
                            sentryEvent.dist = null;
                            jsonReader.nextNull();
                        }
                        break;
                    case 162:
                        if (hasValue) {
                            // Example: a key resolving to 162 with value null sets timestamp to
                            // null and consumes the null; with a date value the Date adapter
                            // parses it.
                            sentryEvent.timestamp = (Date) gson.getAdapter(Date.class).read(jsonReader);
                        } else {
                            sentryEvent.timestamp = null;
                            jsonReader.nextNull();
                        }
                        break;
                    case 163:
                        if (hasValue) {
                            sentryEvent.fingerprint = (List) gson.getAdapter(new FingerprintListType()).read(jsonReader);
                        } else {
                            sentryEvent.fingerprint = null;
                            jsonReader.nextNull();
                        }
                        break;
                    case 164:
                        if (hasValue) {
                            sentryEvent.platform = (String) gson.getAdapter(String.class).read(jsonReader);
                        } else {
                            sentryEvent.platform = null;
                            jsonReader.nextNull();
                        }
                        break;
                    case 178:
                        if (hasValue) {
                            sentryEvent.threads = (SentryValues) gson.getAdapter(new ThreadValuesType()).read(jsonReader);
                        } else {
                            sentryEvent.threads = null;
                            jsonReader.nextNull();
                        }
                        break;
                    case 225:
                        if (hasValue) {
                            // level is read through the SentryLevel adapter, which decides how the
                            // JSON value maps to a constant.
                            sentryEvent.level = (SentryLevel) gson.getAdapter(SentryLevel.class).read(jsonReader);
                        } else {
                            sentryEvent.level = null;
                            jsonReader.nextNull();
                        }
                        break;
                    case 228:
                        if (hasValue) {
                            sentryEvent.request = (Request) gson.getAdapter(Request.class).read(jsonReader);
                        } else {
                            sentryEvent.request = null;
                            jsonReader.nextNull();
                        }
                        break;
                    case 399:
                        if (hasValue) {
                            // breadcrumbs is replaced wholesale by the parsed list; entries are
                            // not merged with any list the constructor created.
                            sentryEvent.breadcrumbs = (List) gson.getAdapter(new BreadcrumbListType()).read(jsonReader);
                        } else {
                            sentryEvent.breadcrumbs = null;
                            jsonReader.nextNull();
                        }
                        break;
                    case 414:
                        if (hasValue) {
                            sentryEvent.environment = (String) gson.getAdapter(String.class).read(jsonReader);
                        } else {
                            sentryEvent.environment = null;
                            jsonReader.nextNull();
                        }
                        break;
                    case 440:
                        if (hasValue) {
                            // debugMeta, contexts, request and user are object fields; on null
                            // each is cleared and the token consumed, just like the string fields.
                            sentryEvent.debugMeta = (DebugMeta) gson.getAdapter(DebugMeta.class).read(jsonReader);
                        } else {
                            sentryEvent.debugMeta = null;
                            jsonReader.nextNull();
                        }
                        break;
                    case 468:
                        if (hasValue) {
                            sentryEvent.serverName = (String) gson.getAdapter(String.class).read(jsonReader);
                        } else {
                            sentryEvent.serverName = null;
                            jsonReader.nextNull();
                        }
                        break;
                    case 482:
                        if (hasValue) {
                            // unknown receives only a value stored under its own key; keys that
                            // resolve to no case are not collected here but skipped in the default
                            // branch.
                            sentryEvent.unknown = (Map) gson.getAdapter(new UnknownMapType()).read(jsonReader);
                        } else {
                            sentryEvent.unknown = null;
                            jsonReader.nextNull();
                        }
                        break;
                    case 490:
                        if (hasValue) {
                            sentryEvent.contexts = (Contexts) gson.getAdapter(Contexts.class).read(jsonReader);
                        } else {
                            sentryEvent.contexts = null;
                            jsonReader.nextNull();
                        }
                        break;
                    case 493:
                        if (hasValue) {
                            // eventId comes back as whatever the SentryId adapter builds; a null
                            // value leaves eventId null.
                            sentryEvent.eventId = (SentryId) gson.getAdapter(SentryId.class).read(jsonReader);
                        } else {
                            sentryEvent.eventId = null;
                            jsonReader.nextNull();
                        }
                        break;
                    case 519:
                        if (hasValue) {
                            sentryEvent.extra = (Map) gson.getAdapter(new ExtraMapType()).read(jsonReader);
                        } else {
                            sentryEvent.extra = null;
                            jsonReader.nextNull();
                        }
                        break;
                    case 524:
                        if (hasValue) {
                            sentryEvent.message = (Message) gson.getAdapter(Message.class).read(jsonReader);
                        } else {
                            sentryEvent.message = null;
                            jsonReader.nextNull();
                        }
                        break;
                    case 591:
                        if (hasValue) {
                            // tags is cast to a raw Map from the adapter's result; the key and
                            // value types come from TagsMapType.
                            sentryEvent.tags = (Map) gson.getAdapter(new TagsMapType()).read(jsonReader);
                        } else {
                            sentryEvent.tags = null;
                            jsonReader.nextNull();
                        }
                        break;
                    case 597:
                        if (hasValue) {
                            sentryEvent.user = (User) gson.getAdapter(User.class).read(jsonReader);
                        } else {
                            sentryEvent.user = null;
                            jsonReader.nextNull();
                        }
                        break;
                    case 609:
                        if (hasValue) {
                            // Duplicate keys are allowed: a later occurrence of the same key, such
                            // as release, overwrites the value read earlier.
                            sentryEvent.release = (String) gson.getAdapter(String.class).read(jsonReader);
                        } else {
                            sentryEvent.release = null;
                            jsonReader.nextNull();
                        }
                        break;
                    case 633:
                        if (hasValue) {
                            sentryEvent.logger = (String) gson.getAdapter(String.class).read(jsonReader);
                        } else {
                            sentryEvent.logger = null;
                            jsonReader.nextNull();
                        }
                        break;
                    default:
                        // An id with no case, such as one for a key this adapter does not know,
                        // has its whole value skipped, nested objects included.
                        jsonReader.skipValue();
                        break;
                }
            } else {
                jsonReader.skipValue();
            }
        }
        // endObject requires that every key's value was consumed above, which each branch ensures.
        jsonReader.endObject();
        return sentryEvent;
    }
}
