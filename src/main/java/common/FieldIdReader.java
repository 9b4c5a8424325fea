package common;

import com.google.gson.stream.JsonReader;

import java.io.IOException;

/**
 * For its callers (BillPaymentReportInfo): the generated Gson field code hands this in and
 * calls the one method that it uses; it reads the next JSON field name and answers the field's number.
 */
public interface FieldIdReader {
    int readFieldId(JsonReader reader) throws IOException;
}
