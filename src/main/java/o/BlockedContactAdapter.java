/*
 * Converts BlockedContact objects to and from JSON for Gson, handling each field in code rather
 * than by reflection. write emits one object whose property names come from nameWriter by numeric
 * id, and hands each value to the adapter resolved for its declared type. read asks idReader for
 * an id for each property name and dispatches on it to fill a new BlockedContact. Both directions
 * call GsonExcluderAccess.requireExpose for each field and drop the field when it returns true.
 * The Gson instance and both id helpers are supplied once at construction and shared by every
 * call.
 */
package o;

import com.fennolin.podchat.mainmodel.BlockedContact;
import com.fennolin.podchat.mainmodel.Contact;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class BlockedContactAdapter extends TypeAdapter implements OptimizedTypeAdapter {

    /**
     * Turns each incoming property name into the int id that read switches on.
     */
    private FieldIdReader idReader;
    /**
     * Emits a property name for an int id. The ids write passes are not the ids read matches for
     * the same field: profileImage is written with 600 but read as 26.
     */
    private FieldNameWriter nameWriter;
    private Gson gson;

    /**
     * No argument is checked here; each one is dereferenced on every read or write call.
     */
    public BlockedContactAdapter(Gson gson, FieldIdReader idReader, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.idReader = idReader;
        this.nameWriter = nameWriter;
    }

    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null BlockedContact becomes JSON null rather than an empty object.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        BlockedContact blockedContact = (BlockedContact) obj;
        Gson gson = this.gson;
        FieldNameWriter nameWriter = this.nameWriter;
        jsonWriter.beginObject();
        // blockId is handled as a primitive long (Long.TYPE), so it has no null guard and is
        // written whenever the exposure check allows. It is boxed only to pass it to the adapter.
        if (!GsonExcluderAccess.requireExpose(gson)) {
            nameWriter.writeFieldName(jsonWriter, 623);
            Class cls = Long.TYPE;
            Long l = blockedContact.blockId;
            // The adapter is resolved from gson, the declared class and the value itself, and it
            // writes the value right after the name just emitted.
            RuntimeAdapters.adapterForClass(gson, cls, l).write(jsonWriter, l);
        }
        // Reference fields are skipped only when they are the same reference as the object being
        // written. A null field still gets its name and is passed to its adapter.
        if ((Object) blockedContact != blockedContact.contactVO && !GsonExcluderAccess.requireExpose(gson)) {
            nameWriter.writeFieldName(jsonWriter, 218);
            Class cls = Contact.class;
            Contact contact = blockedContact.contactVO;
            RuntimeAdapters.adapterForClass(gson, cls, contact).write(jsonWriter, contact);
        }
        if (!GsonExcluderAccess.requireExpose(gson)) {
            nameWriter.writeFieldName(jsonWriter, 534);
            Class cls = Long.TYPE;
            Long l2 = blockedContact.coreUserId;
            RuntimeAdapters.adapterForClass(gson, cls, l2).write(jsonWriter, l2);
        }
        if ((Object) blockedContact != blockedContact.firstName && !GsonExcluderAccess.requireExpose(gson)) {
            nameWriter.writeFieldName(jsonWriter, 164);
            Class cls = String.class;
            String str = blockedContact.firstName;
            RuntimeAdapters.adapterForClass(gson, cls, str).write(jsonWriter, str);
        }
        if ((Object) blockedContact != blockedContact.lastName && !GsonExcluderAccess.requireExpose(gson)) {
            nameWriter.writeFieldName(jsonWriter, 462);
            Class cls = String.class;
            String str2 = blockedContact.lastName;
            RuntimeAdapters.adapterForClass(gson, cls, str2).write(jsonWriter, str2);
        }
        if ((Object) blockedContact != blockedContact.nickName && !GsonExcluderAccess.requireExpose(gson)) {
            nameWriter.writeFieldName(jsonWriter, 162);
            Class cls = String.class;
            String str3 = blockedContact.nickName;
            RuntimeAdapters.adapterForClass(gson, cls, str3).write(jsonWriter, str3);
        }
        if ((Object) blockedContact != blockedContact.profileImage && !GsonExcluderAccess.requireExpose(gson)) {
            nameWriter.writeFieldName(jsonWriter, 600);
            Class cls = String.class;
            String str4 = blockedContact.profileImage;
            RuntimeAdapters.adapterForClass(gson, cls, str4).write(jsonWriter, str4);
        }
        // Fields appear in the fixed order of the checks above, whatever order read accepted them
        // in.
        jsonWriter.endObject();
    }

    public final Object read(JsonReader jsonReader) throws IOException {
        // skipValue consumes the null token, so the reader moves past it before null is returned
        // in place of an object.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // Fields absent from the input keep whatever values the no-argument constructor gave them.
        BlockedContact blockedContact = new BlockedContact();
        Gson gson = this.gson;
        FieldIdReader idReader = this.idReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // field names are mapped to numeric ids
            int fieldId = idReader.readFieldId(jsonReader);
            // The peek does not consume the token, so each branch below can choose between reading
            // a value and calling nextNull.
            boolean notNull = jsonReader.peek() != JsonToken.NULL;
            // When the exposure check returns true, the value is skipped whatever its id, so no
            // field is assigned.
            if (!GsonExcluderAccess.requireExpose(gson)) {
                switch (fieldId) {
                    case 26:
                        // Reference fields take an explicit null from JSON null. nextNull consumes
                        // the token so the loop stays aligned on the next property name.
                        if (notNull) {
                            blockedContact.profileImage = gson.getAdapter(String.class).read(jsonReader);
                        } else {
                            blockedContact.profileImage = null;
                            jsonReader.nextNull();
                        }
                        break;
                    case 105:
                        if (notNull) {
                            blockedContact.nickName = gson.getAdapter(String.class).read(jsonReader);
                        } else {
                            blockedContact.nickName = null;
                            jsonReader.nextNull();
                        }
                        break;
                    case 125:
                        if (notNull) {
                            blockedContact.firstName = gson.getAdapter(String.class).read(jsonReader);
                        } else {
                            blockedContact.firstName = null;
                            jsonReader.nextNull();
                        }
                        break;
                    case 154:
                        if (notNull) {
                            blockedContact.contactVO = gson.getAdapter(Contact.class).read(jsonReader);
                        } else {
                            blockedContact.contactVO = null;
                            jsonReader.nextNull();
                        }
                        break;
                    case 314:
                        if (notNull) {
                            blockedContact.lastName = gson.getAdapter(String.class).read(jsonReader);
                        } else {
                            blockedContact.lastName = null;
                            jsonReader.nextNull();
                        }
                        break;
                    case 392:
                        // blockId is primitive. On JSON null the token is only consumed and the
                        // field keeps its earlier value, so {"blockId":null} changes nothing. The
                        // guard also keeps longValue() from running on a null Long from the
                        // adapter, which would throw.
                        if (notNull) {
                            blockedContact.blockId = gson.getAdapter(Long.class).read(jsonReader).longValue();
                        } else {
                            jsonReader.nextNull();
                            break;
                        }
                        break;
                    case 473:
                        // coreUserId follows the same primitive-null rule as blockId.
                        if (notNull) {
                            blockedContact.coreUserId = gson.getAdapter(Long.class).read(jsonReader).longValue();
                        } else {
                            jsonReader.nextNull();
                            break;
                        }
                        break;
                    // Ids with no case here, which include unknown property names, have their
                    // whole value skipped, including any nested object or array.
                    default:
                        jsonReader.skipValue();
                        break;
                }
            } else {
                jsonReader.skipValue();
            }
        }
        // The loop exits only once hasNext finds no more properties, so endObject meets the
        // closing brace.
        jsonReader.endObject();
        return blockedContact;
    }
}
