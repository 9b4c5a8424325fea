package o;

import java.util.ArrayList;
import java.util.Vector;

import model.CreditCardReportModel;

/**
 * For its caller (o.NoOpOverscrollEffect, the answer handler of CreditCardReportRequest):
 * the bank's answer to a credit card's report on the transaction channel. A success is code#1#count, then
 * date#time#debt#payment#comment of each entry, read into asInterface; a refusal is code#errorCode#message.
 */
public class ClickableKt$clickable_XHw0xAI$$inlined$debugInspectorInfo$1 extends FieldResponse {
    /** The report's entries, in the answer's order. */
    public ArrayList<CreditCardReportModel> asInterface;

    public ClickableKt$clickable_XHw0xAI$$inlined$debugInspectorInfo$1(String text) {
        super(text);
    }

    @Override
    protected void parseBody(Vector<String> tokens) {
        asInterface = new ArrayList<>();
        if (!successful || tokens.size() < 3) {
            return;
        }
        int count = Integer.parseInt(tokens.elementAt(2));
        for (int i = 0, at = 3; i < count && at + 4 < tokens.size(); i++, at += 5) {
            CreditCardReportModel entry = new CreditCardReportModel();
            entry.date = tokens.elementAt(at);
            entry.time = tokens.elementAt(at + 1);
            entry.debt = Double.parseDouble(tokens.elementAt(at + 2));
            entry.payment = Double.parseDouble(tokens.elementAt(at + 3));
            entry.comment = tokens.elementAt(at + 4);
            asInterface.add(entry);
        }
    }
}
