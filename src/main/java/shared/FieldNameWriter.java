package shared;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * For its callers (BaseResponseEntity, CeilingCancelOfflineRequestModel, CeilingIncreaseTransferRulesRequestModel, CeilingTransferRulesIncreaseRequestModel): the generated Gson field code hands this in and
 * calls the one method that it uses; it writes the JSON name of the field with the given number.
 */
public interface FieldNameWriter {
    void writeFieldName(JsonWriter writer, int fieldId) throws IOException;
}
