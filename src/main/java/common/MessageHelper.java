package common;

import mobile.banking.activity.GeneralActivity;
import mobile.banking.util.AlertUtil;

/**
 * For its caller (CancelRequestCallback: showMessage(statusName, "")): a short
 * message on the current screen, the title followed by its detail when there is one.
 */
public final class MessageHelper {

    private MessageHelper() {
    }

    public static void showMessage(String title, String detail) {
        String text = detail == null || detail.isEmpty() ? title : title + " " + detail;
        AlertUtil.showAlert(GeneralActivity.currentActivity, 0, text, AlertUtil.AlertType.Success);
    }
}
