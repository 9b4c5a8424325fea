/*
 * Opens the detail screen for a tapped cheque book by passing the whole SearchChequeBookList item
 * as the navigation action's argument.
 */
package o;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import mobile.banking.rest.entity.SearchChequeBookList;

/**
 * Navigates to the detail screen for the selected cheque book item.
 */
final class NavigateToDetailHandler extends LambdaBase implements Function1 {
    private DigitalChequeBookListFragment fragment;
    NavigateToDetailHandler(DigitalChequeBookListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        {
            SearchChequeBookList item = (SearchChequeBookList) p1;
            Intrinsics.checkNotNull(item, "");
            // findNavController throws IllegalStateException when the fragment is not inside a
            // NavHost; nothing here catches it.
            NavController navController = FragmentKt.findNavController(fragment);
            Intrinsics.checkNotNull(item, "");
            // The action is defined from this list to the detail screen, so navigating from
            // another current destination can fail.
            navController.navigate(mobile.banking.fragment.ReportDigitalChequeBookListFragmentDirections.INSTANCE
                    .actionReportDigitalChequeBookListFragmentToReportDigitalChequeBookListDetailFragment(item));
            return UnitValue.INSTANCE;
        }
    }
}
