/*
 * Turns each Resource from the beneficiary-agents LiveData into a screen update. LOADING shows the
 * loading state, SUCCESS passes the resource to onAgentsLoaded, and ERROR passes it to
 * onLoadError. After either outcome it sets the view model's enabled flag. loadAgents checks that
 * flag before it clears the shared list and calls the server. A retry tap on the state layout
 * therefore sends a new request only after a failed load.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import mobile.banking.viewmodel.ChequeAgentViewModel;
import support.Resource;
import support.ViewState;

final class ChequeAgentFragment$onAgentsResult extends Lambda implements Function1 {
    private ChequeAgentFragment fragment;

    ChequeAgentFragment$onAgentsResult(ChequeAgentFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        Resource resource = (Resource) value;
        Resource.Status status = resource.status;
        // Any status other than the three handled ones falls to default and changes nothing.
        switch (status) {
            case LOADING:
                ChequeAgentFragment.applyState(this.fragment, ViewState.Loading);
                break;
            case SUCCESS: {
                ChequeAgentViewModel model = null;
                ChequeAgentFragment.onAgentsLoaded(this.fragment, resource);
                ChequeAgentViewModel current = this.fragment.getViewModel();
                // A null view model throws here, so setEnabled is never reached with a null model.
                if (current != null) {
                    model = current;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                }
                // Loaded once; further loads only after an error.
                model.setEnabled(false);
                break;
            }
            case ERROR: {
                ChequeAgentViewModel model = null;
                ChequeAgentFragment target = this.fragment;
                // onLoadError reads resource.error, so the resource must not be null at this
                // point.
                Intrinsics.checkNotNull(resource);
                ChequeAgentFragment.onLoadError(target, resource);
                ChequeAgentViewModel current = this.fragment.getViewModel();
                if (current != null) {
                    model = current;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                }
                // Re-enabling lets the next onAddClicked or loadAgents call clear the list and
                // fetch again.
                model.setEnabled(true);
                break;
            }
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
