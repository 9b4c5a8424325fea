/*
 * Label-and-value row on RowComponent that inflates its own binding and styles it from
 * TextRowComponent XML attributes. init inflates the binding and applies the app font before
 * handing off to RowComponent.init; the overrides here read binding, so it has to exist by then.
 * initAttributes maps attribute indices to the value's visibility, typeface, colours, icon, sizes
 * and copy button. The static helpers take a component explicitly and change one of these at
 * runtime, and most swallow any exception.
 */
package mobile.banking.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import mob.banking.android.R;

import mobile.banking.util.AppUtil;

import o.AmountType;
import o.NoOpLogger;
import o.TextRowBinding;

public class TextRowComponent extends RowComponent {

    /**
     * Null until init inflates it; public so the static helpers and callers can reach the child
     * views.
     */
    public TextRowBinding binding;

    public TextRowComponent(Context context) {
        super(context);
    }

    public TextRowComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextRowComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }



    @Override
    protected final TextView titleView() {
        // Throws NullPointerException if called before init has assigned binding.
        return binding.textView;
    }

    @Override
    protected final void initAttributes() {
        try {
            super.initAttributes();
            // Indices are positions in the TextRowComponent styleable array. A default of -1 means
            // not set and skips the matching step; dashColor instead defaults to
            // main_dashed_line_color and copyColor to loaded_color.
            boolean amounting = typedArray.getBoolean(7, false);
            boolean copy = typedArray.getBoolean(5, false);
            int color = typedArray.getResourceId(11, -1);
            int icon = typedArray.getResourceId(1, -1);
            int dashColor = typedArray.getResourceId(4, R.color.main_dashed_line_color);
            int typeFace = typedArray.getInteger(0, -1);
            int textSize = typedArray.getDimensionPixelSize(12, -1);
            int type = typedArray.getInt(2, -1);
            int copyColor = typedArray.getColor(3, ContextCompat.getColor(getContext(), R.color.loaded_color));
            // Amount mode swaps which value view is visible, and the hidden one is GONE so it
            // takes no space.
            if (amounting) {
                binding.valueText.setVisibility(View.GONE);
                binding.altValueView.setVisibility(View.VISIBLE);
            } else {
                binding.valueText.setVisibility(View.VISIBLE);
                binding.altValueView.setVisibility(View.GONE);
            }
            // 0, 1 and 2 map to normal, bold and italic while keeping the current family; any
            // other value leaves the face unchanged.
            if (typeFace != -1) {
                try {
                    if (typeFace == 0) {
                        binding.valueText.setTypeface(binding.valueText.getTypeface(), Typeface.NORMAL);
                    } else if (typeFace == 1) {
                        binding.valueText.setTypeface(binding.valueText.getTypeface(), Typeface.BOLD);
                    } else if (typeFace == 2) {
                        binding.valueText.setTypeface(binding.valueText.getTypeface(), Typeface.ITALIC);
                    }
                } catch (Exception e) {
                    e.getMessage();
                    NoOpLogger.logError();
                }
            }

            setImageResource(this, icon);
            // Always applied to labelText, since dashColor has a default.
            binding.labelText.setTextColor(getResources().getColor(dashColor));

            if (color != -1)
                binding.valueText.setTextColor(getResources().getColor(color));

            // Set the width and height of the icon ImageView
            int width = typedArray.getDimensionPixelSize(9, -1);
            int height = typedArray.getDimensionPixelSize(8, -1);

            if (width != -1) {
                binding.iconView.getLayoutParams().width = width;
            }
            if (height != -1) {
                binding.iconView.getLayoutParams().height = height;
            }
            // Runs after the explicit colour, so types 0–2 replace the value colour set from
            // attribute 11; -1 or any other value leaves it.
            switch (type) {
                case 0:
                    binding.iconView.setColorFilter(ContextCompat.getColor(getContext(), R.color.titleTextColor));
                    binding.valueText.setTextColor(ContextCompat.getColor(getContext(), R.color.titleTextColor));
                    break;
                case 1:
                    binding.iconView.setColorFilter(ContextCompat.getColor(getContext(), R.color.loaded_color));
                    binding.valueText.setTextColor(ContextCompat.getColor(getContext(),R.color.loaded_color));
                    break;
                case 2:
                    binding.iconView.setColorFilter(ContextCompat.getColor(getContext(), R.color.deposit_DepositType6));
                    binding.valueText.setTextColor(ContextCompat.getColor(getContext(), R.color.deposit_DepositType6));
                    break;
            }

            // getDimensionPixelSize already gives pixels, and setTextSize applies them as px, so
            // there is no second scaling.
            if (textSize != -1) setTextSize(this, textSize);
            binding.copyButton.setVisibility(copy ? View.VISIBLE : View.GONE);
            // The tint is set even when the button is hidden, so showing it later through
            // setCopyValue keeps the colour.
            binding.copyButton.setColorFilter(copyColor);


        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logError();
        }
    }

    @Override
    protected final String getTitle(TypedArray array) {
        // Index 13 of the same array; null when the attribute is absent.
        return array.getString(13);
    }

    @Override
    protected final int[] styleableIds() {
        return R.styleable.TextRowComponent;
    }

    @Override
    protected final void init(Context context, AttributeSet attrs, int defStyle) {
        // If super.init throws, the exception is swallowed and the row keeps whatever state it had
        // by then.
        try {
            // Inflated first because getTextView and applyAttributes dereference binding. If
            // inflation throws, super.initView never runs.
            binding = TextRowBinding.inflate(LayoutInflater.from(context), this);
            // The app font, read once and kept by AppUtil.getTypeface (the default face when it
            // can't be read).
            AppUtil.applyFont(this);
            super.init(context, attrs, defStyle);
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logError();
        }
    }


    /**
     * Styles the component passed in, which need not be this one, while colours are resolved
     * through this view's context; the three cases use the same colours as type 0–2 in
     * initAttributes. A null type throws inside the try and is swallowed.
     */
    public void setAmountType(TextRowComponent binding, AmountType type) {
        try {
            switch (type) {
                case NeutralType:
                    binding.binding.iconView.setColorFilter(ContextCompat.getColor(getContext(), R.color.titleTextColor));
                    binding.binding.valueText.setTextColor(ContextCompat.getColor(getContext(), R.color.titleTextColor));
                    break;
                case SuccessType:
                    binding.binding.iconView.setColorFilter(ContextCompat.getColor(getContext(), R.color.loaded_color));
                        binding.binding.valueText.setTextColor(ContextCompat.getColor(getContext(),R.color.loaded_color));
                    break;
                case FailedType:
                    binding.binding.iconView.setColorFilter(ContextCompat.getColor(getContext(), R.color.deposit_DepositType6));
                    binding.binding.valueText.setTextColor(ContextCompat.getColor(getContext(), R.color.deposit_DepositType6));
                    break;
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logError();
        }
    }

    public static void setTextValue(TextRowComponent binding, String value) {
        try {
            // setText runs only when the text differs; for example, setting "100" twice updates
            // the view once.
            if(binding.binding.valueText.getText() != null && !binding.binding.valueText.getText().toString().equals(value)) {
                    binding.binding.valueText.setText(value);
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logError();
        }
    }


    /**
     * The value goes to setTextColor as a colour int and is not looked up as a resource; 0 is
     * treated as none, so a colour of 0 can't be set here.
     */
    public static void setTextColor(TextRowComponent binding, int colorResId) {
        if (colorResId == 0) return;
        try {

            binding.binding.valueText.setTextColor(colorResId);
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logError();
        }
    }

    /**
     * -1, the icon attribute's default, leaves the icon view as it is rather than hiding it; any
     * other id also makes the icon visible.
     */
    public static void setImageResource(TextRowComponent binding, int drawableResId) {
        if (drawableResId == -1) return;
        try {
            binding.binding.iconView.setImageResource(drawableResId);
            binding.binding.iconView.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logError();
        }
    }

    /**
     * The size is taken as pixels, the same unit initAttributes passes.
     */
    public static void setTextSize(TextRowComponent binding, float textSize) {
        try {
            binding.binding.valueText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logError();
        }
    }

    /**
     * Unlike the other helpers there is no try, so a component whose binding is null throws.
     */
    public static void setCopyValue(TextRowComponent binding, boolean copyValue) {
        binding.binding.copyButton.setVisibility(copyValue ? View.VISIBLE : View.GONE);
    }
}
