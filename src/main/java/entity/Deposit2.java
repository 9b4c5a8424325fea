package entity;

import java.util.Vector;

import mobile.banking.entity.Entity;

/**
 * A saved transfer destination: its number (a deposit number or a sheba) and the owner's name, stored in the
 * record store as one comma-separated line and passed between screens as an extra.
 */
public class Deposit2 extends Entity implements Cloneable {
    public String number = "";
    public String name = "";
    public String shebaNumber = "";
    public String subSystem = "";
    public int order;
    /** 1 while the entry waits to be sent to the server's list, 0 once it has been. */
    public int syncFlag;

    public boolean isPendingInsert() {
        return syncFlag == 1;
    }

    public String getNumber() {
        return number;
    }

    /** The name the user gave it, or its number when it has none. */
    public String getAliasORNumber() {
        if (name != null && name.trim().length() > 0 && !"null".equals(name)) {
            return name;
        }
        return number;
    }

    @Override
    public Deposit2 clone() {
        try {
            return (Deposit2) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public byte[] getRecStoreData() {
        return (getHeader() + SEPARATOR + number + SEPARATOR + name + SEPARATOR + shebaNumber + SEPARATOR
                + subSystem + SEPARATOR + order + SEPARATOR + syncFlag + SEPARATOR).getBytes();
    }

    @Override
    public void setData(byte[] recStoreData) {
        Vector data = split(new String(recStoreData));
        setData(data);
        number = data.elementAt(2).toString();
        name = data.elementAt(3).toString();
        shebaNumber = data.elementAt(4).toString();
        subSystem = data.elementAt(5).toString();
        order = Integer.parseInt(data.elementAt(6).toString());
        syncFlag = Integer.parseInt(data.elementAt(7).toString());
    }
}
