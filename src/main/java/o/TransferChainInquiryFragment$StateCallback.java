/*
 * Runs as the Function1 inside ChangeObserver, so it is called with each Resource the view model's
 * result LiveData delivers while the fragment's view is active. It reaches the fragment's private
 * binding only through the static getBinding accessor and sets the submit button's state through
 * initActionButton. Navigation uses the fragment's NavController and the generated directions
 * class, passing the response entity along. It returns Unit so it fits the Function1 contract.
 */
package o;

import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import mobile.banking.rest.entity.ErrorResponseMessage;
import mobile.banking.rest.entity.TransferChainResponseEntity;
import mobile.banking.viewmodel.TransferChainViewModel;
import kotlin.jvm.internal.Intrinsics;
import support.Resource;

/**
 * Maps each state of the view model's result to a header state, a navigation step or an error message.
 */
final class TransferChainInquiryFragment$StateCallback extends LambdaBase implements kotlin.jvm.functions.Function1 {
    private TransferChainInquiryFragment fragment;

    TransferChainInquiryFragment$StateCallback(TransferChainInquiryFragment fragment) {
        // The 1 passed up matches the single argument invoke takes.
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Resource resource = (Resource) obj;
        support.FragmentInquiryChequeTransferChainBinding fragmentInquiryChequeTransferChainBinding = null;
        // LOADING and SUCCESS have their own branches; every other status, errors included, falls
        // to default.
        switch (resource.status) {
            case LOADING: {
                support.FragmentInquiryChequeTransferChainBinding binding = TransferChainInquiryFragment.getBinding(this.fragment);
                // A null binding means onCreateView has not run;
                // throwUninitializedPropertyAccessException always throws, so the null assignment
                // after it is never reached.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    binding = null;
                }
                support.ViewButtonWithProgressBinding headerLayout = binding.showButton;
                Intrinsics.checkNotNullExpressionValue(headerLayout, "");
                // No label with true gives the button its progress form, which the other branches
                // undo by passing the inquiry label with false.
                this.fragment.initActionButton(headerLayout, null, true);
                break;
            }
            case SUCCESS: {
                support.FragmentInquiryChequeTransferChainBinding binding = TransferChainInquiryFragment.getBinding(this.fragment);
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                } else {
                    fragmentInquiryChequeTransferChainBinding = binding;
                }
                support.ViewButtonWithProgressBinding headerLayout2 = fragmentInquiryChequeTransferChainBinding.showButton;
                Intrinsics.checkNotNullExpressionValue(headerLayout2, "");
                this.fragment.initActionButton(headerLayout2, this.fragment.getString(mob.banking.android.R.string.transfer_chain_inquiry), false);
                TransferChainResponseEntity transferChainResponseEntity = (TransferChainResponseEntity) resource.data;
                // A success without data only restores the button and stays on this screen.
                if (transferChainResponseEntity != null) {
                    NavController findNavController = FragmentKt.findNavController(this.fragment);
                    Intrinsics.checkNotNullParameter(transferChainResponseEntity, "");
                    // The response entity becomes the navigation argument, so the progress screen
                    // works from it rather than from the view model.
                    findNavController.navigate(mobile.banking.fragment.InquiryChequeTransferChainFragmentDirections.Companion
                            .actionInquiryChequeTransferChainFragmentToTransferChainProgressFragment(transferChainResponseEntity));
                }
                break;
            }
            default: {
                TransferChainInquiryFragment baseViewModelFragment = this.fragment;
                ErrorResponseMessage errorResponseMessage = resource.error;
                // If the error or its message is null, String.valueOf turns it into the text
                // "null", and that is what gets shown.
                baseViewModelFragment.showMessage(String.valueOf(errorResponseMessage != null ? errorResponseMessage.getErrorMessage() : null), false);
                support.FragmentInquiryChequeTransferChainBinding binding = TransferChainInquiryFragment.getBinding(this.fragment);
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                } else {
                    fragmentInquiryChequeTransferChainBinding = binding;
                }
                // The button is restored after the message, so the user can submit again.
                support.ViewButtonWithProgressBinding headerLayout3 = fragmentInquiryChequeTransferChainBinding.showButton;
                Intrinsics.checkNotNullExpressionValue(headerLayout3, "");
                this.fragment.initActionButton(headerLayout3, this.fragment.getString(mob.banking.android.R.string.transfer_chain_inquiry), false);
                break;
            }
        }
        // Kotlin's Unit, since a Function1 must return a value.
        return UnitValue.INSTANCE;
    }
}
