/*
 * Rounds an offset to the nearest whole multiple of the item height.
 */
package o

import kotlin.math.abs

internal class NearestSnapFunction(private val itemHeightPx: Float) : (Float) -> Float {
    override fun invoke(offset: Float): Float {
        // Example with height 50: an offset of 130 has remainder 30. The candidate 50 is closest,
        // so the result is 50 + 50 × 2 = 150. An offset of -130 gives -50 + 50 × (-2) = -150.
        val offsetMod = offset % itemHeightPx
        var result = listOf(-itemHeightPx, 0f, itemHeightPx).first()
        listOf(-itemHeightPx, 0f, itemHeightPx).forEach {
            // The comparison is strict, so on a tie the earlier candidate wins. Offset 125 snaps
            // to 100.
            result = it.takeIf { abs(it - offsetMod) < abs(result - offsetMod) }
                ?: result
        }
        return result + itemHeightPx * (offset / itemHeightPx).toInt()
    }
}
