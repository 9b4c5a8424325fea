package mobile.banking.activity;

import android.content.DialogInterface;

import mobile.banking.request.InActiveMBSDeviceRequest;
import session.ActiveSession;

/**
 * For its caller (ActiveDevicesActivity, the OK of its question): deactivates the device
 * (InActiveMBSDeviceRequest with its id); the bank's answer takes it off the list (o.DeviceRemovingState).
 */
public class RemoveSessionListener implements DialogInterface.OnClickListener {
    private final ActiveSession session;

    public RemoveSessionListener(ActiveDevicesActivity activity, ActiveSession session) {
        this.session = session;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        InActiveMBSDeviceRequest request = new InActiveMBSDeviceRequest();
        request.deviceCode = session.deviceId;
        request.send();
    }
}
