package o;

import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import mobile.banking.rest.entity.ErrorResponseMessage;
import mobile.banking.rest.entity.TransferChainResponseEntity;
import mobile.banking.viewmodel.TransferChainViewModel;

/**
 * Maps each inquiryResult state to a header state, a navigation step or an error message.
 */
final class TransferChainInquiryFragment$StateCallback extends LambdaBase implements Invokable {
    private TransferChainInquiryFragment fragment;

    TransferChainInquiryFragment$StateCallback(TransferChainInquiryFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Resource resource = (Resource) obj;
        FragmentInquiryChequeTransferChainBinding fragmentInquiryChequeTransferChainBinding = null;
        switch (resource.status) {
            // While the request runs, the header gets no title and the flag true. Every other
            // state restores the inquiry title with false.
            case LOADING: {
                FragmentInquiryChequeTransferChainBinding binding = TransferChainInquiryFragment.getBinding(this.fragment);
                if (binding == null) {
                    Checks.fail("");
                    binding = null;
                }
                HeaderLayout headerLayout = binding.header;
                Checks.checkExpression(headerLayout, "");
                this.fragment.setupHeader(headerLayout, null, true);
                break;
            }
            case SUCCESS: {
                FragmentInquiryChequeTransferChainBinding binding = TransferChainInquiryFragment.getBinding(this.fragment);
                if (binding == null) {
                    Checks.fail("");
                } else {
                    fragmentInquiryChequeTransferChainBinding = binding;
                }
                HeaderLayout headerLayout2 = fragmentInquiryChequeTransferChainBinding.header;
                Checks.checkExpression(headerLayout2, "");
                this.fragment.setupHeader(headerLayout2, this.fragment.getString(mob.banking.android.R.string.transfer_chain_inquiry), false);
                // Navigates to the result screen only when data is present. A success with null
                // data only resets the header.
                TransferChainResponseEntity transferChainResponseEntity = (TransferChainResponseEntity) resource.data;
                if (transferChainResponseEntity != null) {
                    NavController findNavController = FragmentKt.findNavController(this.fragment);
                    TransferChainDirections.Actions actions = TransferChainDirections.actions;
                    Checks.checkParameter(transferChainResponseEntity, "");
                    findNavController.navigate(new TransferChainDirections.ToResult(transferChainResponseEntity));
                }
                break;
            }
            // Every status other than LOADING and SUCCESS is treated as an error.
            default: {
                BaseViewModelFragment<TransferChainViewModel> baseViewModelFragment = this.fragment;
                ErrorResponseMessage errorResponseMessage = resource.error;
                // If the error is null, String.valueOf makes the message the literal text "null".
                BaseViewModelFragment.showMessage(baseViewModelFragment, String.valueOf(errorResponseMessage != null ? errorResponseMessage.getErrorMessage() : null), null);
                FragmentInquiryChequeTransferChainBinding binding = TransferChainInquiryFragment.getBinding(this.fragment);
                if (binding == null) {
                    Checks.fail("");
                } else {
                    fragmentInquiryChequeTransferChainBinding = binding;
                }
                HeaderLayout headerLayout3 = fragmentInquiryChequeTransferChainBinding.header;
                Checks.checkExpression(headerLayout3, "");
                this.fragment.setupHeader(headerLayout3, this.fragment.getString(mob.banking.android.R.string.transfer_chain_inquiry), false);
                break;
            }
        }
        return UnitValue.INSTANCE;
    }
}
