package o;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.Date;

import mobile.banking.activity.GeneralActivity;
import mobile.banking.rest.entity.SearchChequeBookList;
import mobile.banking.view.ResponsiveTextRowComponent;
import mobile.banking.view.StatusTextView;
import mobile.banking.view.TextRowComponent;

public final class ChequeBookAdapter extends RecyclerView.Adapter
{
  /**
   * Public and starts empty. getItemCount and click lookups read this list directly.
   */
  public final ArrayList<SearchChequeBookList> items;
  private Context context;
  ChequeCallback<? super SearchChequeBookList, internalRemoveGroup> onCancelClick;
  ChequeCallback<? super SearchChequeBookList, internalRemoveGroup> onItemClick;

  public ChequeBookAdapter(Context context, ChequeCallback<? super SearchChequeBookList, internalRemoveGroup> onCancelClick, ChequeCallback<? super SearchChequeBookList, internalRemoveGroup> onItemClick)
  {
    Checks.checkNotNull(context, "");
    Checks.checkNotNull(onCancelClick, "");
    Checks.checkNotNull(onItemClick, "");

    this.context = context;
    this.onCancelClick = onCancelClick;
    this.onItemClick = onItemClick;
    this.items = new ArrayList();
  }

  public static final ArrayList getItems(ChequeBookAdapter adapter)
  {
    return adapter.items;
  }

  public final int getItemCount()
  {
    return this.items.size();
  }

  public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position)
  {
    ChequeViewHolder holder = (ChequeViewHolder) viewHolder;
    Checks.checkNotNull(holder, "");
    // Any exception while binding is caught and dropped, so a failing item leaves the row partly
    // bound.
    try
    {
      Object item = this.items.get(position);
      Checks.checkNotNullValue(item, "");
      SearchChequeBookList chequeBook = (SearchChequeBookList) item;
      chequeBook.getStatus();
      // The cancel row is hidden on every bind, whatever the status.
      holder.cancelRequestLayout.setVisibility(View.GONE);
      if (ValueChecks.hasValue(chequeBook.getRequestDate()))
      {
        String requestDate = chequeBook.getRequestDate();
        // Checked again because getRequestDate is called a second time.
        if (requestDate != null)
        {
          Date date = DateParser.parse(requestDate);
          Checks.checkNotNullValue(date, "");
          holder.dateTextView.setText((CharSequence) DateFormatter.format(date, false));
        }
      }
      else
      {
        holder.dateTextView.setVisibility(View.GONE);
      }
      if (ValueChecks.hasValue(chequeBook.getChequeBookCount()))
      {
        holder.pageCountField.binding.titleText.setText("\u062a\u0639\u062f\u0627\u062f \u0628\u0631\u06af\u0647\u200c\u0647\u0627");
        holder.pageCountField.binding.valueText.setText(String.valueOf(chequeBook.getChequeBookCount()));
        holder.pageCountField.binding.valueText.setTypeface(holder.pageCountField.binding.valueText.getTypeface(), Typeface.BOLD);
        holder.pageCountField.binding.valueText.setTextColor(ContextCompat.getColor(this.context, mob.banking.android.R.color.textColor1));
      }
      else
      {
        holder.pageCountField.setVisibility(View.GONE);
      }
      if (ValueChecks.hasValue(chequeBook.getRequestCode()))
      {
        holder.referenceNumberField.binding.titleText.setText("\u0634\u0645\u0627\u0631\u0647 \u067e\u06cc\u06af\u06cc\u0631\u06cc");
        holder.referenceNumberField.binding.valueText.setTypeface(holder.referenceNumberField.binding.valueText.getTypeface(), Typeface.BOLD);
        holder.referenceNumberField.binding.valueText.setTextColor(ContextCompat.getColor(this.context, mob.banking.android.R.color.textColor1));
        holder.referenceNumberField.binding.valueText.setText(String.valueOf(chequeBook.getRequestCode()));
      }
      else
      {
        holder.referenceNumberField.setVisibility(View.GONE);
      }
      // A status style is applied only when there is description text. A null status gives a null
      // style.
      if (ViewUtils.hasText(chequeBook.getStatusDescription()))
      {
        holder.statusTextView.setText(String.valueOf(chequeBook.getStatusDescription()));
        Integer status = chequeBook.getStatus();
        StatusStyle style;
        if (status != null)
        {
          int statusCode = status.intValue();
          style = ChequeStatusStyle.Companion.fromStatus(statusCode);
        }
        else
        {
          style = null;
        }
        holder.statusTextView.setStatusStyle(style);
      }
      else
      {
        // INVISIBLE keeps the status space in the layout, unlike the GONE used for other fields.
        holder.statusTextView.setVisibility(View.INVISIBLE);
      }
      // The font is loaded from assets on every bind, through the static current activity. If that
      // activity is null, the exception is caught above.
      ViewUtils.applyTypeface((ViewGroup) holder.cardLayout, Typeface.createFromAsset(GeneralActivity.currentActivity.getAssets(), "IRANSansMobile.ttf"));
    }
    catch (Exception e)
    {
      e.getMessage();
      NoOpLogger.log();
    }
  }

  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
  {
    Checks.checkNotNull(parent, "");
    // attachToRoot is false because RecyclerView attaches the item view itself.
    View view = LayoutInflater.from(parent.getContext()).inflate(mob.banking.android.R.layout.view_digital_chequebook_item, parent, false);
    Checks.checkNotNullValue(view, "");
    return new ChequeViewHolder(view);
  }

  public final void onViewRecycled(RecyclerView.ViewHolder holder)
  {
    Checks.checkNotNull(holder, "");
    try
    {
      // Clears any long-click listener before the holder is reused.
      holder.itemView.setOnLongClickListener(null);
      super.onViewRecycled(holder);
      return;
    }
    catch (Exception e)
    {
      e.getMessage();
      NoOpLogger.log();
    }
  }

  public final class ChequeViewHolder extends RecyclerView.ViewHolder
    implements View.OnClickListener
  {
    private ChequeBookAdapter adapter;
    TextView dateTextView;
    StatusTextView statusTextView;
    TextRowComponent pageCountField;
    ResponsiveTextRowComponent referenceNumberField;
    final LinearLayout cancelRequestLayout;
    MaterialCardView cardLayout;
    private ConstraintLayout chequebookLayout;

    public ChequeViewHolder(View view)
    {
      super(view);
      Checks.checkNotNull(view, "");
      // Inner class, so this is the enclosing adapter instance.
      this.adapter = ChequeBookAdapter.this;
      View child = view.findViewById(mob.banking.android.R.id.dateTextView);
      Checks.checkNotNullValue(child, "");
      this.dateTextView = ((TextView)child);
      child = view.findViewById(mob.banking.android.R.id.chequeBookStatusTextView);
      Checks.checkNotNullValue(child, "");
      this.statusTextView = ((StatusTextView)child);
      child = view.findViewById(mob.banking.android.R.id.pageCountField);
      Checks.checkNotNullValue(child, "");
      this.pageCountField = ((TextRowComponent)child);
      child = view.findViewById(mob.banking.android.R.id.referenceNumberField);
      Checks.checkNotNullValue(child, "");
      this.referenceNumberField = ((ResponsiveTextRowComponent)child);
      child = view.findViewById(mob.banking.android.R.id.cancelRequestLayout);
      Checks.checkNotNullValue(child, "");
      this.cancelRequestLayout = ((LinearLayout)child);
      child = view.findViewById(mob.banking.android.R.id.layoutCard);
      Checks.checkNotNullValue(child, "");
      this.cardLayout = ((MaterialCardView)child);
      child = view.findViewById(mob.banking.android.R.id.chequebookLayout);
      Checks.checkNotNullValue(child, "");
      this.chequebookLayout = ((ConstraintLayout)child);
      // Both areas share this listener, and onClick tells them apart by view.
      this.cancelRequestLayout.setOnClickListener(this);
      this.chequebookLayout.setOnClickListener(this);
    }

    public final void onClick(View view)
    {
      Checks.checkNotNull(view, "");
      if (Checks.isSameView(view, this.cancelRequestLayout))
      {
        ChequeCallback callback = this.adapter.onCancelClick;
        // The item is looked up by adapter position at click time rather than captured at bind, so
        // it follows later changes to the list.
        Object item = ChequeBookAdapter.getItems(this.adapter).get(getAdapterPosition());
        Checks.checkNotNullValue(item, "");
        callback.invoke(item);
        return;
      }
      if (Checks.isSameView(view, this.chequebookLayout))
      {
        ChequeCallback callback = this.adapter.onItemClick;
        Object item = ChequeBookAdapter.getItems(this.adapter).get(getAdapterPosition());
        Checks.checkNotNullValue(item, "");
        callback.invoke(item);
      }
    }
  }
}
