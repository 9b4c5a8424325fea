/*
 * Holds a Gson-mapped response with a nullable timestamp and client request id. equals, hashCode
 * and toString all use both fields, so two responses with the same values are equal.
 */
package o;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class ScheduledDepositResponseApiEntity {

	/**
	 * The JSON keys come from the annotations, so renaming these fields does not change what is
	 * read or written.
	 */
	@SerializedName("timestamp")
	public Long timestamp;
	@SerializedName("clientRequestId")
	public String clientRequestId;

	/**
	 * The public no-arg constructor arrives here, leaving both fields null until Gson or a caller
	 * assigns them.
	 */
	private ScheduledDepositResponseApiEntity(byte b) {
		this(null, null);
	}

	private ScheduledDepositResponseApiEntity(Long timestamp_, String clientRequestId_) {
		this.timestamp = timestamp_;
		this.clientRequestId = clientRequestId_;
	}

	public ScheduledDepositResponseApiEntity() {
		this((byte) 0);
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof ScheduledDepositResponseApiEntity)) {
			return false;
		} else {
			ScheduledDepositResponseApiEntity entity = (ScheduledDepositResponseApiEntity)other;
			// Intrinsics.areEqual treats two nulls as equal and otherwise calls equals.
			if (!Intrinsics.areEqual(this.timestamp, entity.timestamp)) {
				return false;
			} else {
				return Intrinsics.areEqual((Object) this.clientRequestId, (Object) entity.clientRequestId);
			}
		}
	}

	@Override
	public final int hashCode() {
		Long timestampValue = this.timestamp;
		int requestIdHash = 0;
		int timestampHash;
		if (timestampValue != null) {
			timestampHash = timestampValue.hashCode();
		} else {
			timestampHash = 0;
		}

		String requestId = this.clientRequestId;
		if (requestId != null) {
			requestIdHash = requestId.hashCode();
		}

		// A null field contributes 0. Example: a timestamp hash of 5 and a null id give 5*31+0 =
		// 155.
		return timestampHash * 31 + requestIdHash;
	}

	@Override
	public final String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("ScheduledDepositResponseApiEntity(timestamp=");
		builder.append(this.timestamp);
		builder.append(", clientRequestId=");
		builder.append(this.clientRequestId);
		builder.append(')');
		return builder.toString();
	}
}
