/*
 * Manages files in named subfolders of the app's external cache directory. Each operation builds
 * the folder path and creates the folder if it is missing, then lists, creates, deletes or
 * resolves files inside it. The companion keeps one shared manager built on the application
 * context. It also opens a file in another app through a FileProvider content URI and a chooser.
 */
package o

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import mobile.banking.activity.GeneralActivity
import mobile.banking.application.MobileApplication
import java.io.File
import java.io.IOException
import support.StorageType as CacheFolder

class CacheFileManager(private val context: Context) {

    /**
     * Removes every file whose name ends in "." plus the extension. Any exception is caught and
     * ignored, so a failure leaves the folder as it was without telling the caller.
     */
    fun deleteFiles(dir: CacheFolder, extension: String) {
        try {
            File(resolveDir(dir)).apply {
                if (!exists()) mkdir()
                listFiles(ExtensionFilter(this@CacheFileManager, extension))
                    .takeIf { it.isNotEmpty() }?.forEach {
                        it.takeIf { it.exists() }?.delete()
                    }
            }
        } catch (exception: Exception) {
        }
    }

    /**
     * The path is the external cache path, with "/" and the folder's enum name added only when
     * that name is non-empty. The !! throws when no external cache directory is available.
     */
    fun resolveDir(dir: CacheFolder) =
        "${context.applicationContext.externalCacheDir!!.path}${if (dir.name.isNotEmpty()) "/${dir.name}" else ""}"

    fun getFile(dir: CacheFolder, filename: String) =
        File(resolveDir(dir)).run {
            if (!exists()) mkdir()
            File(this, filename)
        }

    @Throws(IOException::class)
    fun createFile(dir: CacheFolder, filename: String) =
        File(resolveDir(dir)).run {
            if (!exists()) mkdir()
            // The result of createNewFile is ignored, so a file that already exists is returned as
            // it is.
            File(this, filename).apply { createNewFile() }
        }

    /**
     * Returns true only when an existing file was deleted, and false when the file was absent or
     * could not be deleted.
     */
    fun prepareFile(dir: CacheFolder, filename: String) =
        File(resolveDir(dir)).run {
            if (!exists()) mkdir()
            File(this, filename).run {
                if (exists()) delete()
                else false
            }
        }

    /** Whether the folder holds a file of this name. */
    fun exists(dir: CacheFolder, filename: String) = getFile(dir, filename).exists()

    /** The statement screens' names of prepareFile and deleteFiles. */
    fun deleteFile(dir: CacheFolder, filename: String) = prepareFile(dir, filename)

    fun deleteFilesByExtension(dir: CacheFolder, extension: String) = deleteFiles(dir, extension)

    fun clearCache(dir: CacheFolder, extension: String) = deleteFiles(dir, extension)

    companion object {
        @JvmField
        var instance: CacheFileManager? = null

        /** The one manager of the app's cache folders, made on first use. */
        @JvmStatic
        fun getInstance(context: Context): CacheFileManager =
            instance ?: CacheFileManager(context.applicationContext).also { instance = it }

        @JvmStatic
        fun openFile(file: File, fileType: String) {
            // The authority must match the FileProvider declared for the app, or getUriForFile
            // throws.
            val authority =
                MobileApplication.getInstance().applicationContext.packageName + ".mobile.banking.provider"
            val uri: Uri = FileProvider.getUriForFile(GeneralActivity.currentActivity!!, authority, file)
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(uri, fileType)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            // The read grant lets the chosen viewer open the content URI without access to the
            // cache folder itself.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            val intentChooser = Intent.createChooser(intent, "Open file")
            GeneralActivity.currentActivity!!.startActivity(intentChooser)
        }
    }

}
