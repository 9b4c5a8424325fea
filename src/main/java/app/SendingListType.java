/*
 * Gson TypeToken subclass that captures List<Sending>, so that generic type is available when
 * deserializing.
 */
package app;

import com.fennolin.podchat.cachemodel.queue.Sending;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class SendingListType extends TypeToken<List<Sending>> {
}
