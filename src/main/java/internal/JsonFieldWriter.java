package internal;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * For its callers (SayadChequeRegisterResponseModel, SayadReceiversIdModel, SayadReceiversInquiryModel): the generated Gson field code hands this in and
 * calls the one method that it uses; it writes the JSON name of the field with the given number.
 */
public interface JsonFieldWriter extends shared.FieldNameWriter, common.FieldNameWriter {
    void writeName(JsonWriter writer, int fieldId) throws IOException;

    /** The same name writer, as the base entities' field code (shared.FieldNameWriter) takes it. */
    @Override
    default void writeFieldName(JsonWriter writer, int fieldId) throws IOException {
        writeName(writer, fieldId);
    }
}
