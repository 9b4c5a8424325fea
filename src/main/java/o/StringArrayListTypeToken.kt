package o

import com.google.gson.reflect.TypeToken

import java.util.ArrayList

/**
 * This subclass keeps ArrayList<String> available to Gson at runtime despite type erasure.
 */
class StringArrayListTypeToken : TypeToken<ArrayList<String>>()
