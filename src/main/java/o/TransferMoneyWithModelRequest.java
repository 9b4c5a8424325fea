/*
 * Request for the transfer-money-with-model endpoint that parses the response into
 * TransferMoneyWithModelResponseModel before handing it to the listener.
 */
package o;

import com.google.gson.JsonSyntaxException;
import common.ErrorLogger;

import mobile.banking.rest.entity.TransferMoneyWithModelResponseModel;

public final class TransferMoneyWithModelRequest extends BaseRequest {
    @Override
    protected final String getUrl() {
        return new StringBuilder().append(super.getUrl()).append("/transferMoney/setTransferMoneyWithModelInfo").toString();
    }

    @Override
    protected final void handleResponse(String str) {
        try {
            // On malformed JSON the listener is told through onError. Only JsonSyntaxException is
            // caught.
            listener.onSuccess(gson.fromJson(str, TransferMoneyWithModelResponseModel.class));
        } catch (JsonSyntaxException e) {
            e.getMessage();
            ErrorLogger.log();
            handleError(str);
        }
    }

    @Override
    protected final void handleError(String str) {
        // Any exception thrown by the listener's onError is logged and swallowed, so it cannot
        // escape handleError, even when handleResponse calls it after a parse failure.
        try {
            listener.onError(str);
        } catch (Exception e) {
            e.getMessage();
            ErrorLogger.log();
        }
    }
}
