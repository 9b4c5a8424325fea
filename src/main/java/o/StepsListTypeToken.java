/*
 * Captures the generic type List<Steps> so Gson can look up a matching adapter.
 */
package o;

import com.fennolin.podchat.mainmodel.Steps;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class StepsListTypeToken extends TypeToken<List<Steps>> {
}
