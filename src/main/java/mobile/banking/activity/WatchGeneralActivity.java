/*
 * Base for the watch activities. onCreate runs a shared initializer, then either finishes at once
 * when shouldFinish says so, or records the activity in currentActivity and calls initViews
 * followed by initLayout. Subclasses build their views in initViews and rely on initLayout to wire
 * the ok button, apply the default font across the window and set the soft input mode.
 * currentActivity is set again on each resume, and the soft keyboard is hidden on each pause.
 */
package mobile.banking.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import mob.banking.android.pasargad.R;

import unnamed.ActivityInitializer;
import unnamed.WatchUtils;

public abstract class WatchGeneralActivity extends Activity implements View.OnClickListener {
    /**
     * Static reference to the most recently created or resumed instance; RequestThread uses it as
     * the context for its local broadcasts.
     */
    public static Activity currentActivity;


    protected Button okButton;


    /**
     * Null typeFace means the default font, and all four checked classes are TextView subclasses.
     * A tag equal to either password tag string gets the password font; untagged views and any
     * other tag get typeFace. Edit fields also move the cursor to the end of their text, e.g. to
     * position 4 for "1234".
     */
    protected void applyTypeface(View view, Typeface typeFace) {
        if (typeFace == null) {
            typeFace = WatchUtils.getDefaultTypeface();
        }
        if (view instanceof TextView || view instanceof EditText || view instanceof Button
                || view instanceof AutoCompleteTextView) {
            if (view.getTag() == null || (view.getTag() != null
                    && (view.getTag().toString().equals(getString(R.string.pass_Tag))
                    || view.getTag().toString().equals(getString(R.string.pass_Tag2))))) {
                Typeface result;
                if (view.getTag() != null && (view.getTag().toString().equals(getString(R.string.pass_Tag))
                        || view.getTag().toString().equals(getString(R.string.pass_Tag2)))) {
                    result = WatchUtils.getPasswordTypeface();
                } else {
                    result = typeFace;
                }
                ((TextView) view).setTypeface(result);
            } else {
                ((TextView) view).setTypeface(typeFace);
            }
        }
        if (view instanceof EditText) {
            EditText EditView = (EditText) view;
            if (EditView.length() > 0) {
                EditView.setSelection(EditView.length());
            }
        }
    }

    /**
     * Depth-first walk that styles only leaf views; container views are recursed into but never
     * passed to applyTypeface.
     */
    void applyTypefaceToTree(ViewGroup root, Typeface mFont) {
        for (int i = 0; i < root.getChildCount(); i++) {
            View child = root.getChildAt(i);
            if (child instanceof ViewGroup) {
                applyTypefaceToTree((ViewGroup) child, mFont);
            } else {
                if (child != null)
                    applyTypeface(child, mFont);
            }
        }
    }

    public void onOkClicked() {

    }

    public void onOkValue(String value) {

    }

    protected void initViews() {
    }

    /**
     * okButton must already be assigned when hasOkButton returns true, since it is used without a
     * null check.
     */
    protected void initLayout() {
        if (hasOkButton()) {
            okButton.setOnClickListener(this);
        }
        applyFontsToRoot();
        try {
            Window w = getWindow();
            w.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                    | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        } catch (Exception e) {
        }
    }

    protected boolean hasOkButton() {
        return true;
    }

    protected void applyFontsToRoot() {
        // getRootView climbs from the content view to the window's top view, so views around the
        // content are styled too.
        ViewGroup root = (ViewGroup) findViewById(android.R.id.content).getRootView();
        applyTypefaceToTree(root, WatchUtils.getDefaultTypeface());
    }

    protected boolean shouldFinish() {
        return false;
    }

    protected String getOkValue() {
        return null;
    }

    @Override
    public void onClick(View v) {
        // Only views tagged "ok" react; a non-null getOkValue result goes to onOkValue instead of
        // onOkClicked.
        if (v.getTag() != null && v.getTag().toString().equals("ok")) {
            String okVal = getOkValue();
            if (okVal == null) {
                onOkClicked();
            } else {
                onOkValue(okVal);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityInitializer.initialize(this);
        // When shouldFinish is true neither initViews nor initLayout runs, so fields they would
        // set stay null.
        if (!shouldFinish()) {
            currentActivity = this;
            initViews();
            initLayout();
        } else {
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        InputMethodManager inputMethodManager = (InputMethodManager)
                getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // HIDE_NOT_ALWAYS hides the keyboard unless it was forced open.
        inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    protected void onResume() {
        currentActivity = this;
        super.onResume();
    }
}
