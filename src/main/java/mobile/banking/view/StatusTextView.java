/*
 * A LinearLayout that inflates a status label and can draw it as a coloured badge with rounded
 * corners. The constructors set default values: the Default style, SMALL corners and two text
 * appearances. They then read the XML attributes for text size, multi-line, selectable and
 * gravity, which are applied to the inner text at once. The badge look is applied only by
 * setStatusStyle. That look covers minimum size, corner radius, background and text colours,
 * padding, text appearance and font. setStatusStyle reads radius, backgroundColor, textColor and
 * the attribute flags at the moment it runs. Their setters only store values, so they must be
 * called before setStatusStyle to take effect.
 */
package mobile.banking.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import o.StatusTextviewBinding;
import display.DimensUtil;
import o.StatusStyle;

import mob.banking.android.pasargad.R;

import mobile.banking.util.AppUtil;

public final class StatusTextView extends LinearLayout {
    public final StatusTextviewBinding binding;
    public ColorStateList backgroundColor;
    public Size radius;
    public StatusStyle statusStyle;
    public ColorStateList textColor;
    /**
     * Used by setStyle when no custom text size, selectable or multi-line attribute was set.
     */
    public Integer textAppearance;
    /**
     * Used by setStyle in place of textAppearance when any of those attributes was set.
     */
    public Integer textViewAppearance;
    /**
     * Holds the attribute array only during loadAttributes. The array is recycled afterwards and
     * must not be read again.
     */
    public TypedArray typedArray;
    /**
     * -1 means the attribute was not set. setTextSize and setStyle both treat -1 as unset.
     */
    public int textSize = -1;
    /**
     * -1 means no gravity attribute was given. 1 maps to right, 2 to left and any other value to
     * centre.
     */
    public int gravity = -1;
    public boolean multiLine;
    public boolean selectable;

    public StatusTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout must be inflated before loadAttributes, because applyAttributes writes to
        // binding.statusText.
        binding = StatusTextviewBinding.inflate(LayoutInflater.from(getContext()), this);
        statusStyle = StatusStyle.Default.INSTANCE;
        radius = Size.SMALL;
        textAppearance = R.style.StatusTextViewStyle;
        textViewAppearance = androidx.appcompat.R.style.Widget_AppCompat_TextView;
        // A default style value of 0 means only the attributes given in the AttributeSet are read.
        loadAttributes(context, attrs, 0);
    }

    /**
     * Performs the same steps as the two-argument constructor, but passes defStyle through to
     * attribute lookup.
     */
    public StatusTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        binding = StatusTextviewBinding.inflate(LayoutInflater.from(getContext()), this);
        statusStyle = StatusStyle.Default.INSTANCE;
        radius = Size.SMALL;
        textAppearance = R.style.StatusTextViewStyle;
        textViewAppearance = androidx.appcompat.R.style.Widget_AppCompat_TextView;
        loadAttributes(context, attrs, defStyle);
    }

    private int[] getAttrs() {
        // The numeric indexes read in applyAttributes are positions in this styleable array.
        return mob.banking.android.R.styleable.StatusTextView;
    }

    public final void loadAttributes(Context context, AttributeSet attrs, int defStyle) {
        try {
            TypedArray array = context.obtainStyledAttributes(attrs, getAttrs(), defStyle, 0);
            setTypedArray(array);
            applyAttributes();
            // The array is recycled only when applyAttributes returns normally. Its own exceptions
            // are caught inside it, so this line is still reached.
            getTypedArray().recycle();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    public final void applyAttributes() {
        try {
            // The size at index 3 is in pixels. Storing it in textSize also switches setStyle to
            // textViewAppearance.
            setTextSize(textSize = getTypedArray().getDimensionPixelSize(3, -1));
            multiLine = getTypedArray().getBoolean(1, false);
            selectable = getTypedArray().getBoolean(2, false);
            gravity = getTypedArray().getInt(0, -1);
            // Selectable and the line mode are set independently, so a label can be both
            // selectable and single-line.
            if (selectable) {
                setSelectableTextView(binding.statusText);
            }
            if (multiLine) {
                setMultiLineTextView(binding.statusText);
            } else {
                setSingleLineTextView(binding.statusText);
            }
            if (gravity != -1) {
                // For example, an attribute value of 2 gives left gravity and a value of 5 gives
                // centre gravity.
                if (gravity == 1) {
                    binding.statusText.setGravity(Gravity.RIGHT);
                } else if (gravity == 2) {
                    binding.statusText.setGravity(Gravity.LEFT);
                } else {
                    binding.statusText.setGravity(Gravity.CENTER);
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    private void setStyle(StatusStyle statusStyle) {
        LinearLayout container = binding.statusLayout;
        // The minimum sizes are set even when the style is null.
        container.setMinimumHeight(DimensUtil.dpToPx(16));
        container.setMinimumWidth(DimensUtil.dpToPx(110));
        container.setGravity(Gravity.CENTER);
        // With a null style, only the minimum size and gravity change, and the background stays as
        // it was.
        if (statusStyle != null) {
            GradientDrawable drawable = new GradientDrawable();
            // corner radius in dp; ROUND and an unset size get the rounded corners
            int cornerRadius = 30;
            // A null radius or ROUND keeps 30dp. LARGE gives 8dp, which is converted to pixels
            // below.
            if (radius != null) {
                switch (radius) {
                    case SMALL:
                        cornerRadius = 4;
                        break;
                    case MEDIUM:
                        cornerRadius = 6;
                        break;
                    case LARGE:
                        cornerRadius = 8;
                        break;
                    default:
                        break;
                }
            }
            drawable.setCornerRadius(DimensUtil.dpToPx(cornerRadius));
            drawable.setColor(getContext().getColor(statusStyle.colors.getBackgroundColor()));
            // A colour set by setBackgroundColor replaces the style's background colour.
            if (backgroundColor != null) {
                drawable.setColor(backgroundColor);
            }
            binding.statusLayout.setBackground(drawable);
            binding.statusText.setTextColor(getContext().getColor(statusStyle.colors.getTextColor()));
            binding.statusText.setPadding(DimensUtil.dpToPx(10), DimensUtil.dpToPx(3), DimensUtil.dpToPx(10), DimensUtil.dpToPx(3));
            // In the same way, a colour set by setTextColor replaces the style's text colour.
            if (textColor != null) {
                binding.statusText.setTextColor(textColor);
            }
            // Any custom size, selectable or multi-line attribute selects textViewAppearance.
            // Otherwise textAppearance is used. In both cases -1 or null skips this step.
            if (textSize != -1 || selectable || multiLine) {
                if (textViewAppearance != null && textViewAppearance != -1) {
                    TextViewCompat.setTextAppearance(binding.statusText, textViewAppearance);
                }
            } else {
                if (textAppearance != null && textAppearance != -1) {
                    TextViewCompat.setTextAppearance(binding.statusText, textAppearance);
                }
            }
            // The font is applied last, after the text appearance has been set.
            AppUtil.applyFont(binding.statusText);
        }
    }

    /**
     * Each of these three helpers also turns on elegant text height and clears any editor action
     * listener.
     */
    private void setSingleLineTextView(TextView view) {
        view.setSingleLine(true);
        view.setElegantTextHeight(true);
        view.setOnEditorActionListener(null);
    }

    private void setMultiLineTextView(TextView view) {
        view.setSingleLine(false);
        view.setElegantTextHeight(true);
        view.setOnEditorActionListener(null);
    }

    private void setSelectableTextView(TextView view) {
        view.setTextIsSelectable(true);
        view.setElegantTextHeight(true);
        view.setOnEditorActionListener(null);
    }

    public final TypedArray getTypedArray() {
        return typedArray;
    }

    public final void setTypedArray(TypedArray typedArray) {
        this.typedArray = typedArray;
    }

    public final ColorStateList getBackgroundColor() {
        return backgroundColor;
    }

    /**
     * This overload takes a ColorStateList and only stores it. It takes effect on the next
     * setStatusStyle call.
     */
    public final void setBackgroundColor(ColorStateList color) {
        backgroundColor = color;
    }

    public final Size getRadius() {
        return radius;
    }

    /**
     * Only stored; the corners change on the next setStatusStyle call.
     */
    public final void setRadius(Size size) {
        radius = size;
    }

    public final StatusStyle getStatusStyle() {
        return statusStyle;
    }

    public final void setStatusStyle(StatusStyle statusStyle) {
        // The style is stored first and then drawn at once, using the fields as they are set at
        // that moment.
        this.statusStyle = statusStyle;
        setStyle(statusStyle);
    }

    public final ColorStateList getTextColor() {
        return textColor;
    }

    public final void setTextColor(ColorStateList color) {
        textColor = color;
    }

    public final Integer getTextAppearance() {
        return textAppearance;
    }

    public final void setTextAppearance(Integer appearance) {
        textAppearance = appearance;
    }

    public final String getText() {
        return binding.statusText.getText().toString();
    }

    public final void setText(String text) {
        binding.statusText.setText(text);
    }

    /**
     * This sets the size in pixels and skips -1. It does not update the textSize field, so the
     * appearance that setStyle picks stays the same.
     */
    public final void setTextSize(int size) {
        if (size != -1) {
            try {
                binding.statusText.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
            } catch (Exception e) {
                StatusTextView.class.getSimpleName();
                e.getMessage();
            }
        }
    }

    public final Integer getTextViewAppearance() {
        return textViewAppearance;
    }

    public final void setTextViewAppearance(Integer appearance) {
        textViewAppearance = appearance;
    }

    /**
     * setStyle maps SMALL, MEDIUM and LARGE to 4, 6 and 8dp corners. ROUND falls to the 30dp
     * default.
     */
    public enum Size {
        SMALL(0),
        MEDIUM(1),
        LARGE(2),
        ROUND(3);

        private final int value;

        Size(int value) {
            this.value = value;
        }

        public final int getValue() {
            return value;
        }
    }
}
