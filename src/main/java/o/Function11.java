/*
 * Declares an eleven-argument function returning R, typed as an ActionMenuItemView$PopupCallback
 * of R.
 */
package o;

public interface Function11<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, R> extends ActionMenuItemView$PopupCallback<R> {
            R invoke(final P1 p0, final P2 p1, final P3 p2, final P4 p3, final P5 p4, final P6 p5, final P7 p6, final P8 p7, final P9 p8, final P10 p9, final P11 p10);
        }
