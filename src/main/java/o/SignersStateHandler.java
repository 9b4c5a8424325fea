/*
 * Handles the beneficiaries request that the submit button starts, keyed on the status of each
 * Resource. LOADING puts the submit button into its loading state. SUCCESS turns the returned
 * signers list into the request entity's signers, posts the entity, opens the preview and sets the
 * button back to idle. ERROR sets the button back to idle and shows the returned message. Each
 * branch re-reads the fragment's binding and view model rather than keeping them.
 */
package o;

import common.ProgressButtonBinding;

import kotlin.jvm.internal.Lambda;
import support.Resource;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

import mob.banking.android.R;
import mobile.banking.rest.entity.chakad.IssueDigitalChequeRequestEntity;
import mobile.banking.rest.entity.deposit.DepositBeneficiariesResponseEntity;
import mobile.banking.viewmodel.DigitalChequeIssueViewModel;

final class SignersStateHandler extends Lambda implements Function1 {
    private SayadChequeReceiversFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        Resource result = (Resource) obj;
        SayadChequeReceiversBinding viewBinding = null;
        // The status is read before any check, so a null Resource or status throws. Statuses other
        // than these three leave the button as it is.
        switch (result.status) {
            case LOADING:
                SayadChequeReceiversBinding viewBinding2 = this.fragment.binding;
                if (viewBinding2 == null) {
                    Intrinsics.checkNotNull("");
                } else {
                    viewBinding = viewBinding2;
                }
                ProgressButtonBinding submitButton = viewBinding.submitButton;
                Intrinsics.checkNotNullExpressionValue(submitButton, "");
                SayadChequeReceiversFragment sayadChequeReceiversFragment = this.fragment;
                // The button gets no label while loading. The SUCCESS and ERROR branches both
                // restore the preview label, so the button does not stay in loading.
                sayadChequeReceiversFragment.setButtonLoading(submitButton, null, true);
                break;
            case SUCCESS:
                DigitalChequeIssueViewModel viewModel = this.fragment.getViewModel();
                if (viewModel == null) {
                    Intrinsics.checkNotNull("");
                    viewModel = null;
                }
                DigitalChequeIssueViewModel digitalChequeIssueViewModel = viewModel;
                DepositBeneficiariesResponseEntity depositBeneficiariesResponseEntity = (DepositBeneficiariesResponseEntity) result.data;
                // A null response gives a null list, which is still passed on to
                // ChequeHelper.toSignerList.
                ArrayList list = depositBeneficiariesResponseEntity != null ? depositBeneficiariesResponseEntity.getInquiryDepositSignersList() : null;
                IssueDigitalChequeRequestEntity value = digitalChequeIssueViewModel.getRequestEntity();
                value.setSigners(ChequeHelper.toSignerList(list));
                // postValue queues the updated entity for the main thread, so observers see the
                // new signers after this handler returns.
                digitalChequeIssueViewModel.entityLiveData.postValue(value);
                // The order is: signers are stored and posted, then navigation to the preview is
                // requested, and only then is the button reset.
                SayadChequeReceiversFragment.navigateToPreview(this.fragment);
                SayadChequeReceiversFragment sayadChequeReceiversFragment2 = this.fragment;
                SayadChequeReceiversBinding viewBinding3 = sayadChequeReceiversFragment2.binding;
                if (viewBinding3 == null) {
                    Intrinsics.checkNotNull("");
                } else {
                    viewBinding = viewBinding3;
                }
                ProgressButtonBinding submitButton2 = viewBinding.submitButton;
                Intrinsics.checkNotNullExpressionValue(submitButton2, "");
                SayadChequeReceiversFragment sayadChequeReceiversFragment3 = this.fragment;
                // Both fragment variables here refer to this.fragment, so the label and the button
                // come from the same fragment.
                sayadChequeReceiversFragment2.setButtonLoading(submitButton2, sayadChequeReceiversFragment3.getString(R.string.digital_cheque_issue_preview), false);
                break;
            case ERROR:
                SayadChequeReceiversBinding viewBinding4 = this.fragment.binding;
                if (viewBinding4 == null) {
                    Intrinsics.checkNotNull("");
                    viewBinding4 = null;
                }
                ProgressButtonBinding submitButton3 = viewBinding4.submitButton;
                Intrinsics.checkNotNullExpressionValue(submitButton3, "");
                SayadChequeReceiversFragment sayadChequeReceiversFragment4 = this.fragment;
                // The button is restored before the error shows, so another submit is possible
                // right away.
                sayadChequeReceiversFragment4.setButtonLoading(submitButton3, sayadChequeReceiversFragment4.getString(R.string.digital_cheque_issue_preview), false);
                SayadChequeReceiversFragment sayadChequeReceiversFragment5 = this.fragment;
                // The message is passed on as received, without a check for null.
                sayadChequeReceiversFragment5.showError(result.message);
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }

    SignersStateHandler(SayadChequeReceiversFragment sayadChequeReceiversFragment) {
        // Arity 1 matches the single Resource that invoke receives from FunctionObserver.
        super(1);
        this.fragment = sayadChequeReceiversFragment;
    }
}
