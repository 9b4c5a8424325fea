/*
 * Holds the state of a cheque owner status inquiry: a number input, the owner's customer type
 * details and an owner name input, each kept in a mutable flow and shown through a read-only
 * wrapper of that same flow. formatOwnerName masks the current owner name text to a length taken
 * from the owner details and returns the result with the cursor at its end, leaving the flow
 * itself for the caller to update. Screen state goes through setState into the inherited state
 * flow.
 */
package mobile.banking.presentation.cheque.inquiry.ownerstatus.ui.inquiry;

import android.app.Application;

import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.TextRangeKt;
import androidx.compose.ui.text.input.TextFieldValue;

import javax.inject.Inject;

import mobile.banking.data.general.model.CustomerTypeResponseDomainEntity;

import o.AbstractViewModel;
import o.ChequeOwnerStatusInquiryState;
import o.ChequeOwnerStatusInteractor;
import kotlin.jvm.internal.Intrinsics;
import o.DefaultConstructorMarker;
import o.DigitPadder;
import o.Limits;
import o.MaskingUtils;
import o.MutableStateFlow;
import o.ReadOnlyStateFlow;
import o.ReadOnlyStateFlowImpl;
import o.StateFlowFactory;
import o.UiState;

public final class ChequeOwnerStatusInquiryViewModel extends AbstractViewModel {
    public final ChequeOwnerStatusInteractor interactor;
    public final MutableStateFlow<TextFieldValue> numberInput;
    /**
     * Each read-only field wraps the mutable flow beside it, so the UI sees every update without
     * being able to set values.
     */
    public final ReadOnlyStateFlow<TextFieldValue> numberInputFlow;
    public final MutableStateFlow<CustomerTypeResponseDomainEntity> ownerInfo;
    public final ReadOnlyStateFlow<CustomerTypeResponseDomainEntity> ownerInfoFlow;
    public final MutableStateFlow<TextFieldValue> ownerNameInput;
    public final ReadOnlyStateFlow<TextFieldValue> ownerNameInputFlow;

    @Override
    public final void setState(UiState state) {
        ChequeOwnerStatusInquiryState inquiryState = (ChequeOwnerStatusInquiryState) state;
        Intrinsics.checkNotNullParameter(inquiryState, "");
        ((MutableStateFlow) stateFlow).setValue(inquiryState);
    }

    @Inject
    public ChequeOwnerStatusInquiryViewModel(Application application, ChequeOwnerStatusInteractor interactor) {
        super(application);

        Intrinsics.checkNotNullParameter(application, "");
        Intrinsics.checkNotNullParameter(interactor, "");
        this.interactor = interactor;
        MutableStateFlow<TextFieldValue> createMutableStateFlow = StateFlowFactory.createMutableStateFlow(new TextFieldValue((String) null, 0L, (TextRange) null, 7, (DefaultConstructorMarker) null));
        this.numberInput = createMutableStateFlow;
        this.numberInputFlow = new ReadOnlyStateFlowImpl<>(createMutableStateFlow, null);
        // Owner details start as null until something sets this flow.
        MutableStateFlow<CustomerTypeResponseDomainEntity> createMutableStateFlow2 = StateFlowFactory.createMutableStateFlow(null);
        this.ownerInfo = createMutableStateFlow2;
        this.ownerInfoFlow = new ReadOnlyStateFlowImpl<>(createMutableStateFlow2, null);
        MutableStateFlow<TextFieldValue> createMutableStateFlow3 = StateFlowFactory.createMutableStateFlow(new TextFieldValue((String) null, 0L, (TextRange) null, 7, (DefaultConstructorMarker) null));
        this.ownerNameInput = createMutableStateFlow3;
        this.ownerNameInputFlow = new ReadOnlyStateFlowImpl<>(createMutableStateFlow3, null);
    }

    // On any failure the current owner name input is returned unchanged
    public final TextFieldValue formatOwnerName(CustomerTypeResponseDomainEntity customerTypeResponseDomainEntity) {
        TextFieldValue value;
        try {
            // The text masked is the one already in the owner name flow; the argument only
            // supplies the mask length.
            String text = this.ownerNameInput.getValue().getText();
            Number number = customerTypeResponseDomainEntity.maskLength;
            // A null maskLength falls back to Limits.ForeignReal.codeLength before padding.
            String mask = MaskingUtils.mask(text, DigitPadder.padDigits(0, number != null ? number.intValue() : Limits.ForeignReal.codeLength));
            // The copy places a collapsed cursor after the last masked character, so a 6-character
            // result puts it at 6.
            value = TextFieldValue.copy_3r_uNRQ$default_2(this.ownerNameInput.getValue(), mask, TextRangeKt.TextRange(mask.length()), null, 4, null);
        } catch (Exception e) {
            e.getMessage();
            value = this.ownerNameInput.getValue();
        }
        return value;
    }

    @Override
    public final UiState getInitialState() {
        return ChequeOwnerStatusInquiryState.Companion.initial;
    }
}
