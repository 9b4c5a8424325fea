/*
 * Holds the result of a direct charge request as six nullable values. The constructor sets all of
 * them and each has a setter, with no checks on any of them.
 */
package mobile.banking.rest.entity;

public final class DirectChargeResponseEntity {
	public static final int $stable = 8;

	/**
	 * A boxed Long, so it may be null when the answer carries no timestamp.
	 */
	private Long timestamp;

	private String clientRequestId;

	private String seqNumber;

	private String referenceNumber;

	private String transactionDate;

	private String unqReferenceNumber;

	/**
	 * Arguments are stored as given, in the same order as the fields, and null is accepted for any
	 * of them.
	 */
	public DirectChargeResponseEntity(Long timestamp, String clientRequestId, String seqNumber, String referenceNumber, String transactionDate, String unqReferenceNumber) {
		this.timestamp = timestamp;
		this.clientRequestId = clientRequestId;
		this.seqNumber = seqNumber;
		this.referenceNumber = referenceNumber;
		this.transactionDate = transactionDate;
		this.unqReferenceNumber = unqReferenceNumber;
	}

	public final Long getTimestamp() {
		return timestamp;
	}

	public final void setTimestamp(Long timestamp) {
		this.timestamp = timestamp;
	}

	public final String getClientRequestId() {
		return clientRequestId;
	}

	public final void setClientRequestId(String clientRequestId) {
		this.clientRequestId = clientRequestId;
	}

	public final String getSeqNumber() {
		return seqNumber;
	}

	public final void setSeqNumber(String seqNumber) {
		this.seqNumber = seqNumber;
	}

	public final String getReferenceNumber() {
		return referenceNumber;
	}

	public final void setReferenceNumber(String referenceNumber) {
		this.referenceNumber = referenceNumber;
	}

	public final String getTransactionDate() {
		return transactionDate;
	}

	public final void setTransactionDate(String transactionDate) {
		this.transactionDate = transactionDate;
	}

	public final String getUnqReferenceNumber() {
		return unqReferenceNumber;
	}

	public final void setUnqReferenceNumber(String unqReferenceNumber) {
		this.unqReferenceNumber = unqReferenceNumber;
	}
}
