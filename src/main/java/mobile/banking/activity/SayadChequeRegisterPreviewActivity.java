/*
 * Preview step of Sayad cheque registration, listing receivers and signers from
 * SayadChequeRegisterPreviewViewModel before confirmation. formatMessage and getDialogTitle turn
 * the server reply into text, onCancel resets the model, and onSuccess replaces this screen with
 * SayadChequeRegisterDetailPreviewActivity. That receipt screen subclasses this one, so the same
 * adapters and view model setup run there.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import recycler.CeilingAdapter;

import mob.banking.android.pasargad.R;

import mobile.banking.rest.entity.sayyad.SayadChequeRegisterResponseModel;
import mobile.banking.viewholder.SayadPreviewReceiverViewHolder;
import mobile.banking.viewholder.SayadPreviewSignerViewHolder;
import mobile.banking.viewmodel.SayadChequeRegisterPreviewViewModel;

public class SayadChequeRegisterPreviewActivity extends SayadChequePreviewActivity {

    @Override
    public void initViews() {
        super.initViews();
        viewModel.editable = true;
        binding.chequeTypeRow.setVisibility(View.VISIBLE);
        // A cheque type of "1" shows the normal-cheque label; any other value shows the
        // item-cheque label.
        if (viewModel.getChequeType().equals("1"))
            binding.chequeTypeRow.binding.valueText.setText(getString(R.string.normalCheque));
        else
            binding.chequeTypeRow.binding.valueText.setText(getString(R.string.itemCheque));
    }

    @Override
    public void initFirstAdapter() {
        try {
            firstAdapter = new CeilingAdapter(this, ((SayadChequeRegisterPreviewViewModel) viewModel).getReceivers(),
                    SayadPreviewReceiverViewHolder.class, new int[]{R.layout.layout_sayad_preview_receiver_row});
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void initSecondAdapter() {
        try {
            // Signers use their own view holder and row layout, unlike the transfer preview, which
            // shows signers with the receiver row.
            secondAdapter = new CeilingAdapter(this, ((SayadChequeRegisterPreviewViewModel) viewModel).getSigners(),
                    SayadPreviewSignerViewHolder.class, new int[]{R.layout.layout_sayad_preview_signer_row});
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.cheque_Register_Preview);
    }

    @Override
    public Class getNextActivityClass() {
        return SayadChequeRegisterActivity.class;
    }

    @Override
    public <T> String formatMessage(T response) {
        // The reply must be a SayadChequeRegisterResponseModel; its trace id becomes the message
        // text.
        SayadChequeRegisterResponseModel responseModel = (SayadChequeRegisterResponseModel) response;
        return responseModel.getRequestTraceId();
    }

    @Override
    public <T> String getDialogTitle(T response) {
        SayadChequeRegisterResponseModel responseModel = (SayadChequeRegisterResponseModel) response;
        return responseModel.getMessage();
    }

    @Override
    public void onCancel() {
        try {
            ((SayadChequeRegisterPreviewViewModel) viewModel).resetModel();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void onSuccess() {
        try {
            Intent intent = new Intent(this, SayadChequeRegisterDetailPreviewActivity.class);
            // This preview is finished before the receipt starts, so going back from the receipt
            // does not return here.
            finish();
            startActivity(intent);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void initBinding() {
        try {
            // The view model is scoped to this activity, so the receipt screen gets its own
            // instance through this same inherited call.
            viewModel = ViewModelProviders.of(this).get(SayadChequeRegisterPreviewViewModel.class);
        } catch (Exception e) {
            e.getMessage();
        }
    }

}
