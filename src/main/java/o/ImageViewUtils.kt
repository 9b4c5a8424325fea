package o

import android.widget.ImageView

/** For its caller (SourceInfoComponent): gives an icon a square size in pixels. */
object ImageViewUtils {
    @JvmStatic
    fun setIconSize(view: ImageView, size: Int) {
        val params = view.layoutParams ?: return
        params.width = size
        params.height = size
        view.layoutParams = params
    }
}
