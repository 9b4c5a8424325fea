/*
 * A labeled row with a title, an optional icon, a value text or an arrow, and a divider. It is
 * configured either from XML attributes or from a ConnectionState object. On the XML path the
 * RowComponent constructor calls init, which inflates RowViews and then runs initAttributes over
 * the styleable values. The ConnectionState constructor first takes the attribute-free path, then
 * copies its fields and applies them through the same setters. Most options use -1 for unset, and
 * nearly every step catches its own exceptions.
 */
package mobile.banking.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.util.Linkify;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import mob.banking.android.R;

import mobile.banking.activity.GeneralActivity;
import mobile.banking.util.AppUtil;

import o.ConnectionState;
import o.DateUtils2;
import o.NoOpLogger;
import util.RowViews;

public class ResponsiveTextRowComponent extends RowComponent {

    /**
     * By now super(context) has inflated the views and applied default attributes, because
     * RowComponent runs init with no AttributeSet; the fields copied below replace those defaults.
     */
    public ResponsiveTextRowComponent(ConnectionState connectionState) {
        super(connectionState.context);
        title = connectionState.title;
        value = connectionState.value;
        iconRes = connectionState.iconRes;
        textSize = connectionState.textSize;
        visible = connectionState.visible;
        textColor = connectionState.textColor;
        width = connectionState.width;
        height = connectionState.height;
        valueColor = connectionState.valueColor;
        linkable = connectionState.linkable;
        textStyle = connectionState.textStyle;

        try {

            if (iconRes > 0) {
                setIcon(iconRes);
            }

            if (textColor != -1)
                views.labelView.setTextColor(this.getResources().getColor(textColor));

            // Sizing has its own try, so a missing icon view or missing params stops only the
            // resize and not the title and value that follow. Width and height must both be set.
            try {


                if (width != -1 && height != -1) {
                    ViewGroup.LayoutParams params = views.iconView.getLayoutParams();
                    params.width = width;
                    params.height = height;
                    views.iconView.setLayoutParams(params);
                    views.iconView.requestLayout();
                }

            } catch (Exception e) {
                e.getMessage();
                NoOpLogger.ignore();
            }

            setTextTitle(title);

            setValue(value);

            try {
                if (visible) {
                    views.dividerView.setVisibility(View.VISIBLE);
                } else {
                    views.dividerView.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.getMessage();
                NoOpLogger.ignore();
            }

            // setColor reads valueColor as a color resource id, while setTextSize and setTextStyle
            // skip -1.
            setColor(valueColor);
            setTextSize(textSize);
            setTextStyle(textStyle);
            setupLinkableOption();

        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.ignore();
        }
    }

    public ResponsiveTextRowComponent(Context context) {
        super(context);
    }

    public ResponsiveTextRowComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ResponsiveTextRowComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * These fields have no initializers, so values written by init, which runs inside the
     * superclass constructor, survive; an initializer would run afterwards and overwrite them.
     */
    private String value;
    private String title;
    private int textColor;
    private int iconRes;
    private int textSize;
    private int textStyle;
    private int height;
    private int width;
    private int valueColor;
    private boolean linkable;
    private boolean visible;

    /**
     * Null until init has run, and it stays null if inflation threw; later setters then fail
     * inside their own catch blocks.
     */
    public RowViews views;

    @Override
    protected final TextView titleView() {
        return views.titleView;
    }

    @Override
    protected final int[] styleableIds() {
        return R.styleable.TextRowComponent;
    }

    @Override
    protected final String getTitle(TypedArray typedArray) {
        // Index 13 of R.styleable.TextRowComponent holds the title string.
        return typedArray.getString(13);
    }

    @Override
    protected final void init(Context context, AttributeSet attrs, int defStyleAttr) {
        try {
            // Views must exist before super.init, since initAttributes writes to them. The app
            // font is read once and kept by AppUtil.getTypeface (the default face when it can't be
            // read).
            views = RowViews.inflate(LayoutInflater.from(context), this);

            AppUtil.applyFont(this);

            super.init(context, attrs, defStyleAttr);

        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.ignore();
        }

    }

    @Override
    protected final void initAttributes() {

        try {
            super.initAttributes();

            // The numbers are indices into R.styleable.TextRowComponent. They are read while
            // typedArray is still open, because RowComponent.init recycles it after this returns.
            // Defaults: no icon, no arrow, main_dashed_line_color for the label, links on, no icon
            // size, no value color, divider shown, no style.
            iconRes = typedArray.getResourceId(1, -1);
            boolean useArrow = typedArray.getBoolean(7, false);
            textColor = typedArray.getResourceId(4, R.color.main_dashed_line_color);
            linkable = typedArray.getBoolean(10, true);

            setImageResource(this, iconRes);

            views.labelView.setTextColor(getResources().getColor(textColor));

            width = typedArray.getDimensionPixelSize(9, -1);
            height = typedArray.getDimensionPixelSize(8, -1);
            valueColor = typedArray.getColor(11, -1);

            // Unlike the ConnectionState constructor, width and height apply independently here,
            // and the params are changed in place for the next layout pass.
            if (width != -1) {
                views.iconView.getLayoutParams().width = width;
            }

            if (height != -1) {
                views.iconView.getLayoutParams().height = height;
            }

            if (!linkable) {
                DateUtils2.instance.disableLinks(views.valueView);
            }

            if (valueColor != -1)
                views.valueView.setTextColor(valueColor);

            visible = typedArray.getBoolean(6, true);

            if (!visible) {
                views.dividerView.setVisibility(View.GONE);
            }

            textStyle = typedArray.getInteger(0, -1);

            setTextStyle(textStyle);

            // Exactly one of the value text and the arrow ends up visible.
            if (useArrow) {
                views.valueView.setVisibility(View.GONE);
                views.arrowView.setVisibility(View.VISIBLE);
            } else {
                views.valueView.setVisibility(View.VISIBLE);
                views.arrowView.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.ignore();
        }
    }

    public static void setTextValue(ResponsiveTextRowComponent component, String value) {
        try {
            // Writes only when the text differs, and also records the value in the field. Example:
            // with text "12", value "12" changes nothing, and value "13" sets both the text and
            // the field to "13".
            if (component.views.valueView.getText() != null && !component.views.valueView.getText().toString().equals(value)) {
                component.views.valueView.setText(value);
                component.value = value;
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.ignore();
        }
    }

    public void setValue(String value) {
        try {
            // Same comparison as setTextValue, but the value field is not updated.
            if (views.valueView.getText() != null && !views.valueView.getText().toString().equals(value)) {
                views.valueView.setText(value);
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.ignore();
        }
    }

    /**
     * Takes an already resolved color int and stores it in valueColor; an argument of -1 is
     * ignored.
     */
    public static void setTextColor(ResponsiveTextRowComponent component, int textColor) {
        if (textColor != -1) {
            try {
                component.views.valueView.setTextColor(textColor);
                component.valueColor = textColor;
            } catch (Exception e) {
                e.getMessage();
                NoOpLogger.ignore();
            }
        }
    }

    public void setColor(int textColor) {
        // Takes a color resource id and resolves it through ContextCompat; negative values,
        // including -1, leave the color unchanged.
        if (textColor >= 0) {
            try {
                views.valueView.setTextColor(ContextCompat.getColor(getContext(), textColor));
            } catch (Exception e) {
                e.getMessage();
                NoOpLogger.ignore();
            }
        }
    }

    public void setupLinkableOption() {

        try {

            // Linkify.ALL lets web addresses, emails, phone numbers and map addresses in later
            // text become tappable; otherwise links and clicks are turned off and setColor is
            // applied with valueColor.
            if (linkable) {

                views.valueView.setClickable(true);

                views.valueView.setAutoLinkMask(Linkify.ALL);

            } else {

                setColor(valueColor);

                views.valueView.setClickable(false);

                views.valueView.setLinksClickable(false);

                views.valueView.setAutoLinkMask(0);
            }
        } catch (
                Exception e) {
            e.getMessage();
            NoOpLogger.ignore();
        }

    }

    public static void setImageResource(ResponsiveTextRowComponent component, int iconRes) {
        // Static counterpart of setIcon that also stores iconRes and accepts any value except -1.
        if (iconRes != -1) {
            try {
                component.views.iconView.setImageResource(iconRes);
                component.views.iconView.setVisibility(View.VISIBLE);
                component.iconRes = iconRes;
            } catch (Exception e) {
                e.getMessage();
                NoOpLogger.ignore();
            }
        }
    }

    public void setIcon(int iconRes) {
        // Skips ids of 0 or below and leaves the iconRes field unchanged.
        if (iconRes > 0) {
            try {
                views.iconView.setImageResource(iconRes);
                views.iconView.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.getMessage();
                NoOpLogger.ignore();
            }
        }
    }

    public void setTextSize(int textSize) {
        if (textSize != -1) {
            try {
                // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the size is in scaled pixels.
                views.valueView.setTextSize(2, textSize);
                this.textSize = textSize;
            } catch (Exception e) {
                e.getMessage();
                NoOpLogger.ignore();
            }
        }
    }

    private void setTextStyle(int textStyle) {

        if (textStyle != -1) {

            try {
                // Style codes: 0 keeps the current face at normal weight, 1 loads a bundled font
                // asset through the current activity and applies bold, and 2 applies italic; other
                // values change nothing. If no current activity is set, the exception is swallowed
                // and the style stays.
                if (textStyle == 0) {

                    views.valueView.setTypeface(views.valueView.getTypeface(), Typeface.NORMAL);
                    return;
                }

                if (textStyle == 1) {

                    Typeface typeface = Typeface.createFromAsset(GeneralActivity.currentActivity.getAssets(), "IRANSansMobile.ttf");
                    views.valueView.setTypeface(typeface, Typeface.BOLD);
                    return;
                }

                if (textStyle == 2) {

                    views.valueView.setTypeface(views.valueView.getTypeface(), Typeface.ITALIC);
                    return;
                }

            } catch (Exception e) {
                e.getMessage();
                NoOpLogger.ignore();
            }

        }
    }
}
