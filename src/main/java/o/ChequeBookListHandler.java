/*
 * Handles the channel answer that carries the cheque book request list. decode turns the raw bytes
 * into ChequeBookRequestData. process expects parsedResult to hold that object and publishes its
 * requests to in-process receivers through LocalBroadcastManager. Both outcomes of process return
 * an empty string.
 */
package o;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import mobile.banking.application.MobileApplication;

public final class ChequeBookListHandler extends ChannelAnswerHandler {

    public ChequeBookListHandler(int id, byte[] data, ChannelAnswerHandler.Listener listener) {

        super(id, data, listener);

    }



    @Override
    protected final String process() throws Exception {

        try {

            // A failure here, such as parsedResult not being ChequeBookRequestData, is caught
            // below and returns an empty string with no broadcast sent.
            ChequeBookRequestData chequeBookRequestData = (ChequeBookRequestData) this.parsedResult;

            LocalBroadcastManager instance = LocalBroadcastManager.getInstance(MobileApplication.getContext());

            // Notify local receivers that the cheque book list has arrived
            Intent intent = new Intent();

            intent.setAction("actionReceivedChequeBookList");

            intent.putExtra("cheque_book_request_info", chequeBookRequestData.requests);

            instance.sendBroadcast(intent);

            return "";

        } catch (Exception e) {

            e.getMessage();

            NoOpLogger.log();

            return "";

        }

    }



    @Override
    protected final String fallback() {

        return super.fallback();

    }



    @Override
    protected final void onComplete() {

    }



    @Override
    protected final FieldResponse decode(byte[] data) {

        // The bytes become text with the platform default charset before ChequeBookRequestData
        // parses them.
        return new ChequeBookRequestData(new String(data));

    }

}
