/*
 * An AppCompatTextView that reports cut, copy and paste menu commands to an optional
 * ClipCommandListener after the framework has run them. It has no input-connection wrapper, so no
 * key events are reported.
 */
package mobile.banking.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import common.ClipCommandListener;

public class MonitoringTextView extends AppCompatTextView {

    private Context context;
    private ClipCommandListener listener;

    public MonitoringTextView(Context context) {
        super(context);
        this.context = context;
    }

    public MonitoringTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public MonitoringTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;

    }

    public void setOnClipCommandListener(ClipCommandListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        // The framework performs the command first; the listener then sees the result, and the
        // framework's return value is kept.
        boolean ok = super.onTextContextMenuItem(id);
        if (listener != null) {
            // Commands other than cut, copy and paste produce no callback, and nothing is called
            // while the listener is null.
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
}
