/*
 * Gson-mapped report of a bill payment. Its JSON keys are fixed by @SerializedName, so renaming a
 * field keeps the wire format, but changing an annotation value, including "refrenceNumber",
 * changes it.
 */
package mobile.banking.common;

import com.google.gson.annotations.SerializedName;

public class BillPaymentReportInfo {

	/**
	 * The result, seqNumber and refrenceNumber fields start as empty strings, while info, billId
	 * and paymentId start as null. A Gson parse through the no-arg constructor keeps these
	 * defaults for keys missing from the JSON.
	 */
	@SerializedName(value = "result")
	protected String result = "";
	@SerializedName(value = "seqNumber")
	protected String seqNumber = "";
	@SerializedName(value = "refrenceNumber")
	protected String refrenceNumber = "";
	@SerializedName(value = "info")
	protected String info;
	@SerializedName(value = "billId")
	protected String billId;
	@SerializedName(value = "paymentId")
	protected String paymentId;

	public BillPaymentReportInfo() {
	}

	/**
	 * Fills only the bill data and sets result to "700" through String.valueOf. The seqNumber and
	 * refrenceNumber fields stay empty.
	 */
	public BillPaymentReportInfo(String info, String billId, String paymentId) {
		this.info = info;
		this.billId = billId;
		this.paymentId = paymentId;
		result = String.valueOf(700);
	}

	public String getBillId() {
		return billId;
	}

	public String getInfo() {
		return info;
	}

	public String getPaymentId() {
		return paymentId;
	}

	public String getRefrenceNumber() {
		return refrenceNumber;
	}

	public String getResult() {
		return result;
	}

	public String getSeqNumber() {
		return seqNumber;
	}

	public void setBillId(String billId) {
		this.billId = billId;
	}

	public void setInfo(String info) {
		this.info = info;
	}

	public void setPaymentId(String paymentId) {
		this.paymentId = paymentId;
	}

	public void setRefrenceNumber(String refrenceNumber) {
		this.refrenceNumber = refrenceNumber;
	}

	public void setResult(String result) {
		this.result = result;
	}

	public void setSeqNumber(String seqNumber) {
		this.seqNumber = seqNumber;
	}
}
