package o;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * A transaction result whose generated adapter
 * (o.ResultTypeAdapter) handles trackingCode, referenceCode and messageText and hands every other
 * field to writeExtras and readExtra. The callers name no other field and the field-id table is not
 * in the source, so writeExtras writes nothing more and readExtra skips the value, keeping the
 * reader in step.
 */
public class TransactionResult {
    public String trackingCode;
    public String referenceCode;
    public String messageText;

    public void writeExtras(Gson gson, JsonWriter writer, FieldNameWriter fieldNameWriter) throws IOException {
    }

    public void readExtra(Gson gson, JsonReader reader, int fieldId) throws IOException {
        reader.skipValue();
    }
}
