package mobile.banking.activity;

import android.view.View;

/**
 * One click listener for several screens (written from its callers): the screen, fragment or adapter that made it
 * and the number of the action it stands for. Action 4 of SayadChequeInquiryReceiversActivity is its back icon: the
 * screen closes. The other callers' actions (DepositRecyclerAdapter 5, the fragments' 3, 4, 5, 9, 10, 12) come with
 * those files.
 */
public final class ButtonClickListener implements View.OnClickListener {
    private final Object host;
    private final int action;

    public ButtonClickListener(Object host, int action) {
        this.host = host;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        if (action == 4 && host instanceof SayadChequeInquiryReceiversActivity) {
            ((SayadChequeInquiryReceiversActivity) host).finish();
            return;
        }
        if (action == 20 && host instanceof mobile.banking.fragment.PromissoryGuaranteeRegisterFragment) {
            // PromissoryGuaranteeRegisterFragment's submit button: the guarantee is registered.
            ((mobile.banking.fragment.PromissoryGuaranteeRegisterFragment) host).register();
            return;
        }
        throw new IllegalStateException("no click action " + action + " for " + host.getClass().getName());
    }
}
