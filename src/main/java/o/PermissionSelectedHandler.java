/*
 * Applies a permission type picked in PermissionSelectSheet: it shows the title on the permission
 * button, sets the request's amount, limited flag and permission value from the type's value and
 * title, posts the request, shows or hides the limit amount row and refreshes the accept controls.
 * The limit row follows the title compared with a string resource, while the limited flag follows
 * the value and a fixed title literal.
 */
package o;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.app.Application;
import android.widget.Button;

import mobile.banking.rest.entity.BrokerApplyPermissionRequestEntity;
import mobile.banking.rest.entity.BrokerPermissionTypeEntity;
import mobile.banking.viewmodel.BrokerViewModel;

/**
 * Holds the fragment whose binding and view model it updates; the sheet invokes it once per pick.
 */
final class PermissionSelectedHandler extends Lambda implements Function1 {
    private BrokerApplyPermissionFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        BrokerPermissionTypeEntity brokerPermissionTypeEntity = (BrokerPermissionTypeEntity) obj;
        Intrinsics.checkNotNullParameter(brokerPermissionTypeEntity, "");
        FragmentBrokerApplyPermissionBinding viewBinding = fragment.binding;
        FragmentBrokerApplyPermissionBinding limitBinding = null;
        if (viewBinding == null) {
            Intrinsics.checkNotNull("");
            viewBinding = null;
        }
        Button permissionButton = viewBinding.permissionButton;
        BrokerApplyPermissionFragment brokerApplyPermissionFragment = fragment;
        permissionButton.setText((CharSequence) brokerPermissionTypeEntity.getTitle());
        Intrinsics.checkNotNull(permissionButton);
        BrokerApplyPermissionFragment.setButtonTextColor(brokerApplyPermissionFragment, permissionButton);
        BaseViewModel viewModel = fragment.viewModel;
        if (viewModel == null) {
            Intrinsics.checkNotNull("");
            viewModel = null;
        }
        BrokerViewModel brokerViewModel = (BrokerViewModel) viewModel;
        // Works on a copy holding only the title and value of the picked entity.
        BrokerPermissionTypeEntity selectedPermission = new BrokerPermissionTypeEntity(brokerPermissionTypeEntity.getTitle(),
                brokerPermissionTypeEntity.getValue());
        Intrinsics.checkNotNullParameter(selectedPermission, "");
        int i = 1;
        try {
            BrokerApplyPermissionRequestEntity request = brokerViewModel.getRequest();
            Number value = selectedPermission.getValue();
            // Values 4 and 2 both clear the amount and set the limited flag false; any value other
            // than 4, 2 or 1, including null, leaves the amount and flag as they were.
            if (value != null && value.intValue() == 4) {
                request.setTransactionAmount(null);
                BrokerApplyPermissionRequestEntity current = brokerViewModel.requestLiveData.getValue();
                if (current != null) {
                    // The flag is written on requestLiveData's current value, not on the
                    // getRequest result, and is skipped when that value is null.
                    current.setHasLimitPermissionType(false);
                }
            } else if (value != null && value.intValue() == 2) {
                request.setTransactionAmount(null);
                BrokerApplyPermissionRequestEntity current = brokerViewModel.requestLiveData.getValue();
                if (current != null) {
                    current.setHasLimitPermissionType(false);
                }
            } else if (value != null && value.intValue() == 1) {
                String title = selectedPermission.getTitle();
                Application application = brokerViewModel.app;
                // The unlimited withdrawal option carries the maximum amount instead of a user limit
                if (Intrinsics.areEqual((Object) title,
                        (Object) "\u0628\u0631\u062f\u0627\u0634\u062a \u0627\u0632 \u0633\u067e\u0631\u062f\u0647 (\u0646\u0627\u0645\u062d\u062f\u0648\u062f)")) {
                    AmountUtil amountUtil = AmountUtil.INSTANCE;
                    request.setTransactionAmount(AmountUtil.unlimitedAmount());
                    BrokerApplyPermissionRequestEntity current = brokerViewModel.requestLiveData.getValue();
                    if (current != null) {
                        current.setHasLimitPermissionType(false);
                    }
                } else {
                    // Any other title with value 1 marks the request as limited, so onClick
                    // requires an amount greater than zero.
                    BrokerApplyPermissionRequestEntity current = brokerViewModel.requestLiveData.getValue();
                    if (current != null) {
                        current.setHasLimitPermissionType(true);
                    }
                }
            }
            // The permission value is stored for every pick, and the post lets the requestLiveData
            // observer re-check the accept controls; an exception is logged and swallowed.
            request.setBrokerPermission(selectedPermission.getValue());
            brokerViewModel.requestLiveData.postValue(request);
        } catch (Exception e) {
            onMenuItemActionCollapse.read(brokerViewModel.getClass()).RemoteActionCompatParcelizer();
            e.getMessage();
            ErrorLog.log();
        }
        String title = brokerPermissionTypeEntity.getTitle();
        // i is 1, so the row is shown only when the title equals
        // broker_service_withdraw_from_deposit_limited; a null title hides it.
        if ((title == null
                || !title.equals(fragment.getString(mob.banking.android.R.string.broker_service_withdraw_from_deposit_limited))
                ? 0 : i) != 0) {
            FragmentBrokerApplyPermissionBinding rowBinding = fragment.binding;
            if (rowBinding == null) {
                Intrinsics.checkNotNull("");
                rowBinding = null;
            }
            // 0 is View.VISIBLE.
            rowBinding.limitRow.setVisibility(0);
            FragmentBrokerApplyPermissionBinding inputBinding = fragment.binding;
            if (inputBinding != null) {
                limitBinding = inputBinding;
            } else {
                Intrinsics.checkNotNull("");
            }
            // Clearing the amount text runs the amount watcher's empty branch, which nulls the
            // stored amount and unticks the accept box.
            limitBinding.amountInput.editText.setText((CharSequence) "");
        } else {
            FragmentBrokerApplyPermissionBinding rowBinding = fragment.binding;
            if (rowBinding != null) {
                limitBinding = rowBinding;
            } else {
                Intrinsics.checkNotNull("");
            }
            // 8 is View.GONE, so the hidden row takes no space; the typed amount text is left as
            // it was.
            limitBinding.limitRow.setVisibility(8);
        }
        BrokerApplyPermissionFragment.refreshSubmitState(fragment);
        return Unit.INSTANCE;
    }

    PermissionSelectedHandler(BrokerApplyPermissionFragment brokerApplyPermissionFragment) {
        super(1);
        fragment = brokerApplyPermissionFragment;
    }
}
