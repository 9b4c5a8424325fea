/*
 * Immutable value record for a cached source card. The id, card number and customer number must be
 * non-null, and the other five fields may be null. equals, hashCode and toString all use all eight
 * fields, so two instances with equal field values match in hash-based collections.
 */
package app;
import kotlin.jvm.internal.Intrinsics;

public final class SourceCardCacheEntity {
    public final String cardNumber;
    public final String customerNumber;
    public final String expireDate;
    public final String holderName;
    public final String id;
    public final Boolean isSynced;
    public final Integer order;
    public final Boolean needToDeleted;

    /**
     * The first three arguments throw when null; the remaining five accept null.
     */
    public SourceCardCacheEntity(String id, String cardNumber, String customerNumber, Integer order, String expireDate, String holderName, Boolean isSynced, Boolean needToDeleted) {
        Intrinsics.checkNotNullParameter((Object) id, "");
        Intrinsics.checkNotNullParameter((Object) cardNumber, "");
        Intrinsics.checkNotNullParameter((Object) customerNumber, "");
        this.id = id;
        this.cardNumber = cardNumber;
        this.customerNumber = customerNumber;
        this.order = order;
        this.expireDate = expireDate;
        this.holderName = holderName;
        this.isSynced = isSynced;
        this.needToDeleted = needToDeleted;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SourceCardCacheEntity)) {
            return false;
        }
        SourceCardCacheEntity other = (SourceCardCacheEntity) obj;
        // Intrinsics.areEqual is null-safe, so two null optional fields count as equal.
        if (!Intrinsics.areEqual((Object) this.id, (Object) other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.cardNumber, (Object) other.cardNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.customerNumber, (Object) other.customerNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.order, other.order)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.expireDate, (Object) other.expireDate)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.holderName, (Object) other.holderName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isSynced, other.isSynced)) {
            return false;
        }
        return Intrinsics.areEqual(this.needToDeleted, other.needToDeleted);
    }

    @Override
    public final int hashCode() {
        // id, cardNumber and customerNumber are dereferenced directly, relying on the
        // constructor's null checks.
        int hashCode = (((this.id.hashCode() * 31) + this.cardNumber.hashCode()) * 31) + this.customerNumber.hashCode();
        Integer order = this.order;
        int orderHash = order == null ? 0 : order.hashCode();
        String expireDate = this.expireDate;
        int expireDateHash = expireDate == null ? 0 : expireDate.hashCode();
        String holderName = this.holderName;
        int holderNameHash = holderName == null ? 0 : holderName.hashCode();
        Boolean isSynced = this.isSynced;
        int isSyncedHash = isSynced == null ? 0 : isSynced.hashCode();
        Boolean needToDeleted = this.needToDeleted;
        // Each null field adds 0 before the next multiplication by 31. With all five optional
        // fields null, the result is the first hash times 31 to the fifth power, with int overflow
        // wrapping.
        return (((((((((hashCode * 31) + orderHash) * 31) + expireDateHash) * 31) + holderNameHash) * 31) + isSyncedHash) * 31) + (needToDeleted != null ? needToDeleted.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String id = this.id;
        String cardNumber = this.cardNumber;
        String customerNumber = this.customerNumber;
        Integer order = this.order;
        String expireDate = this.expireDate;
        String holderName = this.holderName;
        Boolean isSynced = this.isSynced;
        Boolean needToDeleted = this.needToDeleted;
        // The output has the form SourceCardCacheEntity(id=..., cardNumber=..., ...,
        // needToDeleted=...), and null fields print as null.
        StringBuilder sb = new StringBuilder("SourceCardCacheEntity(id=");
        sb.append(id);
        sb.append(", cardNumber=");
        sb.append(cardNumber);
        sb.append(", customerNumber=");
        sb.append(customerNumber);
        sb.append(", order=");
        sb.append(order);
        sb.append(", expireDate=");
        sb.append(expireDate);
        sb.append(", holderName=");
        sb.append(holderName);
        sb.append(", isSynced=");
        sb.append(isSynced);
        sb.append(", needToDeleted=");
        sb.append(needToDeleted);
        sb.append(')');
        return sb.toString();
    }
}
