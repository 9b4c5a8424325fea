/*
 * The same ArrayList<Int> Gson type token as IntegerArrayListTypeToken.
 */
package o

import com.google.gson.reflect.TypeToken

import java.util.ArrayList

class IntegerListTypeToken : TypeToken<ArrayList<Int>>()
