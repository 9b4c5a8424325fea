/*
 * Converts Contacts result objects to and from JSON objects keyed by numbers. write emits count,
 * errorCode, hasError, message, ott, referenceNumber and result in that order, each under a key
 * from the KeyWriter. read maps each key returned by the KeyReader to one field and skips the
 * rest. Every field here is a reference type, so a JSON null on input sets the matching field to
 * null instead of leaving it alone. The result list needs a ContactListType to describe its type
 * in both directions.
 */
package o;

import com.fennolin.podchat.mainmodel.Contact;
import com.fennolin.podchat.model.Contacts;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

// Field names are written and read as numeric keys through the key writer and key reader.
public final class ContactsAdapter extends TypeAdapter implements GeneratedAdapter {
    /**
     * Provides the per-type adapters and is what GsonExcluderAccess checks before each field.
     */
    private Gson gson;
    private KeyReader keyReader;
    private KeyWriter keyWriter;

    public ContactsAdapter(Gson gson2, KeyReader keyReader, KeyWriter keyWriter) {
        this.gson = gson2;
        this.keyReader = keyReader;
        this.keyWriter = keyWriter;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        Contacts mContacts = (Contacts) value;
        Gson gson2 = this.gson;
        KeyWriter keyWriter = this.keyWriter;
        out.beginObject();
        if ((Object) mContacts != mContacts.count && !GsonExcluderAccess.requireExpose(gson2)) {
            // count goes out under 482 and is read back from 474. The boxed Integer.class is its
            // declared type, unlike the Integer.TYPE that ChatMessageForwardAdapter uses for
            // contentCount.
            int key = 482;
            keyWriter.writeKey(out, key);
            Integer count = mContacts.count;
            Class<Integer> valueType = Integer.class;
            RuntimeAdapters.forClass(gson2, valueType, count).write(out, count);
        }
        if ((Object) mContacts != mContacts.errorCode && !GsonExcluderAccess.requireExpose(gson2)) {
            int key = 4;
            keyWriter.writeKey(out, key);
            Integer errorCode = mContacts.errorCode;
            Class<Integer> valueType = Integer.class;
            RuntimeAdapters.forClass(gson2, valueType, errorCode).write(out, errorCode);
        }
        if ((Object) mContacts != mContacts.hasError && !GsonExcluderAccess.requireExpose(gson2)) {
            int key = 24;
            keyWriter.writeKey(out, key);
            Boolean hasError = mContacts.hasError;
            Class<Boolean> valueType = Boolean.class;
            RuntimeAdapters.forClass(gson2, valueType, hasError).write(out, hasError);
        }
        if ((Object) mContacts != mContacts.message && !GsonExcluderAccess.requireExpose(gson2)) {
            int key = 596;
            keyWriter.writeKey(out, key);
            String message = mContacts.message;
            Class<String> valueType = String.class;
            RuntimeAdapters.forClass(gson2, valueType, message).write(out, message);
        }
        if ((Object) mContacts != mContacts.ott && !GsonExcluderAccess.requireExpose(gson2)) {
            int key = 220;
            keyWriter.writeKey(out, key);
            String ott = mContacts.ott;
            Class<String> valueType = String.class;
            RuntimeAdapters.forClass(gson2, valueType, ott).write(out, ott);
        }
        if ((Object) mContacts != mContacts.referenceNumber && !GsonExcluderAccess.requireExpose(gson2)) {
            int key = 643;
            keyWriter.writeKey(out, key);
            String referenceNumber = mContacts.referenceNumber;
            Class<String> valueType = String.class;
            RuntimeAdapters.forClass(gson2, valueType, referenceNumber).write(out, referenceNumber);
        }
        if ((Object) mContacts != mContacts.result && !GsonExcluderAccess.requireExpose(gson2)) {
            int key = 431;
            keyWriter.writeKey(out, key);
            // A fresh ContactListType is built on each write. As a type object rather than a
            // Class, it can carry the List<Contact> element type that List.class would lose.
            ContactListType listType = new ContactListType();
            List<Contact> result = mContacts.result;
            // forType is used instead of forClass because the declared type here is a generic list
            // type, not a plain Class.
            RuntimeAdapters.forType(gson2, listType, result).write(out, result);
        }
        out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        Contacts mContacts = new Contacts();
        Gson gson2 = this.gson;
        KeyReader keyReader = this.keyReader;
        in.beginObject();
        while (in.hasNext()) {
            int key = keyReader.readKey(in);
            // Peeking here does not consume the value, so the cases below can still read it or
            // call nextNull.
            boolean notNull = in.peek() != JsonToken.NULL;
            if (!GsonExcluderAccess.requireExpose(gson2)) {
                switch (key) {
                    // ott under key 71 shows the pattern: a JSON null clears the field, and any
                    // other value is read through Gson's String adapter. For example, a null under
                    // 71 leaves ott null even if the constructor set a value.
                    case 71:
                        if (!notNull) {
                            mContacts.ott = null;
                            in.nextNull();
                            continue;
                        } else {
                            TypeAdapter adapter = gson2.getAdapter(String.class);
                            mContacts.ott = (String) adapter.read(in);
                            continue;
                        }
                    case 244:
                        if (!notNull) {
                            mContacts.referenceNumber = null;
                            in.nextNull();
                            continue;
                        } else {
                            TypeAdapter adapter = gson2.getAdapter(String.class);
                            mContacts.referenceNumber = (String) adapter.read(in);
                            continue;
                        }
                    // hasError is read as a boxed Boolean, so a JSON null stays null rather than
                    // becoming false.
                    case 432:
                        if (!notNull) {
                            mContacts.hasError = null;
                            in.nextNull();
                            continue;
                        } else {
                            TypeAdapter adapter = gson2.getAdapter(Boolean.class);
                            mContacts.hasError = (Boolean) adapter.read(in);
                            continue;
                        }
                    case 474:
                        if (!notNull) {
                            mContacts.count = null;
                            in.nextNull();
                            continue;
                        } else {
                            TypeAdapter adapter = gson2.getAdapter(Integer.class);
                            mContacts.count = (Integer) adapter.read(in);
                            continue;
                        }
                    case 485:
                        if (!notNull) {
                            mContacts.result = null;
                            in.nextNull();
                            continue;
                        } else {
                            // getAdapter is given a ContactListType, so the list is read with its
                            // element type. A JSON null sets result to null rather than to an
                            // empty list.
                            TypeAdapter adapter = gson2.getAdapter(new ContactListType());
                            mContacts.result = (List) adapter.read(in);
                            continue;
                        }
                    case 524:
                        if (!notNull) {
                            mContacts.message = null;
                            in.nextNull();
                            continue;
                        } else {
                            TypeAdapter adapter = gson2.getAdapter(String.class);
                            mContacts.message = (String) adapter.read(in);
                            continue;
                        }
                    case 573:
                        if (!notNull) {
                            mContacts.errorCode = null;
                            in.nextNull();
                            continue;
                        } else {
                            TypeAdapter adapter = gson2.getAdapter(Integer.class);
                            mContacts.errorCode = (Integer) adapter.read(in);
                            continue;
                        }
                }
            }
            // Consumes values under unmatched keys, such as 482, which write uses for count, and
            // every value when exclusion is on.
            in.skipValue();
        }
        in.endObject();
        // The object is returned after endObject has confirmed the closing brace.
        return mContacts;
    }
}
