package o

import com.google.gson.reflect.TypeToken

import java.util.ArrayList

/**
 * Subclassing keeps the generic list type visible to Gson at runtime.
 */
class IntegerListTypeToken : TypeToken<ArrayList<Int?>?>()
