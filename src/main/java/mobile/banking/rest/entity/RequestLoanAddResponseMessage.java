/*
 * Holds two string values, a request version and a serial number, reachable through public fields
 * or accessors.
 */
package mobile.banking.rest.entity;

import java.io.Serializable;

public class RequestLoanAddResponseMessage implements Serializable {
    /**
     * A String here, whereas RequestLoanChangeStatusRequestModel holds requestVersion as a long,
     * so passing it across needs parsing, for example with Long.parseLong.
     */
    public String requestVersion;
    public String serialNumber;

    public RequestLoanAddResponseMessage() {
    }

    public String getRequestVersion() {
        return requestVersion;
    }

    public void setRequestVersion(String requestVersion) {
        this.requestVersion = requestVersion;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

}
