/*
 * Serializable store record with three text fields that start empty; its byte form is always an
 * empty array and setData ignores its input.
 */
package app;

import o.StoreRecord;

import java.io.Serializable;

public class TextRecord extends StoreRecord implements Serializable {
    public String note = "";
    public String label = "";
    public String text = "";

    @Override
    public byte[] getRecStoreData() {
        return new byte[0];
    }

    @Override
    public void setData(byte[] data) {
    }
}
