/*
 * An AutoCompleteTextView that tells an optional ClipCommandListener about cut, copy, paste and
 * delete-key actions. Context-menu commands are first carried out by the framework and then
 * reported. The input connection given to the keyboard is wrapped, so delete key-downs sent
 * through it are reported before being forwarded. Both paths read the one listener field and skip
 * the callback while it is null.
 */
package mobile.banking.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.AutoCompleteTextView;

import common.ClipCommandListener;

public class MonitoringAutoCompleteEditText extends AutoCompleteTextView {

    private Context context;
    /**
     * Set through setOnClipCommandListener; while null, every action still runs but none is
     * reported.
     */
    private ClipCommandListener listener;

    public MonitoringAutoCompleteEditText(Context context) {
        super(context);
        this.context = context;
    }

    public MonitoringAutoCompleteEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public MonitoringAutoCompleteEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;

    }

    public void setOnClipCommandListener(ClipCommandListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        // The framework runs the command first, so the listener sees the text and clipboard after
        // the change; the framework's result is returned unchanged.
        boolean ok = super.onTextContextMenuItem(id);
        if (listener != null) {
            // Other menu ids, such as select-all, run normally but produce no callback.
            switch (id) {
                case android.R.id.cut:
                    listener.onTextCut(this);
                    break;

                case android.R.id.copy:
                    listener.onTextCopy(this);
                    break;
                case android.R.id.paste:
                    listener.onTextPaste(this);
                    break;
            }
        }
        return ok;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // The keyboard gets the wrapper, not the framework connection, so its key events reach
        // sendKeyEvent below.
        return new AutoCompleteInputConnection(super.onCreateInputConnection(outAttrs));
    }

    final class AutoCompleteInputConnection extends InputConnectionWrapper {

        private MonitoringAutoCompleteEditText editText;

        public AutoCompleteInputConnection(InputConnection target) {
            // Passing true makes the wrapper mutable, so its target may later be swapped with
            // setTarget.
            super(target, true);
            this.editText = MonitoringAutoCompleteEditText.this;
        }

        @Override
        public final boolean sendKeyEvent(KeyEvent event) {
            // Only ACTION_DOWN is checked, so one delete press gives one onBackKey call rather
            // than one for down and one for up.
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                switch (event.getKeyCode()) {
                    case KeyEvent.KEYCODE_DEL:
                        if (listener != null) {
                            listener.onBackKey(editText);
                        }
                        break;
                }
            }
            // Don't forget to forward the event.
            return super.sendKeyEvent(event);
        }
    }

}
