package o;

import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;
import java.util.List;

import mobile.banking.rest.entity.sayyad.PichakChequeInquiryResponseEntity;
import mobile.banking.rest.entity.sayyad.PichakChequeInquiryResultResponseEntity;
import mobile.banking.viewmodel.DigitalChequeCashingViewModel;
import mobile.banking.viewmodel.DigitalChequeCashingViewModel$InquiryResponseHandler;

/**
 * Maps each state of the inquiry Resource to the continue button's state, and on success to the
 * preview screen.
 */
final class InquiryStateLambda extends Lambda implements Function1 {
    private DigitalChequeCashingBasicInformationFragment fragment;

    InquiryStateLambda(DigitalChequeCashingBasicInformationFragment digitalChequeCashingBasicInformationFragment) {
        super(1);
        this.fragment = digitalChequeCashingBasicInformationFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ArrayList<PichakChequeInquiryResultResponseEntity> inquiryChequeResultList;
        PichakChequeInquiryResultResponseEntity pichakChequeInquiryResultResponseEntity;
        Resource resource = (Resource) obj;
        Resource.Status status = resource.status;
        BasicInformationBinding fragmentBinding = null;
        switch (status) {
            // Progress state: the label is null and the flag is true.
            case LOADING:
                DigitalChequeCashingBasicInformationFragment digitalChequeCashingBasicInformationFragment = this.fragment;
                BasicInformationBinding fragmentBinding2 = DigitalChequeCashingBasicInformationFragment.getBinding(digitalChequeCashingBasicInformationFragment);
                if (fragmentBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                } else {
                    fragmentBinding = fragmentBinding2;
                }
                LinearProgressLayout linearProgressLayout = fragmentBinding.continueButton;
                Intrinsics.checkNotNullExpressionValue(linearProgressLayout, "");
                digitalChequeCashingBasicInformationFragment.setButtonState(linearProgressLayout, null, true);
                break;
            case SUCCESS:
                PichakChequeInquiryResponseEntity pichakChequeInquiryResponseEntity = (PichakChequeInquiryResponseEntity) resource.data;
                // Only the first result entry is read. Null data, a null list or an empty list
                // skip both navigation and the error message, and only the button reset below
                // runs.
                if (!(pichakChequeInquiryResponseEntity == null || (inquiryChequeResultList = pichakChequeInquiryResponseEntity.getInquiryChequeResultList()) == null || (pichakChequeInquiryResultResponseEntity = (PichakChequeInquiryResultResponseEntity) CollectionsKt.getOrNull((List) inquiryChequeResultList, 0)) == null)) {
                    DigitalChequeCashingBasicInformationFragment digitalChequeCashingBasicInformationFragment2 = this.fragment;
                    Boolean success = pichakChequeInquiryResultResponseEntity.getSuccess();
                    Boolean bool = Boolean.TRUE;
                    // success is compared against Boolean.TRUE, so a null success is handled as a
                    // failure.
                    if (Intrinsics.areEqual(success, bool)) {
                        BaseViewModel baseViewModel = digitalChequeCashingBasicInformationFragment2.viewModel;
                        if (baseViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("");
                            baseViewModel = null;
                        }
                        DigitalChequeCashingViewModel digitalChequeCashingViewModel = (DigitalChequeCashingViewModel) baseViewModel;
                        DigitalChequeCashingViewModel$InquiryResponseHandler responseHandler = new DigitalChequeCashingViewModel$InquiryResponseHandler(digitalChequeCashingViewModel, (PichakChequeInquiryResponseEntity) resource.data, null);
                        // The handler runs in viewModelScope on the provided dispatcher.
                        // Navigation on the next line does not wait for it to finish.
                        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(digitalChequeCashingViewModel), (CoroutineContext) DispatcherProvider.getDispatcher(), null, responseHandler, 2);
                        DigitalChequeCashingBasicInformationFragment.navigateToPreview(digitalChequeCashingBasicInformationFragment2);
                    } else {
                        BaseFragment baseFragment = digitalChequeCashingBasicInformationFragment2;
                        String message = pichakChequeInquiryResultResponseEntity.getMessage();
                        if (message == null) {
                            // A result without a message falls back to the generic server_error
                            // text.
                            message = digitalChequeCashingBasicInformationFragment2.getString(mob.banking.android.R.string.server_error);
                            Intrinsics.checkNotNullExpressionValue(message, "");
                        }
                        BaseFragment.showErrorMessage(baseFragment, message, null);
                    }
                }
                // This reset runs for every SUCCESS, whether the inquiry navigated, showed an
                // error or found no result.
                DigitalChequeCashingBasicInformationFragment digitalChequeCashingBasicInformationFragment3 = this.fragment;
                BasicInformationBinding fragmentBinding3 = DigitalChequeCashingBasicInformationFragment.getBinding(digitalChequeCashingBasicInformationFragment3);
                if (fragmentBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                } else {
                    fragmentBinding = fragmentBinding3;
                }
                LinearProgressLayout linearProgressLayout2 = fragmentBinding.continueButton;
                Intrinsics.checkNotNullExpressionValue(linearProgressLayout2, "");
                digitalChequeCashingBasicInformationFragment3.setButtonState(linearProgressLayout2, this.fragment.getString(mob.banking.android.R.string.cmd_continue), false);
                break;
            // The button is reset before the error text built from resource.error is shown.
            case ERROR:
                DigitalChequeCashingBasicInformationFragment digitalChequeCashingBasicInformationFragment4 = this.fragment;
                BasicInformationBinding fragmentBinding4 = DigitalChequeCashingBasicInformationFragment.getBinding(digitalChequeCashingBasicInformationFragment4);
                if (fragmentBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    fragmentBinding4 = null;
                }
                LinearProgressLayout linearProgressLayout3 = fragmentBinding4.continueButton;
                Intrinsics.checkNotNullExpressionValue(linearProgressLayout3, "");
                digitalChequeCashingBasicInformationFragment4.setButtonState(linearProgressLayout3, this.fragment.getString(mob.banking.android.R.string.cmd_continue), false);
                BaseFragment baseFragment2 = this.fragment;
                BaseFragment.showErrorMessage(baseFragment2, baseFragment2.getErrorMessage(resource.error), null);
                break;
            // Any other status leaves the screen unchanged.
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
