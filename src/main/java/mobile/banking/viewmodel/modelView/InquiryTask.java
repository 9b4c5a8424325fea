package mobile.banking.viewmodel.modelView;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * For its caller (SayadChequeRegisterActivity.afterTextChanged, launched with
 * BuildersKt.launch): the body of the Sayad id inquiry's coroutine: runs InquiryTimeout (the inquiry, given
 * up after its time) for the typed Sayad id under the coroutine's continuation. completion is the
 * continuation it was made with (none when launched).
 */
public final class InquiryTask implements Function2<Object, Continuation<? super Unit>, Object> {
    private final ChequeBySayadIdViewModel viewModel;
    private final String sayadId;
    public final Continuation<?> completion;

    public InquiryTask(ChequeBySayadIdViewModel viewModel, String sayadId, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.sayadId = sayadId;
        this.completion = completion;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        return new InquiryTimeout(viewModel, sayadId).run(continuation);
    }
}
