package mobile.banking.activity;

import androidx.lifecycle.Observer;

import mob.banking.android.pasargad.R;
import support.Resource;

/**
 * For its callers (a renamer's name: the screens observe their view models' results
 * through ObserveResultListener(owner, index), the index naming the owner's handler). The handlers of the
 * screens in the build are here; each other caller's comes with its screen.
 * 1: CardPasswordActivity's pre-login check: once the pre-login config has come, it is kept and the login
 * goes on with the typed password; a failed check shows its message.
 * 23: MyDigitalCertificateFragment's revoke answer (onCertificateDeleted).
 */
public final class ObserveResultListener implements Observer<Object> {
    private final Object owner;
    private final int index;

    public ObserveResultListener(Object owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void onChanged(Object value) {
        switch (index) {
            case 16: {
                // CardSerialAuthenticationFragment's answer (the card serial inquiry): the step's button is usable
                // again; an image state other than IMAGE_UPLOADED opens the waiting screen (with the state and the bank's
                // message), as o.CardSerialFragment does; IMAGE_UPLOADED goes on to the video step
                mobile.banking.fragment.CardSerialAuthenticationFragment fragment = (mobile.banking.fragment.CardSerialAuthenticationFragment) owner;
                fragment.setLoading(false);
                mobile.banking.rest.entity.DigitalSignAuthenticationInquiryResult result =
                        ((mobile.banking.rest.entity.DigitalSignAuthenticationStateResponse) value).getInquiryResult();
                if ("IMAGE_UPLOADED".equals(result.getState())) {
                    androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(
                            mob.banking.android.R.id.cardSerial_to_videoAuthentication);
                } else if (result.getState().contains("IMAGE")) {
                    androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(
                            mob.banking.android.R.id.cardSerial_to_authenticationState,
                            new ui.WaitingAuthenticationArgs(result.getState(), result.getResultMessage()).toBundle());
                }
                break;
            }
            case 26: {
                // VideoAuthenticationFragment's upload answer (only while its upload is pending, as
                // o.VideoAuthenticationFragment): VIDEO_UPLOADED and WAITING_FOR_VIDEO_CONFIRMATION open the waiting
                // screen with the state and the bank's message; IMAGE_UPLOADED (the video not taken) shows the bank's
                // message and the send button is usable again
                mobile.banking.fragment.VideoAuthenticationFragment fragment = (mobile.banking.fragment.VideoAuthenticationFragment) owner;
                if (!fragment.getCanSubmit()) {
                    fragment.setCanSubmit(true);
                    mobile.banking.rest.entity.DigitalSignAuthenticationInquiryResult result =
                            ((mobile.banking.rest.entity.DigitalSignAuthenticationStateResponse) value).getInquiryResult();
                    if ("VIDEO_UPLOADED".equals(result.getState()) || "WAITING_FOR_VIDEO_CONFIRMATION".equals(result.getState())) {
                        androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(
                                mob.banking.android.R.id.video_to_waitingAuthenticationFragment,
                                new ui.WaitingAuthenticationArgs(result.getState(), result.getResultMessage()).toBundle());
                    } else if ("IMAGE_UPLOADED".equals(result.getState())) {
                        fragment.showMessage(result.getResultMessage(), false);
                        fragment.setSendingState(false);
                    }
                }
                break;
            }
            case 27: {
                // WaitingAuthenticationFragment's errors (AuthenticationViewModel.errorMessage): shown only after
                // its "check again", then held back until the next one
                mobile.banking.fragment.WaitingAuthenticationFragment fragment = (mobile.banking.fragment.WaitingAuthenticationFragment) owner;
                if (!fragment.isReady()) {
                    fragment.showError(fragment.getString(mob.banking.android.R.string.error), (String) value);
                    fragment.setReady(true);
                }
                break;
            }
            case 1:
                onPreLoginResult((CardPasswordActivity) owner, (Resource<?>) value);
                break;
            case 8:
                onFingerprintStatus((FingerprintLoginActivity) owner, (common.FingerPrintStatus) value);
                break;
            case 12:
                onPageText((WebViewWithObservationActivity) owner, (Resource<?>) value);
                break;
            case 15:
                onBrokerPermissions((mobile.banking.fragment.BrokerPermissionsListFragment) owner, (Resource<?>) value);
                break;
            case 19:
                // DigitalChequeCashingBasicInformationFragment: the cashing's answer (cashingResult) is shown by the
                // confirm step (common.DigitalChequeCashingResultFragment); the form keeps its inputs
                break;
            case 17:
                // ChangeSecondPinFragment: the bank refused the new second PIN
                AuthStateObserver.pinChangeAnswer((ui.BasePinFragment) owner, value, false);
                break;
            case 25:
                onChequeBookCancelled((mobile.banking.fragment.ReportDigitalChequeBookListFragment) owner, (Resource<?>) value);
                break;
            case 23:
                onCertificateDeleted((mobile.banking.fragment.MyDigitalCertificateFragment) owner, (Resource<?>) value);
                break;
            default:
                throw new IllegalStateException("no result handler " + index + " in the build");
        }
    }

    /**
     * 23: MyDigitalCertificateFragment's revoke of its certificate. Asked from the box that tells of the bank's
     * certificate for this device, the box closes and the request of a new one follows; asked from the delete action,
     * the kept certificate, its key and the stored answer go, the screen shows it has none and the revoke is told.
     * A refusal shows the bank's message. An answer is taken once (the view model's result is emptied), so that the
     * screen shown again does not act on it anew.
     */
    private static void onCertificateDeleted(mobile.banking.fragment.MyDigitalCertificateFragment fragment, Resource<?> result) {
        if (result == null) {
            return;
        }
        if (result.status == Resource.Status.LOADING) {
            fragment.setLoading(true);
            return;
        }
        fragment.getViewModel().getDeleteResult().setValue(null);
        fragment.setLoading(false);
        mobile.banking.dialog.AlertDialog2 existDialog = fragment.getExistDialog();
        if (result.status == Resource.Status.SUCCESS) {
            if (existDialog != null && existDialog.isShowing()) {
                existDialog.dismiss();
                androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(
                        new o.TweenSpec.ActionMyDigitalCertificateFragmentToAddDigitalCertificateFragment(fragment.getInquiryResponse()));
                return;
            }
            mobile.banking.util.PrefUtil.remove(mobile.banking.rest.entity.DigitalCertificateRequestResponseModel.class.getName());
            try {
                o.KeyStoreHelper.deleteKey("pr_key");
                o.KeyStoreHelper.deleteKey("digitalCer");
            } catch (java.security.KeyStoreException e) {
                e.getMessage();
            }
            fragment.showEmptyState();
            new mobile.banking.dialog.AlertDialog2.DialogBuilder(fragment.requireContext())
                    .setMessage(fragment.getString(R.string.digital_certificate_delete_success_alert))
                    .setPositiveButton(fragment.getString(R.string.cmd_Ok), CloseClickListener.INSTANCE)
                    .show();
        } else if (result.status == Resource.Status.ERROR) {
            if (existDialog != null && existDialog.isShowing()) {
                existDialog.dismiss();
            }
            fragment.showError(result.error != null && result.error.getErrorMessage() != null ? result.error.getErrorMessage() : result.message);
        }
    }

    /**
     * 25: ReportDigitalChequeBookListFragment's cancel of a cheque book request: the confirm box closes once it is
     * sent; once done the list is asked again; a refusal shows the bank's message.
     */
    private static void onChequeBookCancelled(mobile.banking.fragment.ReportDigitalChequeBookListFragment fragment, Resource<?> result) {
        if (result.status == Resource.Status.LOADING) {
            if (fragment.getDialog() != null) {
                fragment.getDialog().dismiss();
            }
        } else if (result.status == Resource.Status.SUCCESS) {
            fragment.getViewModel().reportDigitalChequeBook(fragment.getNavArgs().getReportRequest());
        } else if (result.status == Resource.Status.ERROR) {
            fragment.showError(result.message);
        }
    }

    private static void onPreLoginResult(CardPasswordActivity activity, Resource<?> result) {
        if (result == null) {
            return;
        }
        switch (result.status) {
            case SUCCESS:
                activity.preLoginConfig.storedLogin = result.data == null ? "" : result.data.toString();
                activity.loginWithStoredPassword();
                break;
            case ERROR:
                activity.showError(result.message != null ? result.message : activity.getString(R.string.alert_Internet1));
                break;
            default:
                break;
        }
    }

    /** 12: WebViewWithObservationActivity's text of a key (KeyValueViewModel.responseLiveData): kept and shown. */
    private static void onPageText(WebViewWithObservationActivity activity, Resource<?> result) {
        if (result == null) {
            return;
        }
        switch (result.status) {
            case SUCCESS:
                activity.updateState(support.ViewState.Success);
                mobile.banking.rest.entity.KeyValueResponseEntity entity = (mobile.banking.rest.entity.KeyValueResponseEntity) result.data;
                WebViewAbstractActivity.cachedHtml = entity == null || entity.getValue() == null ? "" : entity.getValue();
                activity.loadHtml(WebViewAbstractActivity.cachedHtml);
                break;
            case ERROR:
                activity.updateState(support.ViewState.Error);
                break;
            default:
                activity.updateState(support.ViewState.Loading);
                break;
        }
    }

    /**
     * 8: FingerprintLoginActivity's fingerprint status (its view model's fingerprintStatus): the tip under the form
     * says what stands in the way; when nothing does, the screen's own tip stays.
     */
    private static void onFingerprintStatus(FingerprintLoginActivity activity, common.FingerPrintStatus status) {
        if (status == null || activity.tipTextView == null) {
            return;
        }
        switch (status) {
            case NotSupported:
                activity.tipTextView.setText(R.string.fingerprint_status_NotSupported);
                break;
            case NoScreenLock:
                activity.tipTextView.setText(R.string.fingerprint_status_NoScreenLock);
                break;
            case NotEnrolled:
                activity.tipTextView.setText(R.string.fingerprint_status_NotEnrolled);
                break;
            default:
                activity.showTipMessage();
                break;
        }
    }

    /**
     * 15: BrokerPermissionsListFragment's permissions (BrokerViewModel.permissions): the state view turns while they
     * load; the bank's list fills the permission rows (none: the empty state, with its add button); a failure shows the
     * error state and the bank's message. A row's remove area takes that permission back (BrokerViewModel.removePermission,
     * its answer in removeResult).
     */
    private static void onBrokerPermissions(mobile.banking.fragment.BrokerPermissionsListFragment fragment, Resource<?> result) {
        if (result == null) {
            return;
        }
        switch (result.status) {
            case LOADING:
                fragment.handleState(support.ViewState.Loading, false);
                break;
            case SUCCESS: {
                mobile.banking.rest.entity.BrokerPermissionsResponseEntity answer = (mobile.banking.rest.entity.BrokerPermissionsResponseEntity) result.data;
                if (answer == null || answer.getPermissions().isEmpty()) {
                    fragment.handleState(support.ViewState.Empty, false);
                    break;
                }
                mobile.banking.viewmodel.BrokerViewModel model = fragment.getViewModel();
                o.BrokerPermissionAdapter adapter = new o.BrokerPermissionAdapter(permission -> {
                    mobile.banking.rest.entity.BrokerRemovePermissionRequestEntity request = new mobile.banking.rest.entity.BrokerRemovePermissionRequestEntity();
                    request.setBrokerAssignmentId(permission.getId());
                    request.setBrokerPermission(permission.getPermission());
                    model.launchApi(model.removeResult, (scope, continuation) -> model.removePermission(request, continuation));
                    return kotlin.Unit.INSTANCE;
                });
                adapter.items.addAll(answer.getPermissions());
                fragment.setAdapter(adapter);
                androidx.recyclerview.widget.RecyclerView list = fragment.binding.permissionsList;
                if (list.getLayoutManager() == null) {
                    list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(fragment.requireContext()));
                }
                list.setAdapter(adapter);
                fragment.handleState(support.ViewState.Success, false);
                break;
            }
            default:
                fragment.handleState(support.ViewState.Error, false);
                fragment.showMessage(result.error != null ? result.error.getErrorMessage() : result.message, true);
                break;
        }
    }
}
