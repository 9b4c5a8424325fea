/*
 * Handles the answer to a Pol transfer state inquiry, whose bytes become a HoverableNode. The
 * request record's extraData decides the path: either the list is shown in PolListResultActivity,
 * or the first entry's status is written into a stored transfer report that is then shown in
 * DepositTransferReportActivity. fallback builds the failure text from the result message and
 * status code.
 */
package o;

import android.content.Intent;

import mobile.banking.activity.DepositTransferReportActivity;
import mobile.banking.activity.GeneralActivity;
import mobile.banking.activity.PolListResultActivity;
import entity.AccountType;
import service.ServiceLocator;

public class ScrollTransferHandler extends ChannelAnswerHandler {
    public ScrollTransferHandler(int i, byte[] bArr, ChannelAnswerHandler.Listener callback) {
        super(i, bArr, callback);
    }

    @Override
    protected final String process() throws Exception {
        // handle() has already updated the request's record, so its effects remain even if the later steps fail.
        HoverableNode hoverableNode = (HoverableNode) this.parsedResult;
        try {
            String extraData = dataRecord.extraData;
            // "1" opens the result list; otherwise the stored report key follows the '#'.
            if (extraData.equals("1")) {
                PolListResultActivity.polList = hoverableNode.polList;
                GeneralActivity.currentActivity.startActivity(new Intent(GeneralActivity.currentActivity.getApplicationContext(), PolListResultActivity.class));
            } else {
                try {
                    // Without a '#', indexOf gives -1 and the whole string is taken; for example,
                    // "abc#42" yields "42", so report 42 is loaded.
                    String substring = extraData.substring(extraData.indexOf("#") + 1);
                    boolean clearText = true;
                    AccountType transferReport = (AccountType) ServiceLocator.getInstance().transactionService.findById(Integer.parseInt(substring), AccountType.class);
                    // Only the first list entry's status is used; an empty list throws here, and
                    // the inner catch ends the step without saving.
                    transferReport.statusCode = hoverableNode.polList.get(0).status;
                    String str = transferReport.statusCode;
                    // 49 and 51 are the hashCode values of "1" and "3", and the equals checks
                    // confirm the match, so clearText stays true only for those two codes, and
                    // only then is the stored error message cleared.
                    switch (str.hashCode()) {
                        case 49:
                            if (str.equals("1")) {
                                break;
                            }
                            clearText = false;
                            break;
                        case 51:
                            if (str.equals("3")) {
                                break;
                            }
                            clearText = false;
                            break;
                        default:
                            clearText = false;
                            break;
                    }
                    if (clearText) {
                        transferReport.errorMessage = "";
                    }
                    ServiceLocator.getInstance().transactionService.save(transferReport);
                    Intent intent = new Intent(GeneralActivity.currentActivity, DepositTransferReportActivity.class);
                    intent.putExtra("report", transferReport);
                    // The current screen is finished first and the report screen is then started
                    // from it, so the report screen takes the current one's place.
                    GeneralActivity.currentActivity.finish();
                    GeneralActivity.currentActivity.startActivity(intent);
                } catch (Exception e) {
                    e.getMessage();
                    NoOpLogger.log();
                }
            }
        } catch (Exception e2) {
            e2.getMessage();
            NoOpLogger.log();
        }
        return "";
    }

    @Override
    protected final String fallback() {
        FocusableInNonTouchMode focusableInNonTouchMode = (FocusableInNonTouchMode) this.parsedResult;
        String message = focusableInNonTouchMode.getResultMessage();
        String statusCode = focusableInNonTouchMode.getStatusCode();
        if (UiUtils.isNumeric(message)) {
            message = ErrorCodeMessages.messageFor(message);
        }
        String str = "";
        // A status code other than "1" is appended on its own line; for example, message "105"
        // with status "4" gives the ErrorCodeMessages text for 105, a newline, then 4.
        if (!statusCode.equals("1")) {
            str = "\n".concat(String.valueOf(statusCode));
        }
        StringBuilder sb = new StringBuilder();
        sb.append(message);
        sb.append(str);
        return sb.toString();
    }

    @Override
    protected final String getErrorMessage(String str) {
        return ErrorCodeMessages.messageFor(str);
    }

    @Override
    protected final FieldResponse decode(byte[] bArr) {
        return new HoverableNode(new String(bArr));
    }
}
