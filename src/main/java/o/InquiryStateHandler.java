/*
 * Handles each inquiry status the view model posts. On LOADING the ok button switches to its
 * loading form, with null text and a true flag. SUCCESS navigates to the result screen and then
 * restores the inquiry label. ERROR restores the label and shows the resource's message. Any other
 * status is ignored, and every call returns Unit, as Function1 requires.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import mob.banking.android.R;
import support.ActionButtonBinding;
import support.FragmentDigitalChequeInquiryCashingBinding;
import support.Resource;

/**
 * Holds the fragment and reads its private binding through the static getBinding.
 */
final class InquiryStateHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    private DigitalChequeInquiryCashingFragment fragment;

    InquiryStateHandler(DigitalChequeInquiryCashingFragment digitalChequeInquiryCashingFragment) {
        super(1);
        this.fragment = digitalChequeInquiryCashingFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Assumes a non-null Resource; a null value would fail when status is read.
        Resource resource = (Resource) obj;
        Resource.Status status = resource.status;
        FragmentDigitalChequeInquiryCashingBinding binding = null;
        switch (status) {
            case LOADING:
                DigitalChequeInquiryCashingFragment digitalChequeInquiryCashingFragment = this.fragment;
                FragmentDigitalChequeInquiryCashingBinding loadingBinding = DigitalChequeInquiryCashingFragment.getBinding(digitalChequeInquiryCashingFragment);
                if (loadingBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    loadingBinding = null;
                }
                ActionButtonBinding loadingButton = loadingBinding.okButton;
                Intrinsics.checkNotNullExpressionValue(loadingButton, "");
                digitalChequeInquiryCashingFragment.setupButton(loadingButton, null, true);
                break;
            case SUCCESS:
                // Navigation comes first; the button is reset afterwards on the same binding.
                DigitalChequeInquiryCashingFragment.navigateToResult(this.fragment);
                DigitalChequeInquiryCashingFragment digitalChequeInquiryCashingFragment2 = this.fragment;
                FragmentDigitalChequeInquiryCashingBinding successBinding = DigitalChequeInquiryCashingFragment.getBinding(digitalChequeInquiryCashingFragment2);
                // Here binding is assigned only in the else branch; since the throw never returns,
                // binding is non-null at the next line.
                if (successBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                } else {
                    binding = successBinding;
                }
                ActionButtonBinding successButton = binding.okButton;
                Intrinsics.checkNotNullExpressionValue(successButton, "");
                digitalChequeInquiryCashingFragment2.setupButton(successButton, this.fragment.getString(R.string.inquiry), false);
                break;
            case ERROR:
                DigitalChequeInquiryCashingFragment digitalChequeInquiryCashingFragment3 = this.fragment;
                FragmentDigitalChequeInquiryCashingBinding errorBinding = DigitalChequeInquiryCashingFragment.getBinding(digitalChequeInquiryCashingFragment3);
                if (errorBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    errorBinding = null;
                }
                ActionButtonBinding errorButton = errorBinding.okButton;
                Intrinsics.checkNotNullExpressionValue(errorButton, "");
                digitalChequeInquiryCashingFragment3.setupButton(errorButton, this.fragment.getString(R.string.inquiry), false);
                // The button is reset before the error is shown, so a new inquiry can be started.
                digitalChequeInquiryCashingFragment3.showError(resource.message);
                break;
            // Any other status changes nothing.
            default:
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
