/*
 * Holds one bill payment's report data (ids, descriptive text, result code, sequence and reference
 * numbers, insured name, mobile number and bill type) and serializes it through hand-written Gson
 * streaming methods. toJson writes each field under an int name id through FieldNameWriter.
 * fromJson reads an object back, mapping each int id from FieldIdReader onto one field. Both
 * consult GsonExcluderAccess.requireExpose(gson): when it is true, toJson emits an empty object
 * and fromJson skips every value, so the instance keeps what it held before.
 */
package mobile.banking.session;
import o.GsonExcluderAccess;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import o.AdapterProvider;
import common.BillType;
import common.FieldIdReader;
import common.FieldNameWriter;

public class BillPaymentReportInfo {

    @SerializedName("paymentId")
    protected String paymentId;

    @SerializedName("billId")
    protected String billId;

    @SerializedName("info")
    protected String info;

    @SerializedName("result")
    protected String result = "";

    @SerializedName("seqNumber")
    protected String seqNumber = "";

    @SerializedName("insuredName")
    protected String insuredName;

    @SerializedName("referenceNumber")
    protected String refrenceNumber = "";

    @SerializedName("mobileNumber")
    protected String mobileNumber;

    /**
     * Stays null unless it is set through the six-argument constructor or setPodBillType, since
     * the shorter constructors always pass null.
     */
    @SerializedName("podBillType")
    protected BillType podBillType = null;

    /**
     * Leaves paymentId, billId, info, insuredName and mobileNumber null and keeps the field
     * defaults, so result is "" here, not "700".
     */
    public BillPaymentReportInfo() {
    }

    public BillPaymentReportInfo(String info, String billId, String paymentId, String insuredName, String mobile, BillType podBillType) {

        this.paymentId = paymentId;
        this.billId = billId;
        this.info = info;
        // Every argument constructor ends here, so a freshly built report has result "700" until
        // setResult changes it.
        this.result = "700";
        this.insuredName = insuredName;
        this.mobileNumber = mobile;
        this.podBillType = podBillType;
    }

    public BillPaymentReportInfo(String info, String billId, String paymentId, String insuredName) {
        // Chains through the five-argument form, so new BillPaymentReportInfo(i, b, p, n) ends
        // with mobileNumber "" and podBillType null.
        this(info, billId, paymentId, insuredName, "");
    }

    public BillPaymentReportInfo(String info, String billId, String paymentId, String insuredName, String mobile) {
        this(info, billId, paymentId, insuredName, mobile, null);
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getBillId() {
        return billId;
    }

    public void setBillId(String billId) {
        this.billId = billId;
    }

    public String getPaymentId() {
        return paymentId;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    public String getSeqNumber() {
        return seqNumber;
    }

    public void setSeqNumber(String seqNumber) {
        this.seqNumber = seqNumber;
    }

    public String getReferenceNumber() {
        return refrenceNumber;
    }

    public void setReferenceNumber(String referenceNumber) {
        this.refrenceNumber = referenceNumber;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getInsuredName() {
        return insuredName;
    }

    public void setInsuredName(String insuredName) {
        this.insuredName = insuredName;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public BillType getPodBillType() {
        return podBillType;
    }

    public void setPodBillType(BillType podBillType) {
        this.podBillType = podBillType;
    }

    // Writes each field under its numeric name id.
    public final void toJson(Gson gson, JsonWriter writer, FieldNameWriter names) throws IOException {
        // Fields go out in a fixed order (billId, info, insuredName, mobileNumber, paymentId,
        // podBillType, refrenceNumber, result, seqNumber), each only when requireExpose(gson) is
        // false; a null field is still handed to its adapter rather than left out.
        writer.beginObject();
        if (this != (Object) billId && !GsonExcluderAccess.requireExpose(gson)) {
            // writeName turns the int id into the JSON name; the ids used on this side are not the
            // same numbers that fromJson matches.
            names.writeName(writer, 646);
            AdapterProvider.getAdapter(gson, String.class, billId).write(writer, billId);
        }
        if (this != (Object) info && !GsonExcluderAccess.requireExpose(gson)) {
            names.writeName(writer, 170);
            AdapterProvider.getAdapter(gson, String.class, info).write(writer, info);
        }
        if (this != (Object) insuredName && !GsonExcluderAccess.requireExpose(gson)) {
            names.writeName(writer, 267);
            AdapterProvider.getAdapter(gson, String.class, insuredName).write(writer, insuredName);
        }
        if (this != (Object) mobileNumber && !GsonExcluderAccess.requireExpose(gson)) {
            names.writeName(writer, 288);
            AdapterProvider.getAdapter(gson, String.class, mobileNumber).write(writer, mobileNumber);
        }
        if (this != (Object) paymentId && !GsonExcluderAccess.requireExpose(gson)) {
            names.writeName(writer, 255);
            AdapterProvider.getAdapter(gson, String.class, paymentId).write(writer, paymentId);
        }
        if (this != (Object) podBillType && !GsonExcluderAccess.requireExpose(gson)) {
            names.writeName(writer, 10);
            // podBillType goes through the BillType adapter, while every other field uses the
            // String adapter.
            AdapterProvider.getAdapter(gson, BillType.class, podBillType).write(writer, podBillType);
        }
        if (this != (Object) refrenceNumber && !GsonExcluderAccess.requireExpose(gson)) {
            names.writeName(writer, 643);
            AdapterProvider.getAdapter(gson, String.class, refrenceNumber).write(writer, refrenceNumber);
        }
        if (this != (Object) result && !GsonExcluderAccess.requireExpose(gson)) {
            names.writeName(writer, 431);
            AdapterProvider.getAdapter(gson, String.class, result).write(writer, result);
        }
        if (this != (Object) seqNumber && !GsonExcluderAccess.requireExpose(gson)) {
            names.writeName(writer, 53);
            AdapterProvider.getAdapter(gson, String.class, seqNumber).write(writer, seqNumber);
        }
        writer.endObject();
    }

    // Reads fields by their numeric ids; unknown ids are skipped.
    public final void fromJson(Gson gson, JsonReader reader, FieldIdReader fieldIds) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            int fieldId = fieldIds.readFieldId(reader);
            // Peeks before reading so that a JSON null is recognized. The field is then set to
            // null without an adapter call, and the null token is consumed after the switch.
            boolean notNull = reader.peek() != JsonToken.NULL;
            // This is checked for each entry after its name is read, so when requireExpose is true
            // every value is skipped and no field changes.
            if (GsonExcluderAccess.requireExpose(gson)) {
                reader.skipValue();
                continue;
            }
            // For example, a name whose id reads as 485 followed by "7001" sets result to "7001".
            // The same name followed by null sets result to null and then reaches nextNull below.
            switch (fieldId) {
                case 23:
                    billId = notNull ? gson.getAdapter(String.class).read(reader) : null;
                    break;
                case 59:
                    seqNumber = notNull ? gson.getAdapter(String.class).read(reader) : null;
                    break;
                case 74:
                    mobileNumber = notNull ? gson.getAdapter(String.class).read(reader) : null;
                    break;
                case 244:
                    refrenceNumber = notNull ? gson.getAdapter(String.class).read(reader) : null;
                    break;
                case 370:
                    insuredName = notNull ? gson.getAdapter(String.class).read(reader) : null;
                    break;
                case 386:
                    info = notNull ? gson.getAdapter(String.class).read(reader) : null;
                    break;
                case 485:
                    result = notNull ? gson.getAdapter(String.class).read(reader) : null;
                    break;
                case 530:
                    podBillType = notNull ? gson.getAdapter(BillType.class).read(reader) : null;
                    break;
                case 576:
                    paymentId = notNull ? gson.getAdapter(String.class).read(reader) : null;
                    break;
                default:
                    // continue bypasses the nextNull step, because skipValue has already consumed
                    // the value, whatever its type.
                    reader.skipValue();
                    continue;
            }
            if (!notNull) {
                // Needed because the null case only assigned null without reading; left in place,
                // the NULL token would be where the next readFieldId expects a name.
                reader.nextNull();
            }
        }
        reader.endObject();
    }
    
}
