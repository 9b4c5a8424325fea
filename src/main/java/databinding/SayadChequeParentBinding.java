package databinding;

import android.graphics.Rect;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mob.banking.android.R;
import mobile.banking.view.CustomAutoCompleteTextView;
import mobile.banking.view.ExpandableHeightRecyclerView;
import mobile.banking.view.InputRowComponent;
import mobile.banking.view.LevelNavigationLayout;
import mobile.banking.viewmodel.SayadChequeParentViewModel;

/**
 * For its callers (SayadChequeParentActivity and the Sayad signer and receiver
 * steps that extend it: SayadLevel2Activity, SayadLevel3Activity, SayadChequeRegisterSignersActivity,
 * SayadChequeTransferSignersActivity, SayadChequeRegisterReceiversActivity, SayadChequeTransferReceiversActivity):
 * the binding of activity_sayad_cheque_parent: the step bar, the list of entries with its header, empty view and row
 * spacing, the identification type and code fields with the add button, the receiver name/Shahab inquiry rows
 * with their search button, the signer's check box and the next-step button.
 */
public class SayadChequeParentBinding extends ViewDataBinding {
    public final LevelNavigationLayout stepView;
    public final TextView headerText;
    public final ExpandableHeightRecyclerView recyclerView;
    public final SpacingDecoration spacingDecoration = new SpacingDecoration();
    public final View emptyView;
    public final TextView typeField;
    public final TextView codeLabel;
    public final CustomAutoCompleteTextView idCodeInput;
    public final View addButton;
    public final Button searchButton;
    public final View resultLayout;
    public final InquiryLayout inquiryLayout;
    public final View checkBoxLayout;
    public final CheckBox checkBox;
    public final Button nextButton;
    protected SayadChequeParentViewModel mViewModel;

    public SayadChequeParentBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        this.stepView = root.findViewById(R.id.sayadParentStepView);
        this.headerText = root.findViewById(R.id.sayadParentHeaderText);
        this.recyclerView = root.findViewById(R.id.sayadParentList);
        this.emptyView = root.findViewById(R.id.sayadParentListLayout);
        this.typeField = root.findViewById(R.id.sayadParentTypeField);
        this.codeLabel = root.findViewById(R.id.sayadParentCodeLabel);
        this.idCodeInput = root.findViewById(R.id.sayadParentCodeInput);
        this.addButton = root.findViewById(R.id.sayadParentAddButton);
        this.searchButton = root.findViewById(R.id.sayadParentSearchButton);
        this.resultLayout = root.findViewById(R.id.sayadParentResultLayout);
        this.inquiryLayout = new InquiryLayout(root.findViewById(R.id.sayadParentInquiryLayout));
        this.checkBoxLayout = root.findViewById(R.id.sayadParentCheckBoxLayout);
        this.checkBox = root.findViewById(R.id.sayadParentCheckBox);
        this.nextButton = root.findViewById(R.id.sayadParentNextButton);
        if (recyclerView != null) {
            recyclerView.addItemDecoration(spacingDecoration);
        }
        if (nextButton != null) {
            nextButton.setTag("ok");
        }
        // two-way fields: the chosen type's label and the entered code go to the view model
        watch(typeField, 0);
        watch(idCodeInput, 1);
        // the inquiry rows: the receiver's or signer's name and Shahab code go to the view model
        InputRowComponent.setListener(inquiryLayout.nameRow, () -> {
            if (mViewModel != null) {
                mViewModel.extraValue = InputRowComponent.getText(inquiryLayout.nameRow);
            }
        });
        InputRowComponent.setListener(inquiryLayout.shahabRow, () -> {
            if (mViewModel != null) {
                mViewModel.extraCode = InputRowComponent.getText(inquiryLayout.shahabRow);
            }
        });
        if (checkBox != null) {
            checkBox.setOnCheckedChangeListener((button, checked) -> {
                if (mViewModel != null) {
                    mViewModel.selected = checked;
                }
            });
        }
    }

    private void watch(TextView view, final int field) {
        if (view == null) {
            return;
        }
        view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                SayadChequeParentViewModel model = mViewModel;
                if (model == null) {
                    return;
                }
                if (field == 0) {
                    model.codeType = s.toString();
                } else {
                    model.idNumber = s.toString();
                }
            }
        });
    }

    /** The view model whose add step (addButton), check of the step (nextButton) and form values the screen uses. */
    public void setViewModel(SayadChequeParentViewModel viewModel) {
        this.mViewModel = viewModel;
        if (addButton != null) {
            addButton.setOnClickListener(viewModel == null ? null : viewModel::onSubmitClick);
        }
        nextButton.setOnClickListener(viewModel == null ? null : view -> viewModel.validateAndPerform());
    }

    public SayadChequeParentViewModel getViewModel() {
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
        if (value instanceof SayadChequeParentViewModel) {
            setViewModel((SayadChequeParentViewModel) value);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** The receiver inquiry rows: the receiver's name and Shahab code found for the entered code. */
    public static final class InquiryLayout {
        private final View root;
        public final InputRowComponent nameRow;
        public final InputRowComponent shahabRow;

        InquiryLayout(View root) {
            this.root = root;
            this.nameRow = root.findViewById(R.id.sayadParentNameRow);
            this.shahabRow = root.findViewById(R.id.sayadParentShahabRow);
        }

        public View getRoot() {
            return root;
        }
    }

    /** The gap (in pixels) below each row of the entries list. */
    public static final class SpacingDecoration extends RecyclerView.ItemDecoration {
        private int spacing;

        public void setSpacing(int spacing) {
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.set(0, 0, 0, spacing);
        }
    }
}
