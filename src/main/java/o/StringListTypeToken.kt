package o

import com.google.gson.reflect.TypeToken

import java.util.ArrayList

/**
 * Preserves the String element type that erasure would otherwise hide from Gson.
 */
class StringListTypeToken : TypeToken<ArrayList<String?>?>()
