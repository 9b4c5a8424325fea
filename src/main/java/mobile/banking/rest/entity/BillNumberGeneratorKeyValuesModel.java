package mobile.banking.rest.entity;

import java.io.Serializable;

/**
 * One key/value pair of a bill number generator document
 * (BillNumberGeneratorDocModel keeps a list of them and is Serializable, so this is too).
 * SpecialOrganizationActivity sets the key (a field's tag) and its entered value; the confirm and
 * report screens and o.BillPaymentRecord read them back; o.BillNumberGeneratorKeyValuesModelAdapter
 * writes and reads the same two strings.
 */
public class BillNumberGeneratorKeyValuesModel implements Serializable {
    public String key;
    public String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
