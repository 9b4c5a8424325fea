/*
 * Handles a broker chosen in BrokerSelectSheet: it shows the broker name on the broker button in
 * the active text color, unticks the accept box, stores a non-null broker id in the view model
 * request and posts it, then refreshes the accept controls.
 */
package o;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.widget.Button;

import mobile.banking.rest.entity.BrokerApplyPermissionRequestEntity;
import mobile.banking.rest.entity.Brokers;
import mobile.banking.viewmodel.BrokerViewModel;

/**
 * Holds the fragment whose binding and view model it updates; the sheet invokes it with the chosen
 * Brokers.
 */
final class BrokerSelectedHandler extends Lambda implements Function1 {
    private BrokerApplyPermissionFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        Brokers brokers = (Brokers) obj;
        Intrinsics.checkNotNullParameter(brokers, "");
        FragmentBrokerApplyPermissionBinding viewBinding = fragment.binding;
        BaseViewModel state = null;
        if (viewBinding == null) {
            Intrinsics.checkNotNull("");
            viewBinding = null;
        }
        Button brokerButton = viewBinding.brokerButton;
        BrokerApplyPermissionFragment brokerApplyPermissionFragment = fragment;
        brokerButton.setText((CharSequence) brokers.getName());
        Intrinsics.checkNotNull(brokerButton);
        BrokerApplyPermissionFragment.setButtonTextColor(brokerApplyPermissionFragment, brokerButton);
        FragmentBrokerApplyPermissionBinding checkBoxBinding = brokerApplyPermissionFragment.binding;
        if (checkBoxBinding == null) {
            Intrinsics.checkNotNull("");
            checkBoxBinding = null;
        }
        // Unticking means the conditions must be accepted again for the new broker, and fires
        // onCheckedChanged(false) if the box was ticked, dimming the register button.
        checkBoxBinding.acceptCheckBox.setChecked(false);
        // A broker with a null id changes only the button text; the request keeps its earlier
        // broker id.
        if (brokers.getId() != null) {
            BaseViewModel viewModel = fragment.viewModel;
            if (viewModel != null) {
                state = viewModel;
            } else {
                Intrinsics.checkNotNull("");
            }
            BrokerViewModel brokerViewModel = (BrokerViewModel) state;
            Integer id = brokers.getId();
            try {
                BrokerApplyPermissionRequestEntity request = brokerViewModel.getRequest();
                request.setBrokerId(id);
                brokerViewModel.requestLiveData.postValue(request);
            } catch (Exception e) {
                onMenuItemActionCollapse.read(brokerViewModel.getClass()).RemoteActionCompatParcelizer();
                e.getMessage();
                ErrorLog.log();
            }
        }
        // Called directly as well, because postValue reaches the requestLiveData observer only
        // later on the main thread.
        BrokerApplyPermissionFragment.refreshSubmitState(fragment);
        return Unit.INSTANCE;
    }

    BrokerSelectedHandler(BrokerApplyPermissionFragment brokerApplyPermissionFragment) {
        super(1);
        fragment = brokerApplyPermissionFragment;
    }
}
