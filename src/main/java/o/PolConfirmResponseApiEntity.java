/*
 * Holds a confirmation response read through Gson's SerializedName mapping: a timestamp, a client
 * request id, a reference number and a date, each of which may be null. equals, hashCode and
 * toString are all built from these four fields.
 */
package o;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class PolConfirmResponseApiEntity {
	
	public PolConfirmResponseApiEntity() {
		// The public no-arg constructor goes through the byte overload, so a new instance starts
		// with all four fields null.
		this((byte) 0);
	}

	@SerializedName("timestamp")
	public Long timestamp;
	
	@SerializedName("clientRequestId")
	public String clientRequestId;
	
	@SerializedName("referenceNumber")
	public String referenceNumber;
	
	@SerializedName("date")
	public String date;

	/**
	 * The byte argument is unused and only selects this overload.
	 */
	private PolConfirmResponseApiEntity(byte b) {
		this(null, null, null, null);
	}

	private PolConfirmResponseApiEntity(Long timestamp,
			String clientRequestId, String referenceNumber, String date) {
		this.timestamp = timestamp;
		this.clientRequestId = clientRequestId;
		this.referenceNumber = referenceNumber;
		this.date = date;
	}

	public final String toString() {
		return "PolConfirmResponseApiEntity(timestamp=" + this.timestamp
				+ ", clientRequestId=" + this.clientRequestId
				+ ", referenceNumber=" + this.referenceNumber + ", date="
				+ this.date + ")";
	}

	public final int hashCode() {
		int fieldHash;
		if (this.timestamp != null) {
			fieldHash = this.timestamp.hashCode();
		} else {
			fieldHash = 0;
		}

		// The hash is ((t*31 + c)*31 + r)*31 + d, with 0 for a null field and int overflow
		// wrapping. All-null fields give 0; a timestamp hash of 1 with the other fields null gives
		// 29791.
		int result = fieldHash * 31;
		String requestId = this.clientRequestId;
		if (requestId != null) {
			fieldHash = requestId.hashCode();
		} else {
			fieldHash = 0;
		}

		int hash = (result + fieldHash) * 31;
		String value = this.referenceNumber;
		if (value != null) {
			fieldHash = value.hashCode();
		} else {
			fieldHash = 0;
		}

		hash = (hash + fieldHash) * 31;
		value = this.date;
		if (value != null) {
			fieldHash = value.hashCode();
		} else {
			fieldHash = 0;
		}

		return hash + fieldHash;
	}

	public final boolean equals(Object other) {
		// The same reference is equal at once; otherwise the other object must be this type with
		// all four fields equal.
		if (this != other) {
			PolConfirmResponseApiEntity entity;
			if (other instanceof PolConfirmResponseApiEntity) {
				entity = (PolConfirmResponseApiEntity) other;
				// Intrinsics.areEqual treats two nulls as equal and otherwise uses equals.
				if (Intrinsics.areEqual(this.timestamp, entity.timestamp)
						&& Intrinsics.areEqual(this.clientRequestId,
								entity.clientRequestId)
						&& Intrinsics.areEqual(this.referenceNumber,
								entity.referenceNumber)
						&& Intrinsics.areEqual(this.date, entity.date))
					return true;
			}

			return false;
		} else {
			return true;
		}
	}
}
