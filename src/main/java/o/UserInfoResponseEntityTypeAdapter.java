/*
 * Converts UserInfoResponseEntity to and from JSON for Gson, using numeric field ids in place of
 * literal names. write emits latinName, loginInfos, mobileNumber and name in that order, each name
 * produced by fieldNameWriter from an id. read maps ids from fieldIdReader back to the four fields
 * and skips anything else. Both directions call GsonExcluderAccess.requireExpose per field and
 * leave the field out when it returns true.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import mobile.banking.rest.entity.LoginInfoResponseEntity;
import mobile.banking.rest.entity.UserInfoResponseEntity;

public final class UserInfoResponseEntityTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldIdReader fieldIdReader;
    private DrawableContainerCompat fieldNameWriter;

    public UserInfoResponseEntityTypeAdapter(Gson gson, FieldIdReader fieldIdReader, DrawableContainerCompat fieldNameWriter) {
        this.gson = gson;
        this.fieldIdReader = fieldIdReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter fieldIdWriter0, Object object1) throws IOException {
        // A null entity is written as JSON null, mirroring the null check in read.
        if (object1 == null) {
            fieldIdWriter0.nullValue();
            return;
        }

        UserInfoResponseEntity userInfoResponseEntity = (UserInfoResponseEntity) object1;
        Gson gson = this.gson;
        DrawableContainerCompat fieldNameWriter = this.fieldNameWriter;
        JsonWriter jsonWriter = fieldIdWriter0;

        jsonWriter.beginObject();

        // Each block writes a name and then a value, and only when requireExpose returns false;
        // with it true for every field, the output is an empty object.
        if (((Object) userInfoResponseEntity != userInfoResponseEntity.latinName &&
                !GsonExcluderAccess.requireExpose(gson)))
        {
            // The write ids 351, 453, 288 and 35 differ from the ids read matches (33, 74, 199,
            // 477); each direction has its own lookup.
            fieldNameWriter.RemoteActionCompatParcelizer(jsonWriter, 351);
            // A null field still gets its name written, and the null is passed to the looked-up
            // adapter.
            AdapterLookup.forClass(gson, String.class, userInfoResponseEntity.latinName).write(jsonWriter, userInfoResponseEntity.latinName);
        }
        if (((Object) userInfoResponseEntity != userInfoResponseEntity.loginInfos && !GsonExcluderAccess.requireExpose(gson))) {
            fieldNameWriter.RemoteActionCompatParcelizer(jsonWriter, 453);
            // A new LoginInfoListTypeToken carries the list's generic element type to Gson.
            AdapterLookup.forType(gson, new LoginInfoListTypeToken(), userInfoResponseEntity.loginInfos).write(jsonWriter, userInfoResponseEntity.loginInfos);
        }
        if (((Object) userInfoResponseEntity != userInfoResponseEntity.mobileNumber && !GsonExcluderAccess.requireExpose(gson))) {
            fieldNameWriter.RemoteActionCompatParcelizer(jsonWriter, 288);
            AdapterLookup.forClass(gson, String.class, userInfoResponseEntity.mobileNumber).write(jsonWriter, userInfoResponseEntity.mobileNumber);
        }
        if (((Object) userInfoResponseEntity != userInfoResponseEntity.name && !GsonExcluderAccess.requireExpose(gson))) {
            fieldNameWriter.RemoteActionCompatParcelizer(jsonWriter, 35);
            AdapterLookup.forClass(gson, String.class, userInfoResponseEntity.name).write(jsonWriter, userInfoResponseEntity.name);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader fieldIdReader0) throws IOException {
        // A JSON null is consumed and yields null rather than an empty entity.
        if (fieldIdReader0.peek() == JsonToken.NULL) {
            fieldIdReader0.skipValue();
            return null;
        }

        // Fields missing from the JSON keep whatever the UserInfoResponseEntity constructor gives
        // them.
        UserInfoResponseEntity userInfoResponseEntity = new UserInfoResponseEntity();
        Gson gson = this.gson;
        FieldIdReader fieldIdReader = this.fieldIdReader;
        JsonReader jsonReader = fieldIdReader0;

        jsonReader.beginObject();

        while (jsonReader.hasNext()) {
            int fieldIdReader1 = fieldIdReader.readFieldId(jsonReader);
            // Checked before reading the value, so a JSON null is consumed with nextNull and
            // stored as null instead of going through an adapter.
            boolean fieldIdReader0Peek =  jsonReader.peek() != JsonToken.NULL;

            // When requireExpose is true, every value is skipped and the entity stays as
            // constructed.
            if ((!GsonExcluderAccess.requireExpose(gson))) {
                if (fieldIdReader1 == 33) {
                    if (fieldIdReader0Peek) {
                        // Duplicate keys are not rejected: a later occurrence overwrites the
                        // earlier value.
                        userInfoResponseEntity.name = gson.getAdapter(String.class).read(jsonReader);
                    } else {
                        userInfoResponseEntity.name = null;
                        jsonReader.nextNull();
                    }
                } else
                if (fieldIdReader1 == 74) {
                    if (fieldIdReader0Peek) {
                        userInfoResponseEntity.mobileNumber = gson.getAdapter(String.class).read(jsonReader);
                    } else {
                        userInfoResponseEntity.mobileNumber = null;
                        jsonReader.nextNull();
                    }
                } else
                if (fieldIdReader1 == 199) {
                    if (fieldIdReader0Peek) {
                        userInfoResponseEntity.latinName = gson.getAdapter(String.class).read(jsonReader);
                    } else {
                        userInfoResponseEntity.latinName = null;
                        jsonReader.nextNull();
                    }
                } else
                if (fieldIdReader1 == 477) {
                    if (fieldIdReader0Peek) {
                        userInfoResponseEntity.loginInfos =
                                gson.getAdapter(new LoginInfoListTypeToken()).read(jsonReader);
                    } else {
                        userInfoResponseEntity.loginInfos = null;
                        jsonReader.nextNull();
                    }
                } else
                {
                    // Unknown ids are skipped, so extra properties do not stop parsing.
                    jsonReader.skipValue();
                }
            } else {
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        return userInfoResponseEntity;
    }
}
