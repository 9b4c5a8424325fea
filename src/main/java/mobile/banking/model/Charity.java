/*
 * A Serializable holder for a charity's name, English name and deposit number; each getter and
 * setter reads or assigns its field directly, with no checks, so any field may be null.
 */
package mobile.banking.model;

import java.io.Serializable;

public class Charity implements Serializable {

    private String Name;
    private String EnName;
    private String DepositNumber;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getEnName() {
        return EnName;
    }

    public void setEnName(String enName) {
        EnName = enName;
    }

    public String getDepositNumber() {
        return DepositNumber;
    }

    public void setDepositNumber(String depositNumber) {
        DepositNumber = depositNumber;
    }

}
