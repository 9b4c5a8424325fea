package support;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import mobile.banking.application.MobileApplication;

/** Whether the device has a network that reaches the internet. */
public final class NetworkChecker {

    private NetworkChecker() {
    }

    public static boolean isOnline() {
        Context context = MobileApplication.getContext();
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null || manager.getActiveNetwork() == null) {
            return false;
        }
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }
}
