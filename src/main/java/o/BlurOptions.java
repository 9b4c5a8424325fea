package o;

/**
 * What BitmapBlur.blur makes: output size, down-sampling factor,
 * tint colour and blur radius.
 */
public final class BlurOptions {
    public int width;
    public int height;
    public int sampling = 1;
    public int color;
    public int radius = 25;
}
