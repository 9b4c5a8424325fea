/*
 * Exposes one fixed float, 0.3, through a static getter. INSTANCE carries no state.
 */
package o;

public final class PlaceSpaceBetweenValue
{
        public static final PlaceSpaceBetweenValue INSTANCE = new PlaceSpaceBetweenValue();

        private static final float value = 0.3f;

        private PlaceSpaceBetweenValue() {
        }

        public static float value() {
        
	return value;
        }
}
