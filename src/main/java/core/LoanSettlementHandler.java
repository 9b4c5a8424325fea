/*
 * Turns a channel answer about a loan settlement into a screen. decode wraps the raw bytes as text
 * in a LoanSettlementResponse. process then splits the record's extra data on '#', fills a
 * LoanSettlement with the first field and the parsed amount, and starts LoanSettlementActivity
 * from the current activity with it as the "loan_settlement" extra.
 */
package core;

import android.content.Intent;

import mobile.banking.activity.GeneralActivity;
import mobile.banking.activity.LoanSettlementActivity;
import o.ByteDecoder;
import o.ChannelAnswerHandler;
import o.FieldResponse;
import o.LoanSettlement;

public final class LoanSettlementHandler extends ChannelAnswerHandler {
    public LoanSettlementHandler(int i, byte[] data, ChannelAnswerHandler.Listener listener) {
        super(i, data, listener);
    }

    @Override
    protected final FieldResponse decode(byte[] data) {
        return new LoanSettlementResponse(ByteDecoder.asText(data));
    }

    @Override
    protected final String process() throws Exception {
        String[] parts = this.dataRecord.extraData.split("#");
        LoanSettlement settlement = new LoanSettlement();
        Intent intent = new Intent(GeneralActivity.currentActivity, LoanSettlementActivity.class);
        // An empty extra string still splits into one element, so the loan number falls back to an
        // empty string rather than staying unset.
        if (parts.length > 0) {
            settlement.loanNumber = parts[0];
        }
        if (parts.length > 1) {
            String secondPart = parts[1];
        }
        settlement.amount = ((LoanSettlementResponse) this.parsedResult).amount;
        intent.putExtra("loan_settlement", settlement);
        GeneralActivity.currentActivity.startActivity(intent);
        return "";
    }
}
