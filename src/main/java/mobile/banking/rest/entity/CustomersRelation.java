/*
 * Describes one customer relation: a name, a number, a title and an int relation code. It is a
 * final Serializable value that Gson fills from the keys in @SerializedName.
 */
package mobile.banking.rest.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class CustomersRelation implements Serializable {
    /**
     * The strings start as empty strings, so a new instance, or one read from JSON without these
     * keys, returns "" rather than null. An explicit JSON null or a setter call can still make
     * them null.
     */
    @SerializedName("customerName")
    public String customerName = "";
    @SerializedName("customerNumber")
    public String customerNumber = "";
    @SerializedName("relationTitle")
    public String relationTitle = "";
    /**
     * As a primitive, relation reads as 0 when the key is missing.
     */
    @SerializedName("relation")
    public int relation;

    public final String getCustomerName() {
        return this.customerName;
    }

    public final void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public final String getCustomerNumber() {
        return this.customerNumber;
    }

    public final void setCustomerNumber(String customerNumber) {
        this.customerNumber = customerNumber;
    }

    public final String getRelationTitle() {
        return this.relationTitle;
    }

    public final void setRelationTitle(String relationTitle) {
        this.relationTitle = relationTitle;
    }

    public final int getRelation() {
        return this.relation;
    }

    public final void setRelation(int relation) {
        this.relation = relation;
    }
}
