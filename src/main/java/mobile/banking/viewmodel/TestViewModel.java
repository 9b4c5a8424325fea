/*
 * An empty view model with no state or behavior beyond ViewModel.
 */
package mobile.banking.viewmodel;

import androidx.lifecycle.ViewModel;

public class TestViewModel extends ViewModel {
}
