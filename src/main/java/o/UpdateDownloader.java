/*
 * Downloads an app update file and launches the system package installer on it. A process-wide
 * singleton keeps in-flight requests keyed by update link. startDownload installs a file that is
 * already complete, or queues a new high-priority request on a download queue that is created on
 * first use. An anonymous listener updates a progress notification and forwards progress and
 * failure to updateHandler for forced updates, or for optional ones while LoginActivity is
 * running. The listener removes the map entry on failure or completion, and installApk shares the
 * file through a FileProvider and starts the installer.
 */
package o;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.HashMap;

import mobile.banking.activity.GeneralActivity;
import mobile.banking.activity.LoginActivity;
import mobile.banking.application.MobileApplication;
import mobile.banking.rest.entity.CheckForUpdateResponseEntity;

public final class UpdateDownloader {
    /**
     * Created once by getInstance; later calls ignore their context argument.
     */
    private static UpdateDownloader instance = null;
    /**
     * Entries are added only after the request is queued, and the listener removes them on failure
     * or completion.
     */
    public HashMap<String, FileDownloadRequest> activeDownloads;
    Context context = null;
    private DownloadQueueManager downloadManager = null;
    public CheckForUpdateResponseEntity lastResponse = null;
    NotificationManager notificationManager = null;
    Notification.Builder notificationBuilder;
    private PreferenceStore preferences;
    /**
     * Must be assigned before a qualifying callback fires; otherwise that call throws and the
     * exception is only logged.
     */
    public UpdateProgressListener updateHandler;

    /**
     * Creates the shared PreferenceStore on first use, so that startDownload can look up the
     * storage directory.
     */
    private UpdateDownloader(Context context2) {
        this.context = context2;
        if (PreferenceStore.instance == null) {
            PreferenceStore.instance = new PreferenceStore(context2);
        }
        this.preferences = PreferenceStore.instance;
    }

    /**
     * The first caller's context is kept for the life of the instance, and activeDownloads is
     * created only here.
     */
    public static UpdateDownloader getInstance(Context context2) {
        if (instance == null) {
            instance = new UpdateDownloader(context2);
            instance.activeDownloads = new HashMap<>();
        }
        return instance;
    }

    /**
     * Returns the queue's id for the new download, or -1 when an existing file is installed
     * directly or when any step throws.
     */
    public final int startDownload(CheckForUpdateResponseEntity checkForUpdateResponseEntity) {
        int downloadId = -1;
        try {
            Uri parse = Uri.parse(checkForUpdateResponseEntity.getUpdateInfo().getUpdateLink());
            // The file name is the last "/" segment of the link, so a link ending in "/app/v2.apk"
            // gives "v2.apk"; a query string would stay part of the name.
            String[] split = checkForUpdateResponseEntity.getUpdateInfo().getUpdateLink().split("/");
            String str = split[split.length - 1];
            // mkdir creates only the final directory level and its result is not checked.
            File file = new File(this.preferences.getDirectoryPath(StorageType.Permanent));
            if (!file.exists()) {
                file.mkdir();
            }
            File file2 = new File(file, str);
            // A file on disk counts as complete only when the advertised size is positive and
            // equals the file's length, for example 5000000 on both sides. It is then installed
            // without a download.
            if (checkForUpdateResponseEntity.getUpdateInfo().getFileSize() > 0 && file2.exists() && file2.length() == checkForUpdateResponseEntity.getUpdateInfo().getFileSize()) {
                installApk(file2);
                return -1;
            }
            // A file of the wrong size is deleted, so the download writes to the same path from
            // scratch.
            if (file2.exists()) {
                file2.delete();
                new File(file, str);
            }
            Uri parse2 = Uri.parse(file2.toString());
            new Intent(this.context.getApplicationContext(), GeneralActivity.currentActivity.getClass()).addCategory("android.intent.category.DEFAULT");
            if (AppPreferences.sharedPreferences == null) {
                AppPreferences.sharedPreferences = MobileApplication.getInstance().getSharedPreferences("mb_pref_name", 0);
            }
            // The stored counter gives this download's notification id, and the incremented value
            // is committed for the next download; a stored 4 means this notification uses 4 and
            // the store then holds 5.
            int notificationCount = AppPreferences.sharedPreferences.getInt("notificationId", 0);
            if (AppPreferences.sharedPreferences == null) {
                AppPreferences.sharedPreferences = MobileApplication.getInstance().getSharedPreferences("mb_pref_name", 0);
            }
            SharedPreferences.Editor editor = AppPreferences.sharedPreferences.edit();
            editor.putInt("notificationId", notificationCount + 1);
            editor.commit();
            this.notificationManager = (NotificationManager) this.context.getApplicationContext().getSystemService("notification");
            // The builder starts as non-ongoing with fixed text on the notification_push_download
            // channel; the listener adds the progress bar later.
            this.notificationBuilder = new Notification.Builder(this.context.getApplicationContext()).setOngoing(false).setSmallIcon(mob.banking.android.R.drawable.app_icon).setContentText("\u062f\u0631 \u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a \u0641\u0627\u06cc\u0644 \u0646\u0635\u0628...").setChannelId("notification_push_download");
            FileDownloadRequest downloadRequest = new FileDownloadRequest(parse);
            StepCounter stepCounter = new StepCounter();
            downloadRequest.retryPolicy = stepCounter;
            downloadRequest.destinationUri = parse2;
            downloadRequest.priority = FileDownloadRequest.Priority.HIGH;
            downloadRequest.downloadContext = this;
            UpdateDownloader updateDownloader = this;
            // The listener captures notificationCount and file2, so every callback refers to this
            // download's notification and destination file.
            downloadRequest.statusListener = new AnimateValueStateListener() {
                @Override
                public final void onDownloadFailed(FileDownloadRequest request, int i) {
                    try {
                        request.cancelled = true;
                        if (checkForUpdateResponseEntity.getUpdateInfo().getForceUpdate() || (LoginActivity.isRunning && checkForUpdateResponseEntity.getUpdateInfo().getOptionalUpdate())) {
                            updateDownloader.updateHandler.onUpdateDownloadFailed();
                        }
                        updateDownloader.notificationManager.cancel(notificationCount);
                        updateDownloader.activeDownloads.remove(checkForUpdateResponseEntity.getUpdateInfo().getUpdateLink());
                        if (i == 1004) {
                            MessageNotifier.show(updateDownloader.context, 1, "\u0627\u0634\u06a9\u0627\u0644 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631. \u0627\u0632 \u0627\u0631\u062a\u0628\u0627\u0637 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a\u06cc \u0645\u0637\u0645\u0626\u0646 \u0634\u0648\u06cc\u062f \u0648 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0646\u0645\u0627\u06cc\u06cc\u062f", MessageNotifier.MessageType.Fail);
                        }
                    } catch (Exception e) {
                        e.getMessage();
                        ErrorLogger.logWarning();
                    }
                }

                @Override
                public final void onProgress(FileDownloadRequest request, long j, long j2, int i) {
                    try {
                        if (!request.cancelled) {
                            updateDownloader.notificationBuilder.setProgress(100, i, false);
                            if (checkForUpdateResponseEntity.getUpdateInfo().getForceUpdate() || (LoginActivity.isRunning && checkForUpdateResponseEntity.getUpdateInfo().getOptionalUpdate())) {
                                updateDownloader.updateHandler.onUpdateProgress(j2, j, j2);
                            }
                            if (i > 90) {
                                updateDownloader.notificationBuilder.setOngoing(false);
                            }
                            ErrorLogger.logDebug();
                            updateDownloader.notificationManager.notify(notificationCount, updateDownloader.notificationBuilder.getNotification());
                        }
                    } catch (Exception e) {
                        e.getMessage();
                        ErrorLogger.logError();
                    }
                }

                @Override
                public final void onDownloadComplete() {
                    try {
                        updateDownloader.notificationBuilder.setProgress(100, 100, false);
                        updateDownloader.notificationBuilder.setOngoing(false);
                        updateDownloader.notificationManager.notify(notificationCount, updateDownloader.notificationBuilder.getNotification());
                        updateDownloader.notificationManager.cancel(notificationCount);
                        updateDownloader.activeDownloads.remove(checkForUpdateResponseEntity.getUpdateInfo().getUpdateLink());
                        updateDownloader.installApk(file2);
                        ErrorLogger.logDebug();
                    } catch (Exception e) {
                        e.getMessage();
                        ErrorLogger.logError();
                    }
                }
            };
            if (this.downloadManager == null) {
                this.downloadManager = new DownloadQueueManager();
            }
            DownloadQueueManager downloadManager = this.downloadManager;
            // A manager with a null requestQueue cannot accept requests; the exception thrown here
            // is caught below, so the method returns -1.
            if (downloadManager.requestQueue == null) {
                throw new IllegalStateException("add(...) called on a released ThinDownloadManager.");
            }
            downloadId = downloadManager.requestQueue.add(downloadRequest);
            // Registered only after add succeeds; a second download of the same link replaces the
            // earlier entry.
            this.activeDownloads.put(checkForUpdateResponseEntity.getUpdateInfo().getUpdateLink(), downloadRequest);
        } catch (Exception e) {
            e.getMessage();
            ErrorLogger.logError();
        }
        return downloadId;
    }

    /**
     * Exposes the file under the authority formed from the package name plus
     * ".mobile.banking.provider" and starts the INSTALL_PACKAGE activity; failures are only
     * logged.
     */
    public final void installApk(File file) {
        try {
            Uri uriForFile = FileProvider.getUriForFile(this.context, MobileApplication.getInstance().getApplicationContext().getPackageName() + ".mobile.banking.provider", file);
            Intent intent = new Intent("android.intent.action.INSTALL_PACKAGE").setDataAndType(uriForFile, "application/vnd.android.package-archive");
            // 268435456 is FLAG_ACTIVITY_NEW_TASK, which lets the installer start even when the
            // stored context is not an activity. The added flag 1 is
            // FLAG_GRANT_READ_URI_PERMISSION, which lets the installer read the content URI.
            intent.setFlags(268435456);
            intent.addFlags(1);
            this.context.startActivity(intent);
        } catch (Exception e) {
            e.getMessage();
            ErrorLogger.logError();
        }
    }
}
