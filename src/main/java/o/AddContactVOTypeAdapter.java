/*
 * Converts AddContactVO objects to and from JSON objects that hold six string lists. Each list is
 * handed to the list adapter that Gson returns for that list's type token. Member names go through
 * the FieldNameWriter when writing, and the FieldNameReader turns them into ints when reading. The
 * numbers used here must therefore match the name tables in those helpers. Both directions call
 * GsonExcluderAccess.requireExpose on the shared Gson before handling each field.
 */
package o;

import com.fennolin.podchat.chat.contact.model.AddContactVO;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

public final class AddContactVOTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    /**
     * Gson instance that supplies every element adapter and is passed to
     * GsonExcluderAccess.requireExpose for each field.
     */
    private Gson gson;
    // Maps JSON field names to numeric ids while reading.
    private FieldNameReader fieldNamer;
    // Writes JSON field names from numeric ids.
    private FieldNameWriter writerHelper;

    /**
     * All three collaborators come from the caller and are stored without checks, so a null helper
     * fails only when write or read first uses it.
     */
    public AddContactVOTypeAdapter(Gson gson, FieldNameReader fieldNamer, FieldNameWriter writerHelper) {
        this.gson = gson;
        this.fieldNamer = fieldNamer;
        this.writerHelper = writerHelper;
    }

    /**
     * A null value is written as JSON null. When GsonExcluderAccess.requireExpose(gson) is set, no field is
     * written and the result is an empty object.
     */
    @Override // com.google.gson.TypeAdapter
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        // The cast throws ClassCastException if this adapter is handed any other type.
        AddContactVO addContactVO = (AddContactVO) value;
        // The fields are copied to locals once, but each field check below still calls
        // requireExpose again.
        Gson gson = this.gson;
        FieldNameWriter writerHelper = this.writerHelper;
        jsonWriter.beginObject();
        // An object is never one of its own fields, so the identity checks below always pass.
        if ((addContactVO != (Object) addContactVO.cellphoneNumberList) && !GsonExcluderAccess.requireExpose(gson)) {
            // Write ids do not match read ids: this list is written under 479 but recognized as
            // 307 by read.
            writerHelper.writeName(jsonWriter, 479);
            List<String> cellphoneNumberList = addContactVO.cellphoneNumberList;
            // The name is written before the value even when the list is null, so while
            // requireExpose is false the member is emitted and the adapter from AdapterLookup
            // decides how a null list looks.
            AdapterLookup.forTypeToken(gson, new StringListTypeTokenTwo(), cellphoneNumberList).write(jsonWriter, cellphoneNumberList);
        }
        if ((addContactVO != (Object) addContactVO.emailList) && !GsonExcluderAccess.requireExpose(gson)) {
            writerHelper.writeName(jsonWriter, 659);
            List<String> emailList = addContactVO.emailList;
            AdapterLookup.forTypeToken(gson, new StringListBackCallTypeToken(), emailList).write(jsonWriter, emailList);
        }
        if ((addContactVO != (Object) addContactVO.firstNameList) && !GsonExcluderAccess.requireExpose(gson)) {
            writerHelper.writeName(jsonWriter, 196);
            List<String> firstNameList = addContactVO.firstNameList;
            AdapterLookup.forTypeToken(gson, new StringListDisposeTypeToken(), firstNameList).write(jsonWriter, firstNameList);
        }
        if ((addContactVO != (Object) addContactVO.lastNameList) && !GsonExcluderAccess.requireExpose(gson)) {
            writerHelper.writeName(jsonWriter, 609);
            List<String> lastNameList = addContactVO.lastNameList;
            AdapterLookup.forTypeToken(gson, new StringListTypeToken(), lastNameList).write(jsonWriter, lastNameList);
        }
        if ((addContactVO != (Object) addContactVO.uniqueIdList) && !GsonExcluderAccess.requireExpose(gson)) {
            writerHelper.writeName(jsonWriter, 96);
            List<String> uniqueIdList = addContactVO.uniqueIdList;
            AdapterLookup.forTypeToken(gson, new UniqueIdListTypeToken(), uniqueIdList).write(jsonWriter, uniqueIdList);
        }
        if ((addContactVO != (Object) addContactVO.userNameList) && !GsonExcluderAccess.requireExpose(gson)) {
            writerHelper.writeName(jsonWriter, 548);
            List<String> userNameList = addContactVO.userNameList;
            AdapterLookup.forTypeToken(gson, new UserNameListTypeToken(), userNameList).write(jsonWriter, userNameList);
        }
        // When written, members come in the fixed order cellphone, email, first name, last name,
        // unique id, user name.
        jsonWriter.endObject();
    }

    @Override // com.google.gson.TypeAdapter
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null gives a null result rather than an empty AddContactVO.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // Any list missing from the JSON keeps whatever value the no-argument constructor gave it.
        AddContactVO addContactVO = new AddContactVO();
        Gson gson = this.gson;
        FieldNameReader fieldNamer = this.fieldNamer;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // Reading the id consumes the member name, so the peek on the next line looks at that
            // member's value.
            int fieldId = fieldNamer.readFieldId(jsonReader);
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            // The nested tests act as a lookup: 52 is emailList, 195 uniqueIdList, 274
            // userNameList, 307 cellphoneNumberList, 510 lastNameList and 631 firstNameList. For
            // id 510, the first four tests pass and the fifth fails, which lands on lastNameList.
            // When requireExpose is true, every test passes through to the innermost skip, so no
            // field is read.
            if (GsonExcluderAccess.requireExpose(gson) || fieldId != 52) {
                if (GsonExcluderAccess.requireExpose(gson) || fieldId != 195) {
                    if (GsonExcluderAccess.requireExpose(gson) || fieldId != 274) {
                        if (GsonExcluderAccess.requireExpose(gson) || fieldId != 307) {
                            if (GsonExcluderAccess.requireExpose(gson) || fieldId != 510) {
                                if (GsonExcluderAccess.requireExpose(gson) || fieldId != 631) {
                                    // Unknown ids are skipped along with their values, so extra
                                    // JSON members are tolerated. A repeated member overwrites the
                                    // value read earlier.
                                    jsonReader.skipValue();
                                } else if (hasValue) {
                                    addContactVO.firstNameList = (List) gson.getAdapter(new StringListDisposeTypeToken()).read(jsonReader);
                                } else {
                                    // An explicit JSON null clears the list, and nextNull consumes
                                    // that token so the loop resumes on the next name.
                                    addContactVO.firstNameList = null;
                                    jsonReader.nextNull();
                                }
                            } else if (hasValue) {
                                addContactVO.lastNameList = (List) gson.getAdapter(new StringListTypeToken()).read(jsonReader);
                            } else {
                                addContactVO.lastNameList = null;
                                jsonReader.nextNull();
                            }
                        } else if (hasValue) {
                            addContactVO.cellphoneNumberList = (List) gson.getAdapter(new StringListTypeTokenTwo()).read(jsonReader);
                        } else {
                            addContactVO.cellphoneNumberList = null;
                            jsonReader.nextNull();
                        }
                    } else if (hasValue) {
                        addContactVO.userNameList = (List) gson.getAdapter(new UserNameListTypeToken()).read(jsonReader);
                    } else {
                        addContactVO.userNameList = null;
                        jsonReader.nextNull();
                    }
                } else if (hasValue) {
                    addContactVO.uniqueIdList = (List) gson.getAdapter(new UniqueIdListTypeToken()).read(jsonReader);
                } else {
                    addContactVO.uniqueIdList = null;
                    jsonReader.nextNull();
                }
            } else if (hasValue) {
                addContactVO.emailList = (List) gson.getAdapter(new StringListBackCallTypeToken()).read(jsonReader);
            } else {
                addContactVO.emailList = null;
                jsonReader.nextNull();
            }
        }
        // endObject needs every member to be consumed, and each branch above does that by reading,
        // skipping or calling nextNull.
        jsonReader.endObject();
        return addContactVO;
    }
}
