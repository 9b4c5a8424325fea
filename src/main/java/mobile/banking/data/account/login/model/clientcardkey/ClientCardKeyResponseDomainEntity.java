/*
 * Immutable value holding a card key together with the date and client request id that came with
 * it; any of the three strings may be null. Equality and hashing cover all three fields. The
 * object crosses component or process boundaries as a Parcelable, and the nested creator reads the
 * strings back in exactly the order writeToParcel emits them.
 */
package mobile.banking.data.account.login.model.clientcardkey;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class ClientCardKeyResponseDomainEntity implements Parcelable {
   private final String date;
   private final String clientRequestId;
   public final String cardKey;
   /**
    * Android looks up this public static CREATOR field when unparceling; its createFromParcel
    * rebuilds the entity from the three stored strings.
    */
   public static final android.os.Parcelable.Creator<ClientCardKeyResponseDomainEntity> CREATOR = (android.os.Parcelable.Creator)(new ComposerImpldoComposelambda38inlinedsortBy1());

   public ClientCardKeyResponseDomainEntity(String date, String clientRequestId, String cardKey) {
      this.date = date;
      this.clientRequestId = clientRequestId;
      this.cardKey = cardKey;
   }

   /**
    * The unused byte only gives this constructor a signature distinct from the public no-arg one,
    * which delegates here to produce an all-null instance.
    */
   private ClientCardKeyResponseDomainEntity(byte unused) {
      this((String)null, (String)null, (String)null);
   }

   public ClientCardKeyResponseDomainEntity() {
      this((byte)0);
   }

   public int describeContents() {
      return 0;
   }

   public void writeToParcel(Parcel parcel, int flags) {
      Intrinsics.checkNotNullParameter(parcel, "");
      // The order date, clientRequestId, cardKey must match the three readString calls in
      // createFromParcel; swapping either side silently puts values into the wrong fields.
      parcel.writeString(this.date);
      parcel.writeString(this.clientRequestId);
      parcel.writeString(this.cardKey);
   }

   public String toString() {
      return "ClientCardKeyResponseDomainEntity(date=" + this.date + ", clientRequestId=" + this.clientRequestId + ", cardKey=" + this.cardKey + ')';
   }

   public int hashCode() {
      String value = this.date;
      int result = value == null ? 0 : value.hashCode();
      value = this.clientRequestId;
      // Null fields count as 0, and the running total is multiplied by 31 after each field; e.g.
      // hashes 1, null, 2 give (1*31+0)*31+2 = 963.
      result = (result * 31 + (value == null ? 0 : value.hashCode())) * 31;
      value = this.cardKey;
      return result + (value == null ? 0 : value.hashCode());
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ClientCardKeyResponseDomainEntity)) {
         return false;
      } else {
         ClientCardKeyResponseDomainEntity entity = (ClientCardKeyResponseDomainEntity)other;
         if (!Intrinsics.areEqual(this.date, entity.date)) {
            return false;
         } else if (!Intrinsics.areEqual(this.clientRequestId, entity.clientRequestId)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.cardKey, entity.cardKey);
         }
      }
   }

   public static final class ComposerImpldoComposelambda38inlinedsortBy1 implements android.os.Parcelable.Creator {
      public ClientCardKeyResponseDomainEntity createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "");
         return new ClientCardKeyResponseDomainEntity(parcel.readString(), parcel.readString(), parcel.readString());
      }

      public ClientCardKeyResponseDomainEntity[] newArray(int size) {
         return new ClientCardKeyResponseDomainEntity[size];
      }
   }
}
