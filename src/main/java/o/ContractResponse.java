package o;

import java.util.ArrayList;
import java.util.Vector;

/**
 * For its caller (mobile.banking.viewmodel.LoanContractViewModel$2, told the answer of
 * LoanContractInquiryRequest): the rows of a merged bank's loan contract. A success is code#1#count, then
 * title#installmentAmount#penalty of each row, read into contract; a refusal is code#errorCode#message.
 */
public class ContractResponse extends FieldResponse {
    public ArrayList<MergingLoanContractDetail> contract;

    public ContractResponse(String text) {
        super(text);
    }

    @Override
    protected void parseBody(Vector<String> tokens) {
        contract = new ArrayList<>();
        if (!successful) {
            return;
        }
        int count = tokens.size() > 2 && UiUtils.isNumeric(tokens.elementAt(2)) ? Integer.parseInt(tokens.elementAt(2)) : 0;
        for (int i = 0, at = 3; i < count && at + 2 < tokens.size(); i++, at += 3) {
            MergingLoanContractDetail row = new MergingLoanContractDetail();
            row.title = tokens.elementAt(at);
            row.installmentAmount = tokens.elementAt(at + 1);
            row.penalty = tokens.elementAt(at + 2);
            contract.add(row);
        }
    }
}
