/*
 * A zero-argument callback bound to the activity's add icon; each invocation opens a new add-agent
 * bottom sheet for its fragment and returns Unit.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ChequeAgentFragment$onAddIconClick extends Lambda implements Function0 {
    private ChequeAgentFragment fragment;

    ChequeAgentFragment$onAddIconClick(ChequeAgentFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ChequeAgentFragment.showAddDialog(fragment);
        return Unit.INSTANCE;
    }
}
