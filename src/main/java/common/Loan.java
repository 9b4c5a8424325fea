package common;

import java.util.Vector;

import mobile.banking.entity.Entity;

/**
 * For its callers (LoanInfoActivity, EntityOtherLoanListActivity and the entity
 * table that stores them): a loan of another person that the user keeps in the app's list, by its dotted
 * loan number, its place in the list and its owner's name. Stored as one comma-separated line: the entity
 * header, the number, the order, the name.
 */
public class Loan extends Entity {
    public String number;
    public int order;
    /** The loan owner's name, as the bank gave it for the number. */
    public String name;
    /** 1 once the loan is stored (AppSessionManager.insertLoan sets it). */
    public int status;

    @Override
    public byte[] getRecStoreData() {
        return (getHeader() + SEPARATOR + number + SEPARATOR + order + SEPARATOR + name + SEPARATOR).getBytes();
    }

    @Override
    public void setData(byte[] recStoreData) {
        Vector<String> fields = split(new String(recStoreData));
        this.recId = Integer.parseInt(fields.elementAt(0));
        this.isDeleted = fields.elementAt(1);
        this.number = fields.elementAt(2);
        this.order = Integer.parseInt(fields.elementAt(3));
        this.name = fields.elementAt(4);
    }
}
