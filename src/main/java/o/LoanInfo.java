/*
 * Serializable holder of three public string values with no behaviour.
 */
package o;

import java.io.Serializable;

public final class LoanInfo implements Serializable {

    public String value1;
    public String value2;
    public String value3;

}
