package mobile.banking.activity;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * For its caller (SayadLevel1Activity.initHook, the form's content layout): a touch
 * on the form outside its inputs hides the soft keyboard of the screen; the touch itself goes on as usual.
 */
public final class TouchListener implements View.OnTouchListener {
    private final Activity activity;

    public TouchListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            View focused = activity.getCurrentFocus();
            if (manager != null) {
                manager.hideSoftInputFromWindow(focused != null ? focused.getWindowToken() : view.getWindowToken(), 0);
            }
        }
        return false;
    }
}
