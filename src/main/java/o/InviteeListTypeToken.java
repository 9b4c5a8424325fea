/*
 * Captures the generic type List<Invitee> so Gson can look up a matching adapter.
 */
package o;

import com.fennolin.podchat.mainmodel.Invitee;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class InviteeListTypeToken extends TypeToken<List<Invitee>> {
}
