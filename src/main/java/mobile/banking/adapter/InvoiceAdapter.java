/*
 * Binds Invoice entries, given as a list or an array, to rows of a list view, and reuses inflated
 * rows through a ViewHolder stored in each row's tag. Each row shows the invoice date, time and
 * formatted amount, with its label, icon and colors chosen by the deposit-or-credit field. On
 * rounded screens a top border marks the first row and a bottom border marks the last.
 * getItemPosition finds an entry's row by its invoice sequence.
 */
package mobile.banking.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import mob.banking.android.pasargad.R;

import mobile.banking.session.Invoice;
import mobile.banking.util.Util;

public class InvoiceAdapter extends BaseAdapter {

	/**
	 * Public and shared with the caller when built from a list; the array constructor gives the
	 * adapter its own new list.
	 */
	public ArrayList<Invoice> menu = new ArrayList<Invoice>();
	protected Context context;
	private int layout;

	public InvoiceAdapter(ArrayList<Invoice> menu, Context conext, int layout) {
		context = conext;
		this.menu = menu;
		this.layout = layout;
	}
	public InvoiceAdapter(Invoice[] menu, Context conext, int layout) {
		this(arrayMenu(menu), conext, layout);
	}

	public int getCount() {
		return menu.size();
	}

	public Object getItem(int position) {
		return menu != null ? menu.get(position) : null;
	}

	public long getItemId(int position) {
		return position;
	}


	/**
	 * Returns the index of the first entry with the same sequence as the given invoice, or -1 when
	 * none matches; the invoice must be non-null. For sequences [5, 7, 7] and an invoice with
	 * sequence 7, the result is 1.
	 */
	public int getItemPosition(Invoice invoice) {
		int position = -1;
		for(int i=0; i<menu.size(); i++) {
			if(invoice.getSequence() == menu.get(i).getSequence()) {
				position = i;
				break;
			}
		}
		return position;
	}

	/**
	 * Copies the array into a new list in order; a null array gives an empty list, so getCount
	 * returns 0.
	 */
	private static ArrayList<Invoice> arrayMenu(Invoice[] menu) {
		ArrayList<Invoice> arrayMenu = new ArrayList<Invoice>();
		if(menu != null) {
			for(int i = 0; i < menu.length; i++) {
				arrayMenu.add(menu[i]);
			}
			return arrayMenu;
		} else {
			return arrayMenu;
		}
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		Invoice model = menu.get(position);
		ViewHolder holder;

		if (convertView == null) {
			LayoutInflater vi = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);


			// Inflating with a null parent leaves the root's layout params unset; the cast
			// requires the layout root to be a LinearLayout.
			convertView = (LinearLayout) vi.inflate(layout, null);

			holder = new ViewHolder();
			holder.textInvoiceDate = (TextView) convertView.findViewById(R.id.invoice_detail_date_textview);
			holder.textInvoiceTime = (TextView) convertView.findViewById(R.id.invoice_detail_time_textview);
			holder.textInvoiceDepOrCred = (TextView) convertView.findViewById(R.id.invoice_detail_dep_or_cred_textview);
			holder.textInvoiceAmount = (TextView) convertView.findViewById(R.id.invoice_detail_amount);
			holder.imageInvoiceAmount = (ImageView) convertView.findViewById(R.id.invoice_detail_amount_icon);
			holder.viewBottom = convertView.findViewById(R.id.viewBottom);
			holder.viewTop = convertView.findViewById(R.id.viewTop);

			Util.setTypeface(holder.textInvoiceDate);
			Util.setTypeface(holder.textInvoiceTime);
			Util.setTypeface(holder.textInvoiceAmount);
			Util.setTypeface(holder.textInvoiceDepOrCred);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		if(model != null) {
			// Both borders are hidden first because a recycled row may have shown one for an
			// earlier position.
			holder.viewTop.setVisibility(View.GONE);
			holder.viewBottom.setVisibility(View.GONE);
			boolean isRounded = Util.isRoundedScreen();
			if(isRounded) {
				//top and bottom border on rounded screens
					if(position == 0) {
						holder.viewTop.setVisibility(View.VISIBLE);
					}
					// With a single invoice, position 0 is also the last, so both borders show.
					if(position == menu.size()-1) {
						holder.viewBottom.setVisibility(View.VISIBLE);
					}

			}

			holder.textInvoiceDate.setText(model.getOnlyDate());
			holder.textInvoiceTime.setText(model.getOnlyTime());
			holder.textInvoiceAmount.setText(Util.getSepratedValueSupportOther(model.getAmount()));
			// A depOrCred of 0 selects the invoice_Cred label, green_rial icon and
			// main_deposit_dep_color; any other value selects invoice_Dept, red_rial and
			// main_deposit_cred_color. Label, icon and colors are all set on each bind because
			// rows are recycled.
			if (model.getDepOrCred() == 0) {
				holder.textInvoiceDepOrCred.setText(R.string.invoice_Cred);
				holder.imageInvoiceAmount.setImageResource(R.drawable.green_rial);
				holder.textInvoiceAmount.setTextColor(context.getResources().getColor(R.color.main_deposit_dep_color));
				holder.textInvoiceDepOrCred.setTextColor(context.getResources().getColor(R.color.main_deposit_dep_color));
			} else {
				holder.textInvoiceDepOrCred.setText(R.string.invoice_Dept);
				holder.imageInvoiceAmount.setImageResource(R.drawable.red_rial);
				holder.textInvoiceAmount.setTextColor(context.getResources().getColor(R.color.main_deposit_cred_color));
				holder.textInvoiceDepOrCred.setTextColor(context.getResources().getColor(R.color.main_deposit_cred_color));
			}
		}
		return convertView;
	}

	public void clear(){
		menu.clear();
	}

	public void addAll(ArrayList<Invoice> collection){
		menu.addAll(collection);
	}

	public interface ClickListener {
		public void onClick(View view, int item, boolean longClick);
	}

	/**
	 * Holds the views found once at inflation; its onClick is empty.
	 */
	protected class ViewHolder implements View.OnClickListener {
		TextView textInvoiceDate, textInvoiceTime, textInvoiceAmount, textInvoiceDepOrCred;
		ImageView imageInvoiceAmount;
		View viewBottom, viewTop;

		@Override
		public void onClick(View v) {

		}
	}
}
