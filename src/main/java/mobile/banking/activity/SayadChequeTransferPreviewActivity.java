/*
 * Preview step of a Sayad cheque transfer, listing receivers and signers from
 * SayadChequeTransferPreviewViewModel with the source, destination, amount and date rows hidden.
 * formatMessage and getDialogTitle turn the server reply into text, onCancel resets the model, and
 * onSuccess replaces this screen with SayadChequeTransferDetailPreviewActivity.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import recycler.CeilingAdapter;

import mob.banking.android.pasargad.R;

import mobile.banking.rest.entity.sayyad.SayadChequeTransferResponseModel;
import mobile.banking.util.AppUtil;
import mobile.banking.viewholder.SayadPreviewReceiverViewHolder;
import mobile.banking.viewmodel.SayadChequeTransferPreviewViewModel;

public class SayadChequeTransferPreviewActivity extends SayadChequePreviewActivity {

    @Override
    public void initFirstAdapter() {
        try {
            firstAdapter = new CeilingAdapter(this, ((SayadChequeTransferPreviewViewModel) viewModel).getReceivers(),
                    SayadPreviewReceiverViewHolder.class, new int[]{R.layout.layout_sayad_preview_receiver_row});
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void initSecondAdapter() {
        try {
            // Signers are shown with the receiver view holder and row layout, the same as the
            // first list.
            secondAdapter = new CeilingAdapter(this, ((SayadChequeTransferPreviewViewModel) viewModel).getSigners(),
                    SayadPreviewReceiverViewHolder.class, new int[]{R.layout.layout_sayad_preview_receiver_row});
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.cheque_Transfer_Preview);
    }

    @Override
    public void initViews() {
        try {
            // Rows are hidden and the description is set before super.initViews runs.
            binding.sourceRow.setVisibility(View.GONE);
            binding.destinationRow.setVisibility(View.GONE);
            binding.amountRow.setVisibility(View.GONE);
            binding.dateRow.setVisibility(View.GONE);
            binding.descriptionText.setText(getString(R.string.chequeTransferDescription));
            super.initViews();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public Class getNextActivityClass() {
        return SayadChequeTransferActivity.class;
    }

    @Override
    public <T> String formatMessage(T response) {
        // The reply must be a SayadChequeTransferResponseModel; its trace id becomes the message
        // text.
        SayadChequeTransferResponseModel responseModel = (SayadChequeTransferResponseModel) response;
        return responseModel.getRequestTraceId();
    }

    @Override
    public <T> String getDialogTitle(T response) {
        SayadChequeTransferResponseModel responseModel = (SayadChequeTransferResponseModel) response;
        String resultMessage = responseModel.getResultCodeDescription();
        // Falls back to the message_Code1 string when the response has no result description, so
        // an empty description still produces a title.
        if (!AppUtil.hasValue(resultMessage))
            resultMessage = getString(R.string.message_Code1);
        return resultMessage;
    }

    @Override
    public void onCancel() {
        try {
            ((SayadChequeTransferPreviewViewModel) viewModel).resetModel();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void onSuccess() {
        try {
            Intent intent = new Intent(this, SayadChequeTransferDetailPreviewActivity.class);
            // This preview is finished before the detail screen starts, so going back from that
            // screen does not return here.
            finish();
            startActivity(intent);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void initBinding() {
        try {
            // The view model is scoped to this activity; the casts elsewhere in this class expect
            // this type.
            viewModel = ViewModelProviders.of(this).get(SayadChequeTransferPreviewViewModel.class);
        } catch (Exception e) {
            e.getMessage();
        }
    }

}
