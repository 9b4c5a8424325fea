package mobile.banking.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.HashMap;
import java.util.Map;

import mob.banking.android.R;

/**
 * An edit text whose typeface comes from an asset font, chosen by the first ETextView styleable
 * attribute.
 */
public class EEditText extends AppCompatEditText {
    /**
     * Shared by all instances and created lazily, with no locking.
     */
    private static Map<String, Typeface> fontCache = null;

    public enum FontFamily {
        Yekan
    }

    public EEditText(Context context) {
        this(context, null);
        // Fonts are not loaded when rendering in the layout editor.
        if (!isInEditMode()) {
            applyAttributes(null);
        }
    }

    public EEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        if (!isInEditMode()) {
            applyAttributes(attrs);
        }
    }

    public EEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (!isInEditMode()) {
            applyAttributes(attrs);
        }
    }

    /**
     * Applies attributes to the component, generally this means Font setting
     */
    private void applyAttributes(AttributeSet attrs) {
        // Make sure we have a cache
        if (fontCache == null) {
            fontCache = new HashMap<>();
        }

        // Initialize the attributes
        int fontFamilyPosition = 0;

        if (attrs != null) {
            TypedArray obta = getContext().obtainStyledAttributes(attrs, R.styleable.ETextView);
            // The value indexes FontFamily.values(). With only Yekan defined, any value other than
            // 0 throws at the lookup below.
            fontFamilyPosition = obta.getInt(0, 0);
            obta.recycle();
        }

        // Position 0 gives "Yekan.ttf", loaded from assets as "fonts/Yekan.ttf".
        applyFont((FontFamily.values()[fontFamilyPosition].name()) + ".ttf");
    }

    /**
     * Apply the font to the field by loading a cached Font if possible or loading a new
     * font and creating a cache entry
     */
    private void applyFont(String fontFamilyFileName) {
        if (fontFamilyFileName != null && fontFamilyFileName.length() > 0) {
            // Keyed by file name, so each font file is read from assets once and then reused by
            // every instance.
            if (fontCache.containsKey(fontFamilyFileName)) {
                setTypeface(fontCache.get(fontFamilyFileName));
            } else {
                final Typeface tf = Typeface.createFromAsset(getContext().getAssets(), "fonts/" + fontFamilyFileName);
                fontCache.put(fontFamilyFileName, tf);
                setTypeface(tf);
            }
        }
    }

    /**
     * Public method to set custom typeface to the view
     */
    public void setCustomTypeface(EEditText.FontFamily font) {
        applyFont((font.name()) + ".ttf");
    }
}
