package mobile.banking.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

import recycler.CeilingAdapter;
import o.InstallmentListBinding;
import mob.banking.android.pasargad.R;

import mobile.banking.rest.entity.CeilingTransferRuleResponseModel;
import mobile.banking.view.LayoutEmptyView;
import mobile.banking.viewholder.TransferCeilingViewHolder;
import mobile.banking.viewmodel.TransferCeilingViewModel;
import mobile.banking.util.StringUtil;

/**
 * Lists the user's transfer ceiling rules, which the view model loads, in a recycler. The list
 * fills through LiveData observers. A tap on a row's reduce or increase area opens the matching
 * request screen with that rule. A successful result from either screen writes the new amount into
 * the tapped rule and posts its position back through the view model, so only that row is redrawn.
 * The tapped row travels from the click to the result in the static selectedIndex.
 */
public class TransferCeilingActivity extends GeneralActivity {

    /**
     * The adapter is built on this same list instance, so rows appear only when added here and
     * followed by a notify call.
     */
    public ArrayList<CeilingTransferRuleResponseModel> ceilingRules = new ArrayList<>();
    public InstallmentListBinding binding;
    public LayoutEmptyView emptyView;
    public CeilingAdapter adapter;
    public TransferCeilingViewModel viewModel;
    /**
     * The value is -1 until a row is tapped. Being static, it is shared by every instance and
     * keeps the last tapped position after the screen closes.
     */
    public static int selectedIndex = -1;

    @Override
    public String getScreenTitle() {
        return getString(R.string.transfer_ceiling_title);
    }

    @Override
    public boolean hasActionButton() {
        return false;
    }

    @Override
    public void initHook() {
        try {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_transfer_ceiling);
            viewModel = ViewModelProviders.of(this).get(TransferCeilingViewModel.class);

            emptyView = binding.emptyView;
            // The loading state stays until the rules observer or the error observer replaces it.
            emptyView.showLoading();

            binding.filterButton.setOnClickListener(filterClickListener);

            adapter = new CeilingAdapter(currentActivity, ceilingRules, TransferCeilingViewHolder.class,
                    new CeilingAdapter.CeilingClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            // The position is stored before either page opens so that
                            // onActivityResult can find the same rule. A tap on any other view
                            // still stores it but opens nothing.
                            selectedIndex = position;
                            int id = view.getId();
                            if (id == R.id.reduceLayout) {
                                openReduceCeilingPage(ceilingRules.get(position));
                            } else if (id == R.id.increaseLayout) {
                                openIncreaseCeilingPage(ceilingRules.get(position));
                            }
                        }
                    }, new int[]{R.layout.view_transfer_ceiling_cell});

            LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
            binding.recyclerView.setLayoutManager(mLayoutManager);
            binding.recyclerView.setAdapter(adapter);

            viewModel.ceilingRules.observe(this, new Observer() {
                @Override
                public void onChanged(@Nullable Object ceilings) {
                    ArrayList<CeilingTransferRuleResponseModel> finalCeilings = (ArrayList<CeilingTransferRuleResponseModel>) ceilings;
                    try {
                        // A null or empty list shows the empty state and leaves the content layout
                        // as it was. A non-empty list hides the empty view and appends the rows to
                        // ceilingRules.
                        if (finalCeilings != null && finalCeilings.size() > 0)
                            emptyView.setVisibility(View.GONE);
                        else
                            emptyView.showEmpty();


                        if (finalCeilings != null && finalCeilings.size() > 0) {
                            binding.contentLayout.setVisibility(View.VISIBLE);
                            ceilingRules.addAll(finalCeilings);
                            adapter.notifyDataSetChanged();
                        }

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
                        // The error state replaces the list only when no rows have arrived yet, so
                        // an error after a successful load keeps the rows visible. The message
                        // shows only when it is non-empty.
                        if (ceilingRules == null || ceilingRules.size() == 0)
                            emptyView.showError();

                        if (StringUtil.isNotEmpty(errorMessage)) {
                            showError(errorMessage);
                        }
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }
            });
            // Loading starts once the rules and error observers are attached.
            viewModel.loadCeilingRules();

            viewModel.selectedPosition.observe(this, new Observer() {
                @Override
                public void onChanged(@Nullable Object index) {
                    Integer position = (Integer) index;
                    // This redraws just the one row whose rule onActivityResult changed.
                    adapter.notifyItemChanged(position);
                }
            });

        } catch (Exception e) {
            e.getMessage();
        }

    }

    public View.OnClickListener filterClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                openFilterPage();
            } catch (Exception e) {
                e.getMessage();
            }

        }
    };

    private void openFilterPage() {
        Intent intent = new Intent(currentActivity, TransferCeilingFilterActivity.class);
        startActivity(intent);
    }

    private void openReduceCeilingPage(CeilingTransferRuleResponseModel ceilingModel) {
        try {
            Intent intent = new Intent(this, TransferCeilingRequestActivity.class);
            intent.putExtra("key_ceiling_model", ceilingModel);
            // Both request screens use code 1035, so onActivityResult handles their results the
            // same way.
            startActivityForResult(intent, 1035);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    private void openIncreaseCeilingPage(CeilingTransferRuleResponseModel ceilingModel) {
        try {
            Intent intent = new Intent(this, TransferCeilingRequestIncreaseActivity.class);
            intent.putExtra("key_ceiling_model", ceilingModel);
            startActivityForResult(intent, 1035);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            // For example, a result of "5000000" with selectedIndex 2 sets rule 2's request amount
            // to 5000000 and clears its unlimited flag. A non-numeric value throws
            // NumberFormatException, which is caught, and the row stays unchanged. A null data
            // intent fails inside the outer try and is caught there.
            if (requestCode == 1035 && resultCode == RESULT_OK) {
                String value = data.getExtras().getString("key_result_ceiling");
                if (selectedIndex != -1 && ceilingRules != null) {
                    try {
                        if (ceilingRules.size() > 0) {
                            ceilingRules.get(selectedIndex).setRequestAmount(Long.parseLong(value));
                            ceilingRules.get(selectedIndex).setUnlimited(false);
                            viewModel.selectedPosition.postValue(selectedIndex);
                        }
                    } catch (NumberFormatException e) {
                        e.getMessage();
                    }
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
