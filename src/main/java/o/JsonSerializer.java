/*
 * Converts objects to and from JSON with a new Gson for each call. After logging through
 * NoOpLogger, toJson returns an empty string on any exception and fromJson returns null.
 */
package o;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public final class JsonSerializer {
    public static final <T extends Object> String toJson(T data) {
        try {
            String json = new Gson().toJson(data);
            return json;
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logError();
            return "";
        }
    }

    public static final <T extends Object> T fromJson(String json, Type type) {
        try {
            return (T) new Gson().fromJson(json, type);
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logError();
            return null;
        }
    }
}
