/*
 * Registers this device with the bank. fillRequest reads the configured device id and, only if it
 * is valid, fills the payload: the encrypted id, the model, name, OS version and OS info, an
 * activation message, and the last known coordinates. On success the request dismisses progress
 * and shows the success alert with no refusal check.
 */
package mobile.banking.request;

import android.os.Build;

import text.TextUtil;

import message.RegisterDeviceData;
import message.TransactionRequest;

import mobile.banking.activity.TransactionWithSubTypeActivity;
import mobile.banking.util.ActivationMessageUtil;
import mobile.banking.util.AppUtil;
import mobile.banking.util.MapUtil;
import mobile.banking.util.OsInfoUtil;
import o.CryptoUtil;

import entity.CardModelImpl;
import entity.ConfigManager;
import entity.TransactionRecord;

public class RegisterActiveMBSDeviceRequest extends TransactionWithSubTypeActivity {

    @Override
    public void fillRequest() {
        String deviceId = ConfigManager.getConfig(false).deviceId;
        // An invalid id returns at once, so no field is set and the base's fill step is skipped
        // too.
        if (!AppUtil.isValid(deviceId)) {
            return;
        }
        ((RegisterDeviceData) request).deviceId = CryptoUtil.encrypt(deviceId);
        ((RegisterDeviceData) request).deviceModel = AppUtil.getDeviceModel();
        ((RegisterDeviceData) request).deviceName = AppUtil.getDeviceName();
        ((RegisterDeviceData) request).osVersion = Build.VERSION.RELEASE;
        ((RegisterDeviceData) request).osInfo = OsInfoUtil.getOsInfo();
        ((RegisterDeviceData) request).message = ActivationMessageUtil.getMessage();
        // Coordinates come as a pair of strings. An empty value is sent as "0", so a pair ("",
        // "51.4") gives latitude "0" and longitude "51.4".
        String[] loc = MapUtil.getLastKnownCoordinates();
        ((RegisterDeviceData) request).latitude = TextUtil.isNotEmpty(loc[0]) ? loc[0] : "0";
        ((RegisterDeviceData) request).longitude = TextUtil.isNotEmpty(loc[1]) ? loc[1] : "0";
        // The base runs last, after every device field has been set.
        super.fillRequest();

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
        RegisterDeviceData data = new RegisterDeviceData();
        return data;
    }

    @Override
    public TransactionRecord createTransaction() {
        TransactionRecord transactionRecord = new CardModelImpl();
        return transactionRecord;
    }

    @Override
    public void onTransactionSuccess() {

        dismissProgress(false);
        showSuccessAlert();

    }
}
