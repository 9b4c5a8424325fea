/*
 * Reacts to each Resource from the delete-agent LiveData. LOADING closes the confirmation box that
 * confirmDeleteResult stored and opens a blocking progress dialog. SUCCESS and ERROR each dismiss
 * that progress dialog first, so every request that showed it also closes it. On success the
 * search box is cleared, a success toast is shown, and the adapter is reset to the shared
 * allAgents list; if that list is empty, the screen switches to Empty. On error, the server's
 * message is shown as a fail toast.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.content.Context;
import android.widget.EditText;

import mob.banking.android.R;
import mobile.banking.rest.entity.ErrorResponseMessage;
import common.ProgressDialogHelper;
import support.MessageToast;
import support.Resource;
import support.ViewState;

final class ChequeAgentFragment$onDeleteResult extends Lambda implements Function1 {
    private ChequeAgentFragment fragment;

    ChequeAgentFragment$onDeleteResult(ChequeAgentFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        Resource resource = (Resource) value;
        Resource.Status status = resource.status;
        switch (status) {
            case LOADING: {
                // The confirmation box is null if none was ever shown, so it is dismissed only
                // when present.
                Dialog dialog = ChequeAgentFragment.getConfirmDialog(fragment);
                if (dialog != null) {
                    dialog.dismiss();
                }
                // The progress dialog is shown with the fragment's context and stays up until the
                // SUCCESS or ERROR branch dismisses it.
                ProgressDialogHelper.show(fragment.requireContext(), fragment.getString(R.string.waitMessage));
                break;
            }
            case SUCCESS: {
                AgentListAdapter adapter = null;
                ProgressDialogHelper.dismiss();
                EditText searchEdit = ChequeAgentFragment.getSearchEdit(fragment);
                // A null search field means onViewCreated never ran; the throw stops this branch
                // before clear() is called.
                if (searchEdit == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    searchEdit = null;
                }
                // The fragment is registered as the TextWatcher, so clearing fires
                // afterTextChanged. With an empty query every code matches, so filteredAgents
                // becomes the whole list.
                searchEdit.getText().clear();
                MessageToast.show((Context) fragment.requireActivity(), 1,
                        fragment.getString(R.string.cheque_agent_delete_agent_successfully),
                        MessageToast.Type.Success);
                // The adapter must already exist from bindList; if it does not, the throw ends the
                // SUCCESS branch.
                AgentListAdapter currentAdapter = ChequeAgentFragment.getAgentAdapter(fragment);
                if (currentAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                } else {
                    adapter = currentAdapter;
                }
                // The adapter is reset to the full shared list, not the filtered one, which
                // matches the now empty search text.
                adapter.setItems(ChequeAgentFragment.getAllAgents());
                // Only an empty shared list triggers the Empty state; a non-empty one keeps
                // whatever state is showing.
                if (ChequeAgentFragment.getAllAgents().size() == 0) {
                    ChequeAgentFragment.applyState(fragment, ViewState.Empty);
                }
                break;
            }
            case ERROR: {
                ProgressDialogHelper.dismiss();
                Context context = (Context) fragment.requireActivity();
                // A response with no error body produces a toast with a null message.
                ErrorResponseMessage message = resource.error;
                MessageToast.show(context, 1, message != null ? message.getErrorMessage() : null,
                        MessageToast.Type.Fail);
                break;
            }
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
