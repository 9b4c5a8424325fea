package o

import com.google.gson.reflect.TypeToken

/**
 * Captures List<String?> as a Gson type token so the element type is available at runtime for
 * deserialization.
 */
class StringListType : TypeToken<List<String?>?>()
