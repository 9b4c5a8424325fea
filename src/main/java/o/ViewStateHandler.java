package o;

import kotlin.jvm.functions.Function1;
import common.ErrorLogger;

import android.view.View;

import mobile.banking.rest.entity.ErrorResponseMessage;
import mobile.banking.rest.entity.ReportDigitalChequeBookResponseEntity;
import mobile.banking.viewmodel.DigitalChequeViewModel;

/**
 * Updates the list screen for each state of the report request.
 * Responsible for: Loading, Success, Error
 */
final class ViewStateHandler extends LambdaBase implements Function1 {
    private DigitalChequeBookListFragment fragment;

    ViewStateHandler(DigitalChequeBookListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        {
            ViewEvent<ReportDigitalChequeBookResponseEntity> event = (ViewEvent<ReportDigitalChequeBookResponseEntity>) p1;
            switch (event.status) {

                case LOADING:
                    DigitalChequeBookListFragment.showState(fragment, ViewState.Loading);
                    // The deposit number is hidden while loading, shown on success and hidden
                    // again on error.
                    fragment.binding.depositNumberView.setVisibility(View.GONE);

                    break;

                case SUCCESS:
                    try {
                        ReportDigitalChequeBookResponseEntity response = event.data;
                        // SUCCESS with no data leaves the Loading state on screen.
                        if (response != null) {
                            DigitalChequeViewModel model = fragment.viewModel;
                            // Made visible before the list is filled, so ListScrollAnimator starts
                            // out with a visible header to collapse.
                            fragment.binding.depositNumberView.setVisibility(View.VISIBLE);
                            DigitalChequeBookListFragment.showState(fragment, ViewState.Success);
                            // Each successful report, including the reload after a cancel,
                            // rebuilds the adapter and layout manager.
                            DigitalChequeBookListFragment.populateList(fragment, response);
                        }
                    }
                    catch (Exception e) {
                        ClassRefs.of(fragment.getClass()).getSimpleName();
                        e.getMessage();
                        ErrorLogger.log();
                    }
                    break;

                case ERROR:
                    try {
                        // The Error state is shown even when no error object arrives. The message
                        // is shown only when one does.
                        DigitalChequeBookListFragment.showState(fragment, ViewState.Error);
                        ErrorResponseMessage error = event.error;
                        if (error != null) {
                            fragment.showErrorMessage(
                                    fragment.resolveMessage(error.getErrorMessage()),
                                    ErrorMapper.Resolver.resolve(error.getErrorCode())
                            );
                        }
                        fragment.binding.depositNumberView.setVisibility(View.GONE);
                    }
                    catch (Exception e) {
                        ClassRefs.of(fragment.getClass()).getSimpleName();
                        e.getMessage();
                        ErrorLogger.log();
                    }
                    break;

                default:
                    break;
            }
            return UnitValue.INSTANCE;
        }
    }
}
