/*
 * Turns a Lookup outcome into a Calculator for a view state. A Failure, or a Success carrying
 * null, is reported through provideMessage. A non-null Success value is handed to the subclass's
 * fetch.
 */
package o;
import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

public abstract class ResultProvider<ViewState extends ViewInfo, Data> {
    private final Dispatcher distance;
    private final Lookup<Data> result;

    public abstract Object fetch(Data data);

    public ResultProvider(Lookup<? extends Data> result, Dispatcher distance) {
        Intrinsics.checkNotNullParameter(result, "");
        this.result = (Lookup<Data>) result;
        this.distance = distance;
    }

    public final Object provide(Continuation<? super Calculator<ViewState>> continuation) {
        Lookup<Data> lookup = this.result;
        if (lookup instanceof Lookup.Failure) {
            // String.valueOf turns a null failure message into the text null instead of throwing.
            return provideMessage(null, String.valueOf(((Lookup.Failure) lookup).message), continuation);
        }
        if (lookup instanceof Lookup.Success) {
            Data data = (Data) ((Lookup.Success) lookup).value;
            return data == null
                    ? provideMessage(null, "\u0631\u06a9\u0648\u0631\u062f\u06cc \u06cc\u0627\u0641\u062a \u0646\u0634\u062f.", continuation)
                    : fetch((Data) ((Lookup.Success) this.result).value);
        }
        // Reached only by a Lookup that is neither a Failure nor a Success.
        throw new UnmatchedBranchException();
    }

    /**
     * Builds the result from the message alone, using primary options, primary rules and the
     * stored dispatcher.
     */
    public Object provideMessage(Data data, String message, Continuation<? super Calculator<ViewState>> continuation) {
        Calculator.Companion companion = Calculator.companion;
        CharSequence charSequence = message;
        Options options = Options.primary.instance;
        Rules rules = Rules.primary.instance;
        Message text = new Message(charSequence, options, rules);
        Dispatcher dispatcher = this.distance;
        Wrapper wrapper = new Wrapper(text);
        return new Calculator<>(wrapper, null, dispatcher);
    }
}
