/*
 * Converts TransferMoneyWithModelResponseModel to and from JSON for Gson, handling five fields:
 * centralBankTransferDetailType, date, itemNumber, uiReferenceNumber and userAccessId. Writing
 * emits each property name through FieldNameWriter by number, and reading turns each incoming name
 * into a number through FieldNameReader and dispatches on it. The write and read numbers for a
 * field differ; for example, date is 573 when written and 247 when read. Before each field,
 * GsonExcluderAccess.requireExpose decides whether it is handled at all, and values go through
 * Gson adapters for String, Long and Integer.
 */
package common;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import mobile.banking.rest.entity.TransferMoneyWithModelResponseModel;
import o.FieldNameReader;
import o.FieldNameWriter;
import o.GeneratedTypeAdapter;
import o.GsonExcluderAccess;
import o.RuntimeTypeAdapters;

/**
 * The Gson instance and both name helpers are kept for the adapter's lifetime and are only read
 * after construction.
 */
public final class TransferMoneyWithModelResponseModelAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private FieldNameWriter fieldNameWriter;
    private FieldNameReader fieldNameReader;

    public TransferMoneyWithModelResponseModelAdapter(Gson gson, FieldNameReader fieldNameReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldNameReader = fieldNameReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null model becomes a JSON null, not an empty object.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        TransferMoneyWithModelResponseModel transferMoneyWithModelResponseModel = (TransferMoneyWithModelResponseModel) obj;
        Gson gson = this.gson;
        FieldNameWriter fieldNameWriter = this.fieldNameWriter;
        // Fields are written in a fixed order: centralBankTransferDetailType (517), date (573),
        // itemNumber (203), uiReferenceNumber (361), userAccessId (642); a field is left out
        // entirely when requireExpose returns true.
        jsonWriter.beginObject();
        if ((Object) transferMoneyWithModelResponseModel != transferMoneyWithModelResponseModel.centralBankTransferDetailType) {
            if (!GsonExcluderAccess.requireExpose(gson)) {
                fieldNameWriter.writeFieldName(jsonWriter, 517);
                RuntimeTypeAdapters.adapterFor(gson, String.class, transferMoneyWithModelResponseModel.centralBankTransferDetailType).write(jsonWriter, transferMoneyWithModelResponseModel.centralBankTransferDetailType);
            }
        }
        if ((Object) transferMoneyWithModelResponseModel != transferMoneyWithModelResponseModel.date) {
            if (!GsonExcluderAccess.requireExpose(gson)) {
                fieldNameWriter.writeFieldName(jsonWriter, 573);
                RuntimeTypeAdapters.adapterFor(gson, Long.class, transferMoneyWithModelResponseModel.date).write(jsonWriter, transferMoneyWithModelResponseModel.date);
            }
        }
        if ((Object) transferMoneyWithModelResponseModel != transferMoneyWithModelResponseModel.itemNumber) {
            if (!GsonExcluderAccess.requireExpose(gson)) {
                fieldNameWriter.writeFieldName(jsonWriter, 203);
                RuntimeTypeAdapters.adapterFor(gson, Integer.class, transferMoneyWithModelResponseModel.itemNumber).write(jsonWriter, transferMoneyWithModelResponseModel.itemNumber);
            }
        }
        if ((Object) transferMoneyWithModelResponseModel != transferMoneyWithModelResponseModel.uiReferenceNumber) {
            if (!GsonExcluderAccess.requireExpose(gson)) {
                fieldNameWriter.writeFieldName(jsonWriter, 361);
                RuntimeTypeAdapters.adapterFor(gson, String.class, transferMoneyWithModelResponseModel.uiReferenceNumber).write(jsonWriter, transferMoneyWithModelResponseModel.uiReferenceNumber);
            }
        }
        if ((Object) transferMoneyWithModelResponseModel != transferMoneyWithModelResponseModel.userAccessId) {
            if (!GsonExcluderAccess.requireExpose(gson)) {
                fieldNameWriter.writeFieldName(jsonWriter, 642);
                RuntimeTypeAdapters.adapterFor(gson, Integer.class, transferMoneyWithModelResponseModel.userAccessId).write(jsonWriter, transferMoneyWithModelResponseModel.userAccessId);
            }
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null is consumed and yields a null model, matching what write produces for null.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // Fields missing from the input keep the new model's defaults, since only matched names
        // are assigned.
        TransferMoneyWithModelResponseModel transferMoneyWithModelResponseModel = new TransferMoneyWithModelResponseModel();
        Gson gson = this.gson;
        FieldNameReader fieldNameReader = this.fieldNameReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // readFieldIndex consumes the property name; hasValue is peeked before the value is
            // read, so a null token can be consumed with nextNull and the field set to null
            // explicitly.
            int fieldIndex = fieldNameReader.readFieldIndex(jsonReader);
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            if (!GsonExcluderAccess.requireExpose(gson)) {
                // Read numbers are 247 date, 257 userAccessId, 349 centralBankTransferDetailType,
                // 380 uiReferenceNumber and 430 itemNumber; for example, a name mapped to 257 with
                // the value 12 sets userAccessId to 12.
                if (fieldIndex == 247) {
                    if (hasValue) {
                        transferMoneyWithModelResponseModel.date = gson.getAdapter(Long.class).read(jsonReader);
                    } else {
                        transferMoneyWithModelResponseModel.date = null;
                        jsonReader.nextNull();
                    }
                } else if (fieldIndex == 257) {
                    if (hasValue) {
                        transferMoneyWithModelResponseModel.userAccessId = gson.getAdapter(Integer.class).read(jsonReader);
                    } else {
                        transferMoneyWithModelResponseModel.userAccessId = null;
                        jsonReader.nextNull();
                    }
                } else if (fieldIndex == 349) {
                    if (hasValue) {
                        transferMoneyWithModelResponseModel.centralBankTransferDetailType = gson.getAdapter(String.class).read(jsonReader);
                    } else {
                        transferMoneyWithModelResponseModel.centralBankTransferDetailType = null;
                        jsonReader.nextNull();
                    }
                } else if (fieldIndex == 380) {
                    if (hasValue) {
                        transferMoneyWithModelResponseModel.uiReferenceNumber = gson.getAdapter(String.class).read(jsonReader);
                    } else {
                        transferMoneyWithModelResponseModel.uiReferenceNumber = null;
                        jsonReader.nextNull();
                    }
                } else if (fieldIndex != 430) {
                    jsonReader.skipValue();
                } else if (hasValue) {
                    transferMoneyWithModelResponseModel.itemNumber = gson.getAdapter(Integer.class).read(jsonReader);
                } else {
                    transferMoneyWithModelResponseModel.itemNumber = null;
                    jsonReader.nextNull();
                }
            } else {
                // When requireExpose returns true every value is skipped, so the returned model
                // holds only its defaults.
                jsonReader.skipValue();
            }
        }
        // endObject needs every value in the object consumed, and each branch above does this by
        // reading, calling nextNull or calling skipValue.
        jsonReader.endObject();
        return transferMoneyWithModelResponseModel;
    }
}
