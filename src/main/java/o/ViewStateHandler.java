/*
 * Maps each Resource of the report request to the list screen. LOADING hides the deposit label and
 * shows the loading state. SUCCESS with data shows the label, switches to Success and fills the
 * list through populateList. ERROR shows the error state and any server message.
 */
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
            support.Resource<ReportDigitalChequeBookResponseEntity> event = (support.Resource<ReportDigitalChequeBookResponseEntity>) p1;
            switch (event.status) {

                case LOADING:
                    DigitalChequeBookListFragment.showState(fragment, support.ViewState.Loading);
                    // The label is hidden while loading and shown again only on a successful
                    // response.
                    fragment.binding.depositNumberTextView.setVisibility(View.GONE);

                    break;

                case SUCCESS:
                    try {
                        ReportDigitalChequeBookResponseEntity response = event.data;
                        // A SUCCESS with null data changes nothing, so the Loading state stays on
                        // screen.
                        if (response != null) {
                            DigitalChequeViewModel model = fragment.getViewModel();
                            fragment.binding.depositNumberTextView.setVisibility(View.VISIBLE);
                            DigitalChequeBookListFragment.showState(fragment, support.ViewState.Success);
                            // Exceptions from populateList, such as a null item list, are logged
                            // after Success has already been shown.
                            DigitalChequeBookListFragment.populateList(fragment, response);
                        }
                    }
                    catch (Exception e) {
                        kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(fragment.getClass()).getSimpleName();
                        e.getMessage();
                        ErrorLogger.log();
                    }
                    break;

                case ERROR:
                    try {
                        // The Error state is shown first, so the screen switches even when error
                        // is null and no message appears.
                        DigitalChequeBookListFragment.showState(fragment, support.ViewState.Error);
                        ErrorResponseMessage error = event.error;
                        if (error != null) {
                            fragment.showError(error.getErrorMessage());
                        }
                        fragment.binding.depositNumberTextView.setVisibility(View.GONE);
                    }
                    catch (Exception e) {
                        kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(fragment.getClass()).getSimpleName();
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
