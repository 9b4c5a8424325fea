/*
 * Subclasses Gson's TypeToken so that the generic type List<Participant> is kept at runtime.
 */
package o;

import com.fennolin.podchat.mainmodel.Participant;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ParticipantListTypeToken extends TypeToken<List<Participant>> {
}
