/*
 * A LinearLayout that inflates PinCardBinding into itself and sets up three PIN entry rows plus a
 * CVV2 row. init runs for every constructor in a fixed order: it stores the binding, keeps the
 * styled attributes in styleArray, and has readStyle take the visibility flag before the array is
 * recycled. applyVisibility then shows the CVV2 row or collapses it. setLabels later writes one of
 * two fixed sets of titles into the current, new and repeat rows. Failures in the style steps are
 * caught and only passed to NoOpLogger.log, while setLabels has no such guard.
 */
package mobile.banking.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import mob.banking.android.R;

import o.NoOpLogger;
import kotlin.jvm.internal.Intrinsics;
import o.PinCardBinding;

public final class PinCardComponent extends LinearLayout {
    /**
     * Set once in init. The null checks throw UninitializedPropertyAccessException if anything
     * reads it before then.
     */
    public PinCardBinding binding;
    /**
     * Valid only between obtainStyledAttributes and recycle inside init. The field keeps the
     * recycled array afterwards, so it must not be read again.
     */
    private TypedArray styleArray;
    /**
     * The CVV2-row flag read from the style; false when the attribute is absent.
     */
    private boolean visible;

    public final void setBinding(PinCardBinding binding) {
        // Kotlin's parameter check throws NullPointerException on a null binding.
        Intrinsics.checkNotNullParameter(binding, "");
        this.binding =binding;
    }

    public PinCardComponent(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "");
        this.init(context, null, 0);
    }

    public PinCardComponent(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "");
        this.init(context, attributeSet, 0);
    }

    public PinCardComponent(Context context, AttributeSet attributeSet, int n) {
        super(context, attributeSet, n);
        Intrinsics.checkNotNullParameter(context, "");
        this.init(context, attributeSet, n);
    }

    private final void init(Context context, AttributeSet attributeSet, int n) {
        try {
            // Inflating with this as parent puts the card's views inside this layout.
            PinCardBinding pinCardBinding = PinCardBinding.inflate(LayoutInflater.from(context), (ViewGroup)this);
            Intrinsics.checkNotNullExpressionValue(pinCardBinding, "");
            this.setBinding(pinCardBinding);
            TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.PinCardComponent, n, 0);
            Intrinsics.checkNotNullExpressionValue(typedArray, "");
            this.styleArray = typedArray;
            // Must run before recycle below, since reading a recycled TypedArray is not allowed.
            this.readStyle();
            typedArray = this.styleArray;
            if (typedArray == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                typedArray = null;
            }
            typedArray.recycle();
        } catch (Exception exception) {
            exception.getMessage();
            NoOpLogger.log();
        }
    }

    private final void readStyle() {
        try {
            TypedArray typedArray = this.styleArray;
            if (typedArray == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                typedArray = null;
            }
            // Index 0 of the PinCardComponent styleable, defaulting to false, so a plain layout
            // hides the CVV2 row.
            this.visible = typedArray.getBoolean(0, false);
            this.applyVisibility();
        } catch (Exception exception) {
            exception.getMessage();
            NoOpLogger.log();
        }
    }

    private final void applyVisibility() {
        try {
            // The binding is null-checked on each branch, so calling this before init has set it
            // throws, and the throw is caught below.
            if (this.visible) {
                PinCardBinding pinCardBinding = this.binding;
                if (pinCardBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    pinCardBinding = null;
                }
                pinCardBinding.viewCardCvv2.getRoot().setVisibility(View.VISIBLE);
            } else {
                PinCardBinding pinCardBinding = this.binding;
                if (pinCardBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    pinCardBinding = null;
                }
                // The hidden content takes no space.
                pinCardBinding.viewCardCvv2.getRoot().setVisibility(View.GONE);
            }
        } catch (Exception exception) {
            exception.getMessage();
            NoOpLogger.log();
        }
    }

    /**
     * true writes the first set of inline titles to the current, new and repeat rows, false the
     * second set. Unlike the other methods there is no try, so a missing binding throws to the
     * caller.
     */
    public final void setLabels(boolean bl) {
        PinCardBinding pinCardBinding;
        if (bl) {
            pinCardBinding = this.binding;
            if (pinCardBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                pinCardBinding = null;
            }
            // Each row exposes its own nested binding, whose titleTextView receives the label.
            TextView oldPinLabel = pinCardBinding.currentPinRow.binding.titleTextView;
            getContext();
            oldPinLabel.setText((CharSequence)"\u0631\u0645\u0632 \u0627\u0648\u0644 \u0641\u0639\u0644\u06cc");
            pinCardBinding = this.binding;
            if (pinCardBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                pinCardBinding = null;
            }
            TextView newPinLabel = pinCardBinding.newPinRow.binding.titleTextView;
            getContext();
            newPinLabel.setText((CharSequence)"\u0631\u0645\u0632 \u0627\u0648\u0644 \u062c\u062f\u06cc\u062f");
            pinCardBinding = this.binding;
            if (pinCardBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                pinCardBinding = null;
            }
            TextView repeatPinLabel = pinCardBinding.repeatNewPinRow.binding.titleTextView;
            getContext();
            repeatPinLabel.setText((CharSequence)"\u062a\u06a9\u0631\u0627\u0631 \u0631\u0645\u0632 \u0627\u0648\u0644 \u062c\u062f\u06cc\u062f");
        } else {
            // Same three rows as the true branch, each given a different fixed string.
            pinCardBinding = this.binding;
            if (pinCardBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                pinCardBinding = null;
            }
            TextView oldPinLabel = pinCardBinding.currentPinRow.binding.titleTextView;
            getContext();
            oldPinLabel.setText((CharSequence)"\u0631\u0645\u0632 \u062f\u0648\u0645 \u0641\u0639\u0644\u06cc (\u0627\u06cc\u0633\u062a\u0627)");
            pinCardBinding = this.binding;
            if (pinCardBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                pinCardBinding = null;
            }
            TextView newPinLabel = pinCardBinding.newPinRow.binding.titleTextView;
            getContext();
            newPinLabel.setText((CharSequence)"\u0631\u0645\u0632 \u062f\u0648\u0645 \u062c\u062f\u06cc\u062f");
            pinCardBinding = this.binding;
            if (pinCardBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                pinCardBinding = null;
            }
            TextView repeatPinLabel = pinCardBinding.repeatNewPinRow.binding.titleTextView;
            getContext();
            repeatPinLabel.setText((CharSequence)"\u062a\u06a9\u0631\u0627\u0631 \u0631\u0645\u0632 \u062f\u0648\u0645 \u062c\u062f\u06cc\u062f");
        }
    }
}
