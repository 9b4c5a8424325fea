/*
 * Holds the settings for building a text layout. Only the text, paint and width come from the
 * caller, and paint and width cannot change afterwards. The other fields start at defaults and can
 * be changed before use.
 */
package o;

import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;

final class StaticLayoutBuilder {

   static final class LineBreakException extends Exception {}

    static final int INITIAL_LINE_COUNT;
    Layout.Alignment alignment;
    int applyFallbackLineSpacing;
    LayoutConfigurer callback;
    TextUtils.TruncateAt ellipsize;
    int end;
    boolean includePad;
    boolean includeFontPadding;
    int maxLines;
    CharSequence text;
    final TextPaint paint;
    float spacingAdd;
    float spacingMult;
    int start;
    final int width;

    static {
        INITIAL_LINE_COUNT = 1;
    }

    /**
     * The text must be non-null because its length is read. Defaults cover the whole text (start 0
     * to its length), with normal alignment and no line limit. Spacing uses multiplier 1 with no
     * extra, font padding is on and there is no ellipsizing. applyFallbackLineSpacing starts at
     * INITIAL_LINE_COUNT, which is 1.
     */
    StaticLayoutBuilder(CharSequence text, TextPaint textPaint, int width) {
        this.text = text;
        this.paint = textPaint;
        this.width = width;
        this.start = 0;
        this.end = text.length();
        this.alignment = Layout.Alignment.ALIGN_NORMAL;
        this.maxLines = Integer.MAX_VALUE;
        this.spacingAdd = 0.0f;
        this.spacingMult = 1.0f;
        this.applyFallbackLineSpacing = INITIAL_LINE_COUNT;
        this.includeFontPadding = true;
        this.ellipsize = null;
    }
}
