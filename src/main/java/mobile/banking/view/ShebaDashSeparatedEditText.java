/*
 * Dash-separated text field for Sheba numbers that registers itself as its own clipboard listener
 * in every constructor. A paste reformats the whole text. A copy normalises the clipboard text and
 * hands it to a ClipboardCopyTask run on the current activity's UI thread. Cut and back do nothing
 * here. Key presses pass through only when the caret is at the end, the whole text is selected, or
 * the key is Back.
 */
package mobile.banking.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;

import mobile.banking.activity.GeneralActivity;

import o.ClipboardCopyTask;
import o.NoOpLogger;
import common.ClipCommandListener;
import o.ShebaParser;
import o.TextCodec;
import o.UiUtils;

public class ShebaDashSeparatedEditText extends DashSeparatedEditText  implements ClipCommandListener {
    public ShebaDashSeparatedEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnClipCommandListener(this);
    }

    @Override
    public void onBackKey(View view) {
    }

    public ShebaDashSeparatedEditText(Context context) {
        super(context);
        setOnClipCommandListener(this);
    }

    public ShebaDashSeparatedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClipCommandListener(this);
    }

    @Override
    protected final void reformat() {
        // Dashes are stripped before parsing and formatting, and the first two characters of the
        // formatted value are dropped from what is shown; a formatted value shorter than two
        // characters makes substring throw.
        String sheba = getText().toString().replaceAll("-", "");
        sheba = ShebaParser.removeDashes(sheba);
        sheba = TextCodec.format(sheba);
        NoOpLogger.logError();
        setText(sheba.substring(2));
        // The caret goes to the end, where onKeyDown allows edits.
        setSelection(getText().length());
    }


    @Override
    public void onTextPaste(final View v) {
        reformat();
    }


    @Override
    public void onTextCopy(final View v) {
        String raw = UiUtils.getClipboardText();
        String value = TextCodec.normalize(raw);
        try {
            // Runs through the static currentActivity; any exception there, such as a null
            // activity, is caught and dropped.
            GeneralActivity.currentActivity.runOnUiThread(new ClipboardCopyTask(value, null));
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logWarning();
        }
    }

    @Override
    public void onTextCut(final View v) {

    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With a full selection, select-all followed by delete or typing still reaches the base
        // handler; Back always does.
        if ((getSelectionEnd() == getText().length() && getSelectionStart() == 0) || keyCode == KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        } else if (getSelectionStart() == getText().length()) {
            return super.onKeyDown(keyCode, event);
        } else {
            // only typing at the end of the text is allowed
            return true;
        }
    }


    /** The Sheba digits as typed, without the dashes (ConvertCardShebaDepositActivity reads it). */
    public String getTextWithoutDash() {
        return stripDashes(getText().toString());
    }
}
