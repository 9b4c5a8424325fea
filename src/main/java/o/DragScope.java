/*
 * Gson TypeAdapter that writes and reads ActivationOneStepRequestEntity field by field rather than
 * by reflection. write emits a JSON object whose member names come from fieldNameWriter, keyed by
 * integer ids. read turns each member name into an integer id through fieldIdReader and switches
 * on that id to fill a new entity. Both directions consult GsonExcluderAccess.requireExpose on the
 * shared Gson: when it returns true, write omits the field and read skips the value. Field values
 * pass through the adapters Gson provides for String and int.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import mobile.banking.rest.entity.ActivationOneStepRequestEntity;

public final class DragScope extends TypeAdapter implements AdapterFactory {
    private Gson gson;
    /**
     * Turns each incoming member name into the integer id that selects a case in read.
     */
    private FieldIdReader fieldIdReader;
    /**
     * Writes member names selected by an integer id.
     */
    private FieldNameWriter fieldNameWriter;

    /**
     * The three collaborators are stored as given and used by every later write and read.
     */
    public DragScope(Gson gson2, FieldIdReader fieldIdReader2, FieldNameWriter fieldNameWriter2) {
        this.gson = gson2;
        this.fieldIdReader = fieldIdReader2;
        this.fieldNameWriter = fieldNameWriter2;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        JsonWriter jsonWriter2 = jsonWriter;
        Object obj2 = obj;
        // A null entity is written as JSON null. Any other object must be an
        // ActivationOneStepRequestEntity, or the cast below throws ClassCastException.
        if (obj2 == null) {
            jsonWriter.nullValue();
            return;
        }
        ActivationOneStepRequestEntity activationOneStepRequestEntity = (ActivationOneStepRequestEntity) obj2;
        Gson gson2 = this.gson;
        FieldNameWriter fieldNameWriter2 = this.fieldNameWriter;
        jsonWriter.beginObject();
        // Each string field is written only when its guard holds and requireExpose returns false.
        // Its name comes from fieldNameWriter, and its value goes through the adapter that
        // AdapterProvider returns for String.
        if ((Object) activationOneStepRequestEntity != activationOneStepRequestEntity.appIdentifier && !GsonExcluderAccess.requireExpose(gson2)) {
            fieldNameWriter2.writeName(jsonWriter2, 538);
            Class<String> cls = String.class;
            String str = activationOneStepRequestEntity.appIdentifier;
            AdapterProvider.adapterFor(gson2, cls, str).write(jsonWriter2, str);
        }
        if ((Object) activationOneStepRequestEntity != activationOneStepRequestEntity.appVersion && !GsonExcluderAccess.requireExpose(gson2)) {
            fieldNameWriter2.writeName(jsonWriter2, 561);
            Class<String> cls2 = String.class;
            String str2 = activationOneStepRequestEntity.appVersion;
            AdapterProvider.adapterFor(gson2, cls2, str2).write(jsonWriter2, str2);
        }
        if ((Object) activationOneStepRequestEntity != activationOneStepRequestEntity.authenticationParam && !GsonExcluderAccess.requireExpose(gson2)) {
            fieldNameWriter2.writeName(jsonWriter2, 667);
            Class<String> cls3 = String.class;
            String str3 = activationOneStepRequestEntity.authenticationParam;
            AdapterProvider.adapterFor(gson2, cls3, str3).write(jsonWriter2, str3);
        }
        // The int fields authenticationType and operationSystem are boxed and gated by
        // requireExpose alone, so they are written even when their value is zero.
        if (!GsonExcluderAccess.requireExpose(gson2)) {
            fieldNameWriter2.writeName(jsonWriter2, 468);
            // Integer.TYPE asks for the adapter registered for primitive int rather than for the
            // boxed Integer class.
            Class<Integer> cls4 = Integer.TYPE;
            Integer valueOf = Integer.valueOf(activationOneStepRequestEntity.authenticationType);
            AdapterProvider.adapterFor(gson2, cls4, valueOf).write(jsonWriter2, valueOf);
        }
        if ((Object) activationOneStepRequestEntity != activationOneStepRequestEntity.deviceId && !GsonExcluderAccess.requireExpose(gson2)) {
            fieldNameWriter2.writeName(jsonWriter2, 312);
            Class<String> cls5 = String.class;
            String str4 = activationOneStepRequestEntity.deviceId;
            AdapterProvider.adapterFor(gson2, cls5, str4).write(jsonWriter2, str4);
        }
        if ((Object) activationOneStepRequestEntity != activationOneStepRequestEntity.deviceName && !GsonExcluderAccess.requireExpose(gson2)) {
            fieldNameWriter2.writeName(jsonWriter2, 592);
            Class<String> cls6 = String.class;
            String str5 = activationOneStepRequestEntity.deviceName;
            AdapterProvider.adapterFor(gson2, cls6, str5).write(jsonWriter2, str5);
        }
        if (!GsonExcluderAccess.requireExpose(gson2)) {
            fieldNameWriter2.writeName(jsonWriter2, 307);
            Class<Integer> cls7 = Integer.TYPE;
            Integer valueOf2 = Integer.valueOf(activationOneStepRequestEntity.operationSystem);
            AdapterProvider.adapterFor(gson2, cls7, valueOf2).write(jsonWriter2, valueOf2);
        }
        if ((Object) activationOneStepRequestEntity != activationOneStepRequestEntity.osVersion && !GsonExcluderAccess.requireExpose(gson2)) {
            fieldNameWriter2.writeName(jsonWriter2, 282);
            Class<String> cls8 = String.class;
            String str6 = activationOneStepRequestEntity.osVersion;
            AdapterProvider.adapterFor(gson2, cls8, str6).write(jsonWriter2, str6);
        }
        if ((Object) activationOneStepRequestEntity != activationOneStepRequestEntity.pushId && !GsonExcluderAccess.requireExpose(gson2)) {
            fieldNameWriter2.writeName(jsonWriter2, 71);
            Class<String> cls9 = String.class;
            String str7 = activationOneStepRequestEntity.pushId;
            AdapterProvider.adapterFor(gson2, cls9, str7).write(jsonWriter2, str7);
        }
        // Members always come out in the fixed order of the blocks above, whatever order the
        // entity's fields are declared in.
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null yields a null entity; skipValue consumes the token so the reader is
        // positioned after it.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // Members that are absent from the input leave the matching fields at whatever values a
        // new entity starts with.
        ActivationOneStepRequestEntity activationOneStepRequestEntity = new ActivationOneStepRequestEntity();
        Gson gson2 = this.gson;
        FieldIdReader fieldIdReader2 = this.fieldIdReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // readFieldId consumes the member name and returns the id that selects a case below.
            // hasValue is computed before the value is read so that a JSON null can be consumed
            // with nextNull.
            int readFieldId = fieldIdReader2.readFieldId(jsonReader);
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            // When requireExpose returns true, this member's value is skipped whatever its id.
            if (GsonExcluderAccess.requireExpose(gson2)) {
                jsonReader.peek();
                JsonToken nullToken = JsonToken.NULL;
                boolean requireExpose = GsonExcluderAccess.requireExpose(gson2);
                jsonReader.skipValue();
            } else {
                // Each case fills one field. For the string fields, a JSON null stores null
                // explicitly.
                switch (readFieldId) {
                    case 48:
                        if (hasValue) {
                            activationOneStepRequestEntity.appVersion = gson2.getAdapter(String.class).read(jsonReader);
                            break;
                        } else {
                            activationOneStepRequestEntity.appVersion = null;
                            jsonReader.nextNull();
                            break;
                        }
                    // For the int fields, a JSON null is consumed and the field keeps its previous
                    // value, since an int cannot hold null.
                    case 55:
                        if (!hasValue) {
                            jsonReader.nextNull();
                            break;
                        } else {
                            // A non-null value is read through Gson's Integer adapter and unboxed
                            // with intValue.
                            activationOneStepRequestEntity.authenticationType = gson2.getAdapter(Integer.class).read(jsonReader).intValue();
                            break;
                        }
                    case 77:
                        if (hasValue) {
                            activationOneStepRequestEntity.pushId = gson2.getAdapter(String.class).read(jsonReader);
                            break;
                        } else {
                            activationOneStepRequestEntity.pushId = null;
                            jsonReader.nextNull();
                            break;
                        }
                    case 97:
                        if (!hasValue) {
                            jsonReader.nextNull();
                            break;
                        } else {
                            activationOneStepRequestEntity.operationSystem = gson2.getAdapter(Integer.class).read(jsonReader).intValue();
                            break;
                        }
                    case 207:
                        if (hasValue) {
                            activationOneStepRequestEntity.osVersion = gson2.getAdapter(String.class).read(jsonReader);
                            break;
                        } else {
                            activationOneStepRequestEntity.osVersion = null;
                            jsonReader.nextNull();
                            break;
                        }
                    case 230:
                        if (hasValue) {
                            activationOneStepRequestEntity.deviceId = gson2.getAdapter(String.class).read(jsonReader);
                            break;
                        } else {
                            activationOneStepRequestEntity.deviceId = null;
                            jsonReader.nextNull();
                            break;
                        }
                    case 381:
                        if (hasValue) {
                            activationOneStepRequestEntity.deviceName = gson2.getAdapter(String.class).read(jsonReader);
                            break;
                        } else {
                            activationOneStepRequestEntity.deviceName = null;
                            jsonReader.nextNull();
                            break;
                        }
                    case 544:
                        if (hasValue) {
                            activationOneStepRequestEntity.appIdentifier = gson2.getAdapter(String.class).read(jsonReader);
                            break;
                        } else {
                            activationOneStepRequestEntity.appIdentifier = null;
                            jsonReader.nextNull();
                            break;
                        }
                    case 582:
                        if (hasValue) {
                            activationOneStepRequestEntity.authenticationParam = gson2.getAdapter(String.class).read(jsonReader);
                            break;
                        } else {
                            activationOneStepRequestEntity.authenticationParam = null;
                            jsonReader.nextNull();
                            break;
                        }
                    default:
                        // Unknown field: skip its value
                        jsonReader.peek();
                        JsonToken unknownNullToken = JsonToken.NULL;
                        boolean unknownRequireExpose = GsonExcluderAccess.requireExpose(gson2);
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        // Closes the object after the last member. The entity is returned even if no member
        // matched a case.
        jsonReader.endObject();
        return activationOneStepRequestEntity;
    }
}
