/*
 * A zero-argument callback handed to the add-agent bottom sheet. It reaches into its fragment only
 * through the fragment's static bridge methods. After rebuilding the list view, it moves the
 * screen to Success if the shared code list holds at least one entry.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import support.FragmentChequeAgentListBinding;
import support.ViewState;

/**
 * Runs when the add dialog closes. It rebinds a new adapter over the shared list and keeps the
 * keyboard hidden.
 */
final class ChequeAgentFragment$onAddDialogClosed extends Lambda implements Function0 {
    private ChequeAgentFragment fragment;

    ChequeAgentFragment$onAddDialogClosed(ChequeAgentFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ChequeAgentFragment current = fragment;
        ArrayList list = ChequeAgentFragment.getAllAgents();
        FragmentChequeAgentListBinding binding = ChequeAgentFragment.getBinding(fragment);
        // A null binding means the fragment's view was never inflated;
        // throwUninitializedPropertyAccessException always throws, so execution stops here.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            binding = null;
        }
        RecyclerView recyclerView = binding.recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "");
        // setupList creates a fresh AgentListAdapter and stores it as the fragment's agentAdapter,
        // so later filtering and delete results update this new adapter.
        ChequeAgentFragment.setupList(current, list, recyclerView);
        Activity activity = fragment.getActivity();
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            }
        }
        // An empty list leaves the current state (for example Empty) unchanged rather than forcing
        // Success.
        if (ChequeAgentFragment.getAllAgents().size() > 0) {
            ChequeAgentFragment.applyState(fragment, ViewState.Success);
        }
        return Unit.INSTANCE;
    }
}
