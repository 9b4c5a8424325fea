/*
 * Holds the optional filters of a scheduled transfer list query, which Gson writes under the JSON
 * keys named in the annotations. The only public constructor chains through the private byte
 * constructor and leaves all seven filters null. There are no setters, so nothing in this class
 * changes a filter after construction, though Gson can still write the private fields
 * reflectively. equals, hashCode and toString each cover the same seven fields in declaration
 * order, so equal objects hash alike.
 */
package o;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class ScheduledPayaListRequest {
    @SerializedName("depositNumber")
    private String depositNumber;
    @SerializedName("dateFrom")
    private String dateFrom;
    @SerializedName("dateTo")
    private String dateTo;
    @SerializedName("dateSendFrom")
    private String dateSendFrom;
    @SerializedName("dateSendTo")
    private String dateSendTo;
    /**
     * Amounts are boxed Long so an absent bound stays null instead of becoming 0, and a null bound
     * stays distinct from a real 0.
     */
    @SerializedName("maxAmount")
    private Long maxAmount;
    @SerializedName("minAmount")
    private Long minAmount;
    /**
     * The byte value is ignored, so every call yields an instance with all seven filters null.
     */
    private ScheduledPayaListRequest(byte b) {
        this(null, null, null, null, null, null, null);
    }
    private ScheduledPayaListRequest(String depositNumber, String dateFrom, String dateTo, String dateSendFrom, String dateSendTo, Long maxAmount, Long minAmount) {
        this.depositNumber = depositNumber;
        this.dateFrom = dateFrom;
        this.dateTo = dateTo;
        this.dateSendFrom = dateSendFrom;
        this.dateSendTo = dateSendTo;
        this.maxAmount = maxAmount;
        this.minAmount = minAmount;
    }
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // The class is final, so instanceof works here as an exact type check.
        if (!(other instanceof ScheduledPayaListRequest)) return false;
        // Intrinsics.areEqual is null-safe: two nulls in the same field match, and a null never
        // matches a value.
        if (!Intrinsics.areEqual((Object) this.depositNumber, (Object) ((ScheduledPayaListRequest) other).depositNumber)) return false;
        if (!Intrinsics.areEqual((Object) this.dateFrom, (Object) ((ScheduledPayaListRequest) other).dateFrom)) return false;
        if (!Intrinsics.areEqual((Object) this.dateTo, (Object) ((ScheduledPayaListRequest) other).dateTo)) return false;
        if (!Intrinsics.areEqual((Object) this.dateSendFrom, (Object) ((ScheduledPayaListRequest) other).dateSendFrom)) return false;
        if (!Intrinsics.areEqual((Object) this.dateSendTo, (Object) ((ScheduledPayaListRequest) other).dateSendTo)) return false;
        if (!Intrinsics.areEqual(this.maxAmount, ((ScheduledPayaListRequest) other).maxAmount)) return false;
        if (!Intrinsics.areEqual(this.minAmount, ((ScheduledPayaListRequest) other).minAmount)) return false;
        return true;
    }
    @Override
    public final int hashCode() {
        String str = this.depositNumber;
        int iHashCode = str != null ? str.hashCode() : 0;
        String str2 = this.dateFrom;
        int iHashCode2 = str2 != null ? str2.hashCode() : 0;
        String str3 = this.dateTo;
        int iHashCode3 = str3 != null ? str3.hashCode() : 0;
        String str4 = this.dateSendFrom;
        int iHashCode4 = str4 != null ? str4.hashCode() : 0;
        String str5 = this.dateSendTo;
        int iHashCode5 = str5 != null ? str5.hashCode() : 0;
        Long l = this.maxAmount;
        int iHashCode6 = l != null ? l.hashCode() : 0;
        Long l2 = this.minAmount;
        // Each field's hash is folded in with a factor of 31, and null counts as 0. For example,
        // with only minAmount = 7 the result is 7, and with only maxAmount = 7 it is 7 * 31 = 217.
        return (((((iHashCode * 31 + iHashCode2) * 31 + iHashCode3) * 31 + iHashCode4) * 31 + iHashCode5) * 31 + iHashCode6) * 31 + (l2 != null ? l2.hashCode() : 0);
    }
    public ScheduledPayaListRequest() {
        this((byte) 0);
    }
    @Override
    public final String toString() {
        // The printed label is ScheduledPayaListRequestApiEntity rather than the class name, so
        // log searches need that label; absent filters print as null.
        StringBuilder sb = new StringBuilder("ScheduledPayaListRequestApiEntity(depositNumber=");
        sb.append(this.depositNumber);
        sb.append(", dateFrom=");
        sb.append(this.dateFrom);
        sb.append(", dateTo=");
        sb.append(this.dateTo);
        sb.append(", dateSendFrom=");
        sb.append(this.dateSendFrom);
        sb.append(", dateSendTo=");
        sb.append(this.dateSendTo);
        sb.append(", maxAmount=");
        sb.append(this.maxAmount);
        sb.append(", minAmount=");
        sb.append(this.minAmount);
        sb.append(')');
        return sb.toString();
    }
}
