package o;

import kotlin.jvm.internal.Intrinsics;
import mob.banking.android.R;
import support.Resource;

/**
 * Maps each Resource status of the inquiry to the button state, navigation or an error message.
 */
final class InquiryStateHandler extends LambdaBase implements UnaryFunction {
    private DigitalChequeInquiryCashingFragment fragment;

    InquiryStateHandler(DigitalChequeInquiryCashingFragment digitalChequeInquiryCashingFragment) {
        super(1);
        this.fragment = digitalChequeInquiryCashingFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Resource resource = (Resource) obj;
        // The Resource must be non-null, or reading status fails here.
        Resource.Status status = resource.status;
        FragmentDigitalChequeInquiryCashingBinding binding = null;
        switch (status) {
            // While loading, the button shows progress and no label.
            case LOADING:
                DigitalChequeInquiryCashingFragment digitalChequeInquiryCashingFragment = this.fragment;
                FragmentDigitalChequeInquiryCashingBinding loadingBinding = DigitalChequeInquiryCashingFragment.getBinding(digitalChequeInquiryCashingFragment);
                if (loadingBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    loadingBinding = null;
                }
                ProgressButtonBinding loadingButton = loadingBinding.inquiryButton;
                Intrinsics.checkNotNullExpressionValue(loadingButton, "");
                digitalChequeInquiryCashingFragment.setButtonState(loadingButton, null, true);
                break;
            // Navigation comes first, then the button is reset. That way a user who comes back
            // sees an idle inquiry button.
            case SUCCESS:
                DigitalChequeInquiryCashingFragment.navigateToResult(this.fragment);
                DigitalChequeInquiryCashingFragment digitalChequeInquiryCashingFragment2 = this.fragment;
                FragmentDigitalChequeInquiryCashingBinding successBinding = DigitalChequeInquiryCashingFragment.getBinding(digitalChequeInquiryCashingFragment2);
                if (successBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                } else {
                    binding = successBinding;
                }
                ProgressButtonBinding successButton = binding.inquiryButton;
                Intrinsics.checkNotNullExpressionValue(successButton, "");
                digitalChequeInquiryCashingFragment2.setButtonState(successButton, this.fragment.getString(R.string.inquiry), false);
                break;
            // The button is reset before the error is shown, so a retry is possible straight away.
            case ERROR:
                DigitalChequeInquiryCashingFragment digitalChequeInquiryCashingFragment3 = this.fragment;
                FragmentDigitalChequeInquiryCashingBinding errorBinding = DigitalChequeInquiryCashingFragment.getBinding(digitalChequeInquiryCashingFragment3);
                if (errorBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    errorBinding = null;
                }
                ProgressButtonBinding errorButton = errorBinding.inquiryButton;
                Intrinsics.checkNotNullExpressionValue(errorButton, "");
                digitalChequeInquiryCashingFragment3.setButtonState(errorButton, this.fragment.getString(R.string.inquiry), false);
                BaseViewModelFragment.showError((BaseViewModelFragment) digitalChequeInquiryCashingFragment3, digitalChequeInquiryCashingFragment3.getErrorMessage(resource.error), null);
                break;
            // Any other status leaves the screen unchanged.
            default:
                break;
        }
        return UnitValue.INSTANCE;
    }
}
