/*
 * Observer for the view model's success message. Each emitted value opens a dialog with a fixed
 * message and an empty title and button text. Its positive button runs $4$3, which returns
 * RESULT_OK and closes the activity.
 */
package mobile.banking.activity;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.lifecycle.Observer;

import mobile.banking.dialog.MessageBoxController;

import o.MessageBox;

final class CardLimitationAddActivity$4 implements Observer {
    final CardLimitationAddActivity activity;

    CardLimitationAddActivity$4(CardLimitationAddActivity activity) {
        this.activity = activity;
    }
    public final void onChanged(Object obj) {
        String it = (String) obj;
        MessageBox.Builder messageBox = CardLimitationAddActivity.createMessageBox();
        MessageBoxController.Builder params = messageBox.params;
        params.title = "";
        params.message = "محدودیت با موفقیت اعمال گردید.";
        Activity currentActivity = GeneralActivity.currentActivity;
        CardLimitationAddActivity$4$3 finishListener = new CardLimitationAddActivity$4$3(this);
        MessageBoxController.Builder buttonParams = messageBox.params;
        buttonParams.positiveText = "";
        buttonParams.positiveListener = (DialogInterface.OnClickListener) finishListener;
        // Not cancelable, so the user can leave only through the positive button, which is the
        // path that sets the result.
        messageBox.params.cancelable = false;
        messageBox.show();
    }
}
