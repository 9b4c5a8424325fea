package listeners;

import androidx.lifecycle.Observer;

import mobile.banking.activity.AuthStateObserver;

/**
 * Written for the build from its callers (a renamer's name: the fragments observe their view models' results with
 * BirthdayResponseObserver(fragment, step)): what a step does with a result, chosen by its number.
 * 2: ChangeFirstPinFragment: the bank took the new first PIN (AuthStateObserver.pinChangeAnswer).
 * 5: InquiryDigitalChequeRevokeFragment's revoke inquiry: while it is asked the inquiry button waits; the answer opens
 * its details (DetailStateDigitalChequeRevokeFragment, through InquiryChequeRevokeFragmentDirections); a refusal is shown.
 * 9: RevokeDigitalChequeFragment's revocation: while it is sent the revoke button waits; the bank's reference number is
 * shown in the success dialog (createSuccessDialogView); a refusal is shown. The other callers' steps come with their
 * fragments.
 */
public final class BirthdayResponseObserver implements Observer<Object> {
    private final Object owner;
    private final int step;

    public BirthdayResponseObserver(Object owner, int step) {
        this.owner = owner;
        this.step = step;
    }

    @Override
    public void onChanged(Object value) {
        if (step == 2) {
            AuthStateObserver.pinChangeAnswer((ui.BasePinFragment) owner, value, true);
            return;
        }
        if (step == 5) {
            mobile.banking.fragment.InquiryDigitalChequeRevokeFragment fragment = (mobile.banking.fragment.InquiryDigitalChequeRevokeFragment) owner;
            support.Resource<?> resource = (support.Resource<?>) value;
            boolean loading = resource.status == support.Resource.Status.LOADING;
            fragment.setupButton(fragment.binding.showButton,
                    loading ? null : fragment.getString(mob.banking.android.R.string.inquiry), loading);
            if (resource.status == support.Resource.Status.SUCCESS && resource.data != null) {
                androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(
                        new o.InquiryChequeRevokeFragmentDirections.ToDetailDirections(
                                (mobile.banking.rest.entity.chakad.RevokingStatusResponseEntity) resource.data, false));
            } else if (resource.status == support.Resource.Status.ERROR) {
                fragment.showError(resource.message);
            }
            return;
        }
        if (step == 9) {
            mobile.banking.fragment.RevokeDigitalChequeFragment fragment = (mobile.banking.fragment.RevokeDigitalChequeFragment) owner;
            support.Resource<?> resource = (support.Resource<?>) value;
            fragment.setRevokeButtonState(fragment.binding.revokeButton,
                    fragment.getString(mob.banking.android.R.string.digital_cheque_revoke_cheque_revoke),
                    resource.status == support.Resource.Status.LOADING);
            if (resource.status == support.Resource.Status.SUCCESS && resource.data != null) {
                String requestId = ((mobile.banking.rest.entity.chakad.RevokeChequeResponseEntity) resource.data).getRequestId();
                new androidx.appcompat.app.AlertDialog.Builder(fragment.requireActivity())
                        .setView(fragment.createSuccessDialogView(requestId))
                        .setPositiveButton(android.R.string.ok, null)
                        .show();
            } else if (resource.status == support.Resource.Status.ERROR) {
                fragment.showError(resource.message);
            }
            return;
        }
        throw new IllegalArgumentException("no observer step " + step);
    }
}
