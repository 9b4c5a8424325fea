package o;

import com.google.gson.stream.JsonReader;

import java.io.IOException;

/**
 * For its callers (app.OrganizationInfoAdapter, app.MainResultAdapter,
 * FromDigitalTransferTransactionAdapter, common.SayadInquiryModelTypeAdapter): the field-id reader
 * that the generated adapters read their names with; nextFieldKey is its name in OrganizationInfoAdapter.
 */
public interface FieldNameIndex extends FieldNameReader {
    int nextFieldKey(JsonReader reader) throws IOException;
}
