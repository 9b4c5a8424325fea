package mobile.banking.view;

import o.NoOpLogger;
import o.NullChecks;
import o.Reason;
import o.ReasonComponentBinding;
import o.ReasonRequester;

/**
 * Receives the result of requestReason and writes it back into the component.
 */
public final class ReasonComponentResultListener implements ReasonRequester.Callback {
    private ReasonComponent component;

    ReasonComponentResultListener(ReasonComponent reasonComponent) {
        this.component = reasonComponent;
    }

    @Override
    public void onReasonSelected(Reason reason) {
        NullChecks.checkNotNullParameter(reason, "");
        try {
            Object obj = reason.code;
            NullChecks.checkNotNull(obj);
            // The code must be a non-null String. Otherwise the step throws before the tag, title
            // and live value change.
            String str = (String) obj;
            ReasonComponentBinding binding = ReasonComponent.getBinding(this.component);
            binding.titleView.setTag(str);
            ReasonComponent.getBinding(this.component).titleView.setText(reason.title);
            // Posting also runs the component's observer, which sets the title again and may fill
            // the input.
            ReasonComponent.getReasonLive(this.component).postValue(reason);
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }

    @Override
    public void onReasonChanged(Reason reason) {
        NullChecks.checkNotNullParameter(reason, "");
        try {
            // The title length must not exceed the edit text's length; otherwise the exception is
            // swallowed.
            ReasonComponent.getBinding(this.component).inputRow.binding.editText.setSelection(reason.title.length());
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }
}
