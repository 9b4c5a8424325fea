/*
 * Binds a list of Deposit objects to rows of a watch list view, and reuses inflated rows through a
 * ViewHolder kept in each row's tag. Each row shows the deposit number, a formatted balance, a
 * currency image and two buttons. The button icons spin according to the deposit's animate-update
 * and animate-invoice flags. A null entry is drawn as an exit row instead. The button listeners
 * are attached once per inflated row, read the Deposit from the button's tag that getView resets
 * on every bind, and forward requests only when the current watch screen is a
 * DepositListWearActivity.
 */
package mobile.banking.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import mob.banking.android.pasargad.R;

import mobile.banking.activity.DepositListWearActivity;
import mobile.banking.activity.GeneralActivity;
import mobile.banking.activity.WatchGeneralActivity;
import mobile.banking.entity.Deposit;
import mobile.banking.util.Util;

public class DepositAdapter extends BaseAdapter {

	/**
	 * Backing list shared with the caller: the constructor keeps the passed reference, so clear
	 * and addAll also change the caller's list.
	 */
	protected ArrayList<Deposit> menu = new ArrayList<Deposit>();
	protected Context context;
	/**
	 * Layout resource inflated for each new row; it must contain every view id looked up in
	 * getView, and its root must be a LinearLayout for the cast there.
	 */
	private int layout;

	public DepositAdapter(ArrayList<Deposit> menu, Context conext, int layout) {
		context = conext;
		this.menu = menu;
		this.layout = layout;
	}
	public int getCount() {
		return menu.size();
	}

	public Deposit getItem(int position) {
		return menu != null ? menu.get(position) : null;
	}

	/**
	 * get Deposit by deposit number in list if find, result is Deposit, else null
	 */
	public Deposit getItemByDepositNumber(String depositNumber) {
		// Linear scan that returns the first deposit whose number equals the argument, skipping
		// entries with a null number; a null argument or no match gives null. For example, with
		// numbers [null, "10", "10"] and input "10", the element at index 1 is returned.
		Deposit deposit = null;
		if(depositNumber != null) {
			for(int i = 0; i < menu.size(); i++) {
				if(menu.get(i).getNumber() != null) {
					if(menu.get(i).getNumber().equals(depositNumber)) {
						deposit = menu.get(i);
						break;
					}
				}
			}
			return deposit;
		} else {
			return deposit;
		}
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		Deposit model = menu.get(position);
		ViewHolder holder;

		// Inflate and wire up views only when the list view hands back no recycled row; otherwise
		// the holder stored in the row's tag is reused.
		if (convertView == null) {
			LayoutInflater vi = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);


			convertView = (LinearLayout) vi.inflate(layout, null);



			holder = new ViewHolder();
			holder.textDepositNumber = (TextView) convertView
					.findViewById(R.id.textDepositNumber);
			holder.textDepositBalance = (TextView) convertView
					.findViewById(R.id.textDepositBalance);
			holder.imageDepositCurrrncy = (ImageView) convertView
					.findViewById(R.id.imageDepositCurrrncy);
			holder.rlDepositRefresh = (LinearLayout) convertView.findViewById(R.id.deposit_Update_Relative);
			holder.rlDepositInvoice = (LinearLayout) convertView.findViewById(R.id.deposit_Invoice_Relative);
			holder.imageUpdate = (ImageView) convertView.findViewById(R.id.deposit_Update_Image);
			holder.imageInvoice = (ImageView) convertView.findViewById(R.id.deposit_Invoice_Image);
			holder.topLayout = (LinearLayout) convertView.findViewById(R.id.deposit_top);
			holder.exitLayout = (LinearLayout) convertView.findViewById(R.id.deposit_exit_linear);
			holder.textExit = (TextView) convertView.findViewById(R.id.deposit_exit_TextView);

			// Fonts are applied once at inflation, since recycled rows keep them.
			Util.setTypeface(convertView.findViewById(R.id.deposit_Update_TextView));
			Util.setTypeface(convertView.findViewById(R.id.deposit_Invoice_TextView));
			Util.setTypeface(holder.textDepositNumber);
			Util.setTypeface(holder.textDepositBalance);
			Util.setTypeface(holder.textExit);

			// Listeners are created once per row and find their Deposit through the tag set during
			// binding, so a recycled row acts on the item it now shows rather than the one it was
			// built for.
			holder.rlDepositRefresh.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if(v.getTag() instanceof Deposit) {
						Deposit model = (Deposit)v.getTag();
						// Turns off this deposit's invoice spinner flag before the update request
						// is sent.
						model.setAnimateInvoice(false);
						// The update request goes out only while the current watch screen is the deposit
						// list; otherwise the tap does nothing.
						if(WatchGeneralActivity.currentActivity instanceof DepositListWearActivity) {
							((DepositListWearActivity)WatchGeneralActivity.currentActivity).requestToUpdateDeposits(model);
						}
					}
				}
			});
			holder.rlDepositInvoice.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The tag must hold a Deposit with a non-null kind when this button is tapped.
					Deposit model = (Deposit)v.getTag();
					model.setAnimateUpdate(false);

					// Kinds "2" and "3" get an error message on the last general activity instead
					// of an invoice request; other kinds request the invoice only when the watch
					// screen is the deposit list.
					if(model.getKind().equals("2") || model.getKind().equals("3")) {
						((GeneralActivity)GeneralActivity.lastActivity).showError(context.getString(R.string.invoice_Alert2));
					} else {
						if(WatchGeneralActivity.currentActivity instanceof DepositListWearActivity) {
							((DepositListWearActivity)WatchGeneralActivity.currentActivity).requestToGetDepositInvoice(model);
						}
					}
				}
			});

			// Storing the holder in the row's tag lets recycled rows skip the findViewById
			// lookups.
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		if(model != null) {
			// Tags are reset on every bind so the click listeners act on this position's deposit.
			holder.rlDepositRefresh.setTag(model);
			holder.rlDepositInvoice.setTag(model);
			if (holder.textDepositNumber != null) {
				if (model.getNumber() != null) {
					holder.textDepositNumber.setText(model.getNumber());
					holder.textDepositNumber.setVisibility(View.VISIBLE);
				} else
					holder.textDepositNumber.setVisibility(View.GONE);
			}

			if (holder.textDepositBalance != null) {
				// The balance uses the same non-null number check as the number itself, so a
				// deposit without a number hides both.
				if (model.getNumber() != null) {
					holder.textDepositBalance.setText(Util.getSepratedValueSupportOther(model.getAmount()));
					holder.textDepositBalance.setVisibility(View.VISIBLE);
				} else
					holder.textDepositBalance.setVisibility(View.GONE);
			}

			if (holder.imageDepositCurrrncy != null) {
				// A positive currency image value is used as a drawable resource; zero or less
				// hides the image.
				if (model.getCurrencyImage() > 0
						&& holder.imageDepositCurrrncy != null) {
					holder.imageDepositCurrrncy.setImageResource(model
							.getCurrencyImage());
					holder.imageDepositCurrrncy.setVisibility(View.VISIBLE);
				} else
					holder.imageDepositCurrrncy.setVisibility(View.GONE);
			}
			if(holder.imageUpdate != null) {
				// The icon spins with rotate360 while the update flag is set; the else branch
				// clears the animation so a recycled row does not keep spinning from an earlier
				// item.
				if(model.isAnimateUpdate()) {
					holder.imageUpdate.setImageResource(R.drawable.progress_loading);
					holder.imageUpdate.startAnimation(AnimationUtils.loadAnimation(context, R.anim.rotate360));
				} else {
					holder.imageUpdate.setImageResource(R.drawable.deposit_update_cell_icon);
					holder.imageUpdate.clearAnimation();
				}
			}
			if(holder.imageInvoice != null) {
				// Same pattern as the update icon, driven by the invoice flag.
				if(model.isAnimateInvoice()) {
					holder.imageInvoice.setImageResource(R.drawable.progress_loading);
					holder.imageInvoice.startAnimation(AnimationUtils.loadAnimation(context, R.anim.rotate360));
				} else {
					holder.imageInvoice.setImageResource(R.drawable.ic_deposit_invoice_cell_icon);
					holder.imageInvoice.clearAnimation();
				}
			}
			// Both sections are set on every bind because a row may be recycled between a deposit
			// entry and the exit entry.
			holder.topLayout.setVisibility(View.VISIBLE);
			holder.exitLayout.setVisibility(View.GONE);
		} else {
			// a null item is shown as the exit row
			holder.topLayout.setVisibility(View.GONE);
			holder.exitLayout.setVisibility(View.VISIBLE);
		}
		return convertView;
	}

	public void clear(){
		menu.clear();
	}

	public void addAll(ArrayList<Deposit> collection){
		menu.addAll(collection);
	}

	public interface ClickListener {
		public void onClick(View view, int item, boolean longClick);
	}

	/**
	 * Holds the views found once at inflation; its own onClick is empty, and clicks go to the
	 * listeners set in getView.
	 */
	protected class ViewHolder implements View.OnClickListener {
		TextView textDepositNumber, textDepositBalance;
		ImageView imageDepositCurrrncy, imageUpdate, imageInvoice;
        LinearLayout rlDepositRefresh, rlDepositInvoice, topLayout, exitLayout;
		TextView textExit;

		@Override
		public void onClick(View v) {

		}
	}

	protected class ExitHolder implements View.OnClickListener {
		TextView textExit;

		@Override
		public void onClick(View v) {

		}
	}
}
