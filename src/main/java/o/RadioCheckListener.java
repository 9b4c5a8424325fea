package o;

import android.widget.RadioGroup;

/**
  The `RadioCheckListener` is an implementation of the `RadioGroup.OnCheckedChangeListener` interface.
  It is used to listen to changes in the selected radio button within a `RadioGroup`.
  When the selected radio button changes, the `onCheckedChanged` method is called and delegates
  the handling of the change to the `ViewHandler`.
 */
public final class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {

    public RadioCheckListener(ViewHandler viewHandler) {
        handler = viewHandler;
    }

    /**
     * checkedId is -1 when the group's selection is cleared; it is forwarded unchanged to
     * handleCheckedChange.
     */
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        ViewHandler.handleCheckedChange(handler, checkedId);
    }

    private ViewHandler handler;
}
