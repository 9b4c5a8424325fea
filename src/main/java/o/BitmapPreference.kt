/*
 * Two bitmap format preferences, with ARGB_8888 exposed as the static default.
 */
package o

enum class BitmapPreference {
    PREFER_ARGB_8888,
    PREFER_RGB_565;

    companion object {
        @JvmField
        val DEFAULT = PREFER_ARGB_8888
    }
}
