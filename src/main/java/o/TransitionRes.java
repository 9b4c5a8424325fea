/*
 * Encodable type whose only field, a list, is encoded under the name logRequest.
 */
package o;

import com.google.firebase.encoders.annotations.Encodable;

import java.util.List;

@Encodable
public abstract class TransitionRes {
    @Encodable.Field(name = "logRequest")
    public abstract List<UiThread> logRequest();
}
