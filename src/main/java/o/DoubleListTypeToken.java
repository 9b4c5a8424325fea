/*
 * Captures the generic type List<Double> so Gson can look up a matching adapter at runtime.
 */
package o;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class DoubleListTypeToken extends TypeToken<List<Double>>{ }
