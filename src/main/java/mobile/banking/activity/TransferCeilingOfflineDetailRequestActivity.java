package mobile.banking.activity;

import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import mob.banking.android.pasargad.R;

import mobile.banking.rest.entity.CeilingRequestDetailResponseModel;
import mobile.banking.rest.entity.CeilingTransferRequestModel;
import mobile.banking.util.AppUtil;
import mobile.banking.util.FormatUtils;
import mobile.banking.viewmodel.TransferCeilingViewModel;
import mobile.banking.util.StringUtil;

/**
 * Shows the details of one transfer ceiling change request as rows of a report panel. The request
 * model comes from an intent extra and supplies the request id, status code and create date. The
 * view model loads the rest of the detail by that id. The detail observer stores the answer and
 * calls onPanelReady again, which adds the rows only once requestDetail is set; errors from the
 * view model show as a message.
 */
public class TransferCeilingOfflineDetailRequestActivity extends SimpleReportActivity {

    public String requestId;
    public CeilingTransferRequestModel requestModel;
    public CeilingRequestDetailResponseModel requestDetail;

    @Override
    public String getScreenTitle() {
        return getString(R.string.ceiling_detail_request);
    }

    @Override
    public void initHook() {
        super.initHook();
        try {
            // Without this extra, requestId stays null and is passed to loadRequestDetail as is.
            if (getIntent().hasExtra("key_ceiling_request_detail")) {
                requestModel = (CeilingTransferRequestModel) getIntent().getSerializableExtra("key_ceiling_request_detail");
                if (requestModel != null) {
                    requestId = requestModel.getRequestId();
                }

            }

            TransferCeilingViewModel viewModel = ViewModelProviders.of(this).get(TransferCeilingViewModel.class);
            // The load starts before the observers attach; LiveData still delivers its latest
            // value to an observer once it is active.
            viewModel.loadRequestDetail(requestId);

            viewModel.requestDetail.observe(this, new Observer() {
                @Override
                public void onChanged(@Nullable Object data) {
                    CeilingRequestDetailResponseModel finalDetail = (CeilingRequestDetailResponseModel) data;
                    try {
                        requestDetail = finalDetail;
                        // This rebuilds the panel from the new detail through the same
                        // onPanelReady the report screen uses.
                        onPanelReady(contentPanel);

                    } catch (Exception e) {
                        e.getMessage();
                    }
                }
            });

            viewModel.errorMessage.observe(this, new Observer() {
                @Override
                public void onChanged(@Nullable Object message) {
                    String errorMessage = (String) message;
                    try {

                        if (StringUtil.isNotEmpty(errorMessage)) {
                            showError(errorMessage);
                        }
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }
            });
        } catch (Exception e) {
            e.getMessage();
        }
    }


    @Override
    public boolean hasActionButton() {
        return false;
    }

    @Override
    public void onPanelReady(LinearLayout panel) {
        try {
            // While requestDetail is null, no rows are added and only hideDividers runs.
            if (requestDetail != null) {
                // The literal source "EVERYTHINGS" is shown as the all-deposits label; any other
                // value is shown as the deposit number itself.
                AppUtil.addRow(true, panel,
                        getString(R.string.ceiling_detail_srcDeposit),
                        requestDetail.getSourceDepositNumber().equals("EVERYTHINGS") ?
                                currentActivity.getString(R.string.ceiling_source_allDeposit)
                                : requestDetail.getSourceDepositNumber());

                AppUtil.addRow(true, panel,
                        getString(R.string.ceiling_detail_destDeposit),
                        FormatUtils.formatDestination(currentActivity, requestDetail.getDestDepositNumber(), requestDetail.getTransferKind()));

                AppUtil.addRow(true, panel,
                        getString(R.string.ceiling_detail_period),
                        FormatUtils.formatPeriod(currentActivity, requestDetail.getPeriodKind()));

                // The row joins the max-increase label, a space and the formatted limitation type.
                AppUtil.addRow(true, panel,
                        getString(R.string.ceiling_detail_valueKind),
                        getString(R.string.ceiling_max_increase) + " " + FormatUtils.formatLimitationType(currentActivity, requestDetail.getCeilingLimitationType()));

                AppUtil.addRow(true, panel,
                        getString(R.string.ceiling_detail_action),
                        requestDetail.getActionName());

                String statusTitle;
                // The status comes from the intent's request model, not from the loaded detail.
                // For example, "3" gives the rejected label and "7" gives an empty text. A
                // non-numeric code makes parseInt throw, which is caught below, so the remaining
                // rows and hideDividers are skipped.
                switch (Integer.parseInt(requestModel.getStatusCode())) {
                    case 0:
                        statusTitle = currentActivity.getString(R.string.ceiling_status_all);
                        break;
                    case 1:
                        statusTitle = currentActivity.getString(R.string.ceiling_status_done);
                        break;
                    case 2:
                        statusTitle = currentActivity.getString(R.string.ceiling_status_confirmed);
                        break;
                    case 3:
                        statusTitle = currentActivity.getString(R.string.ceiling_status_rejected);
                        break;
                    case 4:
                        statusTitle = currentActivity.getString(R.string.ceiling_status_checking);
                        break;
                    case 5:
                        statusTitle = currentActivity.getString(R.string.ceiling_status_cancel);
                        break;
                    default:
                        statusTitle = "";
                        break;
                }
                AppUtil.addRow(true, panel,
                        getString(R.string.ceiling_offline_status),
                        statusTitle);

                AppUtil.addRow(true, panel,
                        getString(R.string.ceiling_create_date),
                        requestModel.getCreateDate());

                // An unlimited detail shows a text label. Otherwise the amount, for example
                // 2500000, is turned into a string, formatted, and shown beside the rial icon.
                if (requestDetail.isUnlimited()) {
                    AppUtil.addRow(true, panel,
                            getString(R.string.ceiling_detail_amount),
                            getString(R.string.ceiling_unlimited));
                } else {
                    AppUtil.addIconRow(panel,
                            getString(R.string.ceiling_detail_amount),
                            AppUtil.formatAmount(String.valueOf(requestDetail.getRequestAmount())),
                            R.drawable.rial);
                }

            }

            // This runs after the rows are added and also when there is no detail, but not after
            // an exception.
            hideDividers();

        } catch (Exception e) {
            e.getMessage();
        }
    }

}
