/*
 * Gson type token for reading a JSON object into a map from strings to strings.
 */
package o

import com.google.gson.reflect.TypeToken

@JvmSuppressWildcards
class StringMapType :
    TypeToken<Map<String, String>>()
