/*
 * Immutable value holder for six nullable strings returned from card enrollment, which can be
 * passed between Android components as a Parcelable. The no-argument constructor gives an instance
 * with all six fields null. equals, hashCode and toString cover all six fields in declaration
 * order. writeToParcel and Creator.createFromParcel use the same field order, because a Parcel is
 * read back in the order it was written.
 */
package mobile.banking.data.card.shaparak.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class ShaparakCardEnrollmentResponseDomainEntity
  implements Parcelable
{
  public static final Parcelable.Creator<ShaparakCardEnrollmentResponseDomainEntity> CREATOR = (Parcelable.Creator)new Creator();
  private final String date;
  private final String clientRequestId;
  private final String trackingNumber;
  /**
   * transactionId and registrationAddress are public, while the other four fields are private and
   * this class has no accessors for them, so only these two can be read from outside.
   */
  public final String transactionId;
  private final String registrationDate;
  public final String registrationAddress;

  public ShaparakCardEnrollmentResponseDomainEntity(String date, String clientRequestId, String trackingNumber, String transactionId, String registrationDate, String registrationAddress)
  {
    this.date = date;
    this.clientRequestId = clientRequestId;
    this.trackingNumber = trackingNumber;
    this.transactionId = transactionId;
    this.registrationDate = registrationDate;
    this.registrationAddress = registrationAddress;
  }

  /**
   * Private chaining step that the public no-argument constructor uses to set every field to null;
   * the byte argument only tells the overloads apart.
   */
  private ShaparakCardEnrollmentResponseDomainEntity(byte unused)
  {
    this(null, null, null, null, null, null);
  }

  public ShaparakCardEnrollmentResponseDomainEntity()
  {
    this((byte)0);
  }

  @Override
  public final int describeContents()
  {
    // No file descriptors are written, so no special content flags are reported.
    return 0;
  }

  @Override
  public final boolean equals(Object other)
  {
    // Fields are compared with Kotlin's Intrinsics.areEqual, which treats two nulls as equal and
    // otherwise calls equals, so two instances match only when all six fields match.
    if (this == other)
    {
      return true;
    }
    else if (!(other instanceof ShaparakCardEnrollmentResponseDomainEntity))
    {
      return false;
    }
    else
    {
      other = (ShaparakCardEnrollmentResponseDomainEntity)other;
      if (!Intrinsics.areEqual(this.date, ((ShaparakCardEnrollmentResponseDomainEntity)other).date))
      {
        return false;
      }
      else if (!Intrinsics.areEqual(this.clientRequestId, ((ShaparakCardEnrollmentResponseDomainEntity)other).clientRequestId))
      {
        return false;
      }
      else if (!Intrinsics.areEqual(this.trackingNumber, ((ShaparakCardEnrollmentResponseDomainEntity)other).trackingNumber))
      {
        return false;
      }
      else if (!Intrinsics.areEqual(this.transactionId, ((ShaparakCardEnrollmentResponseDomainEntity)other).transactionId))
      {
        return false;
      }
      else if (!Intrinsics.areEqual(this.registrationDate, ((ShaparakCardEnrollmentResponseDomainEntity)other).registrationDate))
      {
        return false;
      }
      else if (!Intrinsics.areEqual(this.registrationAddress, ((ShaparakCardEnrollmentResponseDomainEntity)other).registrationAddress))
      {
        return false;
      }
      else
      {
        return true;
      }
    }
  }

  @Override
  public final int hashCode()
  {
    String value = this.date;
    int registrationAddressHash = 0;
    int dateHash;
    if (value == null)
    {
      dateHash = 0;
    }
    else
    {
      dateHash = value.hashCode();
    }

    value = this.clientRequestId;
    int clientRequestIdHash;
    if (value == null)
    {
      clientRequestIdHash = 0;
    }
    else
    {
      clientRequestIdHash = value.hashCode();
    }

    value = this.trackingNumber;
    int trackingNumberHash;
    if (value == null)
    {
      trackingNumberHash = 0;
    }
    else
    {
      trackingNumberHash = value.hashCode();
    }

    value = this.transactionId;
    int transactionIdHash;
    if (value == null)
    {
      transactionIdHash = 0;
    }
    else
    {
      transactionIdHash = value.hashCode();
    }

    value = this.registrationDate;
    int registrationDateHash;
    if (value == null)
    {
      registrationDateHash = 0;
    }
    else
    {
      registrationDateHash = value.hashCode();
    }

    value = this.registrationAddress;
    if (value != null)
    {
      registrationAddressHash = value.hashCode();
    }

    // Each field's hash, with null counted as 0, is folded left to right with multiplier 31 in
    // wrapping int arithmetic. For example, date "a" (hash 97) with the rest null gives 97·31^5 =
    // 2777027647, which wraps to -1517939649.
    return ((((dateHash * 31 + clientRequestIdHash) * 31 + trackingNumberHash) * 31 + transactionIdHash) * 31 + registrationDateHash) * 31 + registrationAddressHash;
  }

  @Override
  public final String toString()
  {
    // Every field is included, and a null field prints as "null".
    return "ShaparakCardEnrollmentResponseDomainEntity(date=" + this.date + ", clientRequestId=" + this.clientRequestId + ", trackingNumber=" + this.trackingNumber + ", transactionId=" + this.transactionId + ", registrationDate=" + this.registrationDate + ", registrationAddress=" + this.registrationAddress + ')';
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags)
  {
    // The six strings are written in declaration order; createFromParcel reads them back in the
    // same order, so reordering only one side would swap the fields.
    parcel.writeString(this.date);
    parcel.writeString(this.clientRequestId);
    parcel.writeString(this.trackingNumber);
    parcel.writeString(this.transactionId);
    parcel.writeString(this.registrationDate);
    parcel.writeString(this.registrationAddress);
  }

  public static final class Creator
    implements Parcelable.Creator
  {
    @Override
    public final Object createFromParcel(Parcel in)
    {
      // Java evaluates arguments left to right, so the six readString calls fill the constructor
      // parameters in the order they were written.
      return new ShaparakCardEnrollmentResponseDomainEntity(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
    }

    @Override
    public final Object[] newArray(int size)
    {
      // Returns an array of the requested size with every element null.
      return new ShaparakCardEnrollmentResponseDomainEntity[size];
    }
  }
}
