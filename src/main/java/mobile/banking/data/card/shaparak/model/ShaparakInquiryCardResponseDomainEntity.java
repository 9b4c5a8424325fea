/*
 * Immutable, Parcelable result of a card inquiry carrying nine nullable fields. Among them are a
 * masked PAN, a card number, a card index, a mobile number, an expiry date for the card index and
 * an optional Integer notebook id. The no-argument constructor yields an all-null instance through
 * a private byte overload, and equals, hashCode and toString walk all nine fields in declaration
 * order. Creator.createFromParcel reads the two leading strings, a flag int, the id when that flag
 * is nonzero, and then six strings.
 */
package mobile.banking.data.card.shaparak.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class ShaparakInquiryCardResponseDomainEntity
  implements Parcelable
{
  public static final Parcelable.Creator<ShaparakInquiryCardResponseDomainEntity> CREATOR = (Parcelable.Creator)new Creator();
  private final String date;
  private final String clientRequestId;
  /**
   * The public fields are noteBookId, maskedPan, cardIndex, mobileNumber and
   * shaparakCardIndexExpireDate; the other four are private, and this class has no accessors for
   * them.
   */
  public final Integer noteBookId;
  private final String transactionId;
  public final String maskedPan;
  private final String cardNumber;
  public final String cardIndex;
  public final String mobileNumber;
  public final String shaparakCardIndexExpireDate;

  public ShaparakInquiryCardResponseDomainEntity(String date, String clientRequestId, Integer noteBookId, String transactionId, String maskedPan, String cardNumber, String cardIndex, String mobileNumber, String shaparakCardIndexExpireDate)
  {
    this.date = date;
    this.clientRequestId = clientRequestId;
    this.noteBookId = noteBookId;
    this.transactionId = transactionId;
    this.maskedPan = maskedPan;
    this.cardNumber = cardNumber;
    this.cardIndex = cardIndex;
    this.mobileNumber = mobileNumber;
    this.shaparakCardIndexExpireDate = shaparakCardIndexExpireDate;
  }

  private ShaparakInquiryCardResponseDomainEntity(byte unused)
  {
    // Sets all nine fields to null; the byte value only selects this overload.
    this(null, null, null, null, null, null, null, null, null);
  }

  public ShaparakInquiryCardResponseDomainEntity()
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
    else if (!(other instanceof ShaparakInquiryCardResponseDomainEntity))
    {
      return false;
    }
    else
    {
      other = (ShaparakInquiryCardResponseDomainEntity)other;
      // Stops at the first field that differs, comparing with Intrinsics.areEqual so that two
      // nulls count as equal.
      if (!Intrinsics.areEqual(this.date, ((ShaparakInquiryCardResponseDomainEntity)other).date))
      {
        return false;
      }
      else if (!Intrinsics.areEqual(this.clientRequestId, ((ShaparakInquiryCardResponseDomainEntity)other).clientRequestId))
      {
        return false;
      }
      else if (!Intrinsics.areEqual(this.noteBookId, ((ShaparakInquiryCardResponseDomainEntity)other).noteBookId))
      {
        return false;
      }
      else if (!Intrinsics.areEqual(this.transactionId, ((ShaparakInquiryCardResponseDomainEntity)other).transactionId))
      {
        return false;
      }
      else if (!Intrinsics.areEqual(this.maskedPan, ((ShaparakInquiryCardResponseDomainEntity)other).maskedPan))
      {
        return false;
      }
      else if (!Intrinsics.areEqual(this.cardNumber, ((ShaparakInquiryCardResponseDomainEntity)other).cardNumber))
      {
        return false;
      }
      else if (!Intrinsics.areEqual(this.cardIndex, ((ShaparakInquiryCardResponseDomainEntity)other).cardIndex))
      {
        return false;
      }
      else if (!Intrinsics.areEqual(this.mobileNumber, ((ShaparakInquiryCardResponseDomainEntity)other).mobileNumber))
      {
        return false;
      }
      else if (!Intrinsics.areEqual(this.shaparakCardIndexExpireDate, ((ShaparakInquiryCardResponseDomainEntity)other).shaparakCardIndexExpireDate))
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
    // Holds the hash of shaparakCardIndexExpireDate and starts at 0 for the null case.
    int expireDateHash = 0;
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

    Integer noteBookIdValue = this.noteBookId;
    int noteBookIdHash;
    if (noteBookIdValue == null)
    {
      noteBookIdHash = 0;
    }
    else
    {
      noteBookIdHash = noteBookIdValue.hashCode();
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

    value = this.maskedPan;
    int maskedPanHash;
    if (value == null)
    {
      maskedPanHash = 0;
    }
    else
    {
      maskedPanHash = value.hashCode();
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

    value = this.cardIndex;
    int cardIndexHash;
    if (value == null)
    {
      cardIndexHash = 0;
    }
    else
    {
      cardIndexHash = value.hashCode();
    }

    value = this.mobileNumber;
    int mobileNumberHash;
    if (value == null)
    {
      mobileNumberHash = 0;
    }
    else
    {
      mobileNumberHash = value.hashCode();
    }

    value = this.shaparakCardIndexExpireDate;
    if (value != null)
    {
      expireDateHash = value.hashCode();
    }

    // Folds the nine hashes with multiplier 31, counting null as 0, and can wrap in int
    // arithmetic. For example, only noteBookId = 2 set gives 2·31^6 = 1775007362, since six fields
    // follow it.
    return (((((((dateHash * 31 + clientRequestIdHash) * 31 + noteBookIdHash) * 31 + transactionIdHash) * 31 + maskedPanHash) * 31 + cardNumberHash) * 31 + cardIndexHash) * 31 + mobileNumberHash) * 31 + expireDateHash;
  }

  @Override
  public final String toString()
  {
    return "ShaparakInquiryCardResponseDomainEntity(date=" + this.date + ", clientRequestId=" + this.clientRequestId + ", noteBookId=" + this.noteBookId + ", transactionId=" + this.transactionId + ", maskedPan=" + this.maskedPan + ", cardNumber=" + this.cardNumber + ", cardIndex=" + this.cardIndex + ", mobileNumber=" + this.mobileNumber + ", shaparakCardIndexExpireDate=" + this.shaparakCardIndexExpireDate + ')';
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags)
  {
    parcel.writeString(this.date);
    parcel.writeString(this.clientRequestId);
    Number noteBookIdValue = (Number)this.noteBookId;
    boolean hasNoteBookId;
    if (noteBookIdValue == null)
    {
      hasNoteBookId = false;
    }
    else
    {
      hasNoteBookId = true;
    }

    // a null id is written as a single 0, otherwise as 1 followed by the value
    int written;
    if (hasNoteBookId)
    {
      parcel.writeInt(1);
      written = this.noteBookId.intValue();
    }
    else
    {
      written = 0;
    }

    parcel.writeInt(written);
    // The six remaining strings follow in declaration order.
    parcel.writeString(this.transactionId);
    parcel.writeString(this.maskedPan);
    parcel.writeString(this.cardNumber);
    parcel.writeString(this.cardIndex);
    parcel.writeString(this.mobileNumber);
    parcel.writeString(this.shaparakCardIndexExpireDate);
  }

  public static final class Creator
    implements Parcelable.Creator
  {
    @Override
    public final Object createFromParcel(Parcel in)
    {
      String date = in.readString();
      String clientRequestId = in.readString();
      Integer noteBookId;
      // A zero flag makes the id null and reads no int for it; any other value makes the next int
      // the id.
      if (in.readInt() == 0)
      {
        noteBookId = null;
      }
      else
      {
        noteBookId = in.readInt();
      }

      // The six readString calls are evaluated left to right and fill transactionId through
      // shaparakCardIndexExpireDate in that order.
      return new ShaparakInquiryCardResponseDomainEntity(date, clientRequestId, noteBookId, in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
    }

    @Override
    public final Object[] newArray(int size)
    {
      // Returns an array of the requested size with every element null.
      return new ShaparakInquiryCardResponseDomainEntity[size];
    }
  }
}
