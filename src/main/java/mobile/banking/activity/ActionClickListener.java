package mobile.banking.activity;

import android.app.Activity;
import android.view.View;

import mobile.banking.util.AppUtil;

/**
 * One click listener for several screens (written from its callers): the screen or adapter that
 * made it and the number of the action it stands for. Action 1 is DenyRootedDeviceActivity's quit
 * (OK and the close icon): the app closes. The other callers' actions (2 DotinInboxListActivity's
 * delete, 5 SayadChequeInquiryReceiversActivity's date, 6 DepositRecyclerAdapter's bill payment)
 * come with those files.
 */
public final class ActionClickListener implements View.OnClickListener {
    private final Object host;
    private final int action;

    public ActionClickListener(Object host, int action) {
        this.host = host;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 1:
                AppUtil.exitApplication((Activity) host);
                break;
            case 13:
                // DigitalChequeBookSayadIdListFragment's toolbar back button: back to the issue form.
                androidx.navigation.fragment.NavHostFragment.findNavController((androidx.fragment.app.Fragment) host).navigateUp();
                break;
            case 19:
                // PromissoryInquiryFragment's submit button: the note of the typed id is asked for.
                ((mobile.banking.fragment.PromissoryInquiryFragment) host).inquire();
                break;
            default:
                throw new IllegalStateException("no click action " + action + " for " + host.getClass().getName());
        }
    }
}
