package mobile.banking.request;

import exception.ServiceException;

import message.DeviceDeactivationData;
import message.TransactionRequest;

import mobile.banking.activity.TransactionWithSubTypeActivity;

/**
 * Deactivates the device named by deviceCode. The same code is both the request payload and the
 * transaction key.
 */
public class InActiveMBSDeviceRequest extends TransactionWithSubTypeActivity {

    public String deviceCode;

    @Override
    public void fillRequest() {
        super.fillRequest();
        ((DeviceDeactivationData) request).deviceCode = deviceCode;
    }

    @Override
    public void prepareTransaction() throws ServiceException {
        super.prepareTransaction();
        // The key is set after super.prepareTransaction(), which gives the record a random key. A null
        // deviceCode gives a null key.
        transaction.key = deviceCode;
    }

    /** The bank's answer goes to the app's o.DeviceRemovingState (the device leaves the list by the record's key). */
    @Override
    protected o.ChannelAnswerHandler createAnswerHandler(byte[] answer) {
        return new o.DeviceRemovingState(transaction.getRecId(), answer, null);
    }

    @Override
    public boolean allowsSessionRetry() {
        return false;
    }

    @Override
    public String getScreenTitle() {
        return null;
    }

    @Override
    public TransactionRequest createRequest() {
        return new DeviceDeactivationData();
    }

    @Override
    public void onTransactionSuccess() {
        if (isAnswerRefused()) return;
        dismissProgress(false);
        showSuccessAlert();
    }
}
