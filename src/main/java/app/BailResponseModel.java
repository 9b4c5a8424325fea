/*
 * Response wrapper holding one BailInfo and an error message, read from the JSON keys bailInfo and
 * errorMessage. Equality and hashing cover both fields, and the BailInfo part defers to BailInfo's
 * own methods.
 */
package app;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;


public final class BailResponseModel {
    @SerializedName("bailInfo")
    public BailInfo bailInfo;
    @SerializedName("errorMessage")
    public String errorMessage;
    private static int defaultSize = 8;

    /**
     * The byte argument is ignored. The public no-argument constructor routes through here, so
     * every public path leaves both fields null.
     */
    public BailResponseModel(byte b) {
        this(null, null);
    }

    private BailResponseModel(BailInfo bailInfo, String errorMessage) {
        this.bailInfo = bailInfo;
        this.errorMessage = errorMessage;
    }

    public BailResponseModel() {
        this((byte) 0);
    }

    @Override
    public final String toString() {
        // The message is labelled errorStr in this text, not errorMessage, so log output does not
        // match the JSON key.
        return "BailResponseModel(bailInfo=" + this.bailInfo + ", errorStr=" + this.errorMessage + ')';
    }

    @Override
    public final int hashCode() {
        BailInfo info = this.bailInfo;
        int infoHash = info == null ? 0 : info.hashCode();
        String message = this.errorMessage;
        // Example: a null bailInfo with the message "A" gives 0 * 31 + 65 = 65.
        return (infoHash * 31) + (message != null ? message.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BailResponseModel)) {
            return false;
        }
        BailResponseModel other = (BailResponseModel) obj;
        return Intrinsics.areEqual(this.bailInfo, other.bailInfo) && Intrinsics.areEqual(this.errorMessage, other.errorMessage);
    }
}
