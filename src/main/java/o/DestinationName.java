/*
 * Value holder for a first and last name, bound by Gson to the JSON keys firstName and lastName,
 * with equality and hashing over both fields.
 */
package o;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class DestinationName {

    @SerializedName("firstName")
    public String firstName;
    @SerializedName("lastName")
    public String lastName;

    /**
     * Called only by the public no-arg constructor; it delegates so that both names start out
     * null.
     */
    private DestinationName(byte b) {
        this(null, null);
    }

    private DestinationName(String firstName, String lastName) {
        this.firstName = firstName;
        this.lastName = lastName;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DestinationName)) {
            return false;
        }
        DestinationName sourceNames = (DestinationName) obj;
        // areEqual counts two nulls as equal, so two instances with no names set compare equal.
        if (!Intrinsics.areEqual((Object) this.firstName, (Object) sourceNames.firstName)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.lastName, (Object) sourceNames.lastName)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        String str = this.firstName;
        int i = 0;
        // A null name hashes as 0 and the result is 31·hash(first) + hash(last); for example,
        // firstName null and lastName "a" give 0·31 + 97 = 97.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.lastName;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    public DestinationName() {
        this((byte) 0);
    }

    public final String toString() {
        return "DestinationNames(firstName=" + this.firstName + ", lastName=" + this.lastName + ')';
    }
}
