/*
 * Gives each package a version signature and caches it for the life of the process. The signature
 * is the installed versionCode, or a random UUID when the package info cannot be read. The cache
 * is a concurrent map filled with putIfAbsent, so callers on different threads end up sharing one
 * value. The nested ErrorAdapter serializes and parses Error objects field by field through the
 * injected name writer and id reader, and it skips any field for which
 * GsonExcluderAccess.requireExpose returns true.
 */
package o

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.util.Log
import com.fennolin.podchat.model.Error
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap

object AppVersionSignature {
    /**
     * Keyed by package name. Nothing here removes entries, so the first signature computed for a
     * package is reused for every later call.
     */
    private val cache: ConcurrentMap<String, VersionSignature> = ConcurrentHashMap()

    @JvmStatic
    operator fun get(context: Context): VersionSignature {
        val packageName = context.packageName
        // A cache hit returns at once without asking the PackageManager.
        var value = cache[packageName]
        if (value == null) {
            val packageInfo = packageInfo(context)
            // For example, versionCode 42 gives the key "42". If the lookup failed, a random UUID
            // string is used instead; it differs between process runs but stays fixed once cached.
            val versionCode =
                if (packageInfo != null) packageInfo.versionCode.toString() else UUID.randomUUID()
                    .toString()
            value = VersionStringKey(versionCode)
            // Two threads may both compute a value here, but only the first one stored is kept,
            // and both callers return that stored value.
            val existing = cache.putIfAbsent(packageName, value)
            if (existing != null) { // another thread stored one first
                value = existing
            }
        }
        return value
    }

    /**
     * Returns null and logs when NameNotFoundException is thrown. Flags 0 request only the basic
     * package info.
     */
    private fun packageInfo(context: Context): PackageInfo? {
        var packageInfo: PackageInfo? = null
        try {
            packageInfo = context.packageManager.getPackageInfo(context.packageName, 0 /*flags*/)
        } catch (e: PackageManager.NameNotFoundException) {
            Log.e("AppVersionSignature", "Cannot resolve info for" + context.packageName, e)
        }
        return packageInfo
    }

    /**
     * Field names are written with numeric ids through nameWriter and read back as ids through
     * idReader. Unknown or excluded fields are skipped when reading.
     */
    class ErrorAdapter(
        private val gson: Gson,
        private val idReader: FieldIdReader,
        private val nameWriter: FieldWriter
    ) : TypeAdapter<Error?>(), ErrorMarker {
        @Throws(IOException::class)
        override fun write(writer: JsonWriter, value: Error?) {
            // A null Error is written as a JSON null, which read turns back into null.
            if (value == null) {
                writer.nullValue()
                return
            }
            val gson = gson
            val nameWriter = nameWriter
            writer.beginObject()
            // When requireExpose is true the field is left out, so the object can end up empty.
            if (!GsonExcluderAccess.requireExpose(gson)) {
                nameWriter.writeName(writer, 219)
                var typeAdapter = GsonAdapters.adapterFor(
                    gson, Int::class.java,
                    value.code
                )
                typeAdapter.write(writer, value.code)
            }
            if ((value as Any) !== value.message) {
                if (!GsonExcluderAccess.requireExpose(gson)) {
                    nameWriter.writeName(writer, 596)
                    var typeAdapter = GsonAdapters.adapterFor(
                        gson, String::class.java,
                        value.message
                    )
                    typeAdapter.write(writer, value.message)
                }
            }
            writer.endObject()
        }

        @Throws(IOException::class)
        override fun read(reader: JsonReader): Error? {
            // A JSON null token is consumed and yields null rather than an empty Error.
            var peek = reader.peek()
            if (peek === JsonToken.NULL) {
                reader.skipValue()
                return null
            }
            val value = Error()
            val gson = gson
            val idReader = idReader
            reader.beginObject()
            // Each pass reads one field id, peeks whether its value is null, and then consumes
            // that value exactly once. A matched branch continues past skipValue; anything
            // unmatched reaches it.
            while (reader.hasNext()) {
                val fieldId = idReader.readId(reader)
                peek = reader.peek()
                val isNull = peek === JsonToken.NULL
                if (!GsonExcluderAccess.requireExpose(gson)) {
                    // A null code token is consumed, but code keeps the default it had from
                    // Error().
                    if (fieldId == 423) {
                        if (!isNull) {
                            val typeAdapter = gson.getAdapter(Int::class.javaObjectType)
                            value.code = typeAdapter.read(reader)
                            continue
                        }
                        reader.nextNull()
                        continue
                    } else if (fieldId == 524) {
                        if (!isNull) {
                            val typeAdapter = gson.getAdapter(String::class.java)
                            value.message = typeAdapter.read(reader)
                            continue
                        }
                        // A null message is assigned explicitly, replacing any default.
                        value.message = null
                        reader.nextNull()
                        continue
                    }
                }
                // Handles unknown ids and fields hidden by requireExpose. skipValue discards
                // nested values too, so the reader stays aligned for the next field.
                reader.skipValue()
            }
            reader.endObject()
            return value
        }
    }
}
