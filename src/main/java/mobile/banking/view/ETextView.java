package mobile.banking.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.HashMap;
import java.util.Map;

import mob.banking.android.R;

/**
 * A text view whose typeface comes from an asset font. Fonts set through attributes use the .otf
 * file.
 */
public class ETextView extends AppCompatTextView {
    private static Map<String, Typeface> fontCache = null;

    public enum FontFamily {
        Yekan
    }

    public ETextView(Context context) {
        this(context, null);
        if (!isInEditMode()) {
            applyAttributes(null);
        }
    }

    public ETextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        if (!isInEditMode()) {
            applyAttributes(attrs);
        }
    }

    public ETextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (isInEditMode()) {
            this.setText("kkkkkkkkkkkkkkkk");
        }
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
            fontCache = new HashMap<String, Typeface>();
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

        // Position 0 gives "Yekan.otf", loaded from assets as "fonts/Yekan.otf".
        applyFont((FontFamily.values()[fontFamilyPosition].name()) + ".otf");
    }

    /**
     * Apply the font to the field by loading a cached Font if possible or loading a new
     * font and creating a cache entry
     */
    private void applyFont(String fontFamilyFileName) {
        if (fontFamilyFileName != null && fontFamilyFileName.length() > 0) {
            // Keyed by file name, so the .otf and .ttf names are cached as separate entries.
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
    public void setCustomTypeface(ETextView.FontFamily font) {
        // This builds a ".ttf" name, so it reads a different asset than the attribute path above.
        applyFont((font.name()) + ".ttf");
    }
}
