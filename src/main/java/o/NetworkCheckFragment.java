/*
 * Adds a network check that shows a failure toast and returns false when UiUtils reports no
 * connection.
 */
package o;

public class NetworkCheckFragment extends BaseVmFragment {
    protected final boolean checkInternetConnection() {
        boolean isConnected = UiUtils.isNetworkAvailable(requireContext());
        if (!isConnected) {
            ToastUtil.show(requireContext(), 0, getString(mob.banking.android.R.string.alert_Internet1), ToastUtil.MessageType.Fail);
        }
        return isConnected;
    }
}
