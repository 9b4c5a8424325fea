/*
 * Defines a conversion from one type to another that may throw IOException, and a factory whose
 * request and response body lookups return null unless a subclass overrides them.
 */
package o

import java.io.IOException
import java.lang.reflect.Type
import okhttp3.RequestBody
import okhttp3.ResponseBody

interface Converter<F, T> {
    @Throws(IOException::class)
    fun convert(value: F): T?

    abstract class Factory {
        open fun requestBodyConverter(type: Type): Converter<*, RequestBody>? {
            return null
        }

        open fun responseBodyConverter(type: Type, annotations: Array<Annotation>, retrofit: retrofit2.Retrofit): Converter<ResponseBody, *>? {
            return null
        }
    }
}
