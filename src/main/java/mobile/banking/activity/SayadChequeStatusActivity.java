/*
 * Shows the outcome of a Sayad cheque status inquiry that arrives in the launching Intent: the
 * bank name and logo in a header, the cheque's holders in a vertical list, and a view model bound
 * to the layout. populateView reads the binding and the extras that initView stores, so it depends
 * on initView having run first. Once a result comes back, onResultReceived refreshes every
 * binding, turns the screen into a receipt with a close button and reports RESULT_OK to the
 * caller.
 */
package mobile.banking.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import recycler.CeilingAdapter;
import support.ActivitySayadChequeStatusBinding;
import mob.banking.android.pasargad.R;

import mobile.banking.rest.entity.sayyad.SayadChequeInquiryResponseModel;
import mobile.banking.viewholder.SayadPreviewReceiverViewHolder;
import mobile.banking.viewmodel.SayadChequeStatusViewModel;
import mobile.banking.viewmodel.SayadChequeStatusViewModelFactory;

public class SayadChequeStatusActivity extends SayadRequestActivity {

    /**
     * Set by initView; every later method reaches the views through it, so it stays null if layout
     * inflation fails.
     */
    public ActivitySayadChequeStatusBinding binding;
    public SayadChequeInquiryResponseModel chequeInquiryResponse;
    public String bankName;
    /**
     * Holds -1 when the Intent has no "bankLogo" extra, and that value is then passed as the image
     * resource.
     */
    public int bankLogo;
    public RecyclerView.Adapter receiverAdapter;

    @Override
    public void initView() {
        try {
            // Inflates the layout, makes it the content view and returns the generated binding in
            // a single call.
            binding = DataBindingUtil.setContentView(this, R.layout.activity_sayad_cheque_status);
            try {
                Intent intent = getIntent();
                if (intent != null) {
                    bankName = intent.getStringExtra("bankName");
                    bankLogo = intent.getIntExtra("bankLogo", -1);
                    // Null when the extra is absent; the same object feeds both the view model
                    // factory and the holders list.
                    chequeInquiryResponse = (SayadChequeInquiryResponseModel) intent.getSerializableExtra("CHEQUE_INQUIRY_RESPONSE_MODEL");
                }
            } catch (Exception e) {
                // Any failure while reading extras is caught here, so the view model is still
                // created from whatever fields were already set.
                e.getMessage();
            }
            try {
                // The factory hands the inquiry response to the view model, so a missing extra
                // reaches it as null; viewModel is an inherited field.
                viewModel = ViewModelProviders.of(this, new SayadChequeStatusViewModelFactory(getApplication(), chequeInquiryResponse)).get(SayadChequeStatusViewModel.class);
            } catch (Exception e) {
                e.getMessage();
            }
            // The cast relies on the provider above having returned a SayadChequeStatusViewModel.
            binding.setViewModel((SayadChequeStatusViewModel) viewModel);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void populateView() {
        try {
            binding.header.content.bankName.setText(bankName);
            binding.header.content.bankLogo.setVisibility(View.VISIBLE);
            binding.header.content.bankLogo.setImageResource(bankLogo);
            // Expanded together with disabled nested scrolling below, the list does not scroll on
            // its own inside the screen.
            binding.receiversList.setExpanded(true);

            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this,
                    RecyclerView.VERTICAL, false);
            binding.receiversList.setLayoutManager(layoutManager);
            try {
                // If the response or its cheque info is null, the exception is caught and
                // receiverAdapter keeps its previous value, null on first use, which is then set
                // on the list.
                receiverAdapter = new CeilingAdapter(this, this.chequeInquiryResponse.getChequeInfo().getHolders(), SayadPreviewReceiverViewHolder.class, new int[]{R.layout.layout_sayad_preview_receiver_row});
            } catch (Exception e) {
                e.getMessage();
            }
            binding.receiversList.setAdapter(receiverAdapter);
            binding.receiversList.setNestedScrollingEnabled(false);

            // Runs after this screen's own views are filled, so the superclass population comes
            // last.
            super.populateView();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public <T> void onResultReceived(T data) {
        try {
            // Marks all binding expressions dirty so values the view model changed on the result
            // are pushed to the views on the next frame.
            binding.invalidateAll();

            // exitButton, closeClickListener and titleView are inherited; here the same screen is
            // relabelled as a status receipt with a close action.
            exitButton.setVisibility(View.VISIBLE);
            exitButton.setOnClickListener(closeClickListener);
            exitButton.setImageResource(R.drawable.config_close);
            titleView.setText(getString(R.string.chequeStatusReceipt));
        } catch (Exception e) {
            e.getMessage();
        }
        try {
            // Wrapped on its own so a failure in the view updates above still lets the caller
            // receive RESULT_OK.
            setResult(Activity.RESULT_OK);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public String getActivityTitle() {
        return getString(R.string.cheque_Status_Show);
    }
}
