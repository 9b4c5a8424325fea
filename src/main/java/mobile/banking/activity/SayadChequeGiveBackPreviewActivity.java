/*
 * Preview of a cheque give-back: it reuses the transfer preview with
 * SayadChequeGiveBackPreviewViewModel, lists its signers in the first adapter, hides the date and
 * branch rows and leaves out the second adapter. Success replaces this screen with the give-back
 * receipt; cancel resets the view model.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import mob.banking.android.pasargad.R;

import mobile.banking.viewholder.SayadPreviewReceiverViewHolder;
import mobile.banking.viewmodel.SayadChequeGiveBackPreviewViewModel;
import recycler.CeilingAdapter;

public class SayadChequeGiveBackPreviewActivity extends SayadChequeTransferPreviewActivity {

	@Override
	public void initFirstAdapter() {
		try {
			// Needs initBinding to have created the view model first, since the signers come from
			// it.
			firstAdapter = new CeilingAdapter(this, ((SayadChequeGiveBackPreviewViewModel) viewModel).getSigners(),
					SayadPreviewReceiverViewHolder.class, new int[]{R.layout.layout_sayad_preview_receiver_row});
		} catch (final Exception e) {
			e.getMessage();
		}
	}

	@Override
	public String getScreenTitle() {
		return getString(R.string.cheque_GiveBack_Preview);
	}

	@Override
	public void initViews() {
		super.initViews();
		binding.dateRow.setVisibility(View.GONE);
		binding.branchRow.setVisibility(View.GONE);
		binding.descriptionText.setText(R.string.chequeGiveBackDescription);
	}

	@Override
	public void initSecondAdapter() {
		// Skips the parent's behaviour.
	}

	/**
	 * Returns the give-back step screen as the next activity.
	 */
	@Override
	public Class getNextActivityClass() {
		return SayadChequeGiveBackActivity.class;
	}

	@Override
	public void onCancel() {
		try {
			((SayadChequeGiveBackPreviewViewModel) viewModel).resetModel();
		} catch (final Exception e) {
			e.getMessage();
		}
	}

	@Override
	public void onSuccess() {
		try {
			// The intent is built before finish; finish only schedules the close, so startActivity
			// still opens the receipt.
			final Intent intent = new Intent(this, SayadChequeGiveBackDetailPreviewActivity.class);
			finish();
			startActivity(intent);
		} catch (final Exception e) {
			e.getMessage();
		}
	}

	@Override
	public void initBinding() {
		try {
			viewModel = ViewModelProviders.of(this).get(SayadChequeGiveBackPreviewViewModel.class);
		} catch (final Exception e) {
			e.getMessage();
		}
	}
}
