/*
 * Immutable request payload for a forced password change. It carries the login credentials, the
 * new password and its confirmation, device facts (root flag and model), a LoginType, an authorize
 * key, a bundle id and a Location, and every field may be null. writeToParcel and the nested
 * ResultBlockList creator must stay in lockstep: strings go in declaration order, the Boolean and
 * the enum are each prefixed with a presence int, and the Location is written last as a
 * Parcelable. Value semantics come from equals and hashCode, which cover all ten fields.
 */
package mobile.banking.data.account.login.model.forcechangepassword;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import o.LoginType;

public final class ForceChangePasswordRequestDomainEntity implements Parcelable {
   public final String username;
   public final String password;
   public final String newPassword;
   public final String confirmNewPassword;
   public final Boolean isDeviceRoot;
   public final String deviceModel;
   public final LoginType loginType;
   private final String authorizeKey;
   public final String bundleId;
   public final Location location;
   /**
    * Public static CREATOR that Android uses to rebuild instances; it is the only reader of the
    * layout written by writeToParcel.
    */
   public static final android.os.Parcelable.Creator<ForceChangePasswordRequestDomainEntity> CREATOR = (android.os.Parcelable.Creator)(new ResultBlockList());

   public ForceChangePasswordRequestDomainEntity(String username, String password, String newPassword, String confirmNewPassword, Boolean isDeviceRoot, String deviceModel, LoginType loginType, String authorizeKey, String bundleId, Location location) {
      this.username = username;
      this.password = password;
      this.newPassword = newPassword;
      this.confirmNewPassword = confirmNewPassword;
      this.isDeviceRoot = isDeviceRoot;
      this.deviceModel = deviceModel;
      this.loginType = loginType;
      this.authorizeKey = authorizeKey;
      this.bundleId = bundleId;
      this.location = location;
   }

   // Bits in mask select which arguments fall back to null
   public ForceChangePasswordRequestDomainEntity(String username, String password, String newPassword, String confirmNewPassword, Boolean isDeviceRoot, String deviceModel, LoginType loginType, Location location, int mask) {
      // Bits 1 through 64 and bit 512 null the matching argument; e.g. mask 3 drops username and
      // password. Bits 128 and 256 have no effect, because authorizeKey and bundleId are always
      // passed as null from here.
      this((mask & 1) != 0 ? null : username, (mask & 2) != 0 ? null : password, (mask & 4) != 0 ? null : newPassword, (mask & 8) != 0 ? null : confirmNewPassword, (mask & 16) != 0 ? null : isDeviceRoot, (mask & 32) != 0 ? null : deviceModel, (mask & 64) != 0 ? null : loginType, (String)null, (String)null, (mask & 512) != 0 ? null : location);
   }

   public ForceChangePasswordRequestDomainEntity() {
      // 1023 is 2^10 - 1, which sets all ten mask bits, so every field of the no-arg instance is
      // null.
      this(null, null, null, null, null, null, null, null, 1023);
   }

   public int describeContents() {
      return 0;
   }

   public void writeToParcel(Parcel parcel, int flags) {
      Intrinsics.checkNotNullParameter(parcel, "");
      parcel.writeString(this.username);
      parcel.writeString(this.password);
      parcel.writeString(this.newPassword);
      parcel.writeString(this.confirmNewPassword);
      // A nullable Boolean takes either a single 0 for null, or a 1 followed by 1 or 0 for true or
      // false; createFromParcel reads the flag first to learn whether a second int follows.
      Boolean isDeviceRoot = this.isDeviceRoot;
      if (isDeviceRoot == null) {
         parcel.writeInt(0);
      } else {
         parcel.writeInt(1);
         parcel.writeInt(isDeviceRoot.booleanValue() ? 1 : 0);
      }

      parcel.writeString(this.deviceModel);
      LoginType loginType = this.loginType;
      if (loginType == null) {
         parcel.writeInt(0);
      } else {
         parcel.writeInt(1);
         // The enum travels by constant name. Renaming a LoginType constant makes valueOf
         // throw IllegalArgumentException when reading a parcel written with the old name.
         parcel.writeString(loginType.name());
      }

      parcel.writeString(this.authorizeKey);
      parcel.writeString(this.bundleId);
      // Written last and read last by readParcelable; inserting a field anywhere earlier shifts
      // every later read on both sides.
      parcel.writeParcelable((Parcelable)this.location, flags);
   }

   public String toString() {
      return "ForceChangePasswordRequestDomainEntity(username=" + this.username + ", password=" + this.password + ", newPassword=" + this.newPassword + ", confirmNewPassword=" + this.confirmNewPassword + ", isDeviceRoot=" + this.isDeviceRoot + ", deviceModel=" + this.deviceModel + ", loginType=" + this.loginType + ", authorizeKey=" + this.authorizeKey + ", bundleId=" + this.bundleId + ", location=" + this.location + ')';
   }

   public int hashCode() {
      String value = this.username;
      // Fallback hash for a null location.
      int zero = 0;
      int usernameHash = value == null ? 0 : value.hashCode();
      value = this.password;
      int passwordHash = value == null ? 0 : value.hashCode();
      value = this.newPassword;
      int newPasswordHash = value == null ? 0 : value.hashCode();
      value = this.confirmNewPassword;
      int confirmHash = value == null ? 0 : value.hashCode();
      Boolean isDeviceRoot = this.isDeviceRoot;
      int rootHash = isDeviceRoot == null ? 0 : isDeviceRoot.hashCode();
      value = this.deviceModel;
      int modelHash = value == null ? 0 : value.hashCode();
      LoginType loginType = this.loginType;
      int loginTypeHash = loginType == null ? 0 : loginType.hashCode();
      value = this.authorizeKey;
      int authorizeKeyHash = value == null ? 0 : value.hashCode();
      value = this.bundleId;
      int bundleIdHash = value == null ? 0 : value.hashCode();
      Location location = this.location;
      int locationHash = zero;
      if (location != null) {
         locationHash = location.hashCode();
      }

      // Fields are folded in declaration order with multiplier 31 and nulls counted as 0, so an
      // all-null instance hashes to 0; int overflow simply wraps around.
      return ((((((((usernameHash * 31 + passwordHash) * 31 + newPasswordHash) * 31 + confirmHash) * 31 + rootHash) * 31 + modelHash) * 31 + loginTypeHash) * 31 + authorizeKeyHash) * 31 + bundleIdHash) * 31 + locationHash;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ForceChangePasswordRequestDomainEntity)) {
         return false;
      } else {
         ForceChangePasswordRequestDomainEntity entity = (ForceChangePasswordRequestDomainEntity)other;
         if (!Intrinsics.areEqual(this.username, entity.username)) {
            return false;
         } else if (!Intrinsics.areEqual(this.password, entity.password)) {
            return false;
         } else if (!Intrinsics.areEqual(this.newPassword, entity.newPassword)) {
            return false;
         } else if (!Intrinsics.areEqual(this.confirmNewPassword, entity.confirmNewPassword)) {
            return false;
         } else if (!Intrinsics.areEqual(this.isDeviceRoot, entity.isDeviceRoot)) {
            return false;
         } else if (!Intrinsics.areEqual(this.deviceModel, entity.deviceModel)) {
            return false;
         } else if (this.loginType != entity.loginType) {
            return false;
         } else if (!Intrinsics.areEqual(this.authorizeKey, entity.authorizeKey)) {
            return false;
         } else if (!Intrinsics.areEqual(this.bundleId, entity.bundleId)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.location, entity.location);
         }
      }
   }

   public static final class ResultBlockList implements android.os.Parcelable.Creator {
      public ForceChangePasswordRequestDomainEntity createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "");
         String username = parcel.readString();
         String password = parcel.readString();
         String newPassword = parcel.readString();
         String confirmNewPassword = parcel.readString();
         Boolean isDeviceRoot;
         // Presence flag written by writeToParcel: 0 means null and no value int follows; any
         // other value means the next int holds the Boolean.
         if (parcel.readInt() == 0) {
            isDeviceRoot = (Boolean)null;
         } else {
            isDeviceRoot = parcel.readInt() != 0;
         }

         String deviceModel = parcel.readString();
         LoginType loginType;
         // Same flag scheme as the Boolean; a nonzero flag is followed by the constant's name.
         if (parcel.readInt() == 0) {
            loginType = (LoginType)null;
         } else {
            loginType = LoginType.valueOf(parcel.readString());
         }

         String authorizeKey = parcel.readString();
         String bundleId = parcel.readString();
         // This class's loader is passed to readParcelable so that it can instantiate whatever
         // Parcelable was stored; the cast below throws ClassCastException if that object is not a
         // Location.
         Parcelable location = parcel.readParcelable(ForceChangePasswordRequestDomainEntity.class.getClassLoader());
         return new ForceChangePasswordRequestDomainEntity(username, password, newPassword, confirmNewPassword, isDeviceRoot, deviceModel, loginType, authorizeKey, bundleId, (Location)location);
      }

      public ForceChangePasswordRequestDomainEntity[] newArray(int size) {
         return new ForceChangePasswordRequestDomainEntity[size];
      }
   }
}
