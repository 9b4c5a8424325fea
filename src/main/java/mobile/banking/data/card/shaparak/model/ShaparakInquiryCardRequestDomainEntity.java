/*
 * Immutable, Parcelable request for a card inquiry holding a transaction id, card number, card
 * name and an optional notebook id, all nullable. The no-argument constructor builds an all-null
 * instance through a private byte overload. equals and hashCode cover the four fields in
 * declaration order. The Parcel form writes the three strings first and the notebook id last
 * behind a presence flag, and Creator reads them back in that order.
 */
package mobile.banking.data.card.shaparak.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class ShaparakInquiryCardRequestDomainEntity
  implements Parcelable
{
  public static final Parcelable.Creator<ShaparakInquiryCardRequestDomainEntity> CREATOR = (Parcelable.Creator)new Creator();
  public final String transactionId;
  public final String cardNumber;
  public final String cardName;
  /**
   * A boxed Long, so a missing notebook id stays null through equals, hashCode and parceling.
   */
  public final Long notebookId;

  public ShaparakInquiryCardRequestDomainEntity(String transactionId, String cardNumber, String cardName, Long notebookId)
  {
    this.transactionId = transactionId;
    this.cardNumber = cardNumber;
    this.cardName = cardName;
    this.notebookId = notebookId;
  }

  private ShaparakInquiryCardRequestDomainEntity(byte unused)
  {
    // Sets every field to null; the byte argument only selects this overload.
    this(null, null, null, null);
  }

  public ShaparakInquiryCardRequestDomainEntity()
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
    else if (!(other instanceof ShaparakInquiryCardRequestDomainEntity))
    {
      return false;
    }
    else
    {
      other = (ShaparakInquiryCardRequestDomainEntity)other;
      if (!Intrinsics.areEqual(this.transactionId, ((ShaparakInquiryCardRequestDomainEntity)other).transactionId))
      {
        return false;
      }
      else if (!Intrinsics.areEqual(this.cardNumber, ((ShaparakInquiryCardRequestDomainEntity)other).cardNumber))
      {
        return false;
      }
      else if (!Intrinsics.areEqual(this.cardName, ((ShaparakInquiryCardRequestDomainEntity)other).cardName))
      {
        return false;
      }
      else if (!Intrinsics.areEqual(this.notebookId, ((ShaparakInquiryCardRequestDomainEntity)other).notebookId))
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
    // Folds the four fields with multiplier 31, counting null as 0. For example, only notebookId =
    // 7 set gives a hash of 7, because the three null strings contribute 0 before it is added
    // last.
    String value = this.transactionId;
    int notebookIdHash = 0;
    int transactionIdHash;
    if (value == null)
    {
      transactionIdHash = 0;
    }
    else
    {
      transactionIdHash = value.hashCode();
    }

    value = this.cardNumber;
    int cardNumberHash;
    if (value == null)
    {
      cardNumberHash = 0;
    }
    else
    {
      cardNumberHash = value.hashCode();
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

    Long notebookIdValue = this.notebookId;
    if (notebookIdValue != null)
    {
      notebookIdHash = notebookIdValue.hashCode();
    }

    return ((transactionIdHash * 31 + cardNumberHash) * 31 + cardNameHash) * 31 + notebookIdHash;
  }

  @Override
  public final String toString()
  {
    return "ShaparakInquiryCardRequestDomainEntity(transactionId=" + this.transactionId + ", cardNumber=" + this.cardNumber + ", cardName=" + this.cardName + ", notebookId=" + this.notebookId + ')';
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags)
  {
    parcel.writeString(this.transactionId);
    parcel.writeString(this.cardNumber);
    parcel.writeString(this.cardName);
    // Presence flag: int 1 then the long when the id exists, or a lone int 0 when it is null. As
    // the last block, it ends this object's data in the parcel.
    Number notebookIdValue = (Number)this.notebookId;
    boolean hasNotebookId;
    if (notebookIdValue == null)
    {
      hasNotebookId = false;
    }
    else
    {
      hasNotebookId = true;
    }

    if (hasNotebookId)
    {
      parcel.writeInt(1);
      parcel.writeLong(this.notebookId.longValue());
    }
    else
    {
      parcel.writeInt(0);
    }

  }

  public static final class Creator
    implements Parcelable.Creator
  {
    @Override
    public final Object createFromParcel(Parcel in)
    {
      String transactionId = in.readString();
      String cardNumber = in.readString();
      String cardName = in.readString();
      Long notebookId;
      // A zero flag means no long was written, so nothing more is read for the id.
      if (in.readInt() == 0)
      {
        notebookId = null;
      }
      else
      {
        notebookId = in.readLong();
      }

      return new ShaparakInquiryCardRequestDomainEntity(transactionId, cardNumber, cardName, notebookId);
    }

    @Override
    public final Object[] newArray(int size)
    {
      return new ShaparakInquiryCardRequestDomainEntity[size];
    }
  }
}
