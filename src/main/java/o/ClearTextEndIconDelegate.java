/*
 * Shows a clear-text end icon only while an edit text is attached, the edit text or the icon has
 * focus, and the text is non-empty. setUp builds a show set (scale plus fade in) and a hide fade;
 * animateEndIcon switches between them, and the listener classes make the icon visible when a show
 * starts and hide it when a hide ends. Text changes decide the icon's state unless suffix text is
 * set, in which case suffix visibility changes decide it instead.
 */
package o;

import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.R;

final class ClearTextEndIconDelegate extends EndIconDelegate {

    private final View.OnClickListener clickListener = new ClearTextClickListener(this);

    EditText editText;

    private final View.OnFocusChangeListener focusChangeListener = new ClearTextFocusListener(this);

    private final int shortDuration;

    private final int mediumDuration;

    private final TimeInterpolator linearInterpolator;

    private final TimeInterpolator emphasizedInterpolator;

    private AnimatorSet showAnimator;

    private ValueAnimator hideAnimator;

    ClearTextEndIconDelegate(final EndIconLayout endIconLayout) {
        super(endIconLayout);
        // shortDuration times every fade built by createAnimator, and mediumDuration times the
        // scale built in setUp.
        shortDuration = ThemeMotion.resolveDuration(
                endIconLayout.getContext(),
                R.attr.motionDurationShort3,
                100);
        mediumDuration = ThemeMotion.resolveDuration(
                endIconLayout.getContext(),
                R.attr.motionDurationShort3,
                150);
        linearInterpolator = ThemeMotion.resolveInterpolator(
                endIconLayout.getContext(),
                R.attr.motionEasingLinearInterpolator,
                AnimationInterpolators.LINEAR);
        emphasizedInterpolator = ThemeMotion.resolveInterpolator(
                endIconLayout.getContext(),
                R.attr.motionEasingEmphasizedInterpolator,
                AnimationInterpolators.EMPHASIZED);
    }

    @Override
    void tearDown() {
        if (editText != null) {
            // Does nothing until an edit text has been attached; the work is posted to the edit
            // text's queue rather than run inline.
            editText.post(new ClearTextTearDownRunnable(this));
        }
    }

    @Override
    int getIconDrawableResId() {
        return R.drawable.mtrl_ic_cancel;
    }

    @Override
    int getIconContentDescriptionResId() {
        return R.string.clear_text_end_icon_content_description;
    }

    @Override
    void onSuffixVisibilityChanged(boolean isEditable) {
        // With suffix text present this callback decides the icon's state, and
        // afterEditTextChanged ignores text changes in that case, so only one of the two ever
        // drives it.
        if (endLayout.suffixText == null) {
            return;
        }
        animateEndIcon(isEditable);
    }

    @Override
    View.OnClickListener getOnIconClickListener() {
        return clickListener;
    }

    @Override
    public void onEditTextAttached(EditText editText) {
        this.editText = editText;
        // Sets the starting visibility directly, without animation, so a field that is already
        // focused and non-empty shows the icon at once.
        textInputLayout.setEndIconVisible(shouldShowEndIcon());
    }

    @Override
    void afterEditTextChanged() {
        if (endLayout.suffixText != null) {
            return;
        }
        animateEndIcon(shouldShowEndIcon());
    }

    @Override
    View.OnFocusChangeListener getOnEditTextFocusChangeListener() {
        return focusChangeListener;
    }

    @Override
    View.OnFocusChangeListener getOnIconViewFocusChangeListener() {
        return focusChangeListener;
    }

    /**
     * Shows or hides the end icon with an animation.
     *
     * @param isEditable True to show the end icon, false to hide it.
     */
    void animateEndIcon(boolean isEditable) {
        // If the icon is already in the requested state, jump straight to the end of the animation.
        boolean skipAnimation =
                (endLayout.endIconFrame.getVisibility() == View.VISIBLE
                && endLayout.endIconView.getVisibility() == View.VISIBLE)
                == isEditable;
        // A show already in progress is left to finish, so a repeated call with true does nothing.
        // Example: both views visible and isEditable true gives skipAnimation true, so the set
        // starts and end() jumps it straight to full scale and opacity.
        if (isEditable && !showAnimator.isRunning()) {
            hideAnimator.cancel();
            showAnimator.start();
            if (skipAnimation) {
                showAnimator.end();
            }
        } else if (!isEditable) {
            // Hiding cancels any show and restarts the fade even if one is already running; when
            // the icon is already hidden, end() snaps it to zero opacity.
            showAnimator.cancel();
            hideAnimator.start();
            if (skipAnimation) {
                hideAnimator.end();
            }
        }
    }

    @Override
    void setUp() {
        // Must run before animateEndIcon, which uses both animators. The scale grows from 80% to
        // full size on the emphasized curve while the fade runs in parallel.
        ValueAnimator scaleAnimator = ValueAnimator.ofFloat(0.8f, 1f);
        scaleAnimator.setInterpolator(emphasizedInterpolator);
        scaleAnimator.setDuration(mediumDuration);
        scaleAnimator.addUpdateListener(new ClearTextScaleListener(this));

        ValueAnimator alphaAnimator = createAnimator(0f, 1f);
        showAnimator = new AnimatorSet();
        showAnimator.playTogether(scaleAnimator, alphaAnimator);
        showAnimator.addListener(new ShowAnimatorListener(this));

        hideAnimator = createAnimator(1f, 0f);
        hideAnimator.addListener(new HideAnimatorListener(this));
    }

    /**
     * Each animator built here uses the linear curve, shortDuration and the alpha update listener;
     * values gives its start and end levels.
     */
    private ValueAnimator createAnimator(float... values) {
        ValueAnimator animator = ValueAnimator.ofFloat(values);
        animator.setInterpolator(linearInterpolator);
        animator.setDuration(shortDuration);
        animator.addUpdateListener(new ClearTextAlphaListener(this));
        return animator;
    }

    boolean shouldShowEndIcon() {
        // Example: a focused field holding an empty string returns false, as does any call before
        // an edit text is attached.
        return editText != null
                && ((editText.hasFocus() || endIconView.hasFocus())
                && editText.getText().length() > 0);
    }
}
