/*
 * Gson maps a deposit invoice list response onto three final fields, each bound to its JSON key by
 * @SerializedName. The public no-arg constructor reaches the full constructor through the private
 * byte overload and sets all three fields to null. Any key missing from the JSON therefore stays
 * null. equals, hashCode and toString are all built from the same three fields, so two responses
 * with equal field values count as equal.
 */
package o;
import mobile.banking.data.invoice.deposit.api.model.DepositInvoiceItemApiEntity;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class DepositInvoiceListResponseApiEntity {

    /**
     * May be null when the JSON has no timestamp, since the no-arg constructor leaves it null.
     */
    @SerializedName("timestamp")
    public final Long timestamp;

    @SerializedName("clientRequestId")
    public final String clientRequestId;

    @SerializedName("invoiceList")
    public final List<DepositInvoiceItemApiEntity> invoiceList;

    /**
     * Lets the public constructor reach the all-null full constructor without exposing the
     * three-argument form.
     */
    private DepositInvoiceListResponseApiEntity(byte unused){
        this(null,null,null);
    }

    private DepositInvoiceListResponseApiEntity(Long timestamp,String clientRequestId,List<DepositInvoiceItemApiEntity> invoiceList){
        this.timestamp = timestamp;
        this.clientRequestId = clientRequestId;
        this.invoiceList = invoiceList;
    }

    public DepositInvoiceListResponseApiEntity(){
        this((byte)0);
    }

    @Override
    public final boolean equals(Object obj){
        if(this == obj)
            return true;
        if(!(obj instanceof DepositInvoiceListResponseApiEntity))
            return false;
        DepositInvoiceListResponseApiEntity depositInvoiceListResponseApiEntity = (DepositInvoiceListResponseApiEntity) obj;
        // Intrinsics.areEqual handles null, so two null timestamps count as equal instead of
        // throwing.
        if(!Intrinsics.areEqual(this.timestamp,depositInvoiceListResponseApiEntity.timestamp))
            return false;
        if(!Intrinsics.areEqual(this.clientRequestId,depositInvoiceListResponseApiEntity.clientRequestId))
            return false;
        if(!Intrinsics.areEqual(this.invoiceList,depositInvoiceListResponseApiEntity.invoiceList))
            return false;
        return true;
    }

    @Override
    public final int hashCode(){
        int timestampHash;

        Long timestamp = this.timestamp;
        int invoiceListHash = 0;
        // A null field contributes 0 to the hash, which matches how equals treats two nulls as
        // equal.
        if(timestamp==null)
            timestampHash=0;
        else
            timestampHash =timestamp.hashCode();
        String clientRequestId = this.clientRequestId;
        int clientRequestIdHash = clientRequestId == null ? 0 : clientRequestId.hashCode();
        List<DepositInvoiceItemApiEntity> list = this.invoiceList;
        if(list!=null)
            invoiceListHash=list.hashCode();
        // Standard 31-multiplier combination. For example, with a null timestamp, a client id
        // hashing to 5 and a null list, the result is (0*31+5)*31+0 = 155.
        return (timestampHash*31+clientRequestIdHash)*31+invoiceListHash;
    }

    @Override
    public final String toString(){
        StringBuilder s=new StringBuilder("DepositInvoiceListResponseApiEntity(timestamp=");
        s.append(this.timestamp);
        s.append(", clientRequestId=");
        s.append(this.clientRequestId);
        s.append(", invoiceList=");
        s.append(this.invoiceList);
        s.append(')');
        return s.toString();
    }
}
