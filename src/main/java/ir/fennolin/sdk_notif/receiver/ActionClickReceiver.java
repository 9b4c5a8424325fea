/*
 * Handles a tap on a pushed notification. It reads the push's identifiers and click settings from
 * the broadcast extras, reports the push as seen through a status presenter, and then starts
 * whatever the click type asks for. openApp chooses between launching the app, a named activity in
 * the app's own package, a link or a phone number. Failures in either step are caught and only
 * logged, so a bad broadcast does not crash the receiver.
 */
package ir.fennolin.sdk_notif.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import ir.fennolin.sdk_notif.presenter.status.StatusPresenterImpl;

import notifstatus.StatusCallback;
import notifstatus.StatusPresenter;

/**
 *  Custom Receiver For any action event
 *  that initiate by user
 * */

public class ActionClickReceiver extends BroadcastReceiver implements StatusCallback {

    // ++ Status
    public static final int PUSH_SEEN = 29;
    /**
     * Created anew on every broadcast in onReceive, with this receiver as its callback.
     */
    private StatusPresenter statusPresenter;

    /**
     * The status outcome is ignored: neither callback affects what the tap opens.
     */
    @Override
    public void onSuccess() {
        // call from status
    }

    @Override
    public void onError(Exception e) {
     // call from status
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // getExtras() must be non-null; otherwise the NullPointerException lands in the catch
            // below and nothing opens.
            int notificationId = intent.getExtras().getInt("notificationId");
            String pushMessageId = intent.getExtras().getString("pushMessageId");
            String clickActionType = intent.getExtras().getString("clickActionType");
            String clickAction = intent.getExtras().getString("clickAction");
            String extraData = intent.getExtras().getString("extraData");
            statusPresenter = new StatusPresenterImpl(this);
            // The seen status is sent before the app opens; its outcome comes back through the
            // callbacks above.
            statusPresenter.sendStatus(context, PUSH_SEEN, pushMessageId);

            openApp(context, clickActionType, clickAction, extraData);
        } catch (Exception e) {
            Log.d("ActionClickReceiver", e.getMessage());
        }
    }

    private void openApp(Context context,  String clickActionType,  String clickAction,  String extraData) {
        PackageManager pm = context.getPackageManager();
        Intent launchIntent = null;
        Bundle extras = new Bundle();
        // The same single-key bundle is attached in the app-launch and class cases; link and phone
        // intents do not get it.
        extras.putString("extraData", extraData);
        try {
            switch (clickActionType) {
                case "OPEN_APP":
                // An empty type is treated like OPEN_APP; a null type makes the switch throw,
                // which the catch below logs.
                case "":
                    launchIntent = pm.getLaunchIntentForPackage(context.getPackageName());
                    launchIntent.putExtras(extras);
                    break;

                // Class.forName throws ClassNotFoundException when clickAction names no class
                // under the app's package, e.g. "ui.Detail" becomes "<package>.ui.Detail"; that
                // jumps to the catch.
                case "OPEN_CLASS":
                    // check activity exist or not
                    Class<?> classIsExists = Class.forName(context.getPackageName() + "." + clickAction);
                    launchIntent = new Intent();
                    launchIntent.setClassName(context.getPackageName(), context.getPackageName() + "." + clickAction);
                    launchIntent.putExtras(extras);
                    launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // check activity resolved or not, actually if not 'ActivityNotFoundException' throws
                    if (context.getPackageManager().resolveActivity(launchIntent,
                            PackageManager.MATCH_DEFAULT_ONLY) != null) {
                        context.startActivity(launchIntent);
                    } else {
                        Log.d("NOTIF_SDK", "Activity Not Found");
                    }
                    // Returns early because this case has already started, or declined to start,
                    // its activity; falling through would start it a second time.
                    return;

                case "OPEN_LINK":
                    launchIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(clickAction));
                    launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    break;

                case "CALL_PHONE":
                    launchIntent = new Intent(Intent.ACTION_VIEW);
                    launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // With a tel: URI, ACTION_VIEW hands the number to whichever app handles tel:
                    // links.
                    launchIntent.setData(Uri.parse("tel:" + clickAction));
                    break;
            }
            // Shared start for OPEN_APP, OPEN_LINK and CALL_PHONE; any other type leaves
            // launchIntent null, so nothing opens and the catch logs the failure.
            context.startActivity(launchIntent);
        } catch (Exception e) {
            Log.d("Start activity", e.getMessage());
        }
    }
}
