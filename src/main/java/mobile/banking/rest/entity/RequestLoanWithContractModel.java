/*
 * Bundles a loan request response with a contract document, held as raw bytes with its name, in
 * one serializable object.
 */
package mobile.banking.rest.entity;

import java.io.Serializable;

public class RequestLoanWithContractModel implements Serializable {

    private byte[] contractResponse;

    private String contractName;

    private RequestLoanResponseMessage loanResponseMessage;

    public byte[] getContractResponse() {
        return contractResponse;
    }

    /**
     * The array is kept by reference and not copied, so later changes to the caller's array show
     * through getContractResponse.
     */
    public void setContractResponse(byte[] contractResponse) {
        this.contractResponse = contractResponse;
    }

    public String getContractName() {
        return contractName;
    }

    public void setContractName(String contractName) {
        this.contractName = contractName;
    }

    public RequestLoanResponseMessage getLoanResponseMessage() {
        return loanResponseMessage;
    }

    public void setLoanResponseMessage(RequestLoanResponseMessage loanResponseMessage) {
        this.loanResponseMessage = loanResponseMessage;
    }

}
