package support;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * For its callers (BaseRequestEntity, DeleteNotificationRequestEntity, FetchNotificationByCountAndOffsetPublicRequestEntity, FetchNotificationByCountAndOffsetRequestEntity): the generated Gson field code hands this in and
 * calls the one method that it uses; it writes the JSON name of the field with the given number.
 */
public interface FieldIdWriter {
    void writeId(JsonWriter writer, int fieldId) throws IOException;
}
