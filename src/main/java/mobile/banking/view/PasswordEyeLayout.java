/*
 * A RelativeLayout that inflates a password field with an eye icon, reads two styled attributes
 * and can show or hide the typed password. Each constructor first builds the eye click listener
 * and then calls initViews. initViews reads the attributes and passes them to setHasEye and
 * setPasswordMaxLen. When the eye is enabled, the layout watches its own field, and
 * afterTextChanged fades the icon in or out as the text gains or loses characters. A click
 * switches the field between hidden and visible password input, keeping the caret where it was.
 */
package mobile.banking.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import mob.banking.android.R;

import o.NoOpLogger;
import o.UiUtils;

public class PasswordEyeLayout extends RelativeLayout implements TextWatcher {

    private EditText passwordField;
    private ImageView eyeIcon;
    /**
     * Fallback length used when the max-length attribute is absent, so a plain layout caps input
     * at 16 characters.
     */
    private int maxLength = 16;
    /**
     * Must be built before initViews runs, since setHasEye attaches it to the icon; built later,
     * the icon would get a null listener.
     */
    private OnClickListener eyeClickListener;

    private void initViews(Context context, AttributeSet attrs, int defStyle) {
        // Inflating into this attaches the layout's views as children, so the lookups below search
        // the inflated tree.
        RelativeLayout inflate = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.layout_password_eye, this);
        passwordField = (EditText) inflate.findViewById(R.id.password);
        eyeIcon = (ImageView) inflate.findViewById(R.id.passwordImage);

        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.PasswordEyeLayout, defStyle, 0);
        // Index 0 of the PasswordEyeLayout styleable turns the eye on; index 1 sets the limit. The
        // array is recycled only after both values are read.
        boolean hasEye = arr.getBoolean(0, false);
        int passMax = arr.getInt(1, maxLength);
        setHasEye(hasEye);
        setPasswordMaxLen(passMax);
        arr.recycle();

    }

    /**
     * Enabling registers this layout as the field's TextWatcher and wires the click listener.
     * Disabling only hides the icon and leaves any earlier watcher in place. Exceptions are
     * swallowed after NoOpLogger.log.
     */
    public void setHasEye(boolean hasEye) {

        try {
            if (!hasEye) {
                if (eyeIcon != null) {
                    eyeIcon.setVisibility(GONE);

                }
            } else {
                passwordField.addTextChangedListener(this);
                eyeIcon.setOnClickListener(eyeClickListener);
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }

    /**
     * Replaces the field's whole filter array with a single LengthFilter, so any filters set
     * earlier are dropped. With len 16, a 20-character paste is cut to fit the remaining room.
     */
    public void setPasswordMaxLen(int len) {
        try {
            InputFilter[] FilterArray = new InputFilter[1];
            FilterArray[0] = new InputFilter.LengthFilter(len);
            passwordField.setFilters(FilterArray);
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }

    }

    public PasswordEyeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        eyeClickListener = new OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    // Read before the type change and text reset move the caret, then restored by
                    // setSelection below.
                    int position = passwordField.getSelectionStart();
                    // With the usual constants, textPassword is 0x81 (TYPE_CLASS_TEXT 0x1 |
                    // TYPE_TEXT_VARIATION_PASSWORD 0x80), which takes the else branch and becomes
                    // visible, 0x91. On the next click 0x91 matches neither value here, so the
                    // field goes back to 0x81. Any other type, such as plain text, is also
                    // switched to hidden.
                    if (passwordField.getInputType() != InputType.TYPE_TEXT_VARIATION_PASSWORD && passwordField.getInputType() != (InputType.TYPE_CLASS_TEXT
                            | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
                        passwordField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                        passwordField.setText(passwordField.getText().toString());
                        eyeIcon.setImageResource(R.drawable.eye_open3);
                    } else {
                        passwordField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                        eyeIcon.setImageResource(R.drawable.eye_open3);
                    }
                    passwordField.setSelection(position);
                    UiUtils.refreshCursor(passwordField);
                } catch (Exception e) {
                    e.getMessage();
                    NoOpLogger.log();
                }

            }
        };
        // The two-argument constructor passes a zero default style.
        initViews(context, attrs, 0);
    }

    /**
     * Same flow as the two-argument constructor, but the given default style is passed to
     * obtainStyledAttributes.
     */
    public PasswordEyeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        eyeClickListener = new OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    int position = passwordField.getSelectionStart();
                    if (passwordField.getInputType() != InputType.TYPE_TEXT_VARIATION_PASSWORD && passwordField.getInputType() != (InputType.TYPE_CLASS_TEXT
                            | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
                        passwordField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                        passwordField.setText(passwordField.getText().toString());
                        eyeIcon.setImageResource(R.drawable.eye_open3);
                    } else {
                        passwordField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                        eyeIcon.setImageResource(R.drawable.eye_open3);
                    }
                    passwordField.setSelection(position);
                    UiUtils.refreshCursor(passwordField);
                } catch (Exception e) {
                    e.getMessage();
                    NoOpLogger.log();
                }
            }
        };
        initViews(context, attrs, defStyle);

    }

    /**
     * Code-only construction has no attributes, so the eye stays off and the limit is 16.
     */
    public PasswordEyeLayout(Context context) {
        super(context);
        eyeClickListener = new OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    int position = passwordField.getSelectionStart();
                    if (passwordField.getInputType() != InputType.TYPE_TEXT_VARIATION_PASSWORD && passwordField.getInputType() != (InputType.TYPE_CLASS_TEXT
                            | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
                        passwordField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                        passwordField.setText(passwordField.getText().toString());
                        eyeIcon.setImageResource(R.drawable.eye_open3);
                    } else {
                        passwordField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                        eyeIcon.setImageResource(R.drawable.eye_open3);
                    }
                    passwordField.setSelection(position);
                    UiUtils.refreshCursor(passwordField);
                } catch (Exception e) {
                    e.getMessage();
                    NoOpLogger.log();
                }

            }
        };
        initViews(context, null, 0);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Only this callback acts on the watcher events; the other two are empty.
     */
    @Override
    public void afterTextChanged(Editable s) {

        try {
            Animation fadeInAnimation = new AlphaAnimation(0, 1);
            fadeInAnimation.setDuration(700);
            Animation fadeOutAnimation = new AlphaAnimation(1, 0);
            fadeOutAnimation.setDuration(700);
            // A focused field shows the icon once it has text and hides it when empty. The
            // visibility checks stop the 700 ms fade from restarting on every keystroke: typing
            // "a" into an empty field fades the icon in, while typing "b" does nothing.
            if (passwordField.isFocused()) {
                if (s.length() > 0) {
                    if (eyeIcon.getVisibility() != VISIBLE) {
                        eyeIcon.setVisibility(VISIBLE);
                        eyeIcon.startAnimation(fadeInAnimation);
                    }
                } else {
                    if (eyeIcon.getVisibility() != GONE) {
                        eyeIcon.setVisibility(GONE);
                        eyeIcon.startAnimation(fadeOutAnimation);
                    }
                }
            } else {
                // An unfocused field only ever hides the icon, when its text becomes empty;
                // non-empty text leaves the icon as it was.
                if (s.length() != 0) {
                } else {
                    if (eyeIcon.getVisibility() != GONE) {
                        eyeIcon.setVisibility(GONE);
                        eyeIcon.startAnimation(fadeOutAnimation);
                    }
                }
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }
}
