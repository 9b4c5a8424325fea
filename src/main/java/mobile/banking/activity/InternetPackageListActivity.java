/*
 * Lists internet packages for one operator and SIM type, grouped by duration, and returns the
 * package the user taps. initContentView binds the layout, reads the operator and SIM type from
 * the intent, and observes the view model's grouped-package map and error message before starting
 * the load. Each map that arrives rebuilds the duration choices, and updateContent copies the
 * chosen group into the list the adapter shows. A tap puts that package in the result under
 * "key_pckage_select" with RESULT_OK and finishes.
 */
package mobile.banking.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.Map;

import mobile.banking.util.StringUtil;
import support.ActivityInternetPackageListBinding;
import recycler.CeilingAdapter;
import mob.banking.android.pasargad.R;
import mobile.banking.dialog.AlertDialog2;
import mobile.banking.request.InternetPackageListRequest;
import o.NumberFormatter;
import android.content.DialogInterface;
import mobile.banking.viewholder.InternetPackageViewHolder;
import mobile.banking.viewmodel.InternetCardViewModel;
import o.CardInfo;
import selection.SelectionItem;

public class InternetPackageListActivity extends GeneralActivity {
    /**
     * Sent as the filter field of the load request and passed along to filterCard.
     */
    public final static int DEFAULT_FILTER = 0;

    public ActivityInternetPackageListBinding binding;
    public int operatorType;
    public InternetCardViewModel viewModel;
    public CeilingAdapter adapter;
    /**
     * The adapter holds this same list, so updateContent changes it in place and notifies rather
     * than swapping lists.
     */
    public ArrayList<CardInfo> packages = new ArrayList<CardInfo>();
    /**
     * Null until the first package map arrives; the duration dialog and the initial display both
     * index into it.
     */
    public ArrayList<SelectionItem> durations;
    public String simCardType;

    @Override
    public void setupViews() {

        super.setupViews();

        // Needs binding from initContentView (run before it); if it is unset the exception is caught and the list is
        // left without an adapter.
        try {
            adapter = new CeilingAdapter(GeneralActivity.currentActivity, packages, InternetPackageViewHolder.class,
                    new CeilingAdapter.CeilingClickListener() {
                        @Override
                        public void onItemClick(View v, int position) {
                            try {
                                // The row's tag must be a CardInfo; any other tag throws
                                // ClassCastException, which is caught, so no result is set and the
                                // screen stays open.
                                CardInfo pckage = (CardInfo) v.getTag();
                                Intent intent = new Intent();
                                intent.putExtra("key_pckage_select", pckage);
                                setResult(Activity.RESULT_OK, intent);
                                finish();
                            } catch (Exception e) {
                                e.getMessage();
                            }
                        }
                    }, new int[]{R.layout.view_package_item});

            LinearLayoutManager layoutManager = new LinearLayoutManager(GeneralActivity.currentActivity, LinearLayoutManager.VERTICAL, false);
            binding.packageList.setLayoutManager(layoutManager);
            binding.packageList.setAdapter(adapter);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public String getScreenTitle() {
        // The title adds NumberFormatter's label for the SIM type and its name for the operator
        // after the base string, separated by spaces.
        return getString(R.string.internet_package_list_title) + " " + NumberFormatter.labelFor(simCardType) + " " + NumberFormatter.dayName(operatorType);
    }

    @Override
    public boolean hasActionButton() {
        return false;
    }

    @Override
    public void initContentView() {
        try {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_internet_package_list);
            // ViewModelProviders scopes the view model to this activity, so it survives
            // configuration changes and keeps the loaded packages.
            viewModel = ViewModelProviders.of(this).get(InternetCardViewModel.class);
            if (getIntent() != null) {
                if (getIntent().hasExtra("keyOperatorType")) {
                    // Set to -1 only when the key is present without an int; an absent key leaves
                    // 0, and either value goes into the load request.
                    operatorType = getIntent().getIntExtra("keyOperatorType", -1);
                }

                if (getIntent().hasExtra("key_simcard_type")) {
                    simCardType = getIntent().getStringExtra("key_simcard_type");
                }
            }

            // The tag holds the latest package map, set by the observer. Tapping before any map
            // arrives passes null, and filterCard then fails on the null durations list, catches
            // it, and shows no dialog.
            binding.durationView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        filterCard((Map<String, ArrayList<CardInfo>>) view.getTag(), DEFAULT_FILTER);
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }
            });
            final Observer<Map<String, ArrayList<CardInfo>>> packageObserver = new Observer<Map<String, ArrayList<CardInfo>>>() {
                @Override
                public void onChanged(@Nullable final Map<String, ArrayList<CardInfo>> newPackageList) {
                    // Duration choices come from the map's groups, and each item's tag is the key
                    // of its package list.
                    ArrayList<SelectionItem> items = NumberFormatter.toItems(currentActivity, newPackageList);
                    durations = items;
                    binding.durationView.setVisibility(View.VISIBLE);
                    // The map is stored on the duration view so later taps can look up a group
                    // without asking the view model again.
                    binding.durationView.setTag(newPackageList);
                    // Show all packages ("-1") under the first duration at start
                    updateContent(InternetPackageListActivity.this, durations.get(0), newPackageList.get("-1"));
                }
            };
            // Tied to this activity's lifecycle, so updates arrive only while it is active and the
            // observer is removed when it is destroyed.
            viewModel.groupsLiveData.observe(this, packageObserver);
            try {
                // The loading state stays until updateContent or the error observer replaces it.
                binding.loadingView.showLoading();
                // The request carries the filter "0", the operator as a string, and a third field
                // of "0"; the SIM type is passed to loadPackages on its own.
                viewModel.loadPackages(new InternetPackageListRequest(String.valueOf(DEFAULT_FILTER), String.valueOf(operatorType), "0"), simCardType);
            } catch (Exception e) {
                e.getMessage();
            }

            final Observer<String> errorObserver = new Observer<String>() {
                @Override
                public void onChanged(@Nullable final String errorMessage) {
                    try {
                        // On error the list is hidden and the loading view switches to its error
                        // state; the message dialog appears only for a non-empty message.
                        binding.loadingView.showError();
                        binding.packageList.setVisibility(View.GONE);
                        if (StringUtil.isNotEmpty(errorMessage)) {
                            showError(errorMessage);
                        }
                    } catch (Exception e) {
                        e.getMessage();
                    }

                }
            };
            viewModel.messageLiveData.observe(this, errorObserver);
        } catch (NumberFormatException e) {
            e.getMessage();
        }
    }

    /**
     * The duration label is always updated first. An empty group shows the empty state; otherwise
     * the group replaces the contents of packages and the adapter is notified. A duration tag with
     * no entry in the map gives null, which throws and is caught, so the label changes while the
     * old list stays on screen.
     */
    public static void updateContent(InternetPackageListActivity activity, SelectionItem selectedDuration, ArrayList<CardInfo> packageList) {

        activity.binding.durationView.setText(selectedDuration.title);
        try {
            if (packageList.size() == 0) {
                activity.binding.loadingView.showEmpty();
                activity.binding.packageList.setVisibility(View.GONE);
            } else {
                activity.binding.loadingView.setVisibility(View.GONE);
                activity.binding.packageList.setVisibility(View.VISIBLE);
                activity.packages.clear();
                activity.packages.addAll(packageList);
                activity.adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Shows one dialog row per entry in durations; choosing one looks up its package list in the
     * map by the item's String tag and passes it to updateContent.
     */
    private void filterCard(final Map<String, ArrayList<CardInfo>> packageList, int filterType) {

        try {
            AlertDialog2.DialogBuilder dialogBuilder = newDialogBuilder();

            dialogBuilder.setTitle(R.string.internet_package_duration_select);
            dialogBuilder.params.itemLayout = R.layout.view_simple_row;
            // The dialog's which index matches the position in durations because the array is
            // built from that same list.
            dialogBuilder.setItems(durations.toArray(new SelectionItem[0]), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    try {
                        SelectionItem selectedDuration = durations.get(which);
                        updateContent(InternetPackageListActivity.this, selectedDuration, packageList.get((String) selectedDuration.tag));
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }
            });
            dialogBuilder.setNegativeButton(R.string.cmd_Cancel, null);
            // The dialog can be dismissed with back or by touching outside it, as well as with the
            // Cancel button, and the current selection is kept.
            dialogBuilder.params.cancelable = true;
            dialogBuilder.show();
        } catch (Exception e) {
            e.getMessage();
        }

    }
}
