/*
 * Converts TransactionResult to and from JSON by hand for Gson. write emits trackingCode,
 * referenceCode and messageText under names that FieldNameWriter produces from integer ids, then
 * lets writeExtras add the remaining fields. read turns each name into an id with FieldNameReader,
 * fills the same three fields and passes every other id to readExtra. The reader's ids for these
 * fields differ from the writer's. When GsonExcluderAccess.requireExpose(gson) is true, the three
 * fields are neither written nor matched by id.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ResultTypeAdapter extends TypeAdapter implements AdapterMarker {
    private FieldNameReader fieldNameReader;
    private FieldNameWriter fieldNameWriter;
    private Gson gson;

    public ResultTypeAdapter(Gson gson, FieldNameReader fieldNameReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldNameReader = fieldNameReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null result is written as JSON null with no object.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        TransactionResult transactionResult = (TransactionResult) obj;
        Gson gson = this.gson;
        FieldNameWriter fieldNameWriter = this.fieldNameWriter;
        jsonWriter.beginObject();
        // A field is written unless requireExpose(gson) is true or the field refers to the object
        // itself; a null field is not skipped here but passed to the adapter from
        // GsonAdapters.adapterFor.
        if (!((Object) transactionResult == transactionResult.trackingCode || GsonExcluderAccess.requireExpose(gson))) {
            fieldNameWriter.writeName(jsonWriter, 649);
            GsonAdapters.adapterFor(gson, String.class, transactionResult.trackingCode).write(jsonWriter, transactionResult.trackingCode);
        }
        if (!((Object) transactionResult == transactionResult.referenceCode || GsonExcluderAccess.requireExpose(gson))) {
            fieldNameWriter.writeName(jsonWriter, 35);
            GsonAdapters.adapterFor(gson, String.class, transactionResult.referenceCode).write(jsonWriter, transactionResult.referenceCode);
        }
        if (!((Object) transactionResult == transactionResult.messageText || GsonExcluderAccess.requireExpose(gson))) {
            fieldNameWriter.writeName(jsonWriter, 668);
            GsonAdapters.adapterFor(gson, String.class, transactionResult.messageText).write(jsonWriter, transactionResult.messageText);
        }
        // writeExtras runs inside the same object, before endObject closes it.
        transactionResult.writeExtras(gson, jsonWriter, fieldNameWriter);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null is consumed and read as a null result.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        TransactionResult transactionResult = new TransactionResult();
        Gson gson = this.gson;
        FieldNameReader fieldNameReader = this.fieldNameReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int readFieldName = fieldNameReader.readFieldName(jsonReader);
            // Peeked before the switch so a null value can be consumed with nextNull and stored as
            // null.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            // With requireExpose true, every id, these three included, goes to readExtra.
            if (!GsonExcluderAccess.requireExpose(gson)) {
                switch (readFieldName) {
                    case 33:
                        if (hasValue) {
                            transactionResult.referenceCode = gson.getAdapter(String.class).read(jsonReader);
                            // continue moves on to the next name and skips readExtra.
                            continue;
                        } else {
                            transactionResult.referenceCode = null;
                            jsonReader.nextNull();
                            continue;
                        }
                    case 145:
                        if (hasValue) {
                            transactionResult.messageText = gson.getAdapter(String.class).read(jsonReader);
                            continue;
                        } else {
                            transactionResult.messageText = null;
                            jsonReader.nextNull();
                            continue;
                        }
                    case 352:
                        if (hasValue) {
                            transactionResult.trackingCode = gson.getAdapter(String.class).read(jsonReader);
                            continue;
                        } else {
                            transactionResult.trackingCode = null;
                            jsonReader.nextNull();
                            continue;
                        }
                }
            }
            // Any id other than 33, 145 and 352 ends up here with its value still unread.
            transactionResult.readExtra(gson, jsonReader, readFieldName);
        }
        jsonReader.endObject();
        return transactionResult;
    }
}
