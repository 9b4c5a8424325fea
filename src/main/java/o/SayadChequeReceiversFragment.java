/*
 * Runs the receivers step of issuing a digital cheque. The user picks an id type, enters an id
 * code, can look up the receiver's name, and adds receivers to a list shown in a RecyclerView. The
 * list lives in ReceiversAdapter, whose change callback writes it into the view model's request
 * entity and reposts it, so the request and the screen stay in step. The submit button asks the
 * view model for signers; SignersStateHandler stores them and opens the preview. Every method
 * reads binding, which onCreateView sets, so they depend on running after it.
 */
package o;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.FragmentKt;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import mob.banking.android.R;
import mobile.banking.rest.entity.chakad.DigitalChequeGuarantorAndSignerNetworkModel;
import mobile.banking.rest.entity.chakad.IssueDigitalChequeRequestEntity;
import mobile.banking.rest.entity.deposit.DepositBeneficiariesResponseEntity;
import mobile.banking.rest.entity.sayyad.SayadReceiversIdModel;
import mobile.banking.rest.entity.sayyad.SayadReceiversInquiryResponseModel;
import mobile.banking.viewmodel.DigitalChequeIssueViewModel;
import common.ProgressButtonBinding;
import hb.BaseFragment2;
import mobile.banking.util.SelectionDialogUtil;
import selection.SelectionItem;
import support.Resource;

public final class SayadChequeReceiversFragment extends BaseFragment2<DigitalChequeIssueViewModel> {
    /**
     * Public so that ReceiverIdCallback, ReceiverInquiryStateHandler and SignersStateHandler can
     * reach the views. It holds a value only from onCreateView onward.
     */
    public SayadChequeReceiversBinding binding;
    /**
     * Created in setupViews from the context and idCodeInput, so it is replaced whenever the view
     * is set up again.
     */
    private SuggestionAdapter autoCompleteHelper;
    /**
     * Created once in the constructor, so it outlives each view and is attached again to the new
     * RecyclerView in setupViews.
     */
    private final ReceiversAdapter receiversAdapter;
    /**
     * Starts true and is only returned by isActivityScoped; nothing in this class changes it.
     */
    private boolean enabled = true;

    public SayadChequeReceiversFragment() {
        // The base class gets the same layout that onCreateView inflates.
        super(R.layout.fragment_sayad_cheque_receivers);
        // Called with the adapter's list whenever it changes; stores it in the issue request
        final class ReceiversCallback extends Lambda implements Function1 {
            private SayadChequeReceiversFragment fragment;

            @Override
            public final Object invoke(Object obj) {
                // The parameter is cast to ArrayList, so the adapter must report its items as an
                // ArrayList, or a ClassCastException follows.
                ArrayList list = (ArrayList) obj;
                Intrinsics.checkNotNullParameter(list, "");
                DigitalChequeIssueViewModel viewModel = this.fragment.getViewModel();
                if (viewModel == null) {
                    Intrinsics.checkNotNull("");
                    viewModel = null;
                }
                DigitalChequeIssueViewModel digitalChequeIssueViewModel = viewModel;
                // The request entity is changed and then posted again, so observers of
                // entityLiveData see the new receivers. postValue delivers the value later on the
                // main thread, not before this call returns.
                IssueDigitalChequeRequestEntity value = digitalChequeIssueViewModel.getRequestEntity();
                value.setReceivers(list);
                digitalChequeIssueViewModel.entityLiveData.postValue(value);
                SayadChequeReceiversFragment sayadChequeReceiversFragment = this.fragment;
                // The receivers section visibility then follows the new list; for example, an
                // empty list hides it.
                SayadChequeReceiversFragment.notifyReceiversChanged(sayadChequeReceiversFragment, list);
                return Unit.INSTANCE;
            }

            ReceiversCallback(SayadChequeReceiversFragment sayadChequeReceiversFragment) {
                super(1);
                this.fragment = sayadChequeReceiversFragment;
            }
        }
        // Handing the callback to the adapter here is what links adapter list changes to the view
        // model and the empty view.
        this.receiversAdapter = new ReceiversAdapter((Function1) new ReceiversCallback(this));
    }

    /**
     * Static wrapper so ReceiverInquiryStateHandler can end loading through the private
     * setLoadingState. str becomes the inquiry button text.
     */
    public static final void showInquiryResult(SayadChequeReceiversFragment sayadChequeReceiversFragment, String str) {
        sayadChequeReceiversFragment.setLoadingState(false, str);
    }

    /**
     * Static wrapper that lets the adapter callback reach the private updateEmptyView.
     */
    public static final void notifyReceiversChanged(SayadChequeReceiversFragment sayadChequeReceiversFragment, ArrayList list) {
        sayadChequeReceiversFragment.updateEmptyView(list);
    }

    public final boolean isActivityScoped() {
        return this.enabled;
    }

    @Override
    protected final void setupViews() {
        SayadChequeReceiversBinding viewBinding = this.binding;
        SayadChequeReceiversBinding lastBinding = null;
        if (viewBinding == null) {
            Intrinsics.checkNotNull("");
            viewBinding = null;
        }
        // The header is hidden on every setup, so this screen never shows it.
        viewBinding.headerView.setVisibility(View.GONE);
        SayadChequeReceiversBinding viewBinding2 = this.binding;
        if (viewBinding2 == null) {
            Intrinsics.checkNotNull("");
            viewBinding2 = null;
        }
        // The same adapter instance goes onto each newly created RecyclerView, so its items
        // survive view recreation.
        viewBinding2.receiversRecyclerView.setAdapter((RecyclerView.Adapter) this.receiversAdapter);
        Context requireContext = requireContext();
        SayadChequeReceiversBinding viewBinding3 = this.binding;
        if (viewBinding3 == null) {
            Intrinsics.checkNotNull("");
            viewBinding3 = null;
        }
        // Builds the suggestion helper around idCodeInput with the flag true.
        this.autoCompleteHelper = CustomerTypeMapper.buildSuggestionView(requireContext, true, viewBinding3.idCodeInput);
        DigitalChequeIssueViewModel viewModel = this.getViewModel();
        if (viewModel == null) {
            Intrinsics.checkNotNull("");
            viewModel = null;
        }
        // The entity may be null before anything has been posted. In that case no list is restored
        // and the section visibility is not touched here.
        IssueDigitalChequeRequestEntity issueDigitalChequeRequestEntity = (IssueDigitalChequeRequestEntity) ((LiveData) viewModel.entityLiveData).getValue();
        if (issueDigitalChequeRequestEntity != null) {
            ArrayList<DigitalChequeGuarantorAndSignerNetworkModel> arrayList = issueDigitalChequeRequestEntity.getReceivers();
            if (arrayList != null) {
                updateEmptyView(arrayList);
                ReceiversAdapter adapter = this.receiversAdapter;
                if (arrayList != null) {
                    // Restoring replaces the adapter's items and announces a range insert starting
                    // at 0; for example, 3 saved receivers give notifyItemRangeInserted(0, 3).
                    adapter.items = arrayList;
                    adapter.notifyItemRangeInserted(0, arrayList.size());
                }
            }
        }
        SayadChequeReceiversBinding viewBinding4 = this.binding;
        if (viewBinding4 != null) {
            lastBinding = viewBinding4;
        } else {
            Intrinsics.checkNotNull("");
        }
        ProgressButtonBinding submitButton = lastBinding.submitButton;
        Intrinsics.checkNotNullExpressionValue(submitButton, "");
        // The submit button starts idle with the preview text. SignersStateHandler later switches
        // the same button into and out of loading.
        setButtonLoading(submitButton, getString(R.string.digital_cheque_issue_preview), false);
    }

    // The receivers section is shown only while the list has entries
    private final void updateEmptyView(ArrayList<DigitalChequeGuarantorAndSignerNetworkModel> arrayList) {
        SayadChequeReceiversBinding viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.checkNotNull("");
            viewBinding = null;
        }
        View view = viewBinding.receiversSection;
        boolean z = true;
        // Only a non-null, non-empty list makes the section VISIBLE. Null or an empty list gives
        // GONE, which also frees its layout space.
        if (arrayList == null || !(!arrayList.isEmpty())) {
            z = false;
        }
        view.setVisibility(z ? View.VISIBLE : View.GONE);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "");
        // The layout id matches the one given to the base constructor, and the result is cast to
        // SayadChequeReceiversBinding.
        ViewDataBinding viewDataBinding = inflateBinding(R.layout.fragment_sayad_cheque_receivers, viewGroup);
        Intrinsics.checkNotNull(viewDataBinding);
        SayadChequeReceiversBinding receiversBinding = (SayadChequeReceiversBinding) viewDataBinding;
        Intrinsics.checkNotNullParameter(receiversBinding, "");
        // Stored before anything else reads it; every other method and handler here depends on
        // this field.
        this.binding = receiversBinding;
        if (receiversBinding == null) {
            Intrinsics.checkNotNull("");
            receiversBinding = null;
        }
        View root = receiversBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "");
        return root;
    }

    /**
     * Static so ReceiverInquiryStateHandler can start loading; passing null as the text is
     * harmless because the loading branch ignores str.
     */
    static void startInquiryLoading(SayadChequeReceiversFragment sayadChequeReceiversFragment) {
        sayadChequeReceiversFragment.setLoadingState(true, null);
    }

    // While loading, the progress is shown and the inquiry button text is cleared
    private final void setLoadingState(boolean z, String str) {
        if (z) {
            SayadChequeReceiversBinding viewBinding = this.binding;
            if (viewBinding == null) {
                Intrinsics.checkNotNull("");
                viewBinding = null;
            }
            viewBinding.inquiryProgress.setVisibility(View.VISIBLE);
            SayadChequeReceiversBinding viewBinding2 = this.binding;
            if (viewBinding2 == null) {
                Intrinsics.checkNotNull("");
                viewBinding2 = null;
            }
            // Clearing the text keeps the progress indicator from sharing the button with a label.
            viewBinding2.inquiryButton.setText((CharSequence) null);
            return;
        }
        SayadChequeReceiversBinding viewBinding3 = this.binding;
        if (viewBinding3 == null) {
            Intrinsics.checkNotNull("");
            viewBinding3 = null;
        }
        // With z false, the progress is hidden and str becomes the button text again.
        viewBinding3.inquiryProgress.setVisibility(View.GONE);
        SayadChequeReceiversBinding viewBinding4 = this.binding;
        if (viewBinding4 == null) {
            Intrinsics.checkNotNull("");
            viewBinding4 = null;
        }
        viewBinding4.inquiryButton.setText((CharSequence) str);
    }

    @Override
    protected final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "");
        SayadChequeReceiversBinding viewBinding = this.binding;
        SayadChequeReceiversBinding lastBinding = null;
        if (viewBinding == null) {
            Intrinsics.checkNotNull("");
            viewBinding = null;
        }
        // Each listener passes this fragment to a static handler, so the handlers read the current
        // binding and view model when clicked.
        viewBinding.idTypeInput.setOnClickListener(v -> showIdTypeSelection(this));
        SayadChequeReceiversBinding viewBinding2 = this.binding;
        if (viewBinding2 == null) {
            Intrinsics.checkNotNull("");
            viewBinding2 = null;
        }
        viewBinding2.inquiryButton.setOnClickListener(v -> inquireReceiver(this));
        SayadChequeReceiversBinding viewBinding3 = this.binding;
        if (viewBinding3 == null) {
            Intrinsics.checkNotNull("");
            viewBinding3 = null;
        }
        viewBinding3.addReceiverButton.setOnClickListener(v -> addReceiver(this));
        SayadChequeReceiversBinding viewBinding4 = this.binding;
        if (viewBinding4 != null) {
            lastBinding = viewBinding4;
        } else {
            Intrinsics.checkNotNull("");
        }
        // The listener goes on the inner button returned by getButton, not on the progress button
        // container.
        lastBinding.submitButton.getButton().setOnClickListener(v -> requestSigners(this));
    }

    @Override
    protected final void observeViewModel() {
        // Both LiveData are observed with the view lifecycle owner, so the observers are removed
        // when the view is destroyed and added again for a new view.
        try {
            DigitalChequeIssueViewModel viewModel = this.getViewModel();
            DigitalChequeIssueViewModel viewModel2 = null;
            if (viewModel == null) {
                Intrinsics.checkNotNull("");
                viewModel = null;
            }
            LiveData<Resource<SayadReceiversInquiryResponseModel>> livedata = (LiveData) viewModel.sayadReceivers;
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            ReceiverInquiryStateHandler receiverInquiryStateHandler = new ReceiverInquiryStateHandler(this);
            // ReceiverInquiryStateHandler, wrapped so it can act as an Observer, handles the name
            // inquiry results.
            livedata.observe(viewLifecycleOwner, new FunctionObserver((Function1) receiverInquiryStateHandler));
            DigitalChequeIssueViewModel viewModel3 = this.getViewModel();
            if (viewModel3 != null) {
                viewModel2 = viewModel3;
            } else {
                Intrinsics.checkNotNull("");
            }
            LiveData<Resource<DepositBeneficiariesResponseEntity>> livedata2 = (LiveData) viewModel2.beneficiariesResult;
            LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
            SignersStateHandler signersStateHandler = new SignersStateHandler(this);
            // SignersStateHandler handles the beneficiaries results started by requestSigners.
            livedata2.observe(viewLifecycleOwner2, new FunctionObserver((Function1) signersStateHandler));
        } catch (Exception exception) {
            NoOpLogger.INSTANCE.forClass(getClass()).logError();
            exception.getMessage();
            NoOpLogger.log();
        }
    }

    public static void showIdTypeSelection(SayadChequeReceiversFragment sayadChequeReceiversFragment) {
        Intrinsics.checkNotNullParameter(sayadChequeReceiversFragment, "");
        String identificationCodeType = sayadChequeReceiversFragment.getString(R.string.identificationCodeType);
        SelectionItem[] idTypes = CustomerTypeMapper.getCustomerTypes();
        SayadChequeReceiversBinding viewBinding = sayadChequeReceiversFragment.binding;
        if (viewBinding == null) {
            Intrinsics.checkNotNull("");
            viewBinding = null;
        }
        // ReceiverIdCallback is the result handler; it updates the id label, the hint and the id
        // code length for the new type.
        SelectionDialogUtil.show(identificationCodeType, idTypes, viewBinding.idTypeInput, new ReceiverIdCallback(sayadChequeReceiversFragment));
    }

    public static void requestSigners(SayadChequeReceiversFragment sayadChequeReceiversFragment) {
        Intrinsics.checkNotNullParameter(sayadChequeReceiversFragment, "");
        // Two gates must both pass before the signers call: the device is online and
        // validateReceivers on the view model.
        if (sayadChequeReceiversFragment.isNetworkAvailable()) {
            DigitalChequeIssueViewModel viewModel = sayadChequeReceiversFragment.getViewModel();
            if (viewModel == null) {
                Intrinsics.checkNotNull("");
                viewModel = null;
            }
            if (viewModel.validateReceivers()) {
                DigitalChequeIssueViewModel viewModel2 = sayadChequeReceiversFragment.getViewModel();
                if (viewModel2 == null) {
                    Intrinsics.checkNotNull("");
                    viewModel2 = null;
                }
                DigitalChequeIssueViewModel digitalChequeIssueViewModel = viewModel2;
                // The result arrives on beneficiariesResult and goes to SignersStateHandler. If
                // either check fails, this method itself does nothing and shows nothing.
                digitalChequeIssueViewModel.loadBeneficiaries();
            }
        }
    }

    public static void inquireReceiver(SayadChequeReceiversFragment sayadChequeReceiversFragment) {
        Intrinsics.checkNotNullParameter(sayadChequeReceiversFragment, "");
        // Offline, the click is ignored here, with no message from this method.
        if (sayadChequeReceiversFragment.isNetworkAvailable()) {
            SayadReceiversIdModel[] sayadReceiversIdModelArr = new SayadReceiversIdModel[1];
            SayadChequeReceiversBinding viewBinding = sayadChequeReceiversFragment.binding;
            DigitalChequeIssueViewModel viewModel = null;
            if (viewBinding == null) {
                Intrinsics.checkNotNull("");
                viewBinding = null;
            }
            // The displayed type label is converted to the code that goes into the request.
            String idTypeCode = CustomerTypeMapper.labelToCode(viewBinding.idTypeInput.getText().toString());
            SayadChequeReceiversBinding viewBinding2 = sayadChequeReceiversFragment.binding;
            if (viewBinding2 == null) {
                Intrinsics.checkNotNull("");
                viewBinding2 = null;
            }
            // Exactly one id is sent: the type code together with the id code text as typed, with
            // no trimming.
            sayadReceiversIdModelArr[0] = new SayadReceiversIdModel(idTypeCode, viewBinding2.idCodeInput.getText().toString());
            // A new ArrayList is built so the list is modifiable, unlike the fixed-size list from
            // Arrays.asList.
            ArrayList receiverIds = new ArrayList(java.util.Arrays.asList(sayadReceiversIdModelArr));
            DigitalChequeIssueViewModel viewModel2 = sayadChequeReceiversFragment.getViewModel();
            if (viewModel2 != null) {
                viewModel = viewModel2;
            } else {
                Intrinsics.checkNotNull("");
            }
            // The response arrives on sayadReceivers and is handled by
            // ReceiverInquiryStateHandler.
            viewModel.inquireReceivers(receiverIds);
        }
    }

    /**
     * Builds a receiver from the three input fields. validateReceiver is the only check that decides
     * whether it is added.
     */
    public static void addReceiver(SayadChequeReceiversFragment sayadChequeReceiversFragment) {
        Intrinsics.checkNotNullParameter(sayadChequeReceiversFragment, "");
        DigitalChequeGuarantorAndSignerNetworkModel digitalChequeGuarantorAndSignerNetworkModel = new DigitalChequeGuarantorAndSignerNetworkModel();
        SayadChequeReceiversBinding viewBinding = sayadChequeReceiversFragment.binding;
        SayadChequeReceiversBinding lastBinding = null;
        if (viewBinding == null) {
            Intrinsics.checkNotNull("");
            viewBinding = null;
        }
        CharSequence idTypeText = viewBinding.idTypeInput.getText();
        // result becomes Unit whenever the id type text is non-null, even if it maps to an empty
        // code. So the error below appears only for null text, and an unknown label simply leaves
        // idType unset.
        Unit result = null;
        if (idTypeText != null) {
            Intrinsics.checkNotNull(idTypeText);
            String idTypeCode = CustomerTypeMapper.labelToCode(idTypeText.toString());
            if (!(((CharSequence) idTypeCode) == null || ((CharSequence) idTypeCode).length() == 0)) {
                Intrinsics.checkNotNull((Object) idTypeCode);
                Intrinsics.checkNotNullParameter((Object) idTypeCode, "");
                // Integer.valueOf parses the code; for example, "1" gives 1. A non-numeric code
                // throws NumberFormatException, which this method does not catch.
                digitalChequeGuarantorAndSignerNetworkModel.setIdType(Integer.valueOf(idTypeCode));
            }
            result = Unit.INSTANCE;
        }
        if (result == null) {
            String string = sayadChequeReceiversFragment.getString(R.string.digital_cheque_id_type_empty);
            Intrinsics.checkNotNullExpressionValue(string, "");
            // Showing the error does not end the method. The receiver is still built and passed to
            // validateReceiver.
            sayadChequeReceiversFragment.showError(string);
        }
        SayadChequeReceiversBinding viewBinding3 = sayadChequeReceiversFragment.binding;
        if (viewBinding3 == null) {
            Intrinsics.checkNotNull("");
            viewBinding3 = null;
        }
        Editable text5 = viewBinding3.idCodeInput.getText();
        // A null Editable stores a null id code rather than an empty string; the name below
        // follows the same rule.
        digitalChequeGuarantorAndSignerNetworkModel.setIdCode(text5 != null ? text5.toString() : null);
        SayadChequeReceiversBinding viewBinding4 = sayadChequeReceiversFragment.binding;
        if (viewBinding4 == null) {
            Intrinsics.checkNotNull("");
            viewBinding4 = null;
        }
        Editable text6 = viewBinding4.nameLayout.inputLayout.editText.getText();
        digitalChequeGuarantorAndSignerNetworkModel.setName(text6 != null ? text6.toString() : null);
        DigitalChequeIssueViewModel viewModel = sayadChequeReceiversFragment.getViewModel();
        if (viewModel == null) {
            Intrinsics.checkNotNull("");
            viewModel = null;
        }
        // validateReceiver alone decides whether anything changes. A rejected receiver leaves the
        // list and the inputs untouched.
        if (viewModel.validateReceiver(digitalChequeGuarantorAndSignerNetworkModel)) {
            ReceiversAdapter adapter = sayadChequeReceiversFragment.receiversAdapter;
            adapter.items.add(digitalChequeGuarantorAndSignerNetworkModel);
            // The new item is appended, so its position is size - 1; for example, a fourth
            // receiver is announced at index 3.
            adapter.notifyItemInserted(adapter.items.size() - 1);
            // Calling the change callback pushes the whole list to the view model and updates the
            // section visibility.
            adapter.onItemsChanged.invoke(adapter.items);
            SayadChequeReceiversBinding viewBinding5 = sayadChequeReceiversFragment.binding;
            if (viewBinding5 == null) {
                Intrinsics.checkNotNull("");
                viewBinding5 = null;
            }
            // The inputs are cleared only after a successful add, so they are ready for the next
            // receiver.
            viewBinding5.idTypeInput.setText(null);
            SayadChequeReceiversBinding viewBinding6 = sayadChequeReceiversFragment.binding;
            if (viewBinding6 == null) {
                Intrinsics.checkNotNull("");
                viewBinding6 = null;
            }
            viewBinding6.idCodeInput.setText(null);
            SayadChequeReceiversBinding viewBinding7 = sayadChequeReceiversFragment.binding;
            if (viewBinding7 == null) {
                Intrinsics.checkNotNull("");
                viewBinding7 = null;
            }
            viewBinding7.nameLayout.inputLayout.editText.setText(null);
            SayadChequeReceiversBinding viewBinding8 = sayadChequeReceiversFragment.binding;
            if (viewBinding8 != null) {
                lastBinding = viewBinding8;
            } else {
                Intrinsics.checkNotNull("");
            }
            // The action view of the name field is hidden along with the cleared text.
            lastBinding.nameLayout.inputLayout.actionView.setVisibility(View.GONE);
        }
    }

    public static final void navigateToPreview(SayadChequeReceiversFragment sayadChequeReceiversFragment) {
        // Called from SignersStateHandler once the signers are stored. NavController throws if the
        // action cannot be resolved from the current destination.
        NavController findNavController = FragmentKt.findNavController((Fragment) sayadChequeReceiversFragment);
        findNavController.navigate((NavDirections) new ActionOnlyNavDirections(R.id.to_digitalChequeIssuePreviewFragment));
    }

    // Limits the id code length according to the chosen id type
    public static final void updateIdCodeMaxLength(SayadChequeReceiversFragment sayadChequeReceiversFragment, String str) {
        try {
            SayadChequeReceiversBinding viewBinding = sayadChequeReceiversFragment.binding;
            if (viewBinding == null) {
                Intrinsics.checkNotNull("");
                viewBinding = null;
            }
            TextView textView = viewBinding.idCodeInput;
            ChequeHelper chequeHelper = ChequeHelper.INSTANCE;
            Context requireContext = sayadChequeReceiversFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "");
            // The maximum length comes from ChequeHelper for the given id type text. setFilters
            // replaces any earlier filters, so each call resets the limit instead of adding
            // another.
            textView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(chequeHelper.getIdCodeMaxLength(requireContext, str))});
        } catch (Exception exception) {
            exception.getMessage();
            NoOpLogger.log();
        }
    }
}
