/*
 * Animator property named drawableAlphaCompat that reads and writes a Drawable's 0–255 alpha
 * directly. ALPHA is the one shared instance, since the constructor is private.
 */
package o;

import android.graphics.drawable.Drawable;
import android.util.Property;

import java.util.WeakHashMap;

public final class DrawableAlphaProperty extends Property<Drawable, Integer> {

	public static final Property<Drawable, Integer> ALPHA = new DrawableAlphaProperty();

	private final WeakHashMap<Drawable, Integer> alphaCache = new WeakHashMap<>();

	private DrawableAlphaProperty() {
		super(Integer.class, "drawableAlphaCompat");
	}

	@Override
	public Integer get(Drawable drawable) {
		return drawable.getAlpha();
	}

	@Override
	public void set(Drawable drawable, Integer alpha) {
		drawable.setAlpha(alpha);
	}
}
