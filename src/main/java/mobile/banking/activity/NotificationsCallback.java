package mobile.banking.activity;

import android.content.Intent;
import android.os.Parcel;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import mobile.banking.rest.entity.notification.NotificationMessageResponseEntity;
import mobile.banking.rest.service.IResultCallback;

import o.NoOpLogger;
import mobile.banking.util.AlertUtil;

class NotificationsCallback
        implements IResultCallback {
    private SettingListActivity activity;

    NotificationsCallback(SettingListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object result) {
        // Any parse or launch failure is reported to the user as a failure alert.
        try {
            NoOpLogger.write();

            Gson gson = new Gson();
            // Gson builds an ArrayList for a List type, which makes this cast hold; the list travels as
            // a parcelable list extra, as DotinInboxListActivity reads it.
            ArrayList<NotificationMessageResponseEntity> data =
                    (ArrayList<NotificationMessageResponseEntity>) gson.fromJson(result.toString(),
                            new TypeToken<List<NotificationMessageResponseEntity>>() {
                            }
                                    .getType());


            Intent intent = new Intent(activity, DotinInboxListActivity.class);
            intent.putParcelableArrayListExtra("private_notifications", data);
            activity.startActivity(intent);
        } catch (Exception e) {
            AlertUtil.show(activity, 1, e.toString(), AlertUtil.AlertType.Fail);
            NoOpLogger.read();
        }
    }

    @Override
    public final void onFailure(Object error) {
        // A null error shows nothing; a non-null one is dispatched as a failure with code 1.
        if (error != null)
            AlertUtil.show(activity, 1, error.toString(), AlertUtil.AlertType.Fail);
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
