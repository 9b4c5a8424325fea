/*
 * An AppCompat edit text that closes the soft keyboard when the back key reaches it before the
 * input method.
 */
package mobile.banking.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;

public final class FocusableEditText extends AppCompatEditText {

    public FocusableEditText(Context context) {
        this(context, null);
    }

    public FocusableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Hides the soft keyboard when back is pressed.
    @Override
    public final boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // No key action is checked, so both the down and the up back events hide the keyboard.
        // Returning false lets the event go on to normal handling.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(this.getWindowToken(), 0);
            return false;
        }
        return false;
    }
}
