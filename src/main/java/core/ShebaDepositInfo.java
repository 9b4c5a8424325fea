package core;

import java.util.Vector;

import o.FieldResponse;

/**
 * For its caller (core.ConvertShebaDepositHandler, which read the number and name as its
 * ShebaDepositInfo and the buttons' flag from its ShebaConversionResponseMessage): the bank's answer to a Sheba's
 * conversion to its deposit or a deposit's to its Sheba (request.DepositRequest) on the transaction channel:
 * code#1#number#name#hideBottomButtons, the number being the converted one (the deposit, or the Sheba) and the name its
 * holder's; a refusal is code#errorCode#message.
 */
public class ShebaDepositInfo extends FieldResponse {
    public String depositNumber;
    public String depositName;
    private String hideBottomButtons;

    public ShebaDepositInfo(String text) {
        super(text);
    }

    @Override
    protected void parseBody(Vector<String> tokens) {
        if (!successful) {
            return;
        }
        depositNumber = tokens.size() > 2 ? tokens.elementAt(2) : null;
        depositName = tokens.size() > 3 ? tokens.elementAt(3) : null;
        hideBottomButtons = tokens.size() > 4 ? tokens.elementAt(4) : null;
    }

    /** "1" when the bank asks that the converted number be neither saved nor transferred to from the result screen. */
    public String hideBottomButtons() {
        return hideBottomButtons;
    }
}
