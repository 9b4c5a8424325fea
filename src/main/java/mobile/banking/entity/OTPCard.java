/*
 * Holds a card number, two validation-type codes and two state codes, and passes them between
 * Android components as a Parcel. writeToParcel and the Parcel constructor must keep the same
 * order: cardPan, pin1ValidationType, pin2ValidationType, state, pin2State. toString lists all
 * five values, the card number included.
 */
package mobile.banking.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class OTPCard implements Parcelable {
    public String cardPan;
    public int pin1ValidationType;
    public int pin2ValidationType;
    public int state;
    public int pin2State;

    public OTPCard() {}

    /**
     * Reads the five values in the order writeToParcel writes them; reordering only one side would
     * swap the int values without any error.
     */
    protected OTPCard(Parcel in) {
        cardPan = in.readString();
        pin1ValidationType = in.readInt();
        pin2ValidationType = in.readInt();
        state = in.readInt();
        pin2State = in.readInt();
    }

    public static final Creator<OTPCard> CREATOR = new Creator<OTPCard>() {
        @Override
        public OTPCard createFromParcel(Parcel in) {
            return new OTPCard(in);
        }

        @Override
        public OTPCard[] newArray(int size) {
            return new OTPCard[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cardPan);
        dest.writeInt(pin1ValidationType);
        dest.writeInt(pin2ValidationType);
        dest.writeInt(state);
        dest.writeInt(pin2State);
    }

    @Override
    public String toString() {
        return "OTPCard{" +
                "CardPAN='" + cardPan + '\'' +
                ", Pin1ValidationType=" + pin1ValidationType +
                ", Pin2ValidationType=" + pin2ValidationType +
                ", State=" + state +
                ", Pin2State=" + pin2State +
                '}';
    }
}
