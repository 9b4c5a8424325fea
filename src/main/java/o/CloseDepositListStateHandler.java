/*
 * Runs as the list-result observer that CloseDepositListFragment.initData registers on the
 * fragment's lifecycle, holding only that fragment. LOADING and ERROR move the view state through
 * the fragment's static updateState, while SUCCESS picks Success or Empty from the number of
 * requests. For a non-empty list it wires the row clicks back to the fragment: the cancel click
 * opens showCancelDialog, and the row click opens the detail screen. On an error, it picks between
 * MessageToast and the fragment's showError before it sets the Error state.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import support.MessageToast;
import support.ViewState;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.FragmentKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import mobile.banking.rest.entity.DepositCloseListResponseModel;
import mobile.banking.rest.entity.DepositCloseResponseModel;
import mobile.banking.rest.entity.ErrorResponseMessage;
import support.Resource;

/**
 * Observes depositCloseList and turns each Resource into a view state. On a non-empty result it
 * rebuilds the adapter and layout manager.
 */
final class CloseDepositListStateHandler extends Lambda implements Function1 {
    /**
     * Set once in the constructor; every branch reads its views, strings and view model through
     * it.
     */
    private CloseDepositListFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        Resource resource = (Resource) obj;
        switch (resource.status) {
            case LOADING:
                CloseDepositListFragment.updateState(fragment, ViewState.Loading);
                break;
            case SUCCESS:
                // One builder is made per result and shared by every row's cancel click in this
                // list.
                MessageBox.Builder builder = new MessageBox.Builder((Context) fragment.requireActivity());
                Intrinsics.checkNotNullExpressionValue(builder, "");
                DepositCloseListResponseModel depositCloseListResponseModel = (DepositCloseListResponseModel) resource.data;
                List<DepositCloseResponseModel> requests = depositCloseListResponseModel != null ? depositCloseListResponseModel.getRequests() : null;
                // z is true only for a non-null list with at least one entry: 3 requests give
                // Success, while null data, a null list or 0 requests give Empty.
                boolean z = !(requests == null || requests.size() <= 0);
                if (z) {
                    CloseDepositListFragment.updateState(fragment, ViewState.Success);
                    // resource.data is non-null here, because z needs a non-null list.
                    List<DepositCloseResponseModel> requests2 = ((DepositCloseListResponseModel) resource.data).getRequests();
                    CloseDepositListFragment closeDepositListFragment2 = fragment;
                    LoanItemClickListener onCancelClick = item -> {
                        CloseDepositListFragment.showCancelDialog(closeDepositListFragment2, item, builder);
                    };
                    CloseDepositListFragment closeDepositListFragment3 = fragment;
                    // The row object is cast to DepositCloseResponseModel and passed whole to the
                    // detail action.
                    LoanItemClickListener onItemClick = item -> {
                        DepositCloseResponseModel depositCloseResponseModel = (DepositCloseResponseModel) item;
                        NavController controller = FragmentKt.findNavController((Fragment) closeDepositListFragment3);
                        DepositActions.Navigator navigator = DepositActions.navigator;
                        controller.navigate((NavDirections) new DepositActions.ShowRequestDetail(depositCloseResponseModel));
                        // Keep the current list when coming back from the detail screen
                        closeDepositListFragment3.viewModel.setCanLoad(false);
                    };
                    Context context = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "");
                    DepositCloseAdapter depositCloseAdapter = new DepositCloseAdapter(requests2, onCancelClick, onItemClick, context);
                    // A new layout manager per result also drops any scroll position that onResume
                    // restored onto the old one.
                    fragment.layoutManager = new LinearLayoutManager(fragment.requireContext());
                    CloseDepositListBinding closeDepositListBinding = fragment.binding;
                    CloseDepositListBinding closeDepositListBinding2 = null;
                    if (closeDepositListBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("");
                        closeDepositListBinding = null;
                    }
                    RecyclerView recyclerView = closeDepositListBinding.recyclerView;
                    LinearLayoutManager layoutManager = fragment.layoutManager;
                    if (layoutManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("");
                        layoutManager = null;
                    }
                    recyclerView.setLayoutManager((RecyclerView.LayoutManager) layoutManager);
                    CloseDepositListBinding closeDepositListBinding3 = fragment.binding;
                    if (closeDepositListBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("");
                    } else {
                        closeDepositListBinding2 = closeDepositListBinding3;
                    }
                    // The adapter is set after the layout manager, so the new rows are laid out by
                    // the manager created above.
                    closeDepositListBinding2.recyclerView.setAdapter((RecyclerView.Adapter) depositCloseAdapter);
                    break;
                } else {
                    CloseDepositListFragment.updateState(fragment, ViewState.Empty);
                    break;
                }
            case ERROR:
                ErrorResponseMessage errorResponseMessage = resource.error;
                boolean z2 = false;
                if (errorResponseMessage != null) {
                    Number errorCode = errorResponseMessage.getErrorCode();
                    // Error code 12164 gets a plain fail message from MessageToast. Any other
                    // error goes through showError, and nothing is shown when
                    // the error is null.
                    if (errorCode != null && errorCode.intValue() == 12164) {
                        z2 = true;
                    }
                }
                if (!z2) {
                    // With a null error nothing is shown, but the Error state is still set below.
                    if (resource.error != null) {
                        CloseDepositListFragment closeDepositListFragment5 = fragment;
                        closeDepositListFragment5.showError(closeDepositListFragment5.validateResponse(resource.error.getErrorMessage()), false);
                    }
                } else {
                    // resource.error is non-null here, because z2 can only be true after the null
                    // check above.
                    MessageToast.show((Context) fragment.requireActivity(), 1, resource.error.getErrorMessage(), MessageToast.Type.Fail);
                }
                // Runs for every error, whichever message path ran, so the list and the empty
                // layout end up hidden.
                CloseDepositListFragment.updateState(fragment, ViewState.Error);
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }

    CloseDepositListStateHandler(CloseDepositListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
