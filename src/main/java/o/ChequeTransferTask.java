/*
 * Handles the JSON reply to a cheque transfer request and gives BaseRequestTask the path
 * "transfer-cheque". A reply with result code "1" goes to the callback's onSuccess, and any other
 * code goes to onError with the reply's description. After a success, when the shared
 * TransferState.status is not "1", it looks up the stored record for the reply's timestamp and
 * hands it to TransferCallbackHolder on a background job. Exceptions thrown while parsing or
 * looking up are caught and logged inside onResponse.
 */
package o;

import common.ErrorLogger;

import android.app.Application;

import mobile.banking.rest.entity.sayyad.SayadChequeTransferModel;
import mobile.banking.rest.entity.sayyad.SayadChequeTransferResponseModel;

public final class ChequeTransferTask extends BaseRequestTask {
    private final TransferCallbackHolder holder;
    private final Application application;

    public ChequeTransferTask(Application application) {
        // The holder is built from the same application that is later used for the record lookup.
        this.holder = new TransferCallbackHolder(application);
        this.application = application;
    }

    @Override
    protected final void onResponse(String responseJson) {
        try {
            SayadChequeTransferResponseModel model = (SayadChequeTransferResponseModel) JsonSerializer.fromJson(responseJson, SayadChequeTransferResponseModel.class);
            // A missing context or a null model ends the call without any callback.
            if (this.context != null && model != null) {
                // Without a callback, even a reply with code "1" is dropped, because onError is
                // skipped too.
                if (this.callback == null || !model.getResultCode().equals("1")) {
                    if (this.callback != null) {
                        this.callback.onError(model.getResultCodeDescription());
                    }
                    return;
                }
                this.callback.onSuccess(model);
                // The constant comes first in the equals call, so a null status counts as not "1".
                boolean equals = "1".equals(TransferState.status);
                if (equals) {
                    ErrorLogger.logInfo();
                } else {
                    ErrorLogger.logWarning();
                }
                if (!equals) {
                    long timestamp = model.getTimestamp();
                    try {
                        new ChequeTransferService(this.application);
                        // The record is found by the reply's timestamp.
                        SayadChequeRecord record = ChequeTransferService.findRecord(SayadChequeTransferModel.getInstance(), Long.valueOf(timestamp));
                        TransferCallbackHolder holder = this.holder;
                        // If no record matches, nothing is launched.
                        if (record != null) {
                            // hand the record to the holder on its own background job
                            TaskLauncher.launch(TaskScopes.create(TaskDispatchers.get().plus((TaskContext) holder.job)), null, null,
                                    new TransferRecordTask(holder, record, null), 3);
                        }
                        return;
                    } catch (Exception e) {
                        e.getMessage();
                        ErrorLogger.logError();
                        return;
                    }
                }
            }
        } catch (Exception e) {
            e.getMessage();
            ErrorLogger.logError();
        }
    }

    @Override
    protected final String getApiPath() {
        return "transfer-cheque";
    }
}
