package o;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class StringMapToken extends TypeToken<Map<String, String>> {
    public StringMapToken() {
        super();
    }
}
