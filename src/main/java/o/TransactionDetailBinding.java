/*
 * Binds a TransactionDetailViewModel to the transaction detail layout, writing the amount, date,
 * organization name, PIN charge and a display label for the terminal type from the model's
 * organizationInfo into text views. setVariable and change notifications from the registered model
 * set bits in dirtyFlags and request a rebind. executeBindings later snapshots and clears those
 * bits under the object lock and rewrites every bound view when either low bit is set. The charge
 * row is shown only for transaction type "1" with a non-null PIN charge.
 */
package o;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import mobile.banking.rest.entity.OrganizationInfoResponseModel;

public final class TransactionDetailBinding extends TransactionDetailBindingBase {
   private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
   /**
    * Maps layout IDs of views that carry no binding expression to their slots 7 to 14 in the array
    * mapBindings fills; slots 0 to 6 hold the bound views located by tag.
    */
   private static final SparseIntArray VIEW_ID_INDICES = new SparseIntArray();
   /**
    * Bit 1 marks a view-model change and bit 2 a full invalidation; starting at -1 keeps every bit
    * set until the constructor's invalidateAll narrows it to 2.
    */
   private long dirtyFlags = -1L;

   static {
      VIEW_ID_INDICES.put(mob.banking.android.R.id.amountLinearLayout, 7);
      VIEW_ID_INDICES.put(mob.banking.android.R.id.amountImageView, 8);
      VIEW_ID_INDICES.put(mob.banking.android.R.id.dateLinearLayout, 9);
      VIEW_ID_INDICES.put(mob.banking.android.R.id.dateImageView, 10);
      VIEW_ID_INDICES.put(mob.banking.android.R.id.sourcePaymentTitleTextView, 11);
      VIEW_ID_INDICES.put(mob.banking.android.R.id.operatorImageView, 12);
      VIEW_ID_INDICES.put(mob.banking.android.R.id.operatorTitleTextView, 13);
      VIEW_ID_INDICES.put(mob.banking.android.R.id.chargeTitleTextView, 14);
   }

   public TransactionDetailBinding(DataBindingComponent component, View view) {
      // mapBindings walks the view tree into 15 slots, which the private constructor then casts to
      // the concrete view types the base class expects.
      this(component, view, mapBindings(component, view, 15, INCLUDES, VIEW_ID_INDICES));
   }

   private TransactionDetailBinding(DataBindingComponent component, View view, Object[] objects) {
      super(component, view, (ImageView)objects[8], (LinearLayout)objects[7], (TextView)objects[1], (TextView)objects[14], (TextView)objects[6], (ImageView)objects[10], (LinearLayout)objects[9], (TextView)objects[2], (ImageView)objects[12], (TextView)objects[13], (TextView)objects[4], (RelativeLayout)objects[5], (TextView)objects[11], (TextView)objects[3], (LinearLayout)objects[0]);
      // Clears the tags that mapBindings used to find the bound views.
      this.amountTextView.setTag((Object)null);
      this.chargeTextView.setTag((Object)null);
      this.dateTextView.setTag((Object)null);
      this.operatorTextView.setTag((Object)null);
      this.sourcePaymentLayout.setTag((Object)null);
      this.sourceNumberTextView.setTag((Object)null);
      this.sourceTypeTextView.setTag((Object)null);
      this.setRootTag(view);
      // Schedules a first binding pass even before a view model is set; that pass leaves the text
      // views with null text and the charge layout hidden.
      this.invalidateAll();
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Assigns rather than ORs, since bit 2 alone already forces every view to be rewritten.
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         // Any set bit counts as pending, including one set while executeBindings is running.
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      // Variable id 7 is the only one accepted; any other id returns false and changes nothing.
      if (7 == variableId) {
         TransactionDetailViewModel model = (TransactionDetailViewModel)variable;
         // Registers the model as local field 0 so its change notifications reach onFieldChange
         // with that id.
         this.updateRegistration(0, model);
         this.viewModel = model;
         synchronized(this) {
            this.dirtyFlags |= 1L;
         }

         // Tells observers of this binding that property 7 changed, then asks for the pass that
         // applies the new model.
         this.notifyPropertyChanged(7);
         super.requestRebind();
      } else {
         variableSet = false;
      }

      return variableSet;
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Only local field 0, the view model, is registered, so any other id reports no change.
      if (localFieldId != 0) {
         return false;
      } else {
         TransactionDetailViewModel model = (TransactionDetailViewModel)object;
         return this.onViewModelChange(fieldId);
      }
   }

   private boolean onViewModelChange(int fieldId) {
      // Field id 0 stands for a change of the whole object; a notification for a specific property
      // id returns false and schedules no rebind.
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 1L;
            return true;
         }
      } else {
         return false;
      }
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         // Copying and clearing under the lock means a change that arrives while views are being
         // written sets fresh bits and causes another pass.
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      TransactionDetailViewModel viewModel = this.viewModel;
      String terminal = null;
      String organizationName = null;
      String TransactionDate = null;
      String PinCharge = null;
      boolean showCharge = false;
      String amount = null;
      int shouldShowCharge = 0;
      // Mask 3 covers both the view-model bit and the invalidate-all bit.
      if ((dirtyFlags & 3L) != 0L) {
         if (viewModel != null) {
            Context context = viewModel.context;
            terminal = viewModel.organizationInfo.getTerminalType();
            // When PhoneValidator.isValid rejects the terminal type, a fixed fallback label is
            // used instead of the mapping.
            if (PhoneValidator.isValid(terminal)) {
               mapping: {
                  // Upper-casing first makes the match ignore case; the hash switch narrows to one
                  // candidate and equals confirms it, so an unmatched or colliding string keeps
                  // terminalIndex at -1.
                  String upperTerminal = terminal.toUpperCase();
                  byte terminalIndex = -1;
                  switch(upperTerminal.hashCode()) {
                  case -2127008587:
                     if (upperTerminal.equals("PAYPALTV")) {
                        terminalIndex = 0;
                     }
                     break;
                  case -2015525726:
                     if (upperTerminal.equals("MOBILE")) {
                        terminalIndex = 1;
                     }
                     break;
                  case -1941875981:
                     if (upperTerminal.equals("PAYPAL")) {
                        terminalIndex = 2;
                     }
                     break;
                  case -1935332099:
                     if (upperTerminal.equals("INTERNETBANK")) {
                        terminalIndex = 3;
                     }
                     break;
                  case -1635425826:
                     if (upperTerminal.equals("MOBILEBANK")) {
                        terminalIndex = 4;
                     }
                     break;
                  case -1635262324:
                     if (upperTerminal.equals("MOBILEGPRS")) {
                        terminalIndex = 5;
                     }
                     break;
                  case -1512757914:
                     if (upperTerminal.equals("PAYPALSMS")) {
                        terminalIndex = 6;
                     }
                     break;
                  case -884022953:
                     if (upperTerminal.equals("MOBILESMS")) {
                        terminalIndex = 7;
                     }
                     break;
                  case -884019484:
                     if (upperTerminal.equals("MOBILEWAP")) {
                        terminalIndex = 8;
                     }
                     break;
                  case -265968421:
                     if (upperTerminal.equals("INFOKIOSK")) {
                        terminalIndex = 9;
                     }
                     break;
                  case 85273:
                     if (upperTerminal.equals("VRU")) {
                        terminalIndex = 10;
                     }
                     break;
                  case 2614639:
                     if (upperTerminal.equals("USSD")) {
                        terminalIndex = 11;
                     }
                     break;
                  case 349210338:
                     if (upperTerminal.equals("PAYPALUSSD")) {
                        terminalIndex = 12;
                     }
                     break;
                  case 462684706:
                     if (upperTerminal.equals("KIOSK_CARD_PRESENT")) {
                        terminalIndex = 13;
                     }
                     break;
                  case 927383496:
                     if (upperTerminal.equals("MOBILEBANKGPRS")) {
                        terminalIndex = 14;
                     }
                     break;
                  case 1138305691:
                     if (upperTerminal.equals("MOBILEBANKSMS")) {
                        terminalIndex = 15;
                     }
                     break;
                  case 1353037633:
                     if (upperTerminal.equals("INTERNET")) {
                        terminalIndex = 16;
                     }
                     break;
                  case 2108063446:
                     if (upperTerminal.equals("EPAYPAYPAL")) {
                        terminalIndex = 17;
                     }
                  }

                  // Each index 0 to 17 swaps in its Persian label and leaves the labeled block.
                  // For -1 no case matches, and terminal keeps the raw value from getTerminalType
                  // in its original case. For example "mobilesms" upper-cases to MOBILESMS, gets
                  // index 7 and the label for case 7.
                  switch(terminalIndex) {
                  case 0:
                     terminal = "پی‌پل تی‌وی";
                     break mapping;
                  case 1:
                     terminal = "موبایل";
                     break mapping;
                  case 2:
                     terminal = "پی‌پل";
                     break mapping;
                  case 3:
                     terminal = "اینترنت بانک";
                     break mapping;
                  case 4:
                     terminal = "موبایل بانک";
                     break mapping;
                  case 5:
                     terminal = "موبایل اینترنتی";
                     break mapping;
                  case 6:
                     terminal = "پی‌پل پیامکی";
                     break mapping;
                  case 7:
                     terminal = "موبایل پیامکی";
                     break mapping;
                  case 8:
                     terminal = "موبایل وپ";
                     break mapping;
                  case 9:
                     terminal = "کیوسک بدون کارت‌خوان";
                     break mapping;
                  case 10:
                     terminal = "وی‌آر‌یو";
                     break mapping;
                  case 11:
                     terminal = "یو‌اس‌اس‌دی";
                     break mapping;
                  case 12:
                     terminal = "پی‌پل یو‌اس‌اس‌دی";
                     break mapping;
                  case 13:
                     terminal = "کیوسک";
                     break mapping;
                  case 14:
                     terminal = "موبایل بانک اینترنتی";
                     break mapping;
                  case 15:
                     terminal = "موبایل بانک پیامکی";
                     break mapping;
                  case 16:
                     terminal = "اینترنت";
                     break mapping;
                  case 17:
                     terminal = "پی‌پل اینترنتی";
                     break mapping;
                  }
               }
            } else {
               terminal = "نامشخص";
            }

            OrganizationInfoResponseModel organizationInfo = viewModel.organizationInfo;
            // The charge row needs transaction type exactly "1" and a non-null PIN charge; an
            // empty or different type leaves showCharge false.
            if (organizationInfo != null && UiUtils.isNotEmpty(organizationInfo.getTransactionType()) && viewModel.organizationInfo.getTransactionType().equals("1") && viewModel.organizationInfo.getPinCharge() != null) {
               showCharge = true;
            }

            organizationName = viewModel.organizationInfo.getBillOrganizationName();
            TransactionDate = viewModel.organizationInfo.getTransactionDate();
            PinCharge = viewModel.organizationInfo.getPinCharge();
            amount = UiUtils.formatAmount(viewModel.organizationInfo.getAmount());
         }

         // Bits 8 and 4 record which visibility branch was taken for this pass.
         if ((dirtyFlags & 3L) != 0L) {
            if (showCharge) {
               dirtyFlags |= 8L;
            } else {
               dirtyFlags |= 4L;
            }
         }

         // 0 and 8 are View.VISIBLE and View.GONE, so without a charge the layout is removed from
         // layout rather than only hidden.
         shouldShowCharge = showCharge ? 0 : 8;
      }

      // All bound views are written together from the values gathered above; with a null view
      // model they receive null text and the charge layout stays gone.
      if ((dirtyFlags & 3L) != 0L) {
         TextViewBindingAdapter.setText(this.amountTextView, amount);
         TextViewBindingAdapter.setText(this.chargeTextView, PinCharge);
         TextViewBindingAdapter.setText(this.dateTextView, TransactionDate);
         TextViewBindingAdapter.setText(this.operatorTextView, organizationName);
         this.sourcePaymentLayout.setVisibility(shouldShowCharge);
         TextViewBindingAdapter.setText(this.sourceNumberTextView, terminal);
      }

   }
}
