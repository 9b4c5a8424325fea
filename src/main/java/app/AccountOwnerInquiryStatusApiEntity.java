/*
 * Holds one account owner's inquiry status as five nullable strings, mapped by Gson annotations
 * from the JSON keys name, lastUpdate, status, colorCodeStatusBackground and
 * colorCodeStatusForeground. Equality, hash and text form all work field by field over those five
 * values. The only public constructor leaves every field null, so any values come from the JSON
 * mapping that the annotations declare.
 */
package app;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class AccountOwnerInquiryStatusApiEntity {

    @SerializedName("name")
    public final String name;
    @SerializedName("lastUpdate")
    public final String lastUpdate;
    @SerializedName("status")
    public final String status;
    @SerializedName("colorCodeStatusBackground")
    public final String colorCodeStatusBackground;
    @SerializedName("colorCodeStatusForeground")
    public final String colorCodeStatusForeground;

    /**
     * The byte parameter only tells this overload apart from the public no-arg constructor, and it
     * passes null for all five fields.
     */
    private AccountOwnerInquiryStatusApiEntity(byte ignored) {
        this(null, null, null, null, null);
    }

    /**
     * Private and reached only through the byte overload, so Java callers cannot supply field
     * values.
     */
    private AccountOwnerInquiryStatusApiEntity(String name, String lastUpdate, String status, String colorCodeStatusBackground, String colorCodeStatusForeground) {
        this.name = name;
        this.lastUpdate = lastUpdate;
        this.status = status;
        this.colorCodeStatusBackground = colorCodeStatusBackground;
        this.colorCodeStatusForeground = colorCodeStatusForeground;
    }

    public AccountOwnerInquiryStatusApiEntity() {
        this((byte) 0);
    }

    @Override
    public final boolean equals(Object other) {
        // Identity shortcut: an object is always equal to itself without comparing fields.
        if (this == other) {
            return true;
        }
        // The instanceof test also returns false for null, so the casts below never see null.
        if (!(other instanceof AccountOwnerInquiryStatusApiEntity)) {
            return false;
        }
        AccountOwnerInquiryStatusApiEntity entity = (AccountOwnerInquiryStatusApiEntity) other;
        // Intrinsics.areEqual is null-safe: two nulls are equal, a null and a non-null are not,
        // and otherwise String.equals decides.
        if (!Intrinsics.areEqual((Object) this.name, (Object) entity.name)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.lastUpdate, (Object) entity.lastUpdate)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.status, (Object) entity.status)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.colorCodeStatusBackground, (Object) entity.colorCodeStatusBackground)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.colorCodeStatusForeground, (Object) entity.colorCodeStatusForeground)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier polynomial over the fields in declaration order, with each null
        // counting as 0. If only name is "a" (hash 97), the result is 97 × 31⁴ = 89,581,537, and
        // all-null gives 0. Equal objects therefore hash equally.
        int result = this.name == null ? 0 : this.name.hashCode();
        result = result * 31 + (this.lastUpdate == null ? 0 : this.lastUpdate.hashCode());
        result = result * 31 + (this.status == null ? 0 : this.status.hashCode());
        result = result * 31 + (this.colorCodeStatusBackground == null ? 0 : this.colorCodeStatusBackground.hashCode());
        return result * 31 + (this.colorCodeStatusForeground != null ? this.colorCodeStatusForeground.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints every field with its name, and a null prints as the text "null".
        return "AccountOwnerInquiryStatusApiEntity(name=" + this.name + ", lastUpdate=" + this.lastUpdate + ", status=" + this.status + ", colorCodeStatusBackground=" + this.colorCodeStatusBackground + ", colorCodeStatusForeground=" + this.colorCodeStatusForeground + ')';
    }
}
