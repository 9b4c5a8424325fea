/*
 * A Gson type token that captures ArrayList<Int>, so list elements deserialize as Int.
 */
package o

import com.google.gson.reflect.TypeToken

import java.util.ArrayList

class IntegerArrayListTypeToken : TypeToken<ArrayList<Int>>()
