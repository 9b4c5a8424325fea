/*
 * Holds one ceiling transfer rule (currency, amount text, source and destination deposit numbers
 * and four int kinds) that Gson can map through the @SerializedName fields. Beside that it has a
 * hand-written JSON path that works by numeric field id. writeTransferRulesRequestModelFields puts
 * its entries into an object the caller has already opened. readTransferRulesRequestModelField
 * takes one value whose name the caller has already read and turned into an id. Both step aside
 * when GsonExcluderAccess.requireExpose returns true for the given Gson: the writer writes nothing
 * and the reader skips the value.
 */
package mobile.banking.rest.entity;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Serializable;

import o.GsonExcluderAccess;
import shared.FieldNameWriter;

public class CeilingTransferRulesRequestModel implements Serializable {

    @SerializedName("currency")
    private int currency;

    @SerializedName("requestAmount")
    private String requestAmount;

    @SerializedName("sourceDepositNumber")
    private String sourceDepositNumber;

    @SerializedName("destDepositNumber")
    private String destDepositNumber;

    @SerializedName("action")
    private int action;

    @SerializedName("transferKind")
    private int transferKind;

    @SerializedName("periodKind")
    private int periodKind;

    @SerializedName("valueKind")
    private int valueKind;

    public String getRequestAmount() {
        return requestAmount;
    }

    public void setRequestAmount(String requestAmount) {
        this.requestAmount = requestAmount;
    }

    public int getCurrency() {
        return currency;
    }

    public void setCurrency(int currency) {
        this.currency = currency;
    }

    public String getSourceDepositNumber() {
        return sourceDepositNumber;
    }

    public void setSourceDepositNumber(String sourceDepositNumber) {
        this.sourceDepositNumber = sourceDepositNumber;
    }

    public String getDestDepositNumber() {
        return destDepositNumber;
    }

    public void setDestDepositNumber(String destDepositNumber) {
        this.destDepositNumber = destDepositNumber;
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public int getTransferKind() {
        return transferKind;
    }

    public void setTransferKind(int transferKind) {
        this.transferKind = transferKind;
    }

    public int getPeriodKind() {
        return periodKind;
    }

    public void setPeriodKind(int periodKind) {
        this.periodKind = periodKind;
    }

    public int getValueKind() {
        return valueKind;
    }

    public void setValueKind(int valueKind) {
        this.valueKind = valueKind;
    }

    /** Field ids of the JSON form that the increase request writes by hand. */
    static final int FIELD_CURRENCY = 601, FIELD_REQUEST_AMOUNT = 602, FIELD_SOURCE_DEPOSIT = 603,
            FIELD_DEST_DEPOSIT = 604, FIELD_ACTION = 605, FIELD_TRANSFER_KIND = 606, FIELD_PERIOD_KIND = 607,
            FIELD_VALUE_KIND = 608;

    /**
     * Writes this rule's fields into the object that the subclass has opened (no braces of its
     * own): the ints always, the texts when set.
     */
    public final void writeTransferRulesRequestModelFields(Gson gson, JsonWriter jw, FieldNameWriter fields) throws IOException {
        // With requireExpose true, no name or value is written, so the caller's object gets none
        // of this rule's entries.
        if (GsonExcluderAccess.requireExpose(gson)) {
            return;
        }
        // The ints go out even when never set, so an untouched rule still writes currency 0.
        // Writes run in id order 601 to 608, with the texts in between.
        writeInt(jw, fields, FIELD_CURRENCY, currency);
        // A null text is left out entirely rather than written as a JSON null, so a reader sees
        // the key as absent.
        writeText(jw, fields, FIELD_REQUEST_AMOUNT, requestAmount);
        writeText(jw, fields, FIELD_SOURCE_DEPOSIT, sourceDepositNumber);
        writeText(jw, fields, FIELD_DEST_DEPOSIT, destDepositNumber);
        writeInt(jw, fields, FIELD_ACTION, action);
        writeInt(jw, fields, FIELD_TRANSFER_KIND, transferKind);
        writeInt(jw, fields, FIELD_PERIOD_KIND, periodKind);
        writeInt(jw, fields, FIELD_VALUE_KIND, valueKind);
    }

    /**
     * The name has to be written before the value, because JsonWriter inside an object throws
     * IllegalStateException for a value with no name.
     */
    private static void writeInt(JsonWriter jw, FieldNameWriter fields, int id, int value) throws IOException {
        fields.writeFieldName(jw, id);
        jw.value(value);
    }

    /**
     * Only a non-null value writes its name, which keeps the name and value paired.
     */
    private static void writeText(JsonWriter jw, FieldNameWriter fields, int id, String value) throws IOException {
        if (value != null) {
            fields.writeFieldName(jw, id);
            jw.value(value);
        }
    }

    /**
     * Reads one field by id. A JSON null clears a text and leaves an int unchanged; an unknown id's
     * value is skipped, so the reader stands at the next name.
     */
    public final void readTransferRulesRequestModelField(Gson gson, JsonReader jr, int id) throws IOException {
        // The check peeks without consuming anything. A JSON null or requireExpose true sends the
        // value down this branch, and the switch below never sees it.
        if (jr.peek() == JsonToken.NULL || GsonExcluderAccess.requireExpose(gson)) {
            if (jr.peek() == JsonToken.NULL && !GsonExcluderAccess.requireExpose(gson)) {
                // Consuming the null moves the reader to the next name. For example, id 602 with
                // null sets requestAmount to null, while id 601 with null leaves currency at its
                // old value.
                jr.nextNull();
                if (id == FIELD_REQUEST_AMOUNT) requestAmount = null;
                else if (id == FIELD_SOURCE_DEPOSIT) sourceDepositNumber = null;
                else if (id == FIELD_DEST_DEPOSIT) destDepositNumber = null;
            } else {
                // This is reached only when requireExpose is true. skipValue consumes the whole
                // value, nested arrays and objects included, whatever the id.
                jr.skipValue();
            }
            return;
        }
        // The caller must already have consumed the name, so the reader stands at this field's
        // value.
        switch (id) {
            // JsonReader.nextInt also accepts a numeric string. It throws NumberFormatException
            // for a value such as 1.5 or one beyond int range.
            case FIELD_CURRENCY: currency = jr.nextInt(); break;
            // nextString also accepts a number and returns its text, so a JSON 1500 is stored as
            // "1500".
            case FIELD_REQUEST_AMOUNT: requestAmount = jr.nextString(); break;
            case FIELD_SOURCE_DEPOSIT: sourceDepositNumber = jr.nextString(); break;
            case FIELD_DEST_DEPOSIT: destDepositNumber = jr.nextString(); break;
            case FIELD_ACTION: action = jr.nextInt(); break;
            case FIELD_TRANSFER_KIND: transferKind = jr.nextInt(); break;
            case FIELD_PERIOD_KIND: periodKind = jr.nextInt(); break;
            case FIELD_VALUE_KIND: valueKind = jr.nextInt(); break;
            // An unknown id still consumes its value, so the caller's loop stays in step.
            default: jr.skipValue(); break;
        }
    }
}
