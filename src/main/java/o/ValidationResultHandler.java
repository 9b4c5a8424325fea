/*
 * Converts an Outcome holding a ZonePolicyResult into a Calculator for a view state. A Text
 * outcome is shown directly with primary styling, and a Mapped outcome goes to resolve, which
 * picks options and rules by result type. Any other outcome throws UnmatchedBranchException. Every
 * Calculator is built the same way: a Message wrapped in a Wrapper, with the stored dispatcher.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

public class ValidationResultHandler<ViewState extends ViewInfo> {
    /**
     * Passed to every Calculator this handler builds.
     */
    private final Dispatcher dispatcher;
    private final Outcome<ZonePolicyResult> outcome;

    public ValidationResultHandler(Outcome<ZonePolicyResult> outcome, Dispatcher distance) {
        Intrinsics.checkNotNullParameter(outcome, "");
        this.outcome = outcome;
        this.dispatcher = distance;
    }

    public final Object handle(Continuation<? super Calculator<ViewState>> continuation) {
        Outcome<ZonePolicyResult> outcome = this.outcome;
        if (outcome instanceof Outcome.Text) {
            Calculator.Companion companion = Calculator.companion;
            // The cast requires the Text payload to be a CharSequence; anything else fails with a
            // ClassCastException.
            CharSequence charSequence = (CharSequence) ((Outcome.Text) this.outcome).text;
            Options options = Options.primary.instance;
            Rules rules = Rules.primary.instance;
            return new Calculator<>(new Wrapper(new Message(charSequence, options, rules)), null, this.dispatcher);
        }
        if (!(outcome instanceof Outcome.Mapped)) {
            throw new UnmatchedBranchException();
        }
        return resolve(this, (ZonePolicyResult) ((Outcome.Mapped) outcome).result);
    }

    /**
     * Valid uses secondary options and rules, Invalid uses primary options and rules, and Empty
     * uses tertiary options and rules. Warning pairs tertiary options with quaternary rules. Any
     * other type, including a null result, gets a fixed fallback message with primary styling.
     */
    private static <ViewState extends ViewInfo> Object resolve(ValidationResultHandler<ViewState> validationResultHandler, ZonePolicyResult zonePolicyResult) {
        Calculator calculator;
        // Reading the type null-safely sends a null result to the fallback branch instead of
        // throwing.
        ResultType resultType = zonePolicyResult != null ? zonePolicyResult.resultType : null;
        if (Intrinsics.areEqual(resultType, ResultType.Valid.INSTANCE)) {
            Calculator.Companion companion = Calculator.companion;
            // The message field is declared as String, so this cast always succeeds; only
            // resultType decides the styling.
            CharSequence charSequence = (CharSequence) zonePolicyResult.message;
            Options options = Options.secondary.instance;
            Rules rules = Rules.secondary.instance;
            calculator = new Calculator<>(new Wrapper(new Message(charSequence, options, rules)), null, validationResultHandler.dispatcher);
        } else if (Intrinsics.areEqual(resultType, ResultType.Invalid.INSTANCE)) {
            Calculator.Companion companion2 = Calculator.companion;
            CharSequence charSequence2 = (CharSequence) zonePolicyResult.message;
            Options options2 = Options.primary.instance;
            Rules rules2 = Rules.primary.instance;
            calculator = new Calculator<>(new Wrapper(new Message(charSequence2, options2, rules2)), null, validationResultHandler.dispatcher);
        } else if (Intrinsics.areEqual(resultType, ResultType.Empty.INSTANCE)) {
            Calculator.Companion companion3 = Calculator.companion;
            CharSequence charSequence3 = (CharSequence) zonePolicyResult.message;
            Options options3 = Options.tertiary.instance;
            Rules rules3 = Rules.tertiary.instance;
            calculator = new Calculator<>(new Wrapper(new Message(charSequence3, options3, rules3)), null, validationResultHandler.dispatcher);
        } else if (Intrinsics.areEqual(resultType, ResultType.Warning.INSTANCE)) {
            Calculator.Companion companion4 = Calculator.companion;
            CharSequence charSequence4 = (CharSequence) zonePolicyResult.message;
            Options options4 = Options.tertiary.instance;
            Rules rules4 = Rules.quaternary.instance;
            calculator = new Calculator<>(new Wrapper(new Message(charSequence4, options4, rules4)), null, validationResultHandler.dispatcher);
        } else {
            Calculator.Companion companion5 = Calculator.companion;
            // The fallback text is fixed rather than taken from the result, so a null result
            // cannot produce a null message.
            CharSequence charSequence5 = (CharSequence) "\u062e\u0637\u0627\u06cc \u0646\u0627\u0634\u0646\u0627\u062e\u062a\u0647 \u062f\u0631 \u0628\u0631\u0631\u0633\u06cc \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0648\u0631\u0648\u062f\u06cc";
            Options options5 = Options.primary.instance;
            Rules rules5 = Rules.primary.instance;
            calculator = new Calculator<>(new Wrapper(new Message(charSequence5, options5, rules5)), null, validationResultHandler.dispatcher);
        }
        return calculator;
    }
}
