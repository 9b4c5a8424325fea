/*
 * Acts on each cancel result as a one-argument function that CloseDepositListFragment.initData
 * wraps in ObserverFunctionAdapter and registers on the fragment's lifecycle. It holds only the
 * fragment. It reaches the fragment's private view-state switch through the static updateState. A
 * successful cancel hands control back to the list path: it reads the current request entity and
 * starts loadDepositCloseList through BackgroundRunner, and that result then reaches
 * CloseDepositListStateHandler. The static dismissDialog closes a dialog and does nothing when
 * given null.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import support.MessageToast;
import support.ViewState;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.DialogInterface;

import mobile.banking.rest.entity.ErrorResponseMessage;
import mobile.banking.rest.entity.GetDepositCloseListRequestEntity;
import mobile.banking.viewmodel.DepositCloseViewModel;
import support.Resource;

/**
 * Observes animationCloseResult. It shows progress while cancelling, reloads the list with the current
 * filter on success, and shows an error dialog on failure.
 */
final class CloseDepositListCancelHandler extends Lambda implements Function1 {
    /**
     * Set once in the constructor and used on every status for view state, strings and the host
     * activity.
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
                // The success state is set before the reload. The reload's own result then drives
                // the list through depositCloseList.
                CloseDepositListFragment.updateState(fragment, ViewState.Success);
                final DepositCloseViewModel depositCloseViewModel = fragment.viewModel;
                // getValue reads the entity stored at this moment, so a filter that was posted but
                // not yet delivered is not seen; if no filter was ever set, this is null.
                GetDepositCloseListRequestEntity requestEntity = fragment.viewModel.getDepositCloseListRequest().getValue();
                try {
                    BackgroundRunner.run(() -> DepositCloseViewModel.loadDepositCloseList(depositCloseViewModel, requestEntity));
                    break;
                } catch (Exception e) {
                    e.getMessage();
                    NoOpLogger.log();
                    break;
                }
            case ERROR:
                ErrorResponseMessage errorResponseMessage = resource.error;
                // z becomes true only when the error exists and its code is 12164; a null error or
                // a null code leaves it false and takes the dialog path.
                boolean z = false;
                if (errorResponseMessage != null) {
                    Number errorCode = errorResponseMessage.getErrorCode();
                    // The same special code as in the list handler goes to MessageToast instead
                    // of the built dialog.
                    if (errorCode != null && errorCode.intValue() == 12164) {
                        z = true;
                    }
                }
                if (!z) {
                    MessageBox.Builder builder = new MessageBox.Builder((Context) fragment.requireActivity());
                    builder.params.title = fragment.getString(mob.banking.android.R.string.error);
                    ErrorResponseMessage errorResponseMessage2 = resource.error;
                    String errorMessage = errorResponseMessage2 != null ? errorResponseMessage2.getErrorMessage() : null;
                    // Falls back to the server_error string when there is no error object or the
                    // error carries no message.
                    if (errorMessage == null) {
                        errorMessage = fragment.getString(mob.banking.android.R.string.server_error);
                        Intrinsics.checkNotNullExpressionValue(errorMessage, "");
                    }
                    builder.params.message = errorMessage;
                    CharSequence okText = fragment.getString(mob.banking.android.R.string.cmd_Ok);
                    ErrorOkListener okListener = new ErrorOkListener();
                    builder.params.positiveText = okText;
                    builder.params.positiveListener = okListener;
                    Intrinsics.checkNotNullExpressionValue(builder, "");
                    builder.show();
                    break;
                } else {
                    // resource.error is non-null here, because z can only be true after the null
                    // check above.
                    MessageToast.show((Context) fragment.requireActivity(), 1, resource.error.getErrorMessage(), MessageToast.Type.Fail);
                    break;
                }
            // Any other status leaves the views unchanged.
            default:
                break;
        }
        return Unit.INSTANCE;
    }

    CloseDepositListCancelHandler(CloseDepositListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    public static void dismissDialog(DialogInterface dialogInterface) {
        if (dialogInterface != null) {
            dialogInterface.dismiss();
        }
    }
}
