package internal;

import com.google.gson.stream.JsonReader;

import java.io.IOException;

/**
 * For its callers (SayadChequeRegisterResponseModel, SayadReceiversIdModel, SayadReceiversInquiryModel): the generated Gson field code hands this in and
 * calls the one method that it uses; it reads the next JSON field name and answers the field's number.
 */
public interface JsonFieldReader {
    int nextFieldId(JsonReader reader) throws IOException;
}
