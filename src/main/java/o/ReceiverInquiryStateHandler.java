/*
 * Drives the receiver-name inquiry area from the status of each Resource emitted by the view
 * model's sayadReceivers LiveData. LOADING shows the inquiry progress. SUCCESS and ERROR both end
 * loading and put the inquiry-name text back on the button. After that, SUCCESS fills the name
 * field from the first returned receiver, and ERROR shows the returned message. Both follow-ups
 * run only while the id type field has text.
 */
package o;

import kotlin.jvm.internal.Lambda;
import support.Resource;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.widget.EditText;

import java.util.AbstractList;
import java.util.Collection;

import mob.banking.android.R;
import mobile.banking.rest.entity.sayyad.SayadReceiversInquiryModel;
import mobile.banking.rest.entity.sayyad.SayadReceiversInquiryResponseModel;

final class ReceiverInquiryStateHandler extends Lambda implements Function1 {
    private SayadChequeReceiversFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        AbstractList receiversList;
        Resource result = (Resource) obj;
        SayadChequeReceiversBinding viewBinding = null;
        // The switch reads result.status first, so a null Resource or a null status throws here.
        // Statuses other than the three handled ones reach default and leave the screen unchanged.
        switch (result.status) {
            case LOADING:
                SayadChequeReceiversFragment.startInquiryLoading(this.fragment);
                break;
            case SUCCESS:
                SayadChequeReceiversFragment sayadChequeReceiversFragment = this.fragment;
                SayadChequeReceiversFragment.showInquiryResult(sayadChequeReceiversFragment, sayadChequeReceiversFragment.getString(R.string.sayad_cheque_inquiry_name));
                SayadReceiversInquiryResponseModel sayadReceiversInquiryResponseModel = (SayadReceiversInquiryResponseModel) result.data;
                // A null data object gives a null list, which the check below treats the same as
                // an empty one. Either way, only the loading state is ended.
                receiversList = sayadReceiversInquiryResponseModel != null ? sayadReceiversInquiryResponseModel.getReceiversList() : null;
                Collection collection = (Collection) receiversList;
                if (collection != null && !collection.isEmpty()) {
                    SayadChequeReceiversBinding viewBinding2 = this.fragment.binding;
                    if (viewBinding2 == null) {
                        Intrinsics.checkNotNull("");
                        viewBinding2 = null;
                    }
                    // The name is filled only when an id type is set. With no type, the button is
                    // restored but the name field keeps its old text.
                    if (UiUtils.isNotEmpty(viewBinding2.idTypeInput.getText().toString())) {
                        SayadChequeReceiversBinding viewBinding3 = this.fragment.binding;
                        if (viewBinding3 == null) {
                            Intrinsics.checkNotNull("");
                        } else {
                            viewBinding = viewBinding3;
                        }
                        EditText editText = viewBinding.nameLayout.inputLayout.editText;
                        Intrinsics.checkNotNullExpressionValue(editText, "");
                        // Only the first receiver's name is used, so any further receivers are
                        // ignored. Calling toString needs getReceiverName to be non-null. The text
                        // is written through EditTextHelper.setTextSafely.
                        EditTextHelper.setTextSafely(editText, ((SayadReceiversInquiryModel) receiversList.get(0)).getReceiverName().toString());
                        break;
                    }
                }
                break;
            case ERROR:
                SayadChequeReceiversFragment sayadChequeReceiversFragment2 = this.fragment;
                SayadChequeReceiversFragment.showInquiryResult(sayadChequeReceiversFragment2, sayadChequeReceiversFragment2.getString(R.string.sayad_cheque_inquiry_name));
                SayadChequeReceiversBinding viewBinding4 = this.fragment.binding;
                if (viewBinding4 == null) {
                    Intrinsics.checkNotNull("");
                    viewBinding4 = null;
                }
                // The error message appears only while an id type is chosen. Otherwise the failure
                // just ends the loading state without a message.
                if (UiUtils.isNotEmpty(viewBinding4.idTypeInput.getText().toString())) {
                    this.fragment.showError(result.message);
                    break;
                }
                break;
            default:
                break;
        }
        // Returns Unit because the handler is a Function1 that FunctionObserver calls for each
        // LiveData value.
        return Unit.INSTANCE;
    }

    ReceiverInquiryStateHandler(SayadChequeReceiversFragment sayadChequeReceiversFragment) {
        // Arity 1 matches the single Resource argument that invoke receives.
        super(1);
        this.fragment = sayadChequeReceiversFragment;
    }
}
