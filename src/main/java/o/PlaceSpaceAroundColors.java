/*
 * Holds four color constants. Three come from ColorKt.Color literals, and color4 copies color7 of
 * PlaceLeftOrTopColors, so first use of this class also loads that one.
 */
package o;

import androidx.compose.ui.graphics.ColorKt;

public final class PlaceSpaceAroundColors
{

        private static final long color1 = ColorKt.Color(4290479868L);
        private static final long color2 = ColorKt.Color(4284612846L);
        private static final long color3 = ColorKt.Color(4281794739L);
        private static final long color4;

        public static final long color1() {
		return color1;
	}

	public static final long color2() {
		return color2;
	}

	public static final long color3() {
		return color3;
	}

	public static final long color4() {
		return color4;
	}
	static {

	// Runs once during static initialization, after the three literal fields above are set.
	color4 = PlaceLeftOrTopColors.INSTANCE
            .color7();
    }
}
