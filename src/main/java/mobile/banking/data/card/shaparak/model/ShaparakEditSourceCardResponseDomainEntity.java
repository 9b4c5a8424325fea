/*
 * Immutable, Parcelable pair of nullable strings, a date and a client request id, returned by a
 * source-card edit. The no-argument constructor leaves both null through the byte overload.
 * equals, hashCode and toString all use both fields, and writeToParcel and
 * Creator.createFromParcel handle the two strings in the same order.
 */
package mobile.banking.data.card.shaparak.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class ShaparakEditSourceCardResponseDomainEntity
  implements Parcelable
{
  public static final Parcelable.Creator<ShaparakEditSourceCardResponseDomainEntity> CREATOR = (Parcelable.Creator)new Creator();
  private final String date;
  private final String clientRequestId;

  public ShaparakEditSourceCardResponseDomainEntity(String date, String clientRequestId)
  {
    this.date = date;
    this.clientRequestId = clientRequestId;
  }

  /**
   * Public overload that sets both fields to null; the byte value is ignored and only selects this
   * constructor.
   */
  public ShaparakEditSourceCardResponseDomainEntity(byte unused)
  {
    this(null, null);
  }

  public ShaparakEditSourceCardResponseDomainEntity()
  {
    this((byte)0);
  }

  @Override
  public final int describeContents()
  {
    return 0;
  }

  @Override
  public final boolean equals(Object other)
  {
    if (this == other)
    {
      return true;
    }
    else if (!(other instanceof ShaparakEditSourceCardResponseDomainEntity))
    {
      return false;
    }
    else
    {
      other = (ShaparakEditSourceCardResponseDomainEntity)other;
      if (!Intrinsics.areEqual(this.date, ((ShaparakEditSourceCardResponseDomainEntity)other).date))
      {
        return false;
      }
      else if (!Intrinsics.areEqual(this.clientRequestId, ((ShaparakEditSourceCardResponseDomainEntity)other).clientRequestId))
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
    int clientRequestIdHash = 0;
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
    if (value != null)
    {
      clientRequestIdHash = value.hashCode();
    }

    // For example, date "a" (hash 97) with a null clientRequestId gives 97·31 = 3007, and both
    // null give 0.
    return dateHash * 31 + clientRequestIdHash;
  }

  @Override
  public final String toString()
  {
    return "ShaparakEditSourceCardResponseDomainEntity(date=" + this.date + ", clientRequestId=" + this.clientRequestId + ')';
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags)
  {
    parcel.writeString(this.date);
    parcel.writeString(this.clientRequestId);
  }

  public static final class Creator
    implements Parcelable.Creator
  {
    @Override
    public final Object createFromParcel(Parcel in)
    {
      // Arguments are evaluated left to right, so the first string read becomes date and the
      // second becomes clientRequestId.
      return new ShaparakEditSourceCardResponseDomainEntity(in.readString(), in.readString());
    }

    @Override
    public final Object[] newArray(int size)
    {
      return new ShaparakEditSourceCardResponseDomainEntity[size];
    }
  }
}
