package mobile.banking.data.card.pin.api.abstraction;

import java.util.Map;

import kotlin.coroutines.Continuation;

import o.TabKtTab5;
import o.TabKtTab6;
import o.collectFrom;
import o.getToggle2D3DEK5gGoQ;
import o.mergeAnimators;
import o.setDepOrCred;

/**
 * Both calls take the same TabKtTab5 request type and differ only in path and in the result type
 * they resume with.
 */
public interface IssueCardPinWebService {
    @mergeAnimators(ComposerImpldoComposelambda38inlinedsortBy1 = "issue-card/issue-pin1")
    Object issuePin1(@setDepOrCred Map<String, String> map, @getToggle2D3DEK5gGoQ TabKtTab5 issueCardPinRequest, Continuation<? super TabKtTab6> continuation);

    @mergeAnimators(ComposerImpldoComposelambda38inlinedsortBy1 = "issue-card/issue-pin2")
    Object issuePin2(@setDepOrCred Map<String, String> map, @getToggle2D3DEK5gGoQ TabKtTab5 issueCardPinRequest, Continuation<? super collectFrom> continuation);
}
