/*
 * Stateless single-argument function, shared as one instance, that rejects a null argument and
 * returns the sequence's toString result; chunked uses it to turn each slice into a String.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

final class CharSequences$ToStringFunction extends LambdaBase implements UnaryFunction {

@Override
public final Object invoke(Object obj) {
    CharSequence charsequence = (CharSequence)obj;
    Intrinsics.checkNotNullParameter(charsequence, "");
    return charsequence.toString();
}

CharSequences$ToStringFunction() {
    super(1);
}

public static final CharSequences$ToStringFunction INSTANCE = new CharSequences$ToStringFunction();

}
