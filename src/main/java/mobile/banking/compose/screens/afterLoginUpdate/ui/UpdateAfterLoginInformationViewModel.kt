package mobile.banking.compose.screens.afterLoginUpdate.ui

import android.app.Application
import androidx.lifecycle.viewModelScope
import config.AppConfigHolder
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import o.BaseViewModel
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * For its caller (support.UpdateAppAfterLoginInformationRoute): the download of the
 * update that the bank's update check offered (AppConfigHolder.updateResponse's link) into the app's cache.
 * downloadedSize counts bytes, totalSize the package's size in KB (the answer's length, else its fileSize);
 * a failed download offers the retry.
 */
class UpdateAfterLoginInformationViewModel @Inject constructor(
    application: Application,
) : BaseViewModel(application) {

    val totalSize = MutableStateFlow(0L)
    val downloadedSize = MutableStateFlow(0L)
    val showRetry = MutableStateFlow(false)

    fun update() {
        val info = AppConfigHolder.getInstance(getApplication()).updateResponse?.updateInfo
        val link = info?.updateLink
        if (link.isNullOrEmpty()) {
            showRetry.value = true
            return
        }
        showRetry.value = false
        viewModelScope.launch(Dispatchers.IO) {
            try {
                OkHttpClient().newCall(Request.Builder().url(link).build()).execute().use { response ->
                    val body = response.body
                    if (!response.isSuccessful || body == null) throw java.io.IOException("update download: " + response.code)
                    val length = if (body.contentLength() > 0) body.contentLength() else info.fileSize
                    totalSize.value = length / 1024
                    val file = File(getApplication<Application>().cacheDir, link.substringAfterLast('/'))
                    body.byteStream().use { input ->
                        file.outputStream().use { output ->
                            val buffer = ByteArray(8192)
                            var done = 0L
                            while (true) {
                                val read = input.read(buffer)
                                if (read < 0) break
                                output.write(buffer, 0, read)
                                done += read
                                downloadedSize.value = done
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                showRetry.value = true
            }
        }
    }
}
