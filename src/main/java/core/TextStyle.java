package core;

/**
 * For its caller (mobile.banking.widget.CardAppWidget: new TextStyle(14) / (16)):
 * how TextBitmapRenderer draws a text on the home-screen widget; the size is in sp.
 */
public final class TextStyle {
    public final float textSizeSp;

    public TextStyle(float textSizeSp) {
        this.textSizeSp = textSizeSp;
    }
}
