package mobile.banking.activity;

import androidx.lifecycle.Observer;

import okhttp3.ResponseBody;
import support.Resource;

/**
 * Written for the build from its caller (a renamer's name: DepositInvoiceListActivityGen2 observes its
 * view model's PDF statement with InquiryObserver(screen, 2)): step 2: the statement's PDF, once the bank
 * sent it, is written to the screen's PDF file and opened; step 9 (NAV2): BrokerApplyPermissionFragment's answer to the
 * permission asked for (below).
 */
public final class InquiryObserver implements Observer<Object> {
    private final Object owner;
    private final int step;

    public InquiryObserver(Object owner, int step) {
        this.owner = owner;
        this.step = step;
    }

    @Override
    public void onChanged(Object value) {
        switch (step) {
            case 2: {
                Resource<ResponseBody> result = (Resource<ResponseBody>) value;
                if (result != null && result.status == Resource.Status.SUCCESS && result.data != null) {
                    try {
                        ((DepositInvoiceListActivityGen2) owner).writeAndOpenFile(result.data.bytes(), "application/pdf",
                                DepositInvoiceListActivityGen2.pdfFileName);
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }
                break;
            }
            case 9: {
                // BrokerApplyPermissionFragment: the answer to the permission asked for (BrokerViewModel.applyResult):
                // the register button shows its progress while it runs; once registered the message is shown, the
                // request emptied and the permission list (asked again) shown; a refusal shows the bank's message.
                mobile.banking.fragment.BrokerApplyPermissionFragment fragment = (mobile.banking.fragment.BrokerApplyPermissionFragment) owner;
                Resource<?> result = (Resource<?>) value;
                if (result == null) {
                    break;
                }
                switch (result.status) {
                    case LOADING:
                        fragment.initActionButton(fragment.binding.registerLayout, null, true);
                        break;
                    case SUCCESS:
                        fragment.initActionButton(fragment.binding.registerLayout, fragment.getString(mob.banking.android.R.string.register), false);
                        fragment.showMessage(fragment.getString(mob.banking.android.R.string.broker_service_apply_permission_register_successful), false);
                        fragment.getViewModel().init();
                        fragment.getViewModel().getPermissions();
                        androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(new androidx.navigation.ActionOnlyNavDirections(
                                mob.banking.android.R.id.action_broker_apply_permission_fragment_to_broker_permission_list_fragment));
                        break;
                    default:
                        fragment.initActionButton(fragment.binding.registerLayout, fragment.getString(mob.banking.android.R.string.register), false);
                        fragment.showMessage(result.error != null ? result.error.getErrorMessage() : result.message, true);
                        break;
                }
                break;
            }
            default:
                throw new IllegalArgumentException("no observer step " + step);
        }
    }
}
