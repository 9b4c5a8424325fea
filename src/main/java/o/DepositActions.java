package o;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import mob.banking.android.R;
import mobile.banking.rest.entity.DepositCloseResponseModel;

/**
 * For its callers (o.CloseDepositListStateHandler, o.CloseDepositListFragment): the navigation
 * directions from the list of deposit closing requests, as the navigation plugin would make them; a request's details
 * take the request under the argument "response" (DepositCloseRequestDetailFragmentArgs).
 */
public final class DepositActions {
    public static final Navigator navigator = new Navigator();

    private DepositActions() {
    }

    public static final class Navigator {
        private Navigator() {
        }
    }

    public static final class ShowRequestDetail implements NavDirections {
        private final DepositCloseResponseModel response;

        public ShowRequestDetail(DepositCloseResponseModel response) {
            this.response = response;
        }

        @Override
        public int getActionId() {
            return R.id.action_closeDepositListFragment_to_closeDepositRequestDetailFragment;
        }

        @Override
        public Bundle getArguments() {
            Bundle arguments = new Bundle();
            arguments.putParcelable("response", response);
            return arguments;
        }
    }
}
