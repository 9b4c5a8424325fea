/*
 * Drives the caption area under a text input layout. It tracks which caption is shown (0 none, 1
 * the helper text view, 2 the error view) and switches between them, either with a fade-and-slide
 * AnimatorSet or at once. It also manages a horizontal indicator row added to the layout.
 * updateState picks a target into pendingState and passes captionState and pendingState to
 * animateToState, which builds animators through addAnimators and commits captionState either
 * immediately or when the set ends. The running set is kept in animator so that a later change can
 * cancel it first.
 */
package o;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.google.android.material.R;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows and animates the helper and error captions below a {@link TextInputLayout}.
 */
public final class CaptionAnimator {

    public final TextInputLayout textInputLayout;

    /**
     * Set currently playing a caption change, or null; its own end listener clears it, and
     * updateState cancels it before starting a new change.
     */
    public Animator animator;

    public final Context context;

    /**
     * Pixel distance an incoming caption slides down from, read once from a dimension resource.
     */
    private final float captionTranslationY;

    public TextView helperTextView;

    public TextView errorView;
    /**
     * Views added through addIndicator minus those removed; when it reaches zero the indicator row
     * is hidden.
     */
    private int indicatorCount;

    public CharSequence helperText;

    private final int captionTranslationDuration;

    private final int fadeInDuration;

    private final int fadeOutDuration;

    private final TimeInterpolator translationInterpolator;

    private final TimeInterpolator fadeInInterpolator;

    private final TimeInterpolator fadeOutInterpolator;

    public int helperTextAppearance;

    public int errorTextAppearance;

    public CharSequence errorText;

    public boolean helperTextEnabled;

    public boolean errorEnabled;

    public ColorStateList errorColorStates;

    public ColorStateList helperTextColorStates;

    public Typeface typeface;

    public int previousState;

    /**
     * Caption state actually on screen (0 none, 1 helper, 2 error); an animated change writes it
     * only when its set ends.
     */
    public int captionState;

    /**
     * Target caption state; differs from captionState while a change is pending or animating.
     */
    public int pendingState;

    public CharSequence hintText;

    /**
     * Horizontal row created by the first addIndicator call; while it is null,
     * updateIndicatorPadding and removeIndicator do nothing.
     */
    private LinearLayout indicatorLayout;
    /**
     * Weighted cell inside the row that holds the indicators added at index 0 or 1, stacked on top
     * of each other.
     */
    private FrameLayout indicatorFrame;

    public CaptionAnimator(TextInputLayout textInputLayout) {
        this.context = textInputLayout.getContext();
        this.textInputLayout = textInputLayout;
        this.captionTranslationY = context.getResources().getDimensionPixelSize(R.dimen.design_textinput_caption_translate_y);
        // Durations and interpolators are resolved from theme attributes once here and kept in
        // final fields for every later change.
        this.captionTranslationDuration = MotionResolver.resolveDuration(context,
                R.attr.motionDurationShort4, 217);
        this.fadeInDuration = MotionResolver.resolveDuration(context,
                R.attr.motionDurationMedium4, 167);
        this.fadeOutDuration = MotionResolver.resolveDuration(context,
                R.attr.motionDurationShort4, 167);
        this.translationInterpolator = MotionResolver.resolveInterpolator(context,
                R.attr.motionEasingEmphasizedDecelerateInterpolator, Interpolators.decelerate);
        this.fadeInInterpolator = MotionResolver.resolveInterpolator(context,
                R.attr.motionEasingEmphasizedDecelerateInterpolator, Interpolators.linear);
        this.fadeOutInterpolator = MotionResolver.resolveInterpolator(context,
                R.attr.motionEasingLinearInterpolator, Interpolators.linear);
    }

    /**
     * Recomputes the target after clearing helper text. A shown helper caption gives way to the
     * error caption when errors are enabled with non-empty text, or to nothing otherwise; other
     * states keep the existing pendingState. For example, captionState 1 with errorEnabled and
     * errorText "Required" sets pendingState to 2 and moves from 1 to 2.
     */
    public final void updateState() {
        final int oldState;
        final int newState;
        this.helperText = null;
        // Cancelling a running set runs its end listener, which commits that set's target into
        // captionState before captionState is read below.
        Animator animator = this.animator;
        if (animator != null) {
            animator.cancel();
        }
        if (captionState == 1) {
            if (errorEnabled && !TextUtils.isEmpty(errorText)) {
                pendingState = 2;
            } else {
                pendingState = 0;
            }
        }
        oldState = this.captionState;
        newState = this.pendingState;
        TextView textView = this.helperTextView;
        CharSequence text = "";
        // The change is animated only if shouldUpdate holds for the helper view against empty
        // text; otherwise it is applied at once.
        animateToState(oldState, newState, shouldUpdate(textView, text));
    }

    /**
     * True only when the input layout is laid out and enabled and there is something to change:
     * the states differ, the view is missing, or its text differs from sequence.
     */
    public final boolean shouldUpdate(TextView textView, CharSequence sequence) {

        return ViewCompat.isLaidOut(textInputLayout) && textInputLayout.isEnabled() &&
                (this.pendingState != captionState || textView == null || !TextUtils.equals(textView.getText(), sequence));
    }

    /**
     * Does nothing when both states match. With animation, the target view is made visible at
     * alpha 0 when the set starts, and state, visibility and helper text are settled when it ends;
     * without animation the same end state is applied at once. Old views become INVISIBLE rather
     * than GONE, so they keep their layout space.
     */
    public final void animateToState(final int oldState, final int newState, boolean immediatelyUpdateAndAnimate) {
        TextView captionViewFromState;
        TextView captionViewToState;
        if (oldState == newState) {
            return;
        }
        if (immediatelyUpdateAndAnimate) {
            AnimatorSet animatorSet = new AnimatorSet();
            this.animator = animatorSet;
            ArrayList<Animator> arrayList = new ArrayList<>();
            // The error view stands for state 2 and the helper view for state 1; a view gets
            // animators only if it is the one leaving or entering.
            addAnimators(arrayList, this.errorEnabled, this.errorView, 2, oldState, newState);
            addAnimators(arrayList, this.helperTextEnabled, this.helperTextView, 1, oldState, newState);
            AnimatorSetHelper.playTogether(animatorSet, arrayList);

            final TextView view = null;
            switch (oldState) {
                case 1:
                    captionViewFromState = this.helperTextView;
                    break;
                case 2:
                    captionViewFromState = this.errorView;
                    break;
                default:
                    captionViewFromState = view;
                    break;
            }
            switch (newState) {
                case 1:
                    captionViewToState = this.helperTextView;
                    break;
                case 2:
                    captionViewToState = this.errorView;
                    break;
                default:
                    captionViewToState = view;
                    break;
            }
            CaptionAnimator self = this;
            TextView fromViewCaptured = captionViewFromState;
            TextView toViewCaptured = captionViewToState;

            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public final void onAnimationStart(Animator animator) {
                    if (toViewCaptured != null) {
                        // Shown fully transparent so that its fade-in animator starts from alpha
                        // 0.
                        toViewCaptured.setVisibility(0);
                        toViewCaptured.setAlpha(0.0F);
                    }
                }

                @Override
                public final void onAnimationEnd(Animator animator) {
                    // The state is committed only here, so until the set ends captionState still
                    // names the old caption.
                    self.captionState = newState;
                    self.animator = null;
                    TextView textView = fromViewCaptured;
                    if (textView != null) {
                        textView.setVisibility(4);
                        // Helper text is cleared once its caption is hidden, so showing it again
                        // needs new text.
                        if (oldState == 1 && self.helperTextView != null) {
                            self.helperTextView.setText(null);
                        }
                    }
                    textView = toViewCaptured;
                    if (textView != null) {
                        // Resets the slide and the alpha so the view rests fully shown, even when
                        // the set was cancelled midway.
                        textView.setTranslationY(0.0F);
                        toViewCaptured.setAlpha(1.0F);
                    }
                }
            });
            animatorSet.start();
        } else if (oldState != newState) {
            switch (newState) {
                case 1:
                    captionViewToState = this.helperTextView;
                    break;
                case 2:
                    captionViewToState = this.errorView;
                    break;
                default:
                    captionViewToState = null;
                    break;
            }
            if (captionViewToState != null) {
                captionViewToState.setVisibility(0);
                captionViewToState.setAlpha(1.0F);
            }
            switch (oldState) {
                case 1:
                    captionViewFromState = this.helperTextView;
                    break;
                case 2:
                    captionViewFromState = this.errorView;
                    break;
                default:
                    captionViewFromState = null;
                    break;
            }
            // Hide the old caption
            if (captionViewFromState != null) {
                captionViewFromState.setVisibility(4);
                if (oldState == 1) {
                    captionViewFromState.setText(null);
                }
            }
            this.captionState = newState;
        }
        // Both paths then call back into the input layout, passing whether the change was
        // animated.
        this.textInputLayout.asBinder();
        this.textInputLayout.asBinder(immediatelyUpdateAndAnimate, false);
        this.textInputLayout.onConnected();
    }

    /**
     * Here newState is the state this view stands for, oldState the state being left and
     * captionState the target. A leaving view fades to 0 over fadeOutDuration, and an entering
     * view fades to 1 over fadeInDuration. When the previous state was not 0, the entering fade is
     * delayed by fadeOutDuration and paired with a slide from -captionTranslationY to 0. For 1 to
     * 2 with a fadeOutDuration of 167, the helper view fades out at once and the error view fades
     * and slides in from 167 ms; for 0 to 2 the error view simply fades in.
     */
    private void addAnimators(List<Animator> list, boolean enabled, TextView textView, int newState, int oldState, int captionState) {
        if (textView == null || !enabled) {
            return;
        }
        if (newState == captionState || newState == oldState) {
            float targetAlpha;
            int showing;
            ObjectAnimator alpha;
            if (captionState == newState) {
                showing = 1;
            } else {
                showing = 0;
            }
            float[] alphaValues = new float[1];
            if (showing != 0) {
                targetAlpha = 1.0F;
            } else {
                targetAlpha = 0.0F;
            }
            alphaValues[0] = targetAlpha;
            alpha = ObjectAnimator.ofFloat(textView, View.ALPHA, alphaValues);
            alpha.setDuration(showing != 0 ? this.fadeInDuration : this.fadeOutDuration);
            alpha.setInterpolator(showing != 0 ? this.fadeInInterpolator : this.fadeOutInterpolator);
            if (captionState == newState && oldState != 0) {
                alpha.setStartDelay(this.fadeOutDuration);
            }
            list.add(alpha);
            if (captionState == newState && oldState != 0) {
                ObjectAnimator translationY = ObjectAnimator.ofFloat(textView, View.TRANSLATION_Y, -this.captionTranslationY, 0.0F);
                translationY.setDuration(this.captionTranslationDuration);
                translationY.setInterpolator(this.translationInterpolator);
                translationY.setStartDelay(this.fadeOutDuration);
                list.add(translationY);
            }
        }
    }

    /**
     * Acts only once both the indicator row and the edit text exist. At a font scale of 1.3 or
     * more, the row uses fixed horizontal and top padding resources. Below that, for example at
     * 1.15, it copies the edit text's start and end padding and uses the default top padding.
     * Bottom padding is always 0.
     */
    public final void updateIndicatorPadding() {
        boolean isLargeFontScale = true;
        if (this.indicatorLayout != null && this.textInputLayout.write != null) {
            EditText editText = this.textInputLayout.write;
            if (this.context.getResources().getConfiguration().fontScale < 1.3f) {
                isLargeFontScale = false;
            }
            LinearLayout linearLayout = this.indicatorLayout;
            int paddingStart;
            int paddingTop;
            int paddingEnd;
            if (isLargeFontScale) {
                paddingStart = R.dimen.material_helper_text_font_1_3_padding_horizontal;
                paddingStart = this.context.getResources().getDimensionPixelSize(paddingStart);
            } else {
                paddingStart = ViewCompat.getPaddingStart(editText);
            }
            if (isLargeFontScale) {
                paddingTop = R.dimen.material_helper_text_font_1_3_padding_top;
                paddingTop = this.context.getResources().getDimensionPixelSize(paddingTop);
            } else {
                paddingTop = this.context.getResources().getDimensionPixelSize(R.dimen.material_helper_text_default_padding_top);
            }
            if (isLargeFontScale) {
                paddingEnd = R.dimen.material_helper_text_font_1_3_padding_horizontal;
                paddingEnd = this.context.getResources().getDimensionPixelSize(paddingEnd);
            } else {
                paddingEnd = ViewCompat.getPaddingEnd(editText);
            }
            ViewCompat.setPaddingRelative(linearLayout, paddingStart, paddingTop, paddingEnd, 0);
        }
    }

    /**
     * On first use, builds the row at full width and wrapped height inside the input layout, with
     * a zero-width frame of weight 1 that takes the space left by other row children. Indexes 0
     * and 1 go into that frame, and any other index is appended to the row at wrapped size. Each
     * call makes the row visible and adds one to the count.
     */
    public final void addIndicator(TextView indicator, int index) {
        if (this.indicatorLayout == null && this.indicatorFrame == null) {
            this.indicatorLayout = new LinearLayout(this.context);
            this.indicatorLayout.setOrientation(LinearLayout.HORIZONTAL);
            this.textInputLayout.addView(this.indicatorLayout, -1, -2);
            this.indicatorFrame = new FrameLayout(this.context);
            LinearLayout.LayoutParams indicatorFrameParams = new LinearLayout.LayoutParams(0, -2, 1.0F);
            this.indicatorLayout.addView(this.indicatorFrame, indicatorFrameParams);
            if (this.textInputLayout.write != null) {
                updateIndicatorPadding();
            }
        }
        boolean addToIndicatorFrame = index == 0 || index == 1;
        if (addToIndicatorFrame) {
            this.indicatorFrame.setVisibility(View.VISIBLE);
            this.indicatorFrame.addView(indicator);
        } else {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-2, -2);
            this.indicatorLayout.addView(indicator, lp);
        }
        this.indicatorLayout.setVisibility(View.VISIBLE);
        indicatorCount++;
    }

    /**
     * Mirrors addIndicator's placement by index, and hides the row with GONE when the count
     * reaches 0. The count drops on every call once the row exists, so each call should match an
     * earlier add of the same view.
     */
    public final void removeIndicator(TextView indicator, int index) {
        if (this.indicatorLayout == null) {
            return;
        }
        boolean removeFromIndicatorFrame = index == 0 || index == 1;
        if (removeFromIndicatorFrame && this.indicatorFrame != null) {
            this.indicatorFrame.removeView(indicator);
        } else {
            this.indicatorLayout.removeView(indicator);
        }
        indicatorCount--;
        if (indicatorCount == 0) {
            this.indicatorLayout.setVisibility(View.GONE);
        }
    }

    /**
     * True only when the target is the helper caption, the helper view exists and helperText is
     * non-empty; updateState sets helperText to null, so this returns false right after that call.
     */
    public final boolean isHelperTextShowing() {
        return this.pendingState == 1 && this.helperTextView != null && !TextUtils.isEmpty(this.helperText);
    }
}
