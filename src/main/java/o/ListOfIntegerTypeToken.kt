package o

import com.google.gson.reflect.TypeToken

import java.util.ArrayList

/**
 * Simple type token for a list of integers.
 */
class ListOfIntegerTypeToken : TypeToken<ArrayList<Int?>?>()
