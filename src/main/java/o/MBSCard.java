/*
 * A serializable holder for one card's number, dates, holder, deposits, password flags, and PIN2
 * and card types, with a readable toString and a field-by-field clone.
 */
package o;

import java.io.Serializable;

public final class MBSCard implements Serializable {
    public Pin2State pin2State;
    public String hasThirdPassword;
    public String mainDepositNumber;
    public CardType cardType;
    public Pin2Type pin2ValidationType;
    public String relatedDeposit;
    public String thirdPasswordExpireDate;
    public String holderName;
    public String expireDate;
    public String number;

    /**
     * Lists the ten fields in a fixed order. String fields are single-quoted, and the three typed
     * fields print unquoted via their own toString. A null field shows as null, as in
     * MBSCard{number='null', ...}, and the card number and holder name are printed in full.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MBSCard{number='");
        sb.append(this.number);
        sb.append('\'');
        sb.append(", expireDate='");
        sb.append(this.expireDate);
        sb.append('\'');
        sb.append(", holderName='");
        sb.append(this.holderName);
        sb.append('\'');
        sb.append(", relatedDeposit='");
        sb.append(this.relatedDeposit);
        sb.append('\'');
        sb.append(", hasThirdPassword='");
        sb.append(this.hasThirdPassword);
        sb.append('\'');
        sb.append(", thirdPasswordExpireDate='");
        sb.append(this.thirdPasswordExpireDate);
        sb.append('\'');
        sb.append(", pin2State=");
        sb.append((Object) this.pin2State);
        sb.append(", pin2ValidationType=");
        sb.append((Object) this.pin2ValidationType);
        sb.append(", cardType=");
        sb.append((Object) this.cardType);
        sb.append(", mainDepositNumber='");
        sb.append(this.mainDepositNumber);
        sb.append('\'');
        sb.append('}');
        return sb.toString();
    }

    /**
     * Copies all ten fields by reference into a new instance instead of calling super.clone(). It
     * therefore works although the class does not implement Cloneable, and it never throws the
     * declared exception. The typed fields are shared, not duplicated.
     */
    @Override
    public final Object clone() throws CloneNotSupportedException {
        MBSCard card = new MBSCard();
        card.number = this.number;
        card.expireDate = this.expireDate;
        card.holderName = this.holderName;
        card.relatedDeposit = this.relatedDeposit;
        card.hasThirdPassword = this.hasThirdPassword;
        card.thirdPasswordExpireDate = this.thirdPasswordExpireDate;
        card.pin2State = this.pin2State;
        card.pin2ValidationType = this.pin2ValidationType;
        card.cardType = this.cardType;
        card.mainDepositNumber = this.mainDepositNumber;
        return card;
    }
}
