/*
 * Converts SayadChequeInfoModel to and from a JSON object using Gson streaming calls rather than
 * reflection. write opens an object and emits each field as a name produced by FieldNameWriter
 * from a numeric id, followed by the value written through an adapter obtained from gson, and then
 * closes the object. read walks the object's entries, turns each name into an id with
 * FieldIdReader and switches on that id to fill a new model. Both directions test
 * GsonExcluderAccess.requireExpose(gson) before touching a field. The id a field is written with
 * differs from the id it is matched on when read, so the two sides must be kept in step
 * separately.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;

import mobile.banking.rest.entity.sayyad.SayadChequeInfoModel;
import mobile.banking.rest.entity.sayyad.SayadReceiverModel;

// Gson adapter for SayadChequeInfoModel; field names are written and read through numeric ids.
public final class SayadChequeInfoModelAdapter extends TypeAdapter implements AdapterFactory {
    /**
     * Source of every value adapter: the String and Integer adapters in read, and the argument
     * handed to GsonAdapters and GsonExcluderAccess in both directions.
     */
    private Gson gson;
    /**
     * Used only by read, to turn each JSON name into the int the switch matches.
     */
    private FieldIdReader fieldIdReader;
    /**
     * Used only by write, to emit a field name from an id, such as 50 for amount.
     */
    private FieldNameWriter fieldNameWriter;

    /**
     * The three collaborators are stored as given, with no null check; write relies on gson and
     * fieldNameWriter, and read relies on gson and fieldIdReader.
     */
    public SayadChequeInfoModelAdapter(Gson gson, FieldIdReader fieldIdReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldIdReader = fieldIdReader;
        this.fieldNameWriter = fieldNameWriter;

    }

    /**
     * Emits one JSON object per model, with fields in the order of the blocks below, from amount
     * to signers; that order is not sorted by id.
     */
    @Override
    public final void write(JsonWriter writer, Object value)
            throws IOException {
        // A null model becomes a JSON null rather than an empty object, and nothing else is
        // written.
        if (value == null) {
            writer.nullValue();
            return;
        }
        // The adapter is raw and takes Object, so any other non-null value makes this cast throw
        // ClassCastException.
        SayadChequeInfoModel model = (SayadChequeInfoModel) value;
        Gson gson = this.gson;
        FieldNameWriter fieldNameWriter = this.fieldNameWriter;
        // If requireExpose returns true at every check, nothing is written between this call and
        // endObject, so the output is {}.
        writer.beginObject();
        // Like every block below, this one runs only when GsonExcluderAccess.requireExpose(gson)
        // returns false. The name goes out before the value, which JsonWriter requires inside an
        // object.
        if (((Object) model != model.amount)
                && (!GsonExcluderAccess.requireExpose(gson))) {
            // amount is written under id 50 but read back on case 406, so a new field needs an id
            // on both sides.
            fieldNameWriter.writeFieldName(writer, 50);
            Class<String> type = String.class;
            String amount = model.amount;
            // GsonAdapters.getAdapter receives both the declared type and the value itself. Every
            // String field below repeats this name, lookup and write pattern.
            TypeAdapter adapter = GsonAdapters.getAdapter(gson, type,
                    amount);
            adapter.write(writer, amount);
        }
        if (((Object) model != model.bankCode)
                && (!GsonExcluderAccess.requireExpose(gson))) {
            // bankCode is written under 195 and read on case 36.
            fieldNameWriter.writeFieldName(writer, 195);
            Class<String> type = String.class;
            String bankCode = model.bankCode;
            TypeAdapter adapter = GsonAdapters.getAdapter(gson, type,
                    bankCode);
            adapter.write(writer, bankCode);
        }
        if (((Object) model != model.blockStatus)
                && (!GsonExcluderAccess.requireExpose(gson))) {
            // blockStatus is written under 251 and read on case 610.
            fieldNameWriter.writeFieldName(writer, 251);
            Class<String> type = String.class;
            String blockStatus = model.blockStatus;
            TypeAdapter adapter = GsonAdapters.getAdapter(gson, type,
                    blockStatus);
            adapter.write(writer, blockStatus);
        }
        if (((Object) model != model.blockStatusStr)
                && (!GsonExcluderAccess.requireExpose(gson))) {
            // blockStatusStr is written under 677 and read on case 365.
            fieldNameWriter.writeFieldName(writer, 677);
            Class<String> type = String.class;
            String blockStatusStr = model.blockStatusStr;
            TypeAdapter adapter = GsonAdapters.getAdapter(gson, type,
                    blockStatusStr);
            adapter.write(writer, blockStatusStr);
        }
        if (((Object) model != model.branchCode)
                && (!GsonExcluderAccess.requireExpose(gson))) {
            // branchCode is written under 83 and read on case 552.
            fieldNameWriter.writeFieldName(writer, 83);
            Class<String> type = String.class;
            String branchCode = model.branchCode;
            TypeAdapter adapter = GsonAdapters.getAdapter(gson, type,
                    branchCode);
            adapter.write(writer, branchCode);
        }
        if (((Object) model != model.chequeMedia)
                && (!GsonExcluderAccess.requireExpose(gson))) {
            // chequeMedia is written under 478 and read on case 461.
            fieldNameWriter.writeFieldName(writer, 478);
            Class<String> type = String.class;
            String chequeMedia = model.chequeMedia;
            TypeAdapter adapter = GsonAdapters.getAdapter(gson, type,
                    chequeMedia);
            adapter.write(writer, chequeMedia);
        }
        if (((Object) model != model.chequeMediaStr)
                && (!GsonExcluderAccess.requireExpose(gson))) {
            // chequeMediaStr is written under 450 and read on case 184.
            fieldNameWriter.writeFieldName(writer, 450);
            Class<String> type = String.class;
            String chequeMediaStr = model.chequeMediaStr;
            TypeAdapter adapter = GsonAdapters.getAdapter(gson, type,
                    chequeMediaStr);
            adapter.write(writer, chequeMediaStr);
        }
        if (((Object) model != model.chequeStatus)
                && (!GsonExcluderAccess.requireExpose(gson))) {
            // chequeStatus is written under 415 and read on case 404.
            fieldNameWriter.writeFieldName(writer, 415);
            Class<String> type = String.class;
            String chequeStatus = model.chequeStatus;
            TypeAdapter adapter = GsonAdapters.getAdapter(gson, type,
                    chequeStatus);
            adapter.write(writer, chequeStatus);
        }
        if (((Object) model != model.chequeStatusStr)
                && (!GsonExcluderAccess.requireExpose(gson))) {
            // chequeStatusStr is written under 131 and read on case 626.
            fieldNameWriter.writeFieldName(writer, 131);
            Class<String> type = String.class;
            String chequeStatusStr = model.chequeStatusStr;
            TypeAdapter adapter = GsonAdapters.getAdapter(gson, type,
                    chequeStatusStr);
            adapter.write(writer, chequeStatusStr);
        }
        if (((Object) model != model.chequeType)
                && (!GsonExcluderAccess.requireExpose(gson))) {
            // chequeType is written under 263 and read on case 287.
            fieldNameWriter.writeFieldName(writer, 263);
            Class<String> type = String.class;
            String chequeType = model.chequeType;
            TypeAdapter adapter = GsonAdapters.getAdapter(gson, type,
                    chequeType);
            adapter.write(writer, chequeType);
        }
        if (((Object) model != model.chequeTypeStr)
                && (!GsonExcluderAccess.requireExpose(gson))) {
            // chequeTypeStr is written under 625 and read on case 308; the read id equals this
            // field's own position in the read switch by chance only, not by rule.
            fieldNameWriter.writeFieldName(writer, 625);
            Class<String> type = String.class;
            String chequeTypeStr = model.chequeTypeStr;
            TypeAdapter adapter = GsonAdapters.getAdapter(gson, type,
                    chequeTypeStr);
            adapter.write(writer, chequeTypeStr);
        }
        if (((Object) model != model.curTransferDescripion)
                && (!GsonExcluderAccess.requireExpose(gson))) {
            // curTransferDescripion is written under 337 and read on case 267.
            fieldNameWriter.writeFieldName(writer, 337);
            Class<String> type = String.class;
            String curTransferDescripion = model.curTransferDescripion;
            TypeAdapter adapter = GsonAdapters.getAdapter(gson, type,
                    curTransferDescripion);
            adapter.write(writer, curTransferDescripion);
        }
        if (((Object) model != model.curTransferReason)
                && (!GsonExcluderAccess.requireExpose(gson))) {
            // curTransferReason is written under 215 and read on case 641.
            fieldNameWriter.writeFieldName(writer, 215);
            Class<String> type = String.class;
            String curTransferReason = model.curTransferReason;
            TypeAdapter adapter = GsonAdapters.getAdapter(gson, type,
                    curTransferReason);
            adapter.write(writer, curTransferReason);
        }
        if (((Object) model != model.currency)
                && (!GsonExcluderAccess.requireExpose(gson))) {
            // currency is written under 70 and read on case 439.
            fieldNameWriter.writeFieldName(writer, 70);
            Class<String> type = String.class;
            String currency = model.currency;
            TypeAdapter adapter = GsonAdapters.getAdapter(gson, type,
                    currency);
            adapter.write(writer, currency);
        }
        if (((Object) model != model.description)
                && (!GsonExcluderAccess.requireExpose(gson))) {
            // description is written under 299 and read on case 78.
            fieldNameWriter.writeFieldName(writer, 299);
            Class<String> type = String.class;
            String description = model.description;
            TypeAdapter adapter = GsonAdapters.getAdapter(gson, type,
                    description);
            adapter.write(writer, description);
        }
        if (((Object) model != model.dueDate)
                && (!GsonExcluderAccess.requireExpose(gson))) {
            // dueDate is written under 41 and read on case 284.
            fieldNameWriter.writeFieldName(writer, 41);
            Class<String> type = String.class;
            String dueDate = model.dueDate;
            TypeAdapter adapter = GsonAdapters.getAdapter(gson, type,
                    dueDate);
            adapter.write(writer, dueDate);
        }
        if (((Object) model != model.fromIban)
                && (!GsonExcluderAccess.requireExpose(gson))) {
            // fromIban is written under 551 and read on case 548.
            fieldNameWriter.writeFieldName(writer, 551);
            Class<String> type = String.class;
            String fromIban = model.fromIban;
            TypeAdapter adapter = GsonAdapters.getAdapter(gson, type,
                    fromIban);
            adapter.write(writer, fromIban);
        }
        // giveBack is an int and so can never be null; this block tests only requireExpose, and
        // the field always appears unless that returns true.
        if (!GsonExcluderAccess.requireExpose(gson)) {
            fieldNameWriter.writeFieldName(writer, 63);
            Class<Integer> type = int.class;
            // The int is boxed so it can pass through a TypeAdapter, which works on objects; the
            // lookup uses int.class, while read uses Integer.class. It is written under 63 and
            // read on case 275.
            Integer giveBack = Integer.valueOf(model.giveBack);
            TypeAdapter adapter = GsonAdapters.getAdapter(gson, type,
                    giveBack);
            adapter.write(writer, giveBack);
        }
        if (((Object) model != model.guaranteeStatus)
                && (!GsonExcluderAccess.requireExpose(gson))) {
            // guaranteeStatus is written under 172 and read on case 65.
            fieldNameWriter.writeFieldName(writer, 172);
            Class<String> type = String.class;
            String guaranteeStatus = model.guaranteeStatus;
            TypeAdapter adapter = GsonAdapters.getAdapter(gson, type,
                    guaranteeStatus);
            adapter.write(writer, guaranteeStatus);
        }
        if (((Object) model != model.guaranteeStatusStr)
                && (!GsonExcluderAccess.requireExpose(gson))) {
            // guaranteeStatusStr is written under 81 and read on case 260.
            fieldNameWriter.writeFieldName(writer, 81);
            Class<String> type = String.class;
            String guaranteeStatusStr = model.guaranteeStatusStr;
            TypeAdapter adapter = GsonAdapters.getAdapter(gson, type,
                    guaranteeStatusStr);
            adapter.write(writer, guaranteeStatusStr);
        }
        if (((Object) model != model.holders)
                && (!GsonExcluderAccess.requireExpose(gson))) {
            fieldNameWriter.writeFieldName(writer, 161);
            // Lists need a type token that carries the SayadReceiverModel element type, and
            // GsonAdapters.getListAdapter takes that token instead of a Class. holders is written
            // under 161 and read on case 408.
            HoldersTypeToken typeToken = new HoldersTypeToken();
            ArrayList<SayadReceiverModel> holders = model.holders;
            TypeAdapter adapter = GsonAdapters.getListAdapter(gson, typeToken,
                    holders);
            adapter.write(writer, holders);
        }
        if (((Object) model != model.issueDate)
                && (!GsonExcluderAccess.requireExpose(gson))) {
            // issueDate is written under 587 and read on case 143.
            fieldNameWriter.writeFieldName(writer, 587);
            Class<String> type = String.class;
            String issueDate = model.issueDate;
            TypeAdapter adapter = GsonAdapters.getAdapter(gson, type,
                    issueDate);
            adapter.write(writer, issueDate);
        }
        if (((Object) model != model.locked)
                && (!GsonExcluderAccess.requireExpose(gson))) {
            // locked is a String field, written under 389 and read on case 436.
            fieldNameWriter.writeFieldName(writer, 389);
            Class<String> type = String.class;
            String locked = model.locked;
            TypeAdapter adapter = GsonAdapters.getAdapter(gson, type,
                    locked);
            adapter.write(writer, locked);
        }
        if (((Object) model != model.lockedStr)
                && (!GsonExcluderAccess.requireExpose(gson))) {
            // lockedStr is written under 543 and read on case 387.
            fieldNameWriter.writeFieldName(writer, 543);
            Class<String> type = String.class;
            String lockedStr = model.lockedStr;
            TypeAdapter adapter = GsonAdapters.getAdapter(gson, type,
                    lockedStr);
            adapter.write(writer, lockedStr);
        }
        if (((Object) model != model.reason)
                && (!GsonExcluderAccess.requireExpose(gson))) {
            // reason is written under 648 and read on case 355.
            fieldNameWriter.writeFieldName(writer, 648);
            Class<String> type = String.class;
            String reason = model.reason;
            TypeAdapter adapter = GsonAdapters.getAdapter(gson, type,
                    reason);
            adapter.write(writer, reason);
        }
        if (((Object) model != model.receivers)
                && (!GsonExcluderAccess.requireExpose(gson))) {
            fieldNameWriter.writeFieldName(writer, 119);
            // The same list pattern as holders, with a ReceiversTypeToken; receivers is written
            // under 119 and read on case 82.
            ReceiversTypeToken typeToken = new ReceiversTypeToken();
            ArrayList<SayadReceiverModel> receivers = model.receivers;
            TypeAdapter adapter = GsonAdapters.getListAdapter(gson, typeToken,
                    receivers);
            adapter.write(writer, receivers);
        }
        if (((Object) model != model.requestTraceId)
                && (!GsonExcluderAccess.requireExpose(gson))) {
            // requestTraceId is written under 429 and read on case 152.
            fieldNameWriter.writeFieldName(writer, 429);
            Class<String> type = String.class;
            String requestTraceId = model.requestTraceId;
            TypeAdapter adapter = GsonAdapters.getAdapter(gson, type,
                    requestTraceId);
            adapter.write(writer, requestTraceId);
        }
        if (((Object) model != model.serialNo)
                && (!GsonExcluderAccess.requireExpose(gson))) {
            // serialNo is written under 493 and read on case 338.
            fieldNameWriter.writeFieldName(writer, 493);
            Class<String> type = String.class;
            String serialNo = model.serialNo;
            TypeAdapter adapter = GsonAdapters.getAdapter(gson, type,
                    serialNo);
            adapter.write(writer, serialNo);
        }
        if (((Object) model != model.seriesNo)
                && (!GsonExcluderAccess.requireExpose(gson))) {
            // seriesNo is written under 420 and read on case 156.
            fieldNameWriter.writeFieldName(writer, 420);
            Class<String> type = String.class;
            String seriesNo = model.seriesNo;
            TypeAdapter adapter = GsonAdapters.getAdapter(gson, type,
                    seriesNo);
            adapter.write(writer, seriesNo);
        }
        if (((Object) model != model.signers)
                && (!GsonExcluderAccess.requireExpose(gson))) {
            fieldNameWriter.writeFieldName(writer, 269);
            // The last list field, written under 269 and read on case 149.
            SignersTypeToken typeToken = new SignersTypeToken();
            ArrayList<SayadReceiverModel> signers = model.signers;
            TypeAdapter adapter = GsonAdapters.getListAdapter(gson, typeToken,
                    signers);
            adapter.write(writer, signers);
        }
        // Closes the object opened by beginObject; each path through this method reaches it once
        // for a non-null model.
        writer.endObject();
    }

    /**
     * Builds a new model on each call and sets only the fields whose ids appear. Absent keys keep
     * whatever a new SayadChequeInfoModel starts with.
     */
    @Override
    public final Object read(JsonReader reader)
            throws IOException {
        // A JSON null yields a null model. skipValue consumes the null token, so the caller's
        // reader moves past it.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        SayadChequeInfoModel model = new SayadChequeInfoModel();
        Gson gson = this.gson;
        FieldIdReader fieldIdReader = this.fieldIdReader;
        // beginObject throws if the next token does not start an object, for example a JSON array
        // or string.
        reader.beginObject();
        while (reader.hasNext()) {
            // readFieldId consumes the entry's name, so each branch below must consume exactly one
            // value; otherwise the next readFieldId would land on a value instead of a name.
            int fieldId = fieldIdReader.readFieldId(reader);
            // peek looks at the value token without consuming it. It is checked once here so each
            // case can choose between a real read and nextNull.
            boolean notNull = reader.peek() != JsonToken.NULL;
            // When requireExpose returns true, the value is skipped, and if that holds for every
            // entry the result is a model with nothing set from the JSON.
            if (!GsonExcluderAccess.requireExpose(gson)) {
                switch (fieldId) {
                    // Ids with no matching case have their value skipped, so extra keys do not
                    // stop parsing. A switch matches case labels regardless of order, so default
                    // coming first changes nothing.
                    default:
                        reader.skipValue();
                        break;
                    // Cases run from high id to low. If a key repeats, the later value overwrites
                    // the earlier one.
                    case 641:
                        if (notNull) {
                            // How a JSON number or boolean becomes text here depends on the String
                            // adapter that gson supplies, not on this code.
                            model.curTransferReason = gson.getAdapter(String.class).read(reader);
                        } else {
                            // A JSON null clears the field, and nextNull consumes the token so the
                            // reader stays on entry boundaries. Every String and list case below
                            // does the same.
                            model.curTransferReason = null;
                            reader.nextNull();
                        }
                        break;
                    case 626:
                        if (notNull) {
                            model.chequeStatusStr = gson.getAdapter(String.class).read(reader);
                        } else {
                            model.chequeStatusStr = null;
                            reader.nextNull();
                        }
                        break;
                    case 610:
                        if (notNull) {
                            model.blockStatus = gson.getAdapter(String.class).read(reader);
                        } else {
                            model.blockStatus = null;
                            reader.nextNull();
                        }
                        break;
                    case 552:
                        if (notNull) {
                            model.branchCode = gson.getAdapter(String.class).read(reader);
                        } else {
                            model.branchCode = null;
                            reader.nextNull();
                        }
                        break;
                    case 548:
                        if (notNull) {
                            model.fromIban = gson.getAdapter(String.class).read(reader);
                        } else {
                            model.fromIban = null;
                            reader.nextNull();
                        }
                        break;
                    case 461:
                        if (notNull) {
                            model.chequeMedia = gson.getAdapter(String.class).read(reader);
                        } else {
                            model.chequeMedia = null;
                            reader.nextNull();
                        }
                        break;
                    case 439:
                        if (notNull) {
                            model.currency = gson.getAdapter(String.class).read(reader);
                        } else {
                            model.currency = null;
                            reader.nextNull();
                        }
                        break;
                    case 436:
                        if (notNull) {
                            model.locked = gson.getAdapter(String.class).read(reader);
                        } else {
                            model.locked = null;
                            reader.nextNull();
                        }
                        break;
                    case 408:
                        if (notNull) {
                            // The list adapter comes from the HoldersTypeToken and its result is
                            // cast to a raw ArrayList, so element types are not checked here.
                            // Write uses GsonAdapters.getListAdapter for the same field.
                            model.holders = ((ArrayList) gson.getAdapter(new HoldersTypeToken()).read(reader));
                        } else {
                            model.holders = null;
                            reader.nextNull();
                        }
                        break;
                    case 406:
                        if (notNull) {
                            // amount, which write emits under 50.
                            model.amount = gson.getAdapter(String.class).read(reader);
                        } else {
                            model.amount = null;
                            reader.nextNull();
                        }
                        break;
                    case 404:
                        if (notNull) {
                            model.chequeStatus = gson.getAdapter(String.class).read(reader);
                        } else {
                            model.chequeStatus = null;
                            reader.nextNull();
                        }
                        break;
                    case 387:
                        if (notNull) {
                            model.lockedStr = gson.getAdapter(String.class).read(reader);
                        } else {
                            model.lockedStr = null;
                            reader.nextNull();
                        }
                        break;
                    case 365:
                        if (notNull) {
                            model.blockStatusStr = gson.getAdapter(String.class).read(reader);
                        } else {
                            model.blockStatusStr = null;
                            reader.nextNull();
                        }
                        break;
                    case 355:
                        if (notNull) {
                            model.reason = gson.getAdapter(String.class).read(reader);
                        } else {
                            model.reason = null;
                            reader.nextNull();
                        }
                        break;
                    case 338:
                        if (notNull) {
                            model.serialNo = gson.getAdapter(String.class).read(reader);
                        } else {
                            model.serialNo = null;
                            reader.nextNull();
                        }
                        break;
                    case 308:
                        if (notNull) {
                            model.chequeTypeStr = gson.getAdapter(String.class).read(reader);
                        } else {
                            model.chequeTypeStr = null;
                            reader.nextNull();
                        }
                        break;
                    case 287:
                        if (notNull) {
                            model.chequeType = gson.getAdapter(String.class).read(reader);
                        } else {
                            model.chequeType = null;
                            reader.nextNull();
                        }
                        break;
                    case 284:
                        if (notNull) {
                            model.dueDate = gson.getAdapter(String.class).read(reader);
                        } else {
                            model.dueDate = null;
                            reader.nextNull();
                        }
                        break;
                    case 275:
                        if (notNull) {
                            // The value is read through the Integer adapter and unboxed. A JSON
                            // null leaves giveBack as the new model had it, because an int cannot
                            // hold null.
                            model.giveBack = gson.getAdapter(Integer.class).read(reader).intValue();
                        } else {
                            reader.nextNull();
                        }
                        break;
                    case 267:
                        if (notNull) {
                            model.curTransferDescripion = gson.getAdapter(String.class).read(reader);
                        } else {
                            model.curTransferDescripion = null;
                            reader.nextNull();
                        }
                        break;
                    case 260:
                        if (notNull) {
                            model.guaranteeStatusStr = gson.getAdapter(String.class).read(reader);
                        } else {
                            model.guaranteeStatusStr = null;
                            reader.nextNull();
                        }
                        break;
                    case 184:
                        if (notNull) {
                            model.chequeMediaStr = gson.getAdapter(String.class).read(reader);
                        } else {
                            model.chequeMediaStr = null;
                            reader.nextNull();
                        }
                        break;
                    case 156:
                        if (notNull) {
                            model.seriesNo = gson.getAdapter(String.class).read(reader);
                        } else {
                            model.seriesNo = null;
                            reader.nextNull();
                        }
                        break;
                    case 152:
                        if (notNull) {
                            model.requestTraceId = gson.getAdapter(String.class).read(reader);
                        } else {
                            model.requestTraceId = null;
                            reader.nextNull();
                        }
                        break;
                    case 149:
                        if (notNull) {
                            // signers is read straight through gson.getAdapter with its token and
                            // cast to a raw ArrayList, the same as holders.
                            model.signers = ((ArrayList) gson.getAdapter(new SignersTypeToken()).read(reader));
                        } else {
                            model.signers = null;
                            reader.nextNull();
                        }
                        break;
                    case 143:
                        if (notNull) {
                            model.issueDate = gson.getAdapter(String.class).read(reader);
                        } else {
                            model.issueDate = null;
                            reader.nextNull();
                        }
                        break;
                    case 82:
                        if (notNull) {
                            // receivers uses the same list pattern, with a ReceiversTypeToken.
                            model.receivers = ((ArrayList) gson.getAdapter(new ReceiversTypeToken()).read(reader));
                        } else {
                            model.receivers = null;
                            reader.nextNull();
                        }
                        break;
                    case 78:
                        if (notNull) {
                            model.description = gson.getAdapter(String.class).read(reader);
                        } else {
                            model.description = null;
                            reader.nextNull();
                        }
                        break;
                    case 65:
                        if (notNull) {
                            model.guaranteeStatus = gson.getAdapter(String.class).read(reader);
                        } else {
                            model.guaranteeStatus = null;
                            reader.nextNull();
                        }
                        break;
                    case 36:
                        if (notNull) {
                            // bankCode, which write emits under 195.
                            model.bankCode = gson.getAdapter(String.class).read(reader);
                        } else {
                            model.bankCode = null;
                            reader.nextNull();
                        }
                        break;
                }
            } else {
                // The value is still consumed here, which keeps the reader on the next name.
                reader.skipValue();
            }
        }
        // Reached once hasNext reports no more entries; endObject then consumes the closing brace.
        reader.endObject();
        // The model is returned even if no entry matched a case.
        return model;
    }
}
