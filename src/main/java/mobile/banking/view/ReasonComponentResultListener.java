/*
 * Receives results from ReasonRequester for one ReasonComponent. A selected reason has its code
 * stored as the submit button's tag, its title shown on the button, and the reason posted to the
 * component's reasonLiveData, which then drives the component's observer. A changed reason moves
 * the input cursor to the length of its title.
 */
package mobile.banking.view;

import o.NoOpLogger;
import kotlin.jvm.internal.Intrinsics;
import o.ChequeReason;
import o.ReasonComponentBinding;
import o.ReasonRequester;

public final class ReasonComponentResultListener implements ReasonRequester.Callback {
    private ReasonComponent component;

    ReasonComponentResultListener(ReasonComponent reasonComponent) {
        this.component = reasonComponent;
    }

    @Override
    public void onReasonSelected(ChequeReason reason) {
        Intrinsics.checkNotNullParameter(reason, "");
        try {
            Object obj = reason.code;
            Intrinsics.checkNotNull(obj);
            // A null code or a non-String code throws before anything is updated, and the catch
            // below absorbs it.
            String str = (String) obj;
            ReasonComponentBinding binding = ReasonComponent.getBinding(this.component);
            binding.submitButton.setTag(str);
            ReasonComponent.getBinding(this.component).submitButton.setText(reason.getTitle());
            ReasonComponent.getReasonLive(this.component).postValue(reason);
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }

    @Override
    public void onReasonChanged(ChequeReason reason) {
        Intrinsics.checkNotNullParameter(reason, "");
        try {
            // If the title is longer than the current input text, setSelection throws and the
            // catch absorbs it, so the cursor stays where it was.
            ReasonComponent.getBinding(this.component).reasonRow.binding.inputEditText.setSelection(reason.getTitle().length());
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }
}
