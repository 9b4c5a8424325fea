/*
 * Gson adapter for SaveUserSetting that handles the name and value strings itself and leaves every
 * other property to the entity's writeOther and readOther. Property names pass through the
 * injected TokenWriter and NameReader as int ids. When GsonExcluderAccess.requireExpose is true
 * for the Gson instance, write emits neither field and read routes every property to readOther.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import mobile.banking.rest.entity.SaveUserSetting;

public final class SaveUserSettingAdapter extends TypeAdapter implements Factory {
    private Gson gson;
    private NameReader nameReader;
    private TokenWriter tokenWriter;

    public SaveUserSettingAdapter(Gson gson, NameReader nameReader, TokenWriter tokenWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.tokenWriter = tokenWriter;
    }

    @Override
    public final void write(JsonWriter out, Object obj) throws IOException {
        // A null setting is written as JSON null.
        if (obj == null) {
            out.nullValue();
            return;
        }
        SaveUserSetting saveUserSetting = (SaveUserSetting) obj;
        Gson gson = this.gson;
        TokenWriter tokenWriter = this.tokenWriter;
        out.beginObject();
        if ((Object) saveUserSetting != saveUserSetting.userSettingName && !GsonExcluderAccess.requireExpose(gson)) {
            // The name is written under id 331 and the value under id 339, each through the
            // adapter that AdapterLookup returns for String.
            tokenWriter.writeName(out, 331);
            Class<String> cls = String.class;
            String name = saveUserSetting.userSettingName;
            AdapterLookup.adapterFor(gson, cls, name).write(out, name);
        }
        if ((Object) saveUserSetting != saveUserSetting.userSettingValue && !GsonExcluderAccess.requireExpose(gson)) {
            tokenWriter.writeName(out, 339);
            Class<String> cls = String.class;
            String settingValue = saveUserSetting.userSettingValue;
            AdapterLookup.adapterFor(gson, cls, settingValue).write(out, settingValue);
        }
        // The remaining properties follow the name and value and must be written before the object
        // is closed.
        saveUserSetting.writeOther(gson, out, tokenWriter);
        out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        SaveUserSetting value = new SaveUserSetting();
        Gson gson = this.gson;
        NameReader nameReader = this.nameReader;
        in.beginObject();
        while (in.hasNext()) {
            // Null is checked before branching, so the chosen branch knows whether to read a
            // string or consume the null.
            int nameId = nameReader.nameOf(in);
            boolean notNull = in.peek() != JsonToken.NULL;
            if (GsonExcluderAccess.requireExpose(gson)) {
                value.readOther(gson, in, nameId);
            } else if (nameId == 91) {
                if (notNull) {
                    value.userSettingValue = (String) gson.getAdapter(String.class).read(in);
                } else {
                    value.userSettingValue = null;
                    in.nextNull();
                }
            } else if (nameId != 562) {
                value.readOther(gson, in, nameId);
            } else if (notNull) {
                value.userSettingName = (String) gson.getAdapter(String.class).read(in);
            } else {
                value.userSettingName = null;
                in.nextNull();
            }
        }
        in.endObject();
        return value;
    }
}
