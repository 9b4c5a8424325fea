/*
 * Parses the JSON answer of the cheque status change endpoint into a
 * SayadChequeAcceptResponseEntity. It reports only the first result entry to the listener. Parsing
 * or access failures are reported to ErrorLogger and passed on as an error.
 */
package o;

import com.google.gson.reflect.TypeToken;

import common.ErrorLogger;

import mobile.banking.rest.entity.sayyad.SayadChequeAcceptResponseEntity;

public final class ChangeChequeStatusRequest extends BaseRequest {

    @Override
    protected final void parseResponse(String output) {
        try {
            SayadChequeAcceptResponseEntity changeChequeStatusResponseEntity = gson.fromJson(output, new TypeToken<SayadChequeAcceptResponseEntity>() {
            }.getType());
            if (listener != null) {
                // A null or empty result list gives onError(null). Otherwise only the first entry
                // decides: success gives onSuccess with that entry, and failure gives onError with
                // its message.
                if (changeChequeStatusResponseEntity.getChangeChequeStatusResultList() == null || changeChequeStatusResponseEntity.getChangeChequeStatusResultList().isEmpty())
                    listener.onError(null);
                else if (changeChequeStatusResponseEntity.getChangeChequeStatusResultList().get(0).isSuccess())
                    listener.onSuccess(changeChequeStatusResponseEntity.getChangeChequeStatusResultList().get(0));
                else
                    listener.onError(changeChequeStatusResponseEntity.getChangeChequeStatusResultList().get(0).getMessage());
            }

        } catch (Exception e) {
            // This also covers an empty body, because Gson returns null there and the later getter
            // call throws. The listener then gets the exception message.
            e.getMessage();
            ErrorLogger.report();
            if (listener != null)
                listener.onError(e.getMessage());
        }
    }

    @Override
    protected final String getEndpoint() {
        return "change-cheque-status";
    }
}
