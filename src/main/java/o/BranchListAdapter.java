/*
 * Shows a list of branch, kiosk and ATM entries, one row per entry, built from the view_map_search
 * layout. The adapter keeps the caller's list, and the add methods append entries to that same
 * list. getView inflates a row once and caches its child views in a ViewHolder stored as the row's
 * tag, so recycled rows skip the lookups. It then fills the name, address and code, picks icons by
 * entry type, and shows a one-decimal distance in kilometres, hiding it when it rounds to zero.
 */
package o;

import common.ErrorLogger;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import mob.banking.android.R;
import mobile.banking.map.BranchEntity;

public final class BranchListAdapter extends BaseAdapter {
	/**
	 * The constructor stores the caller's list itself, so additions through addBranches or
	 * addBranchList also appear in the caller's list.
	 */
	public ArrayList<BranchEntity> branches = new ArrayList<BranchEntity>();
	private Context context;
	private int layoutId;

	public BranchListAdapter(ArrayList<BranchEntity> branches, Context context) {
		try {
			this.context = context;
			this.branches = branches;
			this.layoutId = R.layout.view_map_search;
		} catch (Exception e) {
			e.getMessage();
			ErrorLogger.log();
		}
	}

	public int getCount() {
		return this.branches.size();
	}

	public Object getItem(int position) {
		return branches != null ? this.branches.get(position) : null;
	}

	/**
	 * The row id is just the position, so ids follow the order of the list.
	 */
	public long getItemId(int i) {
		return i;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A row that is recycled already has its ViewHolder tag, so only newly inflated rows need
		// the findViewById calls.
		if (convertView == null) {
			LayoutInflater mInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = mInflater.inflate(layoutId, null);
			holder = new ViewHolder();

			holder.nameText = (TextView) convertView
					.findViewById(R.id.vms_branchName_TextView);
			holder.addressText = (TextView) convertView
					.findViewById(R.id.vms_branchAddress_TextView);
			holder.branchIcon = (ImageView) convertView
					.findViewById(R.id.vms_branchName_ImageView);
			holder.distanceText = (TextView) convertView
					.findViewById(R.id.vms_branchDistance_TextView);
			holder.distanceLayout = (LinearLayout) convertView
					.findViewById(R.id.vms_branchDistance_Layout);
			holder.codeText = (TextView) convertView
					.findViewById(R.id.vms_branchCode_TextView);
			holder.distanceIcon = (ImageView) convertView
					.findViewById(R.id.vms_branch_Distance_ImageView);
			holder.addressIcon = (ImageView) convertView
					.findViewById(R.id.vms_branchAddress_ImageView);

			// The font is applied only when a row is first created, because recycled rows keep it.
			ViewHelper.applyFont(holder.nameText);
			ViewHelper.applyFont(holder.addressText);
			ViewHelper.applyFont(holder.distanceText);
			ViewHelper.applyFont(holder.codeText);

			convertView.setTag(holder);

		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		int currentMode = ViewSettings.mode;

		// The background is reset on every bind, so a recycled row never keeps the colour of its
		// previous use.
		convertView.setBackgroundColor(ContextCompat.getColor(context,
				R.color.White));

		// get item
		BranchEntity branch = branches.get(position);
		if (branch != null) {
			holder.nameText.setText(branch.getName());
			holder.addressText.setText(branch.getAddress());
			holder.codeText.setText(branch.getCode());

			// Kiosk is tested before ATM, so an entry that reports both gets the kiosk icons.
			if (branch.isKiosk()) {
				ImageHelper.setImage(
						holder.branchIcon, R.drawable.kiosk2);
				ImageHelper
						.setImage(holder.addressIcon,
								R.drawable.map_branch_address);
				ImageHelper.setImage(
						holder.distanceIcon, R.drawable.map_distance);
			} else if (branch.isATM()) {
				ImageHelper.setImage(
						holder.branchIcon, R.drawable.ic_atm_bank);
				ImageHelper
						.setImage(holder.addressIcon,
								R.drawable.ic_atm_location);
				ImageHelper.setImage(
						holder.distanceIcon, R.drawable.ic_atm_direction);
			} else {
				ImageHelper.setImage(
						holder.branchIcon, R.drawable.map_branch_name);
				ImageHelper
						.setImage(holder.addressIcon,
								R.drawable.map_branch_address);
				ImageHelper.setImage(
						holder.distanceIcon, R.drawable.map_distance);
			}

			// calc distance in KM
			int result = 1; // one digit after the decimal point
			// Mode 4 is BigDecimal.ROUND_HALF_UP, so 1234 becomes 1.234 and then 1.2, while 1250
			// becomes 1.25 and then 1.3.
			BigDecimal bigDecimal = new BigDecimal(Double.toString(branch
					.getDistance() / 1000.0));
			bigDecimal = bigDecimal.setScale(result, 4);

			// A distance under 50 rounds to "0.0" (for example 40 gives 0.04, then 0.0), so the
			// distance views are hidden; 50 gives 0.1 and they are shown.
			if (bigDecimal.toString().equals("0.0")) {
				holder.distanceLayout.setVisibility(View.GONE);
				holder.distanceIcon.setVisibility(View.GONE);

			} else {
				// Whole values keep one decimal, so 2000 is shown as "2.0".
				holder.distanceText
						.setText(String.valueOf(bigDecimal.doubleValue()));
				holder.distanceLayout.setVisibility(View.VISIBLE);
				holder.distanceIcon.setVisibility(View.VISIBLE);

			}
		}

		return convertView;
	}

	/*
	 * copy branch list to current list
	 */
	public void addBranches(ArrayList<BranchEntity> branches) {
		// Each entry's clone() result is appended after the existing entries; a null list argument
		// is not checked here.
		for (int i = 0; i < branches.size(); i++) {
			this.branches.add(branches.get(i).clone());
		}
	}

	/*
	 * copy branch list to current list, ignoring a null list
	 */
	public void addBranchList(List<BranchEntity> branches) {
		if (branches != null)
			for (int i = 0; i < branches.size(); i++)
				this.branches.add(branches.get(i).clone());

	}

	/*
	 * view holder for list item
	 */
	protected class ViewHolder {
		/**
		 * The holder caches the row's child views found once in getView, so binding needs no
		 * further lookups.
		 */
		TextView nameText;
		TextView addressText;
		TextView distanceText;
		TextView codeText;
		LinearLayout distanceLayout;
		ImageView branchIcon;
		ImageView distanceIcon;
		ImageView addressIcon;
	}
}
