/*
 * Captures the generic type List<Failed> as a Gson TypeToken, so it stays available at runtime.
 */
package support;

import com.fennolin.podchat.cachemodel.queue.Failed;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class FailedListType extends TypeToken<List<Failed>> {
}
