package support;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import mob.banking.android.R;
import mobile.banking.viewmodel.SayadChequeAcceptViewModel;

/**
 * Binding of the layout activity_sayad_cheque_accept (as the data binding compiler would: the app's binder
 * mapper builds it for that layout). Its fields are the views that its caller (SayadChequeAcceptActivity) reads,
 * each bound by id on the root; its one variable is the screen's view model, into whose accept request the national
 * code, the description and the accept/reject choice are written as they change (as o.SayadChequeAcceptBinding's
 * two-way listeners write them).
 */
public class ActivitySayadChequeAcceptBinding extends ViewDataBinding {
    public final Section headerBinding;
    public final Section resultInclude;
    public final View rootView;
    public final View detailLayout;
    public final View infoLayout;
    public final View actionLayout;
    public final TextView resultText;
    public final ProgressBar progressBar;
    public final ShareContainer shareContainer;
    public final ViewButtonWithProgressBinding orientationMode;
    public final EditText nationalCodeInput;
    public final EditText descriptionInput;
    public final RadioButton acceptRadioButton;
    protected SayadChequeAcceptViewModel mViewModel;

    /** An included row: its content holds a title and a logo. */
    public static final class Section {
        public final View root;
        public final Content content;

        Section(View root) {
            this.root = root;
            this.content = new Content(root);
        }

        public void setVisibility(int visibility) {
            root.setVisibility(visibility);
        }
    }

    public static final class Content {
        public final TextView titleText;
        public final ImageView logoImage;

        Content(View view) {
            this.titleText = view.findViewById(R.id.sayad_accept_title_text);
            this.logoImage = view.findViewById(R.id.sayad_accept_logo_image);
        }
    }

    public static final class ShareContainer {
        public final ImageView shareButton;

        ShareContainer(View view) {
            this.shareButton = view.findViewById(R.id.sayad_accept_share_button);
        }
    }

    public ActivitySayadChequeAcceptBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.headerBinding = new Section(root.findViewById(R.id.sayad_accept_header));
        this.resultInclude = new Section(root.findViewById(R.id.sayad_accept_result));
        this.rootView = root.findViewById(R.id.sayad_accept_content);
        this.detailLayout = root.findViewById(R.id.sayad_accept_detail);
        this.infoLayout = root.findViewById(R.id.sayad_accept_info);
        this.actionLayout = root.findViewById(R.id.sayad_accept_action);
        this.resultText = root.findViewById(R.id.sayad_accept_result_text);
        this.progressBar = root.findViewById(R.id.sayad_accept_progress);
        this.shareContainer = new ShareContainer(root);
        this.orientationMode = new ViewButtonWithProgressBinding(bindingComponent, root.findViewById(R.id.sayad_accept_submit));
        this.nationalCodeInput = root.findViewById(R.id.sayad_accept_national_code);
        this.descriptionInput = root.findViewById(R.id.sayad_accept_description);
        this.acceptRadioButton = root.findViewById(R.id.sayad_accept_radio_accept);
        nationalCodeInput.addTextChangedListener(new Watcher(true));
        descriptionInput.addTextChangedListener(new Watcher(false));
        acceptRadioButton.setOnCheckedChangeListener((button, isChecked) -> {
            if (mViewModel != null) {
                mViewModel.acceptModel.setAccept(isChecked ? mViewModel.acceptValue : mViewModel.rejectValue);
            }
        });
        setRootTag(root);
    }

    /** Writes an input into the view model's request; while no view model is set it does nothing. */
    private final class Watcher implements TextWatcher {
        private final boolean nationalCode;

        Watcher(boolean nationalCode) {
            this.nationalCode = nationalCode;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (mViewModel == null) {
                return;
            }
            if (nationalCode) {
                mViewModel.acceptModel.setNationalCode(TextNormalizer.normalize(s.toString()));
            } else {
                mViewModel.setDescription(s.toString());
            }
        }
    }

    public void setViewModel(SayadChequeAcceptViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    public SayadChequeAcceptViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
