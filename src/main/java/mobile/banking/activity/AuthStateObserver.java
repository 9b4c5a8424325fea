package mobile.banking.activity;

import androidx.lifecycle.Observer;

import common.LoginUiState;

/**
 * For its callers (a renamer's name: the screens observe their view models' states with
 * AuthStateObserver(screen, step)): what a screen does with a new state, chosen by its step.
 * 7, 8: the change PIN steps' answers (see pinChangeAnswer).
 * 15: the answer to the accept or reject of mobile.banking.fragment.PichakChequeAcceptFragment (cheque_confirm_nav's copy).
 * 2: FingerprintLoginActivity's check of the user's id and password with the bank (its view model's loginState):
 * a refusal shows the bank's message; a pass goes on as the card login's local check does (the fingerprint key is
 * set up when the screen asks for it, else the screen closes with the password confirmed).
 * The other steps (BirthdayAuthenticationFragment 6, ChangeFirstPinFragment 7, ChangeSecondPinFragment 8,
 * ChequeAgentListFragment 9, InquirySayadIDAndSeriesSerialFragment 14, WaitingAuthenticationFragment 16, ...) are
 * their screens' and not written yet.
 */
public final class AuthStateObserver implements Observer<Object> {
    private final Object owner;
    private final int step;

    public AuthStateObserver(Object owner, int step) {
        this.owner = owner;
        this.step = step;
    }

    @Override
    public void onChanged(Object value) {
        switch (step) {
            case 16: {
                // WaitingAuthenticationFragment's answer to its "check again" (the video comparison): the steps
                // show the bank's state; later answers are held back until the next check
                mobile.banking.fragment.WaitingAuthenticationFragment fragment = (mobile.banking.fragment.WaitingAuthenticationFragment) owner;
                if (!fragment.isReady()) {
                    mobile.banking.rest.entity.DigitalSignAuthenticationInquiryResult result =
                            ((mobile.banking.rest.entity.DigitalSignAuthenticationStateResponse) value).getInquiryResult();
                    if (result != null) {
                        fragment.updateStatus(result.getState(), result.getResultMessage());
                    }
                    fragment.setReady(true);
                }
                break;
            }
            case 6: {
                // BirthdayAuthenticationFragment's errors (AuthenticationViewModel.errorMessage): shown only while
                // its request is pending
                mobile.banking.fragment.BirthdayAuthenticationFragment fragment = (mobile.banking.fragment.BirthdayAuthenticationFragment) owner;
                if (!fragment.isFirstLaunch()) {
                    fragment.setLoading(false);
                    fragment.showError(fragment.getString(mob.banking.android.R.string.error), (String) value);
                }
                fragment.setFirstLaunch(true);
                break;
            }
            case 2: {
                FingerprintLoginActivity activity = (FingerprintLoginActivity) owner;
                LoginUiState state = (LoginUiState) value;
                if (state == null) {
                    return;
                }
                if (state.errorMessage != null) {
                    activity.showDialogWithOptions("", state.errorMessage, true, false);
                } else if (state.loggedIn) {
                    if (activity.askForFingerprint) {
                        activity.loginWithFingerprint();
                    } else {
                        activity.finishWithFingerprintSetting();
                    }
                }
                break;
            }
            case 7:
                // ChangeFirstPinFragment: the bank refused the new first PIN
                pinChangeAnswer((ui.BasePinFragment) owner, value, false);
                break;
            case 8:
                // ChangeSecondPinFragment: the bank took the new second PIN
                pinChangeAnswer((ui.BasePinFragment) owner, value, true);
                break;
            case 14: {
                // the Sayad ID form copy (mobile.banking.fragment.InquirySayadIDAndSeriesSerialFragment), the view model's
                // enabled (it holds the negation: true while the input is not valid): the inquiry button and its card
                mobile.banking.fragment.InquirySayadIDAndSeriesSerialFragment fragment = (mobile.banking.fragment.InquirySayadIDAndSeriesSerialFragment) owner;
                boolean invalid = Boolean.TRUE.equals(value);
                fragment.setViewEnabled(fragment.binding.nextButton.submitButton, !invalid);
                fragment.setViewEnabled(fragment.binding.nextButton.cardView, !invalid);
                break;
            }
            case 15: {
                // the accept step's copy (mobile.banking.fragment.PichakChequeAcceptFragment), the answer to its accept or
                // reject (PichakChequeConfirmViewModel.changeStatusLiveData): the button is busy while it runs; then the bank's
                // first result: its trace id when it took the change, else its message
                mobile.banking.fragment.PichakChequeAcceptFragment fragment = (mobile.banking.fragment.PichakChequeAcceptFragment) owner;
                support.Resource<?> resource = (support.Resource<?>) value;
                if (resource.status == support.Resource.Status.LOADING) {
                    fragment.setRegisterButton(fragment.getString(mob.banking.android.R.string.alert_Busy), true);
                    break;
                }
                fragment.setRegisterButton(fragment.getString(mob.banking.android.R.string.register), false);
                if (resource.status == support.Resource.Status.ERROR) {
                    fragment.showError(resource.message);
                    break;
                }
                mobile.banking.rest.entity.PichakChangeChequeStatusResultEntity result =
                        ((mobile.banking.rest.entity.sayyad.PichakChangeChequeStatusResponseEntity) resource.data).getChangeChequeStatusResultList().get(0);
                if (Boolean.TRUE.equals(result.getSuccess())) {
                    fragment.showError(fragment.getString(mob.banking.android.R.string.message_Code1),
                            fragment.getString(mob.banking.android.R.string.traceId) + " : \n" + result.getRequestTraceId());
                } else {
                    fragment.showError(result.getMessage());
                }
                break;
            }
            default:
                throw new IllegalArgumentException("no observer step " + step);
        }
    }

    /**
     * The answer to a change PIN step's request (ChangePinCardViewModel.response), for the observer of its success
     * (success: the step's success message, then the screen closes) or of its failure (the bank's message).
     */
    public static void pinChangeAnswer(ui.BasePinFragment fragment, Object value, boolean success) {
        support.Resource<?> result = (support.Resource<?>) value;
        if (result == null) {
            return;
        }
        if (success && result.status == support.Resource.Status.SUCCESS) {
            fragment.showMessage(fragment.getSuccessMessage(), false);
            fragment.requireActivity().finish();
        } else if (!success && result.status == support.Resource.Status.ERROR) {
            fragment.showError(result.error != null && result.error.getErrorMessage() != null ? result.error.getErrorMessage() : result.message);
        }
    }
}
