/*
 * Holds eighteen fixed colors as static constants. Each is built once at class load by Compose's
 * ColorKt.Color from a packed literal and kept in the long form Compose uses for Color. Static
 * getters return them unchanged. The private constructor leaves INSTANCE as the only object, and
 * PlaceSpaceAroundColors reads color7 through it.
 */
package o;

import androidx.compose.ui.graphics.ColorKt;

public final class PlaceLeftOrTopColors
{
        /**
         * Calls made through INSTANCE, as PlaceSpaceAroundColors does, still resolve to the static
         * getters, since the instance holds no state.
         */
        public static final PlaceLeftOrTopColors INSTANCE = new PlaceLeftOrTopColors();

        /**
         * color1 and color3 are built from the same literal, so they are equal. Editing one
         * literal does not change the other.
         */
        private static final long color1 = ColorKt.Color(4294111986L);
        private static final long color2 = ColorKt.Color(4283058762L);
        private static final long color3 = ColorKt.Color(4294111986L);
        private static final long color4 = ColorKt.Color(4290164406L);
        private static final long color5 = ColorKt.Color(4287137928L);
        private static final long color6 = ColorKt.Color(4284900966L);
        private static final long color7 = ColorKt.Color(4278217580L);
        private static final long color8 = ColorKt.Color(4291940819L);
        private static final long color9 = ColorKt.Color(4289835441L);
        private static final long color10 = ColorKt.Color(4293980400L);
        private static final long color11 = ColorKt.Color(4290295992L);
        private static final long color12 = ColorKt.Color(4288190616L);
        private static final long color13 = ColorKt.Color(4293848815L);
        private static final long color14 = ColorKt.Color(4280953386L);
        private static final long color15 = ColorKt.Color(4288387995L);
        private static final long color16 = ColorKt.Color(4292492882L);
        private static final long color17 = ColorKt.Color(4293651435L);
        private static final long color18 = ColorKt.Color(4281641043L);

        private PlaceLeftOrTopColors() {
        }

    	/**
    	 * Each getter returns its constant as the plain long, with no wrapping and no copy.
    	 */
    	public static long color1() {
		return color1;
	}

	public static long color2() {
		return color2;
	}

	public static long color3() {
		return color3;
	}

	public static long color4() {
		return color4;
	}

	public static long color5() {
		return color5;
	}

	public static long color6() {
		return color6;
	}

	public static long color7() {
		return color7;
	}

	public static long color8() {
		return color8;
	}

	public static long color9() {
		return color9;
	}

	public static long color10() {
		return color10;
	}

	public static long color11() {
		return color11;
	}

	public static long color12() {
		return color12;
	}

	public static long color13() {
		return color13;
	}

	public static long color14() {
		return color14;
	}

	public static long color15() {
		return color15;
	}

	public static long color16() {
		return color16;
	}

	public static long color17() {
		return color17;
	}

	public static long color18() {
		return color18;
	}
    }
