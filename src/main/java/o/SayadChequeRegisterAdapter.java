/*
 * Serializes SayadChequeRegisterModel into a JSON object of cheque registration data and parses it
 * back. write emits twelve members in a fixed order, each under a numeric id that fieldWriter
 * turns into a name. Each member is guarded by its own GsonExcluderAccess.requireExpose(gson)
 * check. read walks the object's members, maps each name to an id through nameReader and
 * dispatches on that id in a switch. Strings use Gson's String adapter, amount and chequeType use
 * the boxed Long and Integer adapters, and the two lists use type tokens for their element types.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;

import mobile.banking.rest.entity.sayyad.SayadChequeRegisterModel;
import mobile.banking.rest.entity.sayyad.SayadReceiverModel;

public final class SayadChequeRegisterAdapter extends TypeAdapter implements ModelTypeAdapter {

    private FieldNameWriter fieldWriter;
    private FieldNameReader nameReader;
    private Gson gson;

    public SayadChequeRegisterAdapter(Gson gson, FieldNameReader nameReader, FieldNameWriter fieldWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object instance)
            throws IOException {
        if (instance == null) {
            jsonWriter.nullValue();
            return;
        }
        SayadChequeRegisterModel model = (SayadChequeRegisterModel) instance;
        jsonWriter.beginObject();

        if (!GsonExcluderAccess.requireExpose(gson)) {
            fieldWriter.writeName(jsonWriter, 50);
            // Long.TYPE is the primitive long class, cast to a raw Class so it fits the Class
            // argument; the value passed to write is the boxed amount.
            Class<Long> localClass = (Class) Long.TYPE;
            Long amount = model.amount;
            TypeAdapters.
                    forClass(gson, localClass, amount).write(jsonWriter, amount);
        }
        if (!GsonExcluderAccess.requireExpose(gson)) {
            fieldWriter.writeName(jsonWriter, 195);
            String bankCode = model.bankCode;
            TypeAdapters.
                    forClass(gson, String.class, bankCode).write(jsonWriter, bankCode);
        }

        if (!GsonExcluderAccess.requireExpose(gson)) {
            fieldWriter.writeName(jsonWriter, 263);
            // Same pattern as amount: the primitive int class is paired with the boxed chequeType.
            Class<Integer> localClass = (Class) Integer.TYPE;
            Integer chequeType = model.chequeType;
            TypeAdapters.
                    forClass(gson, localClass, chequeType).write(jsonWriter, chequeType);
        }
        if (!GsonExcluderAccess.requireExpose(gson)) {
            fieldWriter.writeName(jsonWriter, 299);
            String description = model.description;
            TypeAdapters.
                    forClass(gson, String.class, description).write(jsonWriter, description);
        } if (!GsonExcluderAccess.requireExpose(gson)) {
            fieldWriter.writeName(jsonWriter, 41);
            String dueDate = model.dueDate;
            TypeAdapters.
                    forClass(gson, String.class, dueDate).write(jsonWriter, dueDate);
        }

        if (!GsonExcluderAccess.requireExpose(gson)) {
            fieldWriter.writeName(jsonWriter, 272);
            // StringListToken supplies the element type of identificationNumberSigners; the same
            // token class is used on read under id 332.
            StringListToken adapter = new StringListToken();
            ArrayList<String> ments = model.identificationNumberSigners;
            TypeAdapters.forTypeToken(gson, adapter, ments).write(jsonWriter, ments);

        }
        if (!GsonExcluderAccess.requireExpose(gson)) {
            fieldWriter.writeName(jsonWriter, 648);
            String reason = model.reason;
            TypeAdapters.forClass(gson, String.class, reason).write(jsonWriter, reason);
        }
        if (!GsonExcluderAccess.requireExpose(gson)) {
            fieldWriter.writeName(jsonWriter, 119);
            // receivers is written under id 119 and read back under id 82, both through a
            // SayadReceiverListType token.
            SayadReceiverListType adapter = new SayadReceiverListType();
            ArrayList<SayadReceiverModel> receivers = model.receivers;
            TypeAdapters.forTypeToken(gson, adapter, receivers).write(jsonWriter, receivers);

        }
        if (!GsonExcluderAccess.requireExpose(gson)) {
            fieldWriter.writeName(jsonWriter, 320);
            String sayadId = model.sayadId;
            TypeAdapters.forClass(gson, String.class, sayadId).write(jsonWriter, sayadId);
        }

        if (!GsonExcluderAccess.requireExpose(gson)) {
            fieldWriter.writeName(jsonWriter, 493);
            String serialNo = model.serialNo;
            TypeAdapters.forClass(gson, String.class, serialNo).write(jsonWriter, serialNo);
        }
        if (!GsonExcluderAccess.requireExpose(gson)) {
            fieldWriter.writeName(jsonWriter, 420);
            String seriesNo = model.seriesNo;
            TypeAdapters.forClass(gson, String.class, seriesNo).write(jsonWriter, seriesNo);
        }

        if (!GsonExcluderAccess.requireExpose(gson)) {
            fieldWriter.writeName(jsonWriter, 110);
            String shebaNumber = model.shebaNumber;
            TypeAdapters.forClass(gson, String.class, shebaNumber).write(jsonWriter, shebaNumber);
        }
        // Members are written in alphabetical order of field name, while the read switch accepts
        // them in any order.
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        SayadChequeRegisterModel model;
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // A fresh model is made per call; members absent from the JSON keep the constructor's
        // values.
        model = new SayadChequeRegisterModel();

        jsonReader.beginObject();
        while (jsonReader.hasNext()) {

            // Read ids use a different numbering from write: sayadId is 29 on read and 320 on
            // write, amount 406 versus 50, and chequeType 287 versus 263.
            int i = nameReader.nextFieldId(jsonReader);
            // flag is taken before reading so each case can choose between decoding a value and
            // consuming a JSON null.
            boolean flag = jsonReader.peek() != JsonToken.NULL;
            boolean excludeFieldsWithoutExposeAnnotation = GsonExcluderAccess.requireExpose(gson);
            // When the check is true, the switch is bypassed and the value is discarded by the
            // skipValue below.
            if (!excludeFieldsWithoutExposeAnnotation)
                switch (i) {
                    case 29:
                        if (flag) {
                            model.sayadId = gson.getAdapter(String.class).read(jsonReader);
                        } else {
                            model.sayadId = null;
                            jsonReader.nextNull();
                        }
                        // continue returns to hasNext without reaching skipValue, since the value
                        // has already been consumed.
                        continue;

                    case 36:
                        if (flag) {
                            model.bankCode = gson.getAdapter(String.class).read(jsonReader);
                        } else {
                            model.bankCode = null;
                            jsonReader.nextNull();
                        }
                        continue;

                    // shebaNumber is matched as 193 here but written as 110.
                    case 193:
                        if (flag) {
                            model.shebaNumber = gson.getAdapter(String.class).read(jsonReader);
                        } else {
                            model.shebaNumber = null;
                            jsonReader.nextNull();
                        }
                        continue;

                    case 284:
                        if (flag) {
                            model.dueDate = gson.getAdapter(String.class).read(jsonReader);
                        } else {
                            model.dueDate = null;
                            jsonReader.nextNull();
                        }
                        continue;

                    case 287:
                        if (flag) {
                            Gson gson = this.gson;
                            // On read the boxed Integer adapter is used, while write pairs the
                            // value with the primitive int class.
                            TypeAdapter valueTypeAdapter = gson.getAdapter(Integer.class);

                            Integer chequeType = (Integer) valueTypeAdapter.read(jsonReader);
                            model.chequeType = chequeType;
                        } else {
                            // Unlike the string cases, a null chequeType is only consumed, so the
                            // field keeps its previous value instead of becoming null. For
                            // example, a member with id 287 and value null leaves chequeType as
                            // the constructor set it.
                            jsonReader.nextNull();
                        }
                        continue;
                    case 156:
                        if (flag) {
                            model.seriesNo = gson.getAdapter(String.class).read(jsonReader);
                        } else {
                            model.seriesNo = null;
                            jsonReader.nextNull();
                        }
                        continue;

                    case 338:
                        if (flag) {
                            model.serialNo = gson.getAdapter(String.class).read(jsonReader);
                        } else {
                            model.serialNo = null;
                            jsonReader.nextNull();
                        }
                        continue;

                    case 82:
                        if (flag) {
                            // The adapter for the SayadReceiverListType token decodes the whole
                            // JSON array in one call.
                            model.receivers = (ArrayList) gson.getAdapter(new SayadReceiverListType()).read(jsonReader);
                        } else {
                            model.receivers = null;
                            jsonReader.nextNull();
                        }
                        continue;
                    case 332:
                        if (flag) {
                            model.identificationNumberSigners =
                                    (ArrayList) gson.getAdapter(new StringListToken()).read(jsonReader);
                        } else {
                            model.identificationNumberSigners = null;
                            jsonReader.nextNull();
                        }
                        continue;
                    case 355:
                        if (flag) {
                            model.reason = gson.getAdapter(String.class).read(jsonReader);
                        } else {
                            model.reason = null;
                            jsonReader.nextNull();
                        }
                        continue;

                    case 78:
                        if (flag) {
                            model.description = gson.getAdapter(String.class).read(jsonReader);
                        } else {
                            model.description = null;
                            jsonReader.nextNull();
                        }
                        continue;

                    case 406:
                        if (flag) {
                            Gson gson = this.gson;
                            TypeAdapter valueTypeAdapter = gson.getAdapter(Long.class);

                            Long amount = (Long) valueTypeAdapter.read(jsonReader);
                            model.amount = amount;
                        } else {
                            // As with chequeType, a null amount is consumed without clearing
                            // model.amount.
                            jsonReader.nextNull();
                        }
                        continue;
                }
            // Unknown ids and excluded members are consumed here so the next hasNext sees a name.
            jsonReader.skipValue();

        }
        jsonReader.endObject();

        // The returned model may have only some fields filled, matching the members present in the
        // input.
        return model;
    }

}
