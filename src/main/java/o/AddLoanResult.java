package o;

import java.util.Vector;

/**
 * For its caller (o.AddLoanTask): the bank's answer to the loan-owner inquiry
 * (requestCode#1#loan number#owner's name#...): firstValue the owner's name, secondValue the loan number (the order in
 * which o.AddLoanTask hands them to AccountUpdateTask: loan number, then name).
 */
public final class AddLoanResult extends FieldResponse {
    public String firstValue;
    public String secondValue;

    public AddLoanResult(String text) {
        super(text);
    }

    @Override
    protected final void parseBody(Vector<String> tokens) {
        firstValue = tokens.size() > 3 ? tokens.elementAt(3) : "";
        secondValue = tokens.size() > 2 ? tokens.elementAt(2) : "";
    }
}
