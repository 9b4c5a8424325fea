/*
 * Pairs a deposit number with a DepositKanonModel and meets the Entity contract with empty byte
 * handling.
 */
package mobile.banking.rest.entity;

import mobile.banking.entity.Entity;

public class RequestLoanDepositListResponse extends Entity {
    public String depositNumber;
    public DepositKanonModel kanon;

    public RequestLoanDepositListResponse(){

    }

    public String getDepositNumber() {
        return depositNumber;
    }

    public void setDepositNumber(String depositNumber) {
        this.depositNumber = depositNumber;
    }

    public DepositKanonModel getKanon() {
        return kanon;
    }

    public void setKanon(DepositKanonModel kanon) {
        this.kanon = kanon;
    }

    /**
     * Ignores the given bytes; the fields change only through the setters or the public fields.
     */
    @Override
    public void setData(byte[] data) {

    }

    /**
     * Returns a new zero-length array on each call, so this byte form holds neither field.
     */
    @Override
    public byte[] getRecStoreData() {
        return new byte[0];
    }

}
