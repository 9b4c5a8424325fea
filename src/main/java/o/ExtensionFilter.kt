/*
 * Filename filter that accepts names ending in "." plus the extension, so "pdf" matches "a.pdf".
 */
package o

import java.io.File
import java.io.FilenameFilter

internal class ExtensionFilter(private val instance: CacheFileManager, private val extension: String) : FilenameFilter {
    override fun accept(dir: File, name: String): Boolean = name.endsWith(".${extension}")
}
