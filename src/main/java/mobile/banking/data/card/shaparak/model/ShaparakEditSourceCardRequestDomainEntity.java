/*
 * Immutable, Parcelable request data for editing a saved source card: a card number, an optional
 * numeric id, a card name and an expiry date, all nullable. Unlike the other entities here it has
 * no no-argument constructor, so callers must supply all four values. equals and hashCode cover
 * all four fields. The Parcel form stores the id behind a presence flag so that a null id survives
 * a round trip.
 */
package mobile.banking.data.card.shaparak.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class ShaparakEditSourceCardRequestDomainEntity
  implements Parcelable
{
  public static final Parcelable.Creator<ShaparakEditSourceCardRequestDomainEntity> CREATOR = (Parcelable.Creator)new Creator();
  public final String cardNumber;
  /**
   * A boxed Long, so an absent id can be null; writeToParcel and Creator handle that case with a
   * flag.
   */
  public final Long id;
  public final String cardName;
  public final String expireDate;

  public ShaparakEditSourceCardRequestDomainEntity(String cardNumber, Long id, String cardName, String expireDate)
  {
    this.cardNumber = cardNumber;
    this.id = id;
    this.cardName = cardName;
    this.expireDate = expireDate;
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
    else if (!(other instanceof ShaparakEditSourceCardRequestDomainEntity))
    {
      return false;
    }
    else
    {
      other = (ShaparakEditSourceCardRequestDomainEntity)other;
      if (!Intrinsics.areEqual(this.cardNumber, ((ShaparakEditSourceCardRequestDomainEntity)other).cardNumber))
      {
        return false;
      }
      else if (!Intrinsics.areEqual(this.id, ((ShaparakEditSourceCardRequestDomainEntity)other).id))
      {
        return false;
      }
      else if (!Intrinsics.areEqual(this.cardName, ((ShaparakEditSourceCardRequestDomainEntity)other).cardName))
      {
        return false;
      }
      else if (!Intrinsics.areEqual(this.expireDate, ((ShaparakEditSourceCardRequestDomainEntity)other).expireDate))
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
    // Uses the same 31-multiplier fold as the other entities, with null fields counted as 0. For
    // example, only id = 5 set gives Long.hashCode(5) = 5, then (0·31+5)·31·31 = 4805.
    String value = this.cardNumber;
    int expireDateHash = 0;
    int cardNumberHash;
    if (value == null)
    {
      cardNumberHash = 0;
    }
    else
    {
      cardNumberHash = value.hashCode();
    }

    Long idValue = this.id;
    int idHash;
    if (idValue == null)
    {
      idHash = 0;
    }
    else
    {
      idHash = idValue.hashCode();
    }

    value = this.cardName;
    int cardNameHash;
    if (value == null)
    {
      cardNameHash = 0;
    }
    else
    {
      cardNameHash = value.hashCode();
    }

    value = this.expireDate;
    if (value != null)
    {
      expireDateHash = value.hashCode();
    }

    return ((cardNumberHash * 31 + idHash) * 31 + cardNameHash) * 31 + expireDateHash;
  }

  @Override
  public final String toString()
  {
    return "ShaparakEditSourceCardRequestDomainEntity(cardNumber=" + this.cardNumber + ", id=" + this.id + ", cardName=" + this.cardName + ", expireDate=" + this.expireDate + ')';
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags)
  {
    parcel.writeString(this.cardNumber);
    // A null id is written as a single int 0 and a present id as int 1 followed by the long, so
    // the reader knows whether a long follows.
    Number idValue = (Number)this.id;
    boolean hasId;
    if (idValue == null)
    {
      hasId = false;
    }
    else
    {
      hasId = true;
    }

    if (hasId)
    {
      parcel.writeInt(1);
      parcel.writeLong(this.id.longValue());
    }
    else
    {
      parcel.writeInt(0);
    }

    // The remaining two strings come after the id block, in the order createFromParcel reads them.
    parcel.writeString(this.cardName);
    parcel.writeString(this.expireDate);
  }

  public static final class Creator
    implements Parcelable.Creator
  {
    @Override
    public final Object createFromParcel(Parcel in)
    {
      // Reads in write order: the card number, then the flag, and the long id only when the flag
      // is nonzero.
      String cardNumber = in.readString();
      Long id;
      if (in.readInt() == 0)
      {
        id = null;
      }
      else
      {
        id = in.readLong();
      }

      // The two trailing readString calls run left to right, giving cardName and then expireDate.
      return new ShaparakEditSourceCardRequestDomainEntity(cardNumber, id, in.readString(), in.readString());
    }

    @Override
    public final Object[] newArray(int size)
    {
      return new ShaparakEditSourceCardRequestDomainEntity[size];
    }
  }
}
