/*
 * An AppCompatEditText that reports cut, copy, paste and delete-key actions to an optional
 * ClipCommandListener. onTextContextMenuItem lets the framework run the command before notifying
 * the listener. onCreateInputConnection hands the keyboard a wrapper whose sendKeyEvent reports
 * delete key-downs and then forwards every event. Both paths share the single listener field set
 * by setOnClipCommandListener.
 */
package mobile.banking.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import androidx.appcompat.widget.AppCompatEditText;

import common.ClipCommandListener;

public class MonitoringEditText extends AppCompatEditText {

    private Context context;
    /**
     * Receives the callbacks; the menu path skips it while null.
     */
    private ClipCommandListener listener;

    public MonitoringEditText(Context context) {
        super(context);
        this.context = context;
    }

    public MonitoringEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public MonitoringEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;

    }

    public void setOnClipCommandListener(ClipCommandListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        // The command runs before the listener is told, so callbacks see the already-changed text
        // or clipboard; the framework's result is passed back as is.
        boolean ok = super.onTextContextMenuItem(id);
        if (listener != null) {
            // Only cut, copy and paste are reported; other ids just run.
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
        // Every connection the keyboard receives from this view is wrapped so delete presses pass
        // through sendKeyEvent.
        return new EditTextInputConnection(super.onCreateInputConnection(outAttrs));
    }

    final class EditTextInputConnection extends InputConnectionWrapper {

        private MonitoringEditText editText;

        public EditTextInputConnection(InputConnection target) {
            // true makes the wrapper mutable, allowing setTarget later.
            super(target, true);
            this.editText = MonitoringEditText.this;
        }

        @Override
        public final boolean sendKeyEvent(KeyEvent event) {
            // Any exception from the listener is caught and logged here, so forwarding below still
            // happens.
            try {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    // Key-down only, so each delete press is reported once.
                    switch (event.getKeyCode()) {
                        case KeyEvent.KEYCODE_DEL:
                            listener.onBackKey(editText);
                            break;
                    }
                }
            } catch (Exception e) {
                Log.e(null, e.getMessage());
            }
            // Don't forget to forward the event.
            return super.sendKeyEvent(event);
        }
    }


}
