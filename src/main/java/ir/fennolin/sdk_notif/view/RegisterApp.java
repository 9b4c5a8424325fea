/*
 * Registers the device for push notifications as soon as it is constructed. The constructor builds
 * a Firebase app from credentials that native code returns for the chosen environment, then
 * asynchronously requests the instance-id token. If a stored registration with a positive ssoId
 * exists, it is reported again. Otherwise the device subscribes to the topic and passes the token,
 * the device id and the package name to RegisterPresenterImpl. The presenter, given this object as
 * its listener, answers through onSubscribed, which saves the registration and passes {"fcmToken":
 * …} to the RegisterListener, or through onError. Every failure path ends in listener.onError, and
 * a null listener turns any of them into a RuntimeException.
 */
package ir.fennolin.sdk_notif.view;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.firebase.messaging.FirebaseMessaging;

import ir.fennolin.sdk_notif.presenter.register.RegisterPresenterImpl;

import java.util.HashMap;
import java.util.List;

import support.NotifDataStore;
import common.NotificationConfig;
import common.RegisterContract;
import support.RegisterListener;

import org.json.JSONObject;

public class RegisterApp implements RegisterContract.Listener {
    NotificationConfig.Environment server;
    Long ssoId;
    HashMap<String, String> extraParams;
    String appName;
    String topic;
    RegisterListener listener;
    Context context;

    private FirebaseApp firebaseApp;

    private String clientId;

    static {
        // Loads the native library behind the four credential getters at the bottom; the
        // constructor calls them, so the load must happen first.
        System.loadLibrary("a8415a");
    }

    /**
     * @param context  the application context
     * @param appName  the name of the application
     * @param clientId the client id
     * @param topic    the topic the device is subscribed to
     * @param listener the listener for callback from service
     */
    public RegisterApp(Context context, String appName, String clientId, String topic, HashMap<String, String> extraParams, RegisterListener listener, Long ssoId, NotificationConfig.Environment server) {
        this.context = context;
        this.appName = appName;
        this.clientId = clientId;
        this.topic = topic;
        this.extraParams = extraParams;
        this.listener = listener;
        this.ssoId = ssoId;
        this.server = server;
        // The presenter must exist before the asynchronous Firebase callbacks run, because they
        // call readStoredData, subscribe and subscribeWithData on it.
        presenter = new RegisterPresenterImpl(this);
        Log.d("RegisterApp", "Register App");
        try {
            // Each native getter is keyed by the environment's int value; a null server throws
            // NullPointerException here, and the catch at the end of the constructor passes it to
            // listener.onError.
            final String applicationId = getApplicationId(this.server.getValue());
            final String apiKey = getApiKey(this.server.getValue());
            final String databaseUrl = getDatabaseUrl(this.server.getValue());
            final String projectId = getProjectId(this.server.getValue());
            FirebaseOptions options =
                    new FirebaseOptions.Builder()
                            .setApplicationId(applicationId)
                            .setApiKey(apiKey)
                            .setDatabaseUrl(databaseUrl)
                            .setProjectId(projectId)
                            .build();

            // In secondary mode a separately named FirebaseApp is used. It is looked up by name
            // first, because Firebase rejects a second initializeApp call with a name that is
            // already in use.
            if (NotifDataStore.isSecondary(this.context)) {
                List<FirebaseApp> apps = FirebaseApp.getApps(this.context);
                boolean createApp = true;
                for (FirebaseApp app : apps) {
                    if (app.getName().equals("POD-NTF-PSH-SDK")) {
                        createApp = false;
                        break;
                    }
                }
                if (createApp)
                    firebaseApp = FirebaseApp.initializeApp(this.context, options, "POD-NTF-PSH-SDK");
                else
                    firebaseApp = FirebaseApp.getInstance("POD-NTF-PSH-SDK");
            } else {
                // Otherwise the default app is created only when none exists; when any app already
                // exists, the first one is reused and the options built above are not applied.
                if (FirebaseApp.getApps(this.context).isEmpty()) {
                    firebaseApp = FirebaseApp.initializeApp(this.context, options);
                } else {
                    firebaseApp = FirebaseApp.getApps(this.context).get(0);
                }
            }
            // The token arrives later on the Task callback, so the constructor returns before
            // registration has finished or failed.
            FirebaseInstanceId.getInstance(firebaseApp).getInstanceId()
                    .addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                        @Override
                        public void onComplete(Task<InstanceIdResult> task) {
                            if (!task.isSuccessful()) {
                                Log.d("RegisterApp", "Exception: " + task.getException().getMessage());
                                Exception exception = task.getException();
                                if (listener == null) {
                                    throw new RuntimeException("Listener can not be null");
                                }
                                listener.onError(exception);
                                return;
                            }
                            String token = task.getResult().getToken();
                            JSONObject oldData = presenter.readStoredData(context);
                            // A stored record with a positive ssoId skips topic subscription and
                            // the presenter call. It passes the stored "token" and "fcmToken"
                            // values, the stored ssoId, and the native applicationId (in the
                            // deviceId position) to onSubscribed; the freshly fetched token is not
                            // used on this path.
                            if (oldData != null && oldData.optLong("ssoId") > 0) {
                                String oldToken = oldData.optString("token");
                                String oldTopic = oldData.optString("fcmToken");
                                long oldSSOId = oldData.optLong("ssoId");
                                onSubscribed(oldToken, oldTopic, oldSSOId, applicationId);
                                return;
                            }
                            FirebaseMessaging.getInstance().subscribeToTopic(RegisterApp.this.topic)
                                    .addOnCompleteListener(new OnCompleteListener<Void>() {
                                        @Override
                                        public void onComplete(Task<Void> task) {
                                            // ANDROID_ID is sent as the device id and the package
                                            // name as the app id; both are read only after the
                                            // topic subscription task completes.
                                            String deviceId = android.provider.Settings.Secure.getString(context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
                                            String appId = context.getPackageName();
                                            if (task.isSuccessful()) {
                                                // For example, a null map or a map with 0 entries
                                                // uses plain subscribe, while a map with one or more
                                                // entries uses subscribeWithData so the extra
                                                // parameters go to the presenter.
                                                if (extraParams == null || extraParams.size() <= 0)
                                                    presenter.subscribe(token, RegisterApp.this.topic, deviceId, "ANDROID", ssoId, appId, server);
                                                else
                                                    presenter.subscribeWithData(token, RegisterApp.this.topic, deviceId, "ANDROID", RegisterApp.this.extraParams, ssoId, appId, server);
                                            } else {
                                                Log.d("RegisterApp", "Exception: " + task.getException().getMessage());
                                                Exception exception = task.getException();
                                                if (listener == null) {
                                                    throw new RuntimeException("Listener can not be null");
                                                }
                                                listener.onError(exception);
                                            }
                                        }
                                    });
                        }
                    });
        } catch (Exception e) {
            // Only exceptions thrown synchronously during setup land here, such as native lookup,
            // options building or Firebase initialization; failures inside the asynchronous
            // callbacks are handled in those callbacks.
            Log.d("RegisterApp", "Exception: " + e.getMessage());
            Exception exception = e;
            if (listener == null) {
                throw new RuntimeException("Listener can not be null");
            }
            listener.onError(exception);
        }
    }

    /**
     * Holder for registration settings, with server defaulting to PRODUCTION and extraParams to
     * null.
     */
    public static final class Params {
        public String token;
        public String appName;
        public String topic;
        public Context context;
        public Long ssoId;
        public HashMap<String, String> extraParams = null;
        public RegisterListener listener;
        public NotificationConfig.Environment server = NotificationConfig.Environment.PRODUCTION;
    }

    RegisterContract.Presenter presenter;

    @Override
    public final void onSubscribed(String identity, String fcm, Long ssoId, String deviceId) {
        try {
            // Because of the inner repeated check, a null listener always ends in a
            // RuntimeException here, and the following onError call is never reached.
            if (listener == null) {
                Exception exception = new Exception("Listener can not be null");
                if (listener == null) {
                    throw new RuntimeException("Listener can not be null");
                }
                listener.onError(exception);
                return;
            }

            // Saving happens before the listener is told, so a failure while saving is reported as
            // onError and onRegistered is not called.
            presenter.saveRegistration(context, identity, fcm, ssoId, deviceId);
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("fcmToken", fcm);
                listener.onRegistered(jsonObject);
            } catch (Exception e) {
                if (listener == null) {
                    throw new RuntimeException("Listener can not be null");
                }
                listener.onError(e);
            }
        } catch (Exception e) {
            if (listener == null) {
                throw new RuntimeException("Listener can not be null");
            }
            listener.onError(e);
        }
    }

    @Override
    public final void onError(Exception e) {
        if (listener == null) {
            throw new RuntimeException("Listener can not be null");
        }
        listener.onError(e);
    }

    /**
     * The four native getters return the Firebase application id, API key, database URL and
     * project id for the given environment value, and the constructor feeds them to
     * FirebaseOptions.
     */
    private static native String getApplicationId(int environment);
    private static native String getApiKey(int environment);
    private static native String getDatabaseUrl(int environment);
    private static native String getProjectId(int environment);
}
