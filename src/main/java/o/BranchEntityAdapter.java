/*
 * Converts BranchEntity objects to and from JSON for Gson using streaming JsonWriter and
 * JsonReader. Keys go through numeric ids handled by the injected FieldNameWriter and
 * FieldNameReader. write emits one object and guards every member with
 * GsonExcluderAccess.requireExpose(gson). read builds a fresh BranchEntity and fills it by
 * switching on the id returned for each key. Both methods map a top-level JSON null to a null
 * entity, and the Gson instance supplies the delegate adapters for strings, numbers and
 * BranchType.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import mobile.banking.map.BranchEntity;
import support.BranchType;

/**
 * Keeps no per-call state; both methods copy the injected collaborators into locals before
 * streaming.
 */
public final class BranchEntityAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    /**
     * Gives the delegate adapters and is the argument to GsonExcluderAccess.requireExpose in both
     * directions.
     */
    private Gson gson;
    /**
     * Turns each incoming key into an int id for read's switch; an id with no matching case has
     * its value skipped.
     */
    private FieldNameReader nameReader;
    /**
     * Writes each member's key from a numeric id, always called just before that member's value.
     */
    private FieldNameWriter nameWriter;

    public BranchEntityAdapter(Gson gson, FieldNameReader fieldNameReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.nameReader = fieldNameReader;
        this.nameWriter = fieldNameWriter;
    }

    @Override // com.google.gson.TypeAdapter
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        // A null entity becomes the JSON null literal rather than an empty object, which read
        // turns back into null.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        BranchEntity branchEntity = (BranchEntity) value;
        Gson gson = this.gson;
        FieldNameWriter fieldNameWriter = this.nameWriter;
        // Members are written in a fixed order: address, code, distance, email, fax, id, latitude,
        // longitude, manager, name, phone, postalCode, province, siteType.
        jsonWriter.beginObject();
        // The member is written only when requireExpose(gson) returns false; when it returns true
        // for every check, the output is an empty object.
        if (branchEntity.address != branchEntity.address || !GsonExcluderAccess.requireExpose(gson)) {
            fieldNameWriter.writeFieldName(jsonWriter, 144);
            // The key is written before the value so the JsonWriter sees the name-then-value order
            // it requires.
            TypeAdapters.forClass(gson, String.class, branchEntity.address).write(jsonWriter, branchEntity.address);
        }
        if (branchEntity.code != branchEntity.code || !GsonExcluderAccess.requireExpose(gson)) {
            fieldNameWriter.writeFieldName(jsonWriter, 219);
            TypeAdapters.forClass(gson, String.class, branchEntity.code).write(jsonWriter, branchEntity.code);
        }
        // Primitive members such as distance are guarded by the requireExpose check alone, and the
        // double is boxed for its delegate adapter.
        if (!GsonExcluderAccess.requireExpose(gson)) {
            fieldNameWriter.writeFieldName(jsonWriter, 354);
            TypeAdapters.forClass(gson, Double.TYPE, Double.valueOf(branchEntity.distance)).write(jsonWriter, Double.valueOf(branchEntity.distance));
        }
        if (branchEntity.email != branchEntity.email || !GsonExcluderAccess.requireExpose(gson)) {
            fieldNameWriter.writeFieldName(jsonWriter, 656);
            TypeAdapters.forClass(gson, String.class, branchEntity.email).write(jsonWriter, branchEntity.email);
        }
        if (branchEntity.fax != branchEntity.fax || !GsonExcluderAccess.requireExpose(gson)) {
            fieldNameWriter.writeFieldName(jsonWriter, 194);
            TypeAdapters.forClass(gson, String.class, branchEntity.fax).write(jsonWriter, branchEntity.fax);
        }
        if (!GsonExcluderAccess.requireExpose(gson)) {
            fieldNameWriter.writeFieldName(jsonWriter, 623);
            // id is a long, boxed with Long.valueOf and written through the adapter for the
            // primitive long type.
            TypeAdapters.forClass(gson, Long.TYPE, Long.valueOf(branchEntity.id)).write(jsonWriter, Long.valueOf(branchEntity.id));
        }
        if (!GsonExcluderAccess.requireExpose(gson)) {
            fieldNameWriter.writeFieldName(jsonWriter, 336);
            // latitude and longitude are floats, boxed and written through the adapter for the
            // primitive float type.
            TypeAdapters.forClass(gson, Float.TYPE, Float.valueOf(branchEntity.latitude)).write(jsonWriter, Float.valueOf(branchEntity.latitude));
        }
        if (!GsonExcluderAccess.requireExpose(gson)) {
            fieldNameWriter.writeFieldName(jsonWriter, 465);
            TypeAdapters.forClass(gson, Float.TYPE, Float.valueOf(branchEntity.longitude)).write(jsonWriter, Float.valueOf(branchEntity.longitude));
        }
        if (branchEntity.manager != branchEntity.manager || !GsonExcluderAccess.requireExpose(gson)) {
            fieldNameWriter.writeFieldName(jsonWriter, 499);
            TypeAdapters.forClass(gson, String.class, branchEntity.manager).write(jsonWriter, branchEntity.manager);
        }
        if (branchEntity.name != branchEntity.name || !GsonExcluderAccess.requireExpose(gson)) {
            fieldNameWriter.writeFieldName(jsonWriter, 35);
            TypeAdapters.forClass(gson, String.class, branchEntity.name).write(jsonWriter, branchEntity.name);
        }
        if (branchEntity.phone != branchEntity.phone || !GsonExcluderAccess.requireExpose(gson)) {
            fieldNameWriter.writeFieldName(jsonWriter, 132);
            TypeAdapters.forClass(gson, String.class, branchEntity.phone).write(jsonWriter, branchEntity.phone);
        }
        if (branchEntity.postalCode != branchEntity.postalCode || !GsonExcluderAccess.requireExpose(gson)) {
            fieldNameWriter.writeFieldName(jsonWriter, 403);
            TypeAdapters.forClass(gson, String.class, branchEntity.postalCode).write(jsonWriter, branchEntity.postalCode);
        }
        if (branchEntity.province != branchEntity.province || !GsonExcluderAccess.requireExpose(gson)) {
            fieldNameWriter.writeFieldName(jsonWriter, 6);
            TypeAdapters.forClass(gson, String.class, branchEntity.province).write(jsonWriter, branchEntity.province);
        }
        if (branchEntity.siteType != branchEntity.siteType || !GsonExcluderAccess.requireExpose(gson)) {
            fieldNameWriter.writeFieldName(jsonWriter, 616);
            // siteType uses whatever adapter this Gson instance resolves for BranchType, so its
            // JSON form depends on that registration.
            TypeAdapters.forClass(gson, BranchType.class, branchEntity.siteType).write(jsonWriter, branchEntity.siteType);
        }
        // Pairs with beginObject above to close the single object this method writes.
        jsonWriter.endObject();
    }

    @Override // com.google.gson.TypeAdapter
    public final Object read(JsonReader jsonReader) throws IOException {
        // A top-level JSON null is consumed and yields a null entity, mirroring write.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // Members missing from the JSON keep whatever value the BranchEntity constructor gave
        // them.
        BranchEntity branchEntity = new BranchEntity();
        Gson gson = this.gson;
        FieldNameReader fieldNameReader = this.nameReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // The returned id picks the field below. For example, id 8 fills email, while an id
            // with no case, such as 1, falls to default and is skipped.
            int fieldId = fieldNameReader.readFieldId(jsonReader);
            // The value's null-ness is captured before the exclusion test so each case knows
            // whether to consume a null token or read a real value.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            // When requireExpose(gson) is true, every value is skipped. The keys are still
            // consumed, but the result carries only constructor values.
            if (GsonExcluderAccess.requireExpose(gson)) {
                jsonReader.skipValue();
            } else {
                switch (fieldId) {
                    // For String members, a JSON null clears the field to null, and nextNull
                    // consumes the token so the loop moves on to the next key.
                    case 8:
                        if (hasValue) {
                            String email = gson.getAdapter(String.class).read(jsonReader);
                            branchEntity.email = email;
                            break;
                        } else {
                            branchEntity.email = null;
                            jsonReader.nextNull();
                            break;
                        }
                    case 17:
                        if (hasValue) {
                            String phone = gson.getAdapter(String.class).read(jsonReader);
                            branchEntity.phone = phone;
                            break;
                        } else {
                            branchEntity.phone = null;
                            jsonReader.nextNull();
                            break;
                        }
                    case 33:
                        if (hasValue) {
                            String name = gson.getAdapter(String.class).read(jsonReader);
                            branchEntity.name = name;
                            break;
                        } else {
                            branchEntity.name = null;
                            jsonReader.nextNull();
                            break;
                        }
                    case 46:
                        if (hasValue) {
                            String address = gson.getAdapter(String.class).read(jsonReader);
                            branchEntity.address = address;
                            break;
                        } else {
                            branchEntity.address = null;
                            jsonReader.nextNull();
                            break;
                        }
                    // For primitive members (id, longitude, latitude, distance), a JSON null is
                    // consumed but the field is left unchanged, since a primitive cannot hold
                    // null.
                    case 392:
                        if (hasValue) {
                            Long id = gson.getAdapter(Long.class).read(jsonReader);
                            // Unboxing happens only in the non-null branch; the null branch below
                            // never touches the field.
                            branchEntity.id = id.longValue();
                            break;
                        } else {
                            jsonReader.nextNull();
                            break;
                        }
                    case 394:
                        if (hasValue) {
                            Float longitude = gson.getAdapter(Float.class).read(jsonReader);
                            branchEntity.longitude = longitude.floatValue();
                            break;
                        } else {
                            jsonReader.nextNull();
                            break;
                        }
                    case 396:
                        if (hasValue) {
                            Float latitude = gson.getAdapter(Float.class).read(jsonReader);
                            branchEntity.latitude = latitude.floatValue();
                            break;
                        } else {
                            jsonReader.nextNull();
                            break;
                        }
                    case 423:
                        if (hasValue) {
                            String code = gson.getAdapter(String.class).read(jsonReader);
                            branchEntity.code = code;
                            break;
                        } else {
                            branchEntity.code = null;
                            jsonReader.nextNull();
                            break;
                        }
                    case 448:
                        if (hasValue) {
                            String manager = gson.getAdapter(String.class).read(jsonReader);
                            branchEntity.manager = manager;
                            break;
                        } else {
                            branchEntity.manager = null;
                            jsonReader.nextNull();
                            break;
                        }
                    case 497:
                        if (hasValue) {
                            String postalCode = gson.getAdapter(String.class).read(jsonReader);
                            branchEntity.postalCode = postalCode;
                            break;
                        } else {
                            branchEntity.postalCode = null;
                            jsonReader.nextNull();
                            break;
                        }
                    case 571:
                        if (hasValue) {
                            // siteType is read through Gson's BranchType adapter, the same type
                            // used when writing.
                            BranchType siteType = gson.getAdapter(BranchType.class).read(jsonReader);
                            branchEntity.siteType = siteType;
                            break;
                        } else {
                            branchEntity.siteType = null;
                            jsonReader.nextNull();
                            break;
                        }
                    case 589:
                        if (hasValue) {
                            // distance is read as a Double and unboxed into the primitive field.
                            Double distance = gson.getAdapter(Double.class).read(jsonReader);
                            branchEntity.distance = distance.doubleValue();
                            break;
                        } else {
                            jsonReader.nextNull();
                            break;
                        }
                    case 593:
                        if (hasValue) {
                            String province = gson.getAdapter(String.class).read(jsonReader);
                            branchEntity.province = province;
                            break;
                        } else {
                            branchEntity.province = null;
                            jsonReader.nextNull();
                            break;
                        }
                    case 654:
                        if (hasValue) {
                            String fax = gson.getAdapter(String.class).read(jsonReader);
                            branchEntity.fax = fax;
                            break;
                        } else {
                            branchEntity.fax = null;
                            jsonReader.nextNull();
                            break;
                        }
                    // Skipping the value of an unknown id keeps the reader aligned on the next key
                    // instead of failing on an unexpected member.
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        // Consumes the closing brace; the entity is returned even if some keys were skipped.
        jsonReader.endObject();
        return branchEntity;
    }
}
