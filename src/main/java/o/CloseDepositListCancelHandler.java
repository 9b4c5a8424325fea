package o;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.DialogInterface;

import mobile.banking.rest.entity.ErrorResponseMessage;
import mobile.banking.rest.entity.GetDepositCloseListRequestEntity;
import mobile.banking.viewmodel.DepositCloseViewModel;
import support.Resource;

/**
 * Observes cancelResult. It shows progress while cancelling, reloads the list with the current
 * filter on success, and shows an error dialog on failure.
 */
final class CloseDepositListCancelHandler extends LambdaBase implements ResultFunction {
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
                // the list through depositListLiveData.
                CloseDepositListFragment.updateState(fragment, ViewState.Success);
                final DepositCloseViewModel depositCloseViewModel = (DepositCloseViewModel) fragment.viewModel;
                GetDepositCloseListRequestEntity requestEntity = ((DepositCloseViewModel) fragment.viewModel).requestLiveData.getValue();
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
                boolean z = false;
                if (errorResponseMessage != null) {
                    Number errorCode = errorResponseMessage.getErrorCode();
                    // The same special code as in the list handler goes to MessageDialogs instead
                    // of the built dialog.
                    if (errorCode != null && errorCode.intValue() == 12164) {
                        z = true;
                    }
                }
                if (!z) {
                    AlertDialogFactory.Builder builder = new AlertDialogFactory.Builder((Context) fragment.requireActivity());
                    builder.params.title = fragment.getString(mob.banking.android.R.string.error);
                    ErrorResponseMessage errorResponseMessage2 = resource.error;
                    // A missing error or a missing message falls back to the server_error string.
                    String errorMessage = errorResponseMessage2 != null ? errorResponseMessage2.getErrorMessage() : null;
                    if (errorMessage == null) {
                        errorMessage = fragment.getString(mob.banking.android.R.string.server_error);
                        Intrinsics.checkNotNullExpressionValue(errorMessage, "");
                    }
                    builder.params.message = errorMessage;
                    CharSequence okText = fragment.getString(mob.banking.android.R.string.cmd_Ok);
                    ErrorDialogOkListener okListener = new ErrorDialogOkListener();
                    builder.params.positiveButtonText = okText;
                    builder.params.positiveButtonListener = okListener;
                    Intrinsics.checkNotNullExpressionValue(builder, "");
                    builder.show();
                    break;
                } else {
                    MessageDialogs.show((Context) fragment.requireActivity(), 1, resource.error.getErrorMessage(), MessageDialogs.Type.Fail);
                    break;
                }
            default:
                break;
        }
        return Unit.INSTANCE;
    }

    CloseDepositListCancelHandler(CloseDepositListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    /**
     * Accepts null, so callers need no check.
     */
    public static void dismissDialog(DialogInterface dialogInterface) {
        if (dialogInterface != null) {
            dialogInterface.dismiss();
        }
    }
}
