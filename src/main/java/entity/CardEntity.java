package entity;

import java.util.Vector;

import mobile.banking.entity.Entity;

/**
 * For its callers (DestCardActivity, DestCardWithCardListActivity, the
 * destination-card list and select screens): a destination card that the customer saved, with the
 * name of its owner (ownerName: typed on the form, or the bank's when the form left it unknown),
 * its position in the list and its sync state. Stored as a comma-separated line after the record
 * header.
 */
public class CardEntity extends Entity implements Cloneable {
    private static final long serialVersionUID = 1L;

    public String cardNumber = "";
    public String ownerName = "";
    /** The sync state: 1 while the server has not got the card yet (the sync uploads the cards marked so). */
    public int state;
    public int order;

    @Override
    public void setData(byte[] data) {
        Vector<String> fields = (Vector<String>) split(new String(data));
        setData(fields);
        cardNumber = field(fields, 2);
        ownerName = field(fields, 3);
        String stateText = field(fields, 4);
        state = stateText.isEmpty() ? 0 : Integer.parseInt(stateText);
        String position = field(fields, 5);
        order = position.isEmpty() ? 0 : Integer.parseInt(position);
    }

    @Override
    public byte[] getRecStoreData() {
        return (getHeader() + SEPARATOR + cardNumber + SEPARATOR + ownerName
                + SEPARATOR + state + SEPARATOR + order).getBytes();
    }

    private static String field(Vector<String> fields, int index) {
        return index < fields.size() ? fields.elementAt(index) : "";
    }

    @Override
    public CardEntity clone() {
        try {
            return (CardEntity) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
