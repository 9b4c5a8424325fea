/*
 * Shows the operations held in the static operations table, keyed from 1 upward, and opens a
 * report screen for a tapped row by handing the operation over through a static field. Static,
 * lazily built tables map operation-type and status codes to labels from currentActivity's
 * resources. SatchelDetailRequest is a transaction screen that sends a satchel's tracking number
 * and description and routes the server's answer to a delta handler.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Hashtable;

import mob.banking.android.pasargad.R;

import message.SatchelDetailRequestBody;
import message.TransactionRequest;
import mobile.banking.adapter.SatchelOperationAdapter;
import model.SatchelOperation;
import service.ServiceLocator;
import service.TransactionService;
import entity.CardModelImpl;
import entity.TransactionRecord;
import o.TransferDetailWrapper;

/**
 * Lists the operations in the static operations table. A tap opens SatchelOperationReportActivity
 * through its static info field.
 */
public class SatchelOperationListActivity extends GeneralActivity {

    public ListView listView;

    /**
     * Shared across instances and filled elsewhere; rows are read by keys 1 to size, so the keys
     * must run without gaps.
     */
    public static Hashtable<Integer, SatchelOperation> operations = new Hashtable<>();


    @Override
    public boolean hasActionButton() {
        return false;
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.service_Satchel);
    }

    @Override
    public void initHook() {
        setContentView(R.layout.activity_satchel_list);
        listView = findViewById(R.id.mainListView);
    }

    @Override
    public void initViews() {
        super.initViews();
        ArrayList<SatchelOperation> satchelOperations = new ArrayList<>();
        // Copies operations in key order: with three entries, keys 1, 2 and 3 become rows 0, 1 and
        // 2.
        for (int i = 0; i < operations.size(); i++) {
            SatchelOperation operation = operations.get(i + 1);
            operation.position = operation.position;
            satchelOperations.add(operation);
        }
        SatchelOperationAdapter adapter = new SatchelOperationAdapter(satchelOperations, this, R.layout.view_satchel_more);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Row position plus one is the key, mirroring the loop in initViews.
                SatchelOperationReportActivity.info = operations.get(position + 1);
                // No screen opens when the key has no operation.
                if (SatchelOperationReportActivity.info != null) {
                    startActivity(new Intent(SatchelOperationListActivity.this, SatchelOperationReportActivity.class));
                }
            }

        });
    }

    public static Hashtable<String, String> operationTypeNames;
    public static Hashtable<String, String> statusNames;


    /**
     * Here the all-types label sits under key "0", not "-1" as in SatchelListActivity's
     * transfer-type table.
     */
    public static Hashtable<String, String> getOperationTypeNames() {
        if (operationTypeNames == null) {
            operationTypeNames = new Hashtable<>();
            operationTypeNames.put("0", currentActivity.getString(R.string.satchel_All));
            operationTypeNames.put("1", currentActivity.getString(R.string.satchel_CreateDocument));
            operationTypeNames.put("2", currentActivity.getString(R.string.satchel_CancelDocument));
            operationTypeNames.put("3", currentActivity.getString(R.string.satchel_SignDocument));
            operationTypeNames.put("4", currentActivity.getString(R.string.satchel_CancelSignDocument));
            operationTypeNames.put("5", currentActivity.getString(R.string.satchel_Execute));

        }
        return operationTypeNames;
    }

    /**
     * Separate from SatchelListActivity.statusNames: here "1" is waiting, "2" done and "3" sent.
     */
    public static Hashtable<String, String> getStatusNames() {
        if (statusNames == null) {
            statusNames = new Hashtable<>();
            statusNames.put("1", currentActivity.getString(R.string.satchel_Waiting));
            statusNames.put("2", currentActivity.getString(R.string.satchel_Done));
            statusNames.put("3", currentActivity.getString(R.string.satchel_Sent));
        }
        return statusNames;
    }

    /**
     * Holds the satchel whose details are requested; createRequest reads it, so it must be set
     * through the constructor before the transaction is built.
     */
    public static class SatchelDetailRequest extends TransactionActivity {
        public TransferDetailWrapper satchel;

        public SatchelDetailRequest(final TransferDetailWrapper satchel) {
            this.satchel = satchel;
        }

        /**
         * Takes the shared transaction service from the locator instead of creating its own.
         */
        @Override
        public TransactionService createService() {
            return ServiceLocator.getInstance().transactionService;
        }

        @Override
        public String getScreenTitle() {
            return null;
        }

        /**
         * A fresh CardModelImpl serves as the transaction record; its record id later keys the
         * answer handler.
         */
        @Override
        public TransactionRecord createTransaction() {
            return new CardModelImpl();
        }

        @Override
        public TransactionRequest createRequest() {
            // Only two fields are filled: the tracking code and the description.
            SatchelDetailRequestBody satchelDetailRequestBody = new SatchelDetailRequestBody();
            // Both fields go through toString(), so the satchel, trackingNumber and description must
            // all be non-null.
            satchelDetailRequestBody.trackingCode = satchel.trackingNumber.toString();
            satchelDetailRequestBody.description = satchel.description.toString();
            return satchelDetailRequestBody;
        }

        @Override
        public void onTransactionSuccess() {
            dismissProgress(false);
            showSuccessAlert();
        }

        /** The answer goes to the app's o.SatchelDeltaHandler (the list of the satchel request's operations). */
        @Override
        protected o.ChannelAnswerHandler createAnswerHandler(byte[] answer) {
            return new o.SatchelDeltaHandler(transaction.getRecId(), answer, null);
        }
    }

}
