/*
 * Converts SayadChequeAcceptModel to and from JSON by hand for Gson, over five string fields.
 * write opens an object, names each field by a numeric id through FieldIdWriter and encodes its
 * value with an adapter obtained from AdapterResolver; read walks an object, turns each name into
 * a numeric id through FieldIdReader and assigns the matching field. Both directions check
 * GsonExcluderAccess.requireExpose(gson) per field and leave the field out, or skip its value,
 * when it returns true. The Gson instance and both id helpers come in through the constructor and
 * are reused by every call.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import mobile.banking.rest.entity.sayyad.SayadChequeAcceptModel;

public final class SayadChequeAcceptAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    /**
     * Shared by every write and read call; the reader helper is used only in read and the writer
     * helper only in write.
     */
    private Gson gson;
    private FieldIdReader fieldIdReader;
    private FieldIdWriter idWriter;

    public SayadChequeAcceptAdapter(Gson gson, FieldIdReader fieldIdReader, FieldIdWriter idWriter) {
        this.gson = gson;
        this.fieldIdReader = fieldIdReader;
        this.idWriter = idWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // The cast runs before the null check; a null obj passes the cast and is then written as
        // JSON null.
        SayadChequeAcceptModel sayadChequeAcceptModel = (SayadChequeAcceptModel) obj;
        Gson gson = this.gson;
        FieldIdWriter idWriter = this.idWriter;
        if (sayadChequeAcceptModel == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Field names are written by numeric id through the id writer.
        if ((Object) sayadChequeAcceptModel != sayadChequeAcceptModel.accept && !GsonExcluderAccess.requireExpose(gson)) {
            // The name has to go out before its value, because JsonWriter pairs each value inside
            // an object with the name written just before it.
            idWriter.writeFieldName(jsonWriter, 637);
            String accept = sayadChequeAcceptModel.accept;
            // AdapterResolver receives the value itself as well as String.class; a null value is
            // handed to the resolved adapter too, not turned away here.
            TypeAdapter acceptAdapter = AdapterResolver.forClass(gson, String.class, accept);
            acceptAdapter.write(jsonWriter, accept);
        }
        // Output order is accept, acceptDescription, bankCode, nationalCode, sayadId, with the
        // same two-part guard on each block.
        if ((Object) sayadChequeAcceptModel != sayadChequeAcceptModel.acceptDescription && !GsonExcluderAccess.requireExpose(gson)) {
            idWriter.writeFieldName(jsonWriter, 484);
            String acceptDescription = sayadChequeAcceptModel.acceptDescription;
            TypeAdapter acceptDescriptionAdapter = AdapterResolver.forClass(gson, String.class, acceptDescription);
            acceptDescriptionAdapter.write(jsonWriter, acceptDescription);
        }
        if ((Object) sayadChequeAcceptModel != sayadChequeAcceptModel.bankCode && !GsonExcluderAccess.requireExpose(gson)) {
            idWriter.writeFieldName(jsonWriter, 195);
            String bankCode = sayadChequeAcceptModel.bankCode;
            TypeAdapter bankCodeAdapter = AdapterResolver.forClass(gson, String.class, bankCode);
            bankCodeAdapter.write(jsonWriter, bankCode);
        }
        if ((Object) sayadChequeAcceptModel != sayadChequeAcceptModel.nationalCode && !GsonExcluderAccess.requireExpose(gson)) {
            idWriter.writeFieldName(jsonWriter, 334);
            String nationalCode = sayadChequeAcceptModel.nationalCode;
            TypeAdapter nationalCodeAdapter = AdapterResolver.forClass(gson, String.class, nationalCode);
            nationalCodeAdapter.write(jsonWriter, nationalCode);
        }
        if ((Object) sayadChequeAcceptModel != sayadChequeAcceptModel.sayadId && !GsonExcluderAccess.requireExpose(gson)) {
            idWriter.writeFieldName(jsonWriter, 320);
            String sayadId = sayadChequeAcceptModel.sayadId;
            TypeAdapter sayadIdAdapter = AdapterResolver.forClass(gson, String.class, sayadId);
            sayadIdAdapter.write(jsonWriter, sayadId);
        }
        // If every guard fails, the result is an empty object.
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        int nonNull;
        // The null token is consumed before returning, so the caller's reader is left past this
        // value.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // Fields never named in the input keep whatever the model's constructor left in them.
        SayadChequeAcceptModel sayadChequeAcceptModel = new SayadChequeAcceptModel();
        Gson gson = this.gson;
        FieldIdReader fieldIdReader = this.fieldIdReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // Field names are mapped to numeric ids by the id reader.
            int fieldId = fieldIdReader.readFieldId(jsonReader);
            // Peeking after the name has been read shows whether this entry's value is a JSON
            // null.
            if (jsonReader.peek() != JsonToken.NULL) {
                nonNull = 1;
            } else {
                nonNull = 0;
            }
            // When requireExpose returns true, every value is skipped and nothing from the input
            // reaches the model.
            if (!GsonExcluderAccess.requireExpose(gson)) {
                // The reader matches its own ids (29, 36, 100, 168, 502), which are not the ids
                // passed to the writer for the same fields; changing either side means checking
                // both.
                if (fieldId == 29) {
                    if (nonNull != 0) {
                        TypeAdapter sayadIdAdapter = gson.getAdapter(String.class);
                        String sayadId = (String) sayadIdAdapter.read(jsonReader);
                        sayadChequeAcceptModel.sayadId = sayadId;
                    } else {
                        sayadChequeAcceptModel.sayadId = null;
                        // The null token still has to be consumed; otherwise the next hasNext or
                        // readFieldId call would land on this value instead of the next name.
                        jsonReader.nextNull();
                    }
                } else if (fieldId == 36) {
                    if (nonNull != 0) {
                        TypeAdapter bankCodeAdapter = gson.getAdapter(String.class);
                        String bankCode = (String) bankCodeAdapter.read(jsonReader);
                        sayadChequeAcceptModel.bankCode = bankCode;
                    } else {
                        sayadChequeAcceptModel.bankCode = null;
                        jsonReader.nextNull();
                    }
                } else if (fieldId == 100) {
                    if (nonNull != 0) {
                        TypeAdapter nationalCodeAdapter = gson.getAdapter(String.class);
                        String nationalCode = (String) nationalCodeAdapter.read(jsonReader);
                        sayadChequeAcceptModel.nationalCode = nationalCode;
                    } else {
                        sayadChequeAcceptModel.nationalCode = null;
                        jsonReader.nextNull();
                    }
                } else if (fieldId == 168) {
                    if (nonNull != 0) {
                        TypeAdapter acceptAdapter = gson.getAdapter(String.class);
                        String accept = (String) acceptAdapter.read(jsonReader);
                        sayadChequeAcceptModel.accept = accept;
                    } else {
                        sayadChequeAcceptModel.accept = null;
                        jsonReader.nextNull();
                    }
                } else if (fieldId == 502) {
                    if (nonNull != 0) {
                        TypeAdapter acceptDescriptionAdapter = gson.getAdapter(String.class);
                        String acceptDescription = (String) acceptDescriptionAdapter.read(jsonReader);
                        sayadChequeAcceptModel.acceptDescription = acceptDescription;
                    } else {
                        sayadChequeAcceptModel.acceptDescription = null;
                        jsonReader.nextNull();
                    }
                } else {
                    // Entries with unmatched ids are skipped, so extra fields in the JSON do not
                    // stop parsing.
                    jsonReader.skipValue();
                }
            } else {
                jsonReader.skipValue();
            }
        }
        // endObject succeeds here because every branch above consumes exactly one value per entry.
        jsonReader.endObject();
        return sayadChequeAcceptModel;
    }
}
