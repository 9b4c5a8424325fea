/*
 * Lists the user's loan requests page by page and lets each one be opened, cancelled or confirmed.
 * setupViews shows a loading state, wires a CeilingAdapter over the shared requests list,
 * registers observers on four LoanRequestViewModel LiveData values, and then asks for page 1. The
 * list observer replaces requests on a first load and appends on load-more. A cancel result marks
 * the row at selectedPosition. A contract result opens LoanRequestConfirmActivity, and a RESULT_OK
 * from that screen closes this one. Errors roll back a failed page.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import support.ActivityRequestLoanListBinding;
import mob.banking.android.pasargad.R;

import mobile.banking.dialog.AlertDialog2;
import mobile.banking.rest.entity.RequestLoanResponseMessage;
import mobile.banking.rest.entity.RequestLoanStatusResponseMessage;
import mobile.banking.rest.entity.RequestLoanWithContractModel;
import mobile.banking.view.LayoutEmptyView;
import mobile.banking.viewholder.RequestLoanViewHolder;
import mobile.banking.viewmodel.LoanRequestViewModel;
import recycler.CeilingAdapter;

public class LoanRequestListActivity extends GeneralActivity {

    /**
     * The position of the last row tapped for cancel or details; -1 means none. Being static, it
     * outlives this instance and is read by the requestLoanResult observer.
     */
    public static int selectedPosition = -1;
    public ActivityRequestLoanListBinding binding;
    public LayoutEmptyView emptyView;
    public CeilingAdapter adapter;
    public LoanRequestViewModel viewModel;
    /**
     * The same list object the adapter displays. It is mutated in place and followed by a notify
     * call, so it must not be reassigned.
     */
    public ArrayList<RequestLoanResponseMessage> requests = new ArrayList<>();
    public LinearLayoutManager layoutManager;
    /**
     * The last page requested. It starts at 1, loadMore increments it, and an error during
     * load-more decrements it.
     */
    public int pageNumber = 1;
    /**
     * Set by loadMore. It tells the list observer to append rather than replace, and it stops
     * scroll events from requesting another page while one is pending.
     */
    public boolean isLoadingMore;

    @Override
    public String getScreenTitle() {
        return getString(R.string.loan_loanRequest_list);
    }

    @Override
    public boolean hasActionButton() {
        return false;
    }

    @Override
    public void setupViews() {
        try {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_request_loan_list);
            viewModel = ViewModelProviders.of(this).get(LoanRequestViewModel.class);

            // The content stays invisible until the first non-empty page arrives.
            binding.contentView.setVisibility(View.INVISIBLE);
            emptyView = binding.emptyView;
            emptyView.showLoading();

            adapter = new CeilingAdapter(GeneralActivity.currentActivity, requests, RequestLoanViewHolder.class, new CeilingAdapter.CeilingClickListener() {
                @Override
                public void onClick(View view, int position) {
                    // cancel
                    if (view.getId() == R.id.loan_request_cancel_layout) {
                        // The position is recorded before the dialog is shown, so the later cancel
                        // result updates this row.
                        selectedPosition = position;
                        RequestLoanResponseMessage selectedRequest = requests.get(position);
                        try {
                            AlertDialog2.DialogBuilder builder = newDialogBuilder();
                            builder.params.title = "";
                            // The positive button hands the request to CancelRequestListener; the
                            // negative button only closes the dialog. The title is set to an empty
                            // string.
                            builder.setMessage(R.string.loan_request_cancel_msg)
                                    .setCancelable(true).setPositiveButton(R.string.cmd_Ok, new CancelRequestListener(LoanRequestListActivity.this, selectedRequest))
                                    .setNegativeButton(R.string.cmd_Cancel, null).show();

                        } catch (Exception e) {
                            e.getMessage();
                        }
                    }
                    // confirm
                    else if (view.getId() == R.id.loan_request_confirm_layout) {
                        // Confirm does not set selectedPosition. Its result arrives through
                        // requestLoanContractResult, which opens the confirm screen.
                        RequestLoanResponseMessage selectedRequest = requests.get(position);
                        viewModel.confirm(selectedRequest);
                    }
                    // details
                    else {
                        // Any other clickable view in the cell opens details. The request travels
                        // as the "loan_request_data" extra, which putExtra accepts only for
                        // Serializable or Parcelable types.
                        selectedPosition = position;
                        RequestLoanResponseMessage selectedRequest = requests.get(position);
                        try {
                            Intent intent = new Intent(LoanRequestListActivity.this, LoanRequestDetailActivity.class);
                            intent.putExtra("loan_request_data", selectedRequest);
                            startActivity(intent);
                        } catch (Exception e) {
                            e.getMessage();
                        }
                    }
                }
            }, new int[]{R.layout.view_request_loan_cell});

            // Kept in a field so the scroll listener can query the last fully visible row.
            layoutManager = new LinearLayoutManager(GeneralActivity.currentActivity, LinearLayoutManager.VERTICAL, false);
            binding.recyclerView.setLayoutManager(layoutManager);
            binding.recyclerView.setAdapter(adapter);

            viewModel.requestLoanList.observe(this, new Observer() {
                @Override
                public void onChanged(@Nullable Object o) {
                    // The raw Observer delivers Object, so the value is cast without a type check.
                    ArrayList<RequestLoanResponseMessage> response = (ArrayList<RequestLoanResponseMessage>) o;
                    try {
                        if (response != null && response.size() > 0) {
                            // handle loadMore
                            if (isLoadingMore) {
                                int preItemSize = requests.size();
                                requests.addAll(response);
                                isLoadingMore = false;
                                adapter.notifyItemRangeInserted(preItemSize, response.size());
                            }
                            // handle first load
                            else {
                                // A first load replaces any rows and swaps the loading view for
                                // the list.
                                requests.clear();
                                requests.addAll(response);
                                emptyView.setVisibility(View.GONE);
                                binding.contentView.setVisibility(View.VISIBLE);
                                binding.listContainer.setVisibility(View.VISIBLE);
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            // An empty or null result on page 1 shows the empty state. On a later
                            // page the list is left as it is.
                            if (pageNumber == 1) {
                                emptyView.showEmpty();
                            }
                        }
                        // The load-more spinner is hidden after every result.
                        binding.loadMoreProgress.setVisibility(View.GONE);
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }
            });

            binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    try {
                        int lastItemVisible = layoutManager.findLastCompletelyVisibleItemPosition();
                        // Loads the next page when the last row is fully visible, no page is
                        // pending, and at least 49 rows exist. For example, with 50 rows, showing
                        // position 49 in full calls loadMore; with 30 rows, nothing is loaded.
                        if (lastItemVisible == requests.size() - 1 && !isLoadingMore && requests.size() >= 49) {
                            loadMore();
                        }
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }
            });

            viewModel.requestLoanContractResult.observe(this, new Observer() {
                @Override
                public void onChanged(@Nullable Object o) {
                    RequestLoanWithContractModel contractModel = (RequestLoanWithContractModel) o;
                    // A null contract result is ignored. Request code 201 is checked in
                    // onActivityResult.
                    if (contractModel != null) {
                        try {
                            Intent intent = new Intent(LoanRequestListActivity.this, LoanRequestConfirmActivity.class);
                            intent.putExtra("loan_request_data", contractModel);
                            startActivityForResult(intent, 201);
                        } catch (Exception e) {
                            e.getMessage();
                        }
                    }
                }
            });

            viewModel.requestLoanResult.observe(this, new Observer() {
                @Override
                public void onChanged(@Nullable Object o) {
                    RequestLoanStatusResponseMessage statusResponse = (RequestLoanStatusResponseMessage) o;
                    try {
                        // The row is changed in place and only that item is redrawn. If no row was
                        // selected, nothing changes.
                        if (selectedPosition != -1) {
                            // 29 is the cancelled state
                            requests.get(selectedPosition).setState(String.valueOf(29));
                            adapter.notifyItemChanged(selectedPosition);
                        }
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }
            });

            viewModel.requestLoanErrorMessage.observe(this, new Observer() {
                @Override
                public void onChanged(@Nullable Object o) {
                    String error = (String) o;
                    try {
                        // An error with no rows loaded shows the error state in place of the list.
                        if (requests == null || requests.size() == 0) {
                            emptyView.showError();
                        }
                        if (isLoadingMore) {
                            isLoadingMore = false;
                            // Rolls the page back so the next scroll retries the same page. For
                            // example, a failed page 3 resets pageNumber to 2, and the next
                            // loadMore asks for page 3 again.
                            pageNumber = pageNumber - 1;
                            binding.loadMoreProgress.setVisibility(View.GONE);
                        }
                        if (error != null) {
                            showError(error);
                        }
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }
            });

            // The first request is made only after every observer is registered.
            viewModel.getRequestLoanList(pageNumber);

        } catch (Exception e) {
            e.getMessage();
        }
    }

    private void loadMore() {
        try {
            // The flag is set before the request so the list observer appends the result.
            isLoadingMore = true;
            pageNumber = pageNumber + 1;
            viewModel.getRequestLoanList(pageNumber);
            binding.loadMoreProgress.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // RESULT_OK from the confirm screen closes the list. Any other result leaves it open.
        if (requestCode == 201 && resultCode == RESULT_OK) {
            try {
                finish();
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }
}
