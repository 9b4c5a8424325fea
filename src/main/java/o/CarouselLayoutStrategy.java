/*
 * Abstract factory that turns carousel parameters and a view into a carousel layout.
 */
package o;

import android.view.View;

public abstract class CarouselLayoutStrategy {

    public abstract CarouselLayout createLayout(CarouselParams carouselParams, View view);
}
