/*
 * Shows cheque book requests as cards in a RecyclerView and passes taps to two callbacks given at
 * construction. Owners fill the public items list. onCreateViewHolder inflates a card, and
 * ChequeViewHolder looks up its child views once. onBindViewHolder then fills them from the item
 * at that position and hides each row whose value is empty. A tap on the cancel area or the card
 * body is mapped back to the current item through the holder's adapter position and sent to
 * onCancelClick or onItemClick.
 */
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

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import mobile.banking.activity.GeneralActivity;
import mobile.banking.rest.entity.SearchChequeBookList;
import mobile.banking.view.ResponsiveTextRowComponent;
import mobile.banking.view.StatusTextView;
import mobile.banking.view.TextRowComponent;

public final class ChequeBookAdapter extends RecyclerView.Adapter
{
  /**
   * Backing data for every position. Nothing in the adapter adds to it, so owners fill it and must
   * notify the adapter of changes themselves.
   */
  public final ArrayList<SearchChequeBookList> items;
  private Context context;
  Function1<? super SearchChequeBookList, Unit> onCancelClick;
  Function1<? super SearchChequeBookList, Unit> onItemClick;

  public ChequeBookAdapter(Context context, Function1<? super SearchChequeBookList, Unit> onCancelClick, Function1<? super SearchChequeBookList, Unit> onItemClick)
  {
    // Each check throws at once if a required argument is null, so the callbacks can later be
    // invoked without null tests.
    Intrinsics.checkNotNullParameter(context, "");
    Intrinsics.checkNotNullParameter(onCancelClick, "");
    Intrinsics.checkNotNullParameter(onItemClick, "");

    this.context = context;
    this.onCancelClick = onCancelClick;
    this.onItemClick = onItemClick;
    this.items = new ArrayList();
  }

  /**
   * Static accessor the view holder uses to read the live list, not a copy.
   */
  public static final ArrayList getItems(ChequeBookAdapter adapter)
  {
    return adapter.items;
  }

  public final int getItemCount()
  {
    return this.items.size();
  }

  /**
   * Binds one card. Each optional field is shown only when AppUtil.hasValue accepts it and is
   * hidden otherwise, so a recycled holder's rows are reset field by field.
   */
  public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position)
  {
    ChequeViewHolder holder = (ChequeViewHolder) viewHolder;
    Intrinsics.checkNotNullParameter(holder, "");
    try
    {
      Object item = this.items.get(position);
      Intrinsics.checkNotNullExpressionValue(item, "");
      SearchChequeBookList chequeBook = (SearchChequeBookList) item;
      chequeBook.getStatus();
      // The cancel row is hidden on every bind, and nothing here makes it visible again.
      holder.cancelRequestLayout.setVisibility(View.GONE);
      if (mobile.banking.util.AppUtil.hasValue(chequeBook.getRequestDate()))
      {
        holder.dateTextView.setVisibility(View.VISIBLE);
        String requestDate = chequeBook.getRequestDate();
        if (requestDate != null)
        {
          // If parsing yields null, the check below throws. The catch at the end absorbs that, and
          // the remaining fields stay unbound.
          Date date = DateParser.parse(requestDate);
          Intrinsics.checkNotNullExpressionValue(date, "");
          holder.dateTextView.setText((CharSequence) DateUtils2.formatDate(date, false));
        }
      }
      else
      {
        holder.dateTextView.setVisibility(View.GONE);
      }
      if (mobile.banking.util.AppUtil.hasValue(chequeBook.getChequeBookCount()))
      {
        holder.pageCountField.setVisibility(View.VISIBLE);
        // Fixed label text. Bold style and colour are set again on each bind because the view may
        // be recycled.
        holder.pageCountField.binding.labelText.setText("\u062a\u0639\u062f\u0627\u062f \u0628\u0631\u06af\u0647\u200c\u0647\u0627");
        holder.pageCountField.binding.valueText.setText(String.valueOf(chequeBook.getChequeBookCount()));
        holder.pageCountField.binding.valueText.setTypeface(holder.pageCountField.binding.valueText.getTypeface(), Typeface.BOLD);
        holder.pageCountField.binding.valueText.setTextColor(ContextCompat.getColor(this.context, mob.banking.android.R.color.textColor1));
      }
      else
      {
        holder.pageCountField.setVisibility(View.GONE);
      }
      if (mobile.banking.util.AppUtil.hasValue(chequeBook.getRequestCode()))
      {
        holder.referenceNumberField.setVisibility(View.VISIBLE);
        holder.referenceNumberField.views.titleView.setText("\u0634\u0645\u0627\u0631\u0647 \u067e\u06cc\u06af\u06cc\u0631\u06cc");
        holder.referenceNumberField.views.valueView.setTypeface(holder.referenceNumberField.views.valueView.getTypeface(), Typeface.BOLD);
        holder.referenceNumberField.views.valueView.setTextColor(ContextCompat.getColor(this.context, mob.banking.android.R.color.textColor1));
        holder.referenceNumberField.views.valueView.setText(String.valueOf(chequeBook.getRequestCode()));
      }
      else
      {
        holder.referenceNumberField.setVisibility(View.GONE);
      }
      if (mobile.banking.util.AppUtil.hasValue(chequeBook.getStatusDescription()))
      {
        holder.statusTextView.setVisibility(View.VISIBLE);
        holder.statusTextView.setText(String.valueOf(chequeBook.getStatusDescription()));
        // Without a status the style passed is null; otherwise the integer code is mapped to a
        // style.
        Integer status = chequeBook.getStatus();
        StatusStyle style;
        if (status != null)
        {
          int statusCode = status.intValue();
          style = StatusStyles.StatusStyleMapper.toStyle(statusCode);
        }
        else
        {
          style = null;
        }
        holder.statusTextView.setStatusStyle(style);
      }
      else
      {
        // INVISIBLE, unlike the GONE used for the other rows, keeps the status view's space in the
        // layout.
        holder.statusTextView.setVisibility(View.INVISIBLE);
      }
      // Loads the font from the current activity's assets on every bind and applies it to the
      // whole card. A null current activity throws here, and the catch below absorbs it.
      UiUtils.applyTypeface((ViewGroup) holder.cardLayout, Typeface.createFromAsset(GeneralActivity.currentActivity.getAssets(), "IRANSansMobile.ttf"));
    }
    catch (Exception e)
    {
      e.getMessage();
      NoOpLogger.log();
    }
  }

  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
  {
    Intrinsics.checkNotNullParameter(parent, "");
    // attachToRoot is false because RecyclerView adds the item view itself; parent still supplies
    // the layout params.
    View view = LayoutInflater.from(parent.getContext()).inflate(mob.banking.android.R.layout.view_digital_chequebook_item, parent, false);
    Intrinsics.checkNotNullExpressionValue(view, "");
    return new ChequeViewHolder(view);
  }

  /**
   * Clears any long-click listener before the holder is reused, so it cannot fire for a later
   * item.
   */
  public final void onViewRecycled(RecyclerView.ViewHolder holder)
  {
    Intrinsics.checkNotNullParameter(holder, "");
    try
    {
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

  /**
   * Caches the card's child views and handles clicks on the cancel area and the card body.
   */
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
      Intrinsics.checkNotNullParameter(view, "");
      this.adapter = ChequeBookAdapter.this;
      // Each lookup throws at once if the layout lacks the id, so a layout mismatch shows up when
      // the holder is created rather than during binding.
      View child = view.findViewById(mob.banking.android.R.id.dateTextView);
      Intrinsics.checkNotNullExpressionValue(child, "");
      this.dateTextView = ((TextView)child);
      child = view.findViewById(mob.banking.android.R.id.chequeBookStatusTextView);
      Intrinsics.checkNotNullExpressionValue(child, "");
      this.statusTextView = ((StatusTextView)child);
      child = view.findViewById(mob.banking.android.R.id.pageCountField);
      Intrinsics.checkNotNullExpressionValue(child, "");
      this.pageCountField = ((TextRowComponent)child);
      child = view.findViewById(mob.banking.android.R.id.referenceNumberField);
      Intrinsics.checkNotNullExpressionValue(child, "");
      this.referenceNumberField = ((ResponsiveTextRowComponent)child);
      child = view.findViewById(mob.banking.android.R.id.cancelRequestLayout);
      Intrinsics.checkNotNullExpressionValue(child, "");
      this.cancelRequestLayout = ((LinearLayout)child);
      child = view.findViewById(mob.banking.android.R.id.layoutCard);
      Intrinsics.checkNotNullExpressionValue(child, "");
      this.cardLayout = ((MaterialCardView)child);
      child = view.findViewById(mob.banking.android.R.id.chequebookLayout);
      Intrinsics.checkNotNullExpressionValue(child, "");
      this.chequebookLayout = ((ConstraintLayout)child);
      // The holder itself is the listener, and onClick tells the two views apart by identity.
      this.cancelRequestLayout.setOnClickListener(this);
      this.chequebookLayout.setOnClickListener(this);
    }

    public final void onClick(View view)
    {
      Intrinsics.checkNotNullParameter(view, "");
      // NO_POSITION means the item was removed or a layout is pending, so there is no item to
      // report.
      if (getAdapterPosition() == RecyclerView.NO_POSITION)
        return;
      if (Intrinsics.areEqual(view, this.cancelRequestLayout))
      {
        Function1 callback = this.adapter.onCancelClick;
        // The position is read again at click time so the callback gets the item shown now, not
        // the one bound first.
        Object item = ChequeBookAdapter.getItems(this.adapter).get(getAdapterPosition());
        Intrinsics.checkNotNullExpressionValue(item, "");
        callback.invoke(item);
        return;
      }
      if (Intrinsics.areEqual(view, this.chequebookLayout))
      {
        Function1 callback = this.adapter.onItemClick;
        Object item = ChequeBookAdapter.getItems(this.adapter).get(getAdapterPosition());
        Intrinsics.checkNotNullExpressionValue(item, "");
        callback.invoke(item);
      }
    }
  }
}
