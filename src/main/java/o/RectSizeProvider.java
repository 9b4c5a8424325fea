package o;

import android.graphics.RectF;

public interface RectSizeProvider {

    float getSize(RectF rectF);
}
