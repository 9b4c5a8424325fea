package o;

import android.widget.RadioGroup;

/**
  The `RadioGroupSelectionListener` is an implementation of the `RadioGroup.OnCheckedChangeListener`
  interface.
  It is used to listen to changes in the selected radio button within a `RadioGroup`.
  When the selected radio button changes, the `onCheckedChanged` method is called and delegates
  the handling of the change to the `ViewHandler`.
 */
public final class RadioGroupSelectionListener implements RadioGroup.OnCheckedChangeListener {

    public RadioGroupSelectionListener(ViewHandler viewHandler) {
        handler = viewHandler;
    }

    /**
     * Same shape as RadioCheckListener but routes to handleSelectionChange; checkedId is forwarded
     * unchanged, including -1 when the selection is cleared.
     */
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        ViewHandler.handleSelectionChange(handler, checkedId);
    }

    private ViewHandler handler;
}
