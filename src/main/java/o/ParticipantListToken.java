/*
 * Captures the generic type List<CacheParticipant> so Gson can deserialize a JSON array into that
 * list.
 */
package o;

import com.fennolin.podchat.cachemodel.CacheParticipant;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ParticipantListToken extends TypeToken<List<CacheParticipant>> {

}
