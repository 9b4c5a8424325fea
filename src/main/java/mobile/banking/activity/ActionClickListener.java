package mobile.banking.activity;

import android.app.Activity;
import android.view.View;

import mob.banking.android.R;
import mobile.banking.dialog.AlertDialog2;
import mobile.banking.rest.entity.notification.NotificationMessageResponseEntity;
import mobile.banking.util.AppUtil;

/**
 * One click listener for several screens: the screen or adapter that
 * made it and the number of the action it stands for. Action 1 is DenyRootedDeviceActivity's quit
 * (OK and the close icon): the app closes. Action 2 is DotinInboxListActivity's row delete (the
 * row's trigger view carries its message): once confirmed, DotinInboxListActivity$2 deletes that
 * message. Action 5 is SayadChequeInquiryReceiversActivity's due date: its date picker opens.
 * The other callers' actions (6 DepositRecyclerAdapter's bill payment)
 * come with those files.
 * 8: AddDigitalCertificateFragment's deposit field (the deposit picker).
 * 12: DetailRevokeDigitalChequeFragment's toolbar action (its screen shared as a picture).
 * 9: the bill menu's bill (mobile.banking.fragment.BillPaymentMenuFragment).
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
            case 10: {
                // BirthdayAuthenticationFragment's birthday field: the date picker (o.SearchView) opens; its
                // answer (result 303, "date") fills the field
                androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) host;
                fragment.startActivityForResult(new android.content.Intent(fragment.requireContext(), o.SearchView.class), 303);
                break;
            }
            case 1:
                AppUtil.exitApplication((Activity) host);
                break;
            case 2: {
                DotinInboxListActivity inbox = (DotinInboxListActivity) host;
                AlertDialog2.DialogBuilder dialog = inbox.newDialogBuilder();
                dialog.setMessage(R.string.push_Alert1);
                dialog.setNegativeButton(R.string.cmd_Cancel, null);
                dialog.setPositiveButton(R.string.cmd_Ok, new DotinInboxListActivity$2(inbox,
                        (NotificationMessageResponseEntity) view.getTag()));
                dialog.show();
                break;
            }
            case 5:
                try {
                    ((SayadChequeInquiryReceiversActivity) host).openDatePicker();
                } catch (Exception e) {
                    e.getMessage();
                }
                break;
            case 13:
                // DigitalChequeBookSayadIdListFragment's toolbar back button: back to the issue form.
                androidx.navigation.fragment.NavHostFragment.findNavController((androidx.fragment.app.Fragment) host).navigateUp();
                break;
            case 19:
                // PromissoryInquiryFragment's submit button: the note of the typed id is asked for.
                ((mobile.banking.fragment.PromissoryInquiryFragment) host).inquire();
                break;
            case 8: {
                // AddDigitalCertificateFragment's deposit field: the deposit picker, limited to deposits that can be
                // closed; the picked one comes back to the fragment's launcher (CertificateDepositCallback).
                mobile.banking.fragment.AddDigitalCertificateFragment fragment = (mobile.banking.fragment.AddDigitalCertificateFragment) host;
                android.content.Intent intent = new android.content.Intent(fragment.requireContext(), EntitySourceDepositSelectActivity.class);
                intent.putExtra("depositType", (java.io.Serializable) o.DepositType.ClosableDeposit);
                fragment.getCertificateLauncher().launch(intent);
                break;
            }
            case 12:
                // DetailRevokeDigitalChequeFragment's toolbar action (the share icon that DigitalChequeRevokeActivity
                // shows on its detail steps): the screen is shared as a picture, as the revocation status's is
                mobile.banking.util.ScreenshotUtils.shareScreenshot(((androidx.fragment.app.Fragment) host).requireActivity().findViewById(android.R.id.content), null);
                break;
            case 9:
                // the bill menu's bill (mobile.banking.fragment.BillPaymentMenuFragment): the payment screen of a bill and
                // payment id (BILL_TYPE 2)
                ((mobile.banking.fragment.BillPaymentMenuFragment) host).openBillPage(2);
                break;
            case 21: {
                // VideoAuthenticationFragment's play button: the recorded clip plays; the button and the clip's
                // length hide until it has played to its end (as o.VideoAuthenticationFragment's play button)
                final mobile.banking.fragment.VideoAuthenticationFragment fragment = (mobile.banking.fragment.VideoAuthenticationFragment) host;
                android.media.MediaPlayer player = fragment.getMediaPlayer();
                if (player != null) {
                    player.start();
                    player.setOnCompletionListener(mp -> {
                        view.setVisibility(View.VISIBLE);
                        fragment.binding.infoText.setVisibility(View.VISIBLE);
                    });
                }
                view.setVisibility(View.GONE);
                fragment.binding.infoText.setVisibility(View.GONE);
                break;
            }
            case 6:
                // the deposit tab's bill payment cell
                mobile.banking.adapter.DepositRecyclerAdapter.MyViewHolder.onBillPaymentClick((mobile.banking.adapter.DepositRecyclerAdapter.MyViewHolder) host, view);
                break;
            default:
                throw new IllegalStateException("no click action " + action + " for " + host.getClass().getName());
        }
    }
}
