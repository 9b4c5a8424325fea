package model;

import java.util.Vector;

import mobile.banking.entity.Entity;

/**
 * For its callers (CardListNewActivity, CardActivity, the source-card
 * select screens, CardThirdPasswordActivity, CardRecyclerAdapter, ...): one of the customer's own
 * cards as the app keeps it in its record store. Stored as a comma-separated line: the record
 * header (recId, isDeleted), then number, title, description, balance, cvv2, expiry date, the
 * default flag ("1" for the default card) and the position in the customer's list.
 */
public class CardInfo extends Entity implements Cloneable {
    private static final long serialVersionUID = 1L;

    public String cardNumber = "";
    public String title = "";
    public String description = "";
    public String balance = "";
    public String cvv2 = "";
    public String expireDate = "";
    public String isDefault = "0";
    public int order;
    /** The kind of second PIN the card uses, as the server's card list reports it (not stored; Unknown: no OTP). */
    public transient enums.CardOtpType otpType = enums.CardOtpType.Unknown;
    /** The second PIN's state as the server's card list reports it (not stored; only Enabled cards get an OTP). */
    public transient enums.EnabledState pin2Status;
    /** The card's kind as the server's card list reports it (not stored; ShaparakCardListActivity opens a card's details only for Debit). */
    public transient o.CardType cardType;
    /** Whether the card is ticked in a list (not stored). */
    public transient boolean selected;

    @Override
    public void setData(byte[] data) {
        Vector<String> fields = (Vector<String>) split(new String(data));
        setData(fields);
        cardNumber = field(fields, 2);
        title = field(fields, 3);
        description = field(fields, 4);
        balance = field(fields, 5);
        cvv2 = field(fields, 6);
        expireDate = field(fields, 7);
        isDefault = field(fields, 8);
        String position = field(fields, 9);
        order = position.isEmpty() ? 0 : Integer.parseInt(position);
    }

    @Override
    public byte[] getRecStoreData() {
        return (getHeader() + SEPARATOR + cardNumber + SEPARATOR + title + SEPARATOR + description
                + SEPARATOR + balance + SEPARATOR + cvv2 + SEPARATOR + expireDate
                + SEPARATOR + isDefault + SEPARATOR + order).getBytes();
    }

    static String field(Vector<String> fields, int index) {
        return index < fields.size() ? fields.elementAt(index) : "";
    }

    @Override
    public CardInfo clone() {
        try {
            return (CardInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    // ---- P2p10 (o.CardListBuilder, the credit card select list): the card's nickname and owner, searched by the list ----
    public String nickname = "";
    public String ownerName = "";

    // ---- o.CardDialogHelper's toAnimation/toCardInfo, a source card as a card record: its bank, type code, owner, deposit, whether it is active ("1"/"0"), its service status and Shaparak card type ----
    public String bankName;
    public int cardTypeCode;
    public String ownerId;
    public String accountNumber;
    public String activeFlag = "0";
    public transient o.ServiceStatus status;
    public transient o.CardType brand;

    /** The Shaparak card list's row texts of a source card (ShaparakCardListActivity.updateCards: its masked number and its linked deposit; not stored). */
    public transient String label;
    public transient String detail;
}
