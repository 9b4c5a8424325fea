/*
 * Gson adapter that turns BillPaymentReportInfo into JSON and back by calling the object's own
 * toJson and fromJson. It passes idWriter.writeFieldName and idResolver.resolve as method
 * references to handle member names.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import mobile.banking.session.BillPaymentReportInfo;

public final class BillPaymentReportAdapter extends TypeAdapter implements AdapterProvider {
    private Gson gson;
    private FieldIdResolver idResolver;
    private FieldIdWriter idWriter;

    public BillPaymentReportAdapter(Gson gson2, FieldIdResolver fieldIdResolver, FieldIdWriter fieldIdWriter) {
        this.gson = gson2;
        this.idResolver = fieldIdResolver;
        this.idWriter = fieldIdWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null report becomes a JSON null literal, and read turns that literal back into null.
        if (obj == null) {
            jsonWriter.nullValue();
        } else {
            ((BillPaymentReportInfo) obj).toJson(this.gson, jsonWriter, this.idWriter::writeFieldName);
        }
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            // skipValue consumes the null literal, so the reader is positioned after it.
            jsonReader.skipValue();
            return null;
        }
        // Each call builds a new instance, which fromJson fills in place.
        BillPaymentReportInfo billPaymentReportInfo = new BillPaymentReportInfo();
        billPaymentReportInfo.fromJson(this.gson, jsonReader, this.idResolver::resolve);
        return billPaymentReportInfo;
    }
}
