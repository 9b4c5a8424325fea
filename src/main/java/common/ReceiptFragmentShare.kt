/*
 * Waits one second, shares shareView as a PNG named with a random UUID, then hides shareView.
 */
package common

import android.view.View
import kotlinx.coroutines.delay
import java.util.UUID

suspend fun ReceiptFragment.shareImage() {
    delay(1000L)
    val random = UUID.randomUUID()
    val path = "Share$random.png"
    ShareUtil.shareViewAsImage(
        binding.shareView,
        path,
        binding.shareView.context,
        Int.MAX_VALUE
    )
    binding.shareView.visibility = View.GONE
}
