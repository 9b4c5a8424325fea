package o;

import mobile.banking.activity.GeneralActivity;

/**
 * The answer handler of the investment deposit's info (mobile.banking.request.InvestmentDepositInfoRequest's
 * createAnswerHandler): the balance of the investment deposit is shown in a dialog.
 */
public final class SizeHolder extends ChannelAnswerHandler {
    public SizeHolder(int i, byte[] data, ChannelAnswerHandler.Listener callback) {
        super(i, data, callback);
    }

    @Override // o.ChannelAnswerHandler
    protected final FieldResponse decode(byte[] buff) {
        return new DepositBalanceMessage(ByteDecoder.decode(buff));
    }

    @Override // o.ChannelAnswerHandler
    protected final String process() throws Exception {
        // This cast holds because decode always builds a DepositBalanceMessage.
        DepositBalanceMessage balanceMessage = (DepositBalanceMessage) this.parsedResult;
        // With no current activity the balance is never shown, yet an empty string is still
        // returned. The formatted amount fills the %s placeholder.
        if (GeneralActivity.currentActivity != null) {
            ((GeneralActivity) GeneralActivity.currentActivity).showMessage("\u0633\u067e\u0631\u062f\u0647 \u0622\u062a\u06cc\u0647", String.format("\u0633\u0631\u0645\u0627\u06cc\u0647 \u0634\u0645\u0627 \u062f\u0631 \u0633\u067e\u0631\u062f\u0647 \u0633\u0631\u0645\u0627\u06cc\u0647\u200c\u06af\u0630\u0627\u0631\u06cc \u0622\u062a\u06cc\u0647 \u062f\u0631 \u062d\u0627\u0644 \u062d\u0627\u0636\u0631 %s \u0631\u06cc\u0627\u0644 \u0645\u06cc\u200c\u0628\u0627\u0634\u062f", UiUtils.formatAmount(balanceMessage.amount)), true, true, false, false, "\u062a\u0627\u06cc\u06cc\u062f", null);
        }
        return "";
    }
}
