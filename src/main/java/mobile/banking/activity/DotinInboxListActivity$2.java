/*
 * Handles the confirm click for deleting a single inbox notification. onClick stores a
 * DeleteNotificationRequestEntity carrying the message id on the activity and sends it with
 * DeleteNotificationSender. On success, the matching notification is removed from the activity's
 * adapter and the list is refreshed on the UI thread. On failure, the server message is shown as a
 * Fail alert.
 */
package mobile.banking.activity;

import android.content.DialogInterface;
import android.os.Parcel;

import mobile.banking.rest.entity.notification.DeleteNotificationRequestEntity;
import mobile.banking.rest.entity.notification.NotificationMessageResponseEntity;
import mobile.banking.rest.service.IResultCallback;
import mobile.banking.util.AlertUtil;
import services.DeleteNotificationSender;

public class DotinInboxListActivity$2 implements DialogInterface.OnClickListener {
    public final DotinInboxListActivity activity;
    public final NotificationMessageResponseEntity entity;

    public DotinInboxListActivity$2(DotinInboxListActivity activity, NotificationMessageResponseEntity entity) {
        this.activity = activity;
        this.entity = entity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The callback is Parcelable as required by IResultCallback, but it carries no state, so
        // describeContents returns 0 and writeToParcel writes nothing.
        IResultCallback deleteInboxCallback = new IResultCallback() {
            @Override
            public void onSuccess(Object result) {
                String r = (String) result;
                DotinInboxListActivity owner = DotinInboxListActivity$2.this.activity;
                try {
                    if (owner.deleteRequest != null) {
                        // Scans from the end and removes at most one entry: the first whose
                        // message id equals this handler's entity id under ==.
                        for (int i = owner.adapter.getCount() - 1; i >= 0; --i) {
                            if (owner.adapter.notifications.get(i).getMessageId() == DotinInboxListActivity$2.this.entity.getMessageId()) {
                                owner.adapter.notifications.remove(i);
                                break;
                            }
                        }
                    }

                    // notifyDataSetChanged is posted to the UI thread, since the callback need not
                    // arrive there.
                    owner.runOnUiThread(owner::refreshList);
                } catch (Exception e) {
                    e.getMessage();
                }

            }

            @Override
            public void onFailure(Object result) {
                String message = (String) result;
                // The alert goes to GeneralActivity.currentActivity, which may differ from this
                // inbox screen if the user has moved on.
                AlertUtil.show(
                        GeneralActivity.currentActivity,
                        1,
                        message,
                        AlertUtil.AlertType.Fail
                );
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
            }
        };
        // The request is stored on the activity before sending; the success callback reads the id
        // from this handler's entity. A later delete replaces the stored request.
        this.activity.deleteRequest = new DeleteNotificationRequestEntity();
        this.activity.deleteRequest.setId(this.entity.getMessageId());
        DeleteNotificationSender sender = new DeleteNotificationSender();
        sender.send(this.activity.deleteRequest.getMessagePayloadAsJSON(), deleteInboxCallback, this.activity, false);
    }
}
