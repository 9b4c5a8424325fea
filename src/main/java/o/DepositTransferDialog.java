/*
 * Handles a transfer reply and shows its outcome. parseResponse decodes the reply bytes into a
 * TransferResponse. runTask records the account numbers involved, refreshes or flags the deposit
 * list, copies the report fields into the TransferHolder and shows a success dialog with a detail
 * button. showResultDialog instead shows the message mapped from the result code, and adds a
 * correction button when the deposit can be found. Both dialogs read the inherited response and
 * holder fields and are posted to GeneralActivity.currentActivity's UI thread.
 */
package o;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

import mobile.banking.activity.DepositListActivity2;
import mobile.banking.activity.GeneralActivity;
import mobile.banking.application.MobileApplication;
import mobile.banking.dialog.MessageBoxController;
import mobile.banking.entity.Deposit;

public class DepositTransferDialog extends BaseTransferTask
{
  /**
   * Sets the holder's kind to "1". runTask calls this after setting the result state, and
   * subclasses may override it.
   */
  protected void initHolder(TransferHolder holder)
  {
    holder.setKind("1");
  }

  @Override
  protected HoverEntryBase parseResponse(byte[] slice)
  {
    return new TransferResponse(ByteDecoder.decode(slice));
  }
  
  public DepositTransferDialog(int id, byte[] slice, TaskCallbacks.ReversedReader filter)
  {
    super(id, slice, filter);
  }

  @Override
  protected final Class<? extends HolderBase> getHolderClass()
  {
    // The casts of holder to TransferHolder throughout this class depend on this type.
    return TransferHolder.class;
  }
  
  /**
   * Builds two lines: the Persian success sentence, then the document-number label followed by str
   * formatted by DepositUtils.formatNumber.
   */
  protected String buildMessage(String str)
  {
    StringBuilder builder = new StringBuilder();
    
    Activity activity = GeneralActivity.currentActivity;
    StringBuilder messageBuilder = builder
      .append("انتقال وجه با موفقیت انجام شد\n");

    activity = GeneralActivity.currentActivity;
    String newString =
      messageBuilder.append("شماره سند:")
      .append(DepositUtils.formatNumber(str)).toString();
    
    return newString;
  }
  
  @Override
  protected final String showResultDialog() {
    String str = response.getResultCode();

    TransferHolder transferHolder = (TransferHolder) holder;

    // Commas are stripped before storing, so a code of "1,234" becomes kind "1234". logResult and
    // the message lookup still get the original string.
    transferHolder.setKind(str.replace(",", ""));
    logResult(str);
    transferHolder = (TransferHolder) holder;
    // Null when no deposit matches. This decides below between a correction/cancel pair and a
    // single OK button.
    final Deposit deposit = DepositLookup.find(transferHolder.depositId);
    
    String str1 = ErrorCodeMessages.getMessage(str);
    
    View view = GeneralActivity.currentActivity
      .getLayoutInflater()
      .inflate(mob.banking.android.R.layout.message_with_tel_support_dialog, null);


    TextView messageText = (TextView) view.findViewById(mob.banking.android.R.id.messageTextBlock);
    TextView supportText = (TextView) view.findViewById(mob.banking.android.R.id.telSupportTextBlock);

    Typeface typeface = Typeface.createFromAsset(
      GeneralActivity.currentActivity.getAssets(),
      "IRANSansMobile.ttf");

    // Applies the IRANSansMobile face across the inflated view tree.
    UiUtils.applyFont((ViewGroup) view, typeface);

    MessageBoxHelper.Dialog messageBox = createDialog();

    messageBox.dialog.title = "";
    messageBox.dialog.customView = view;
    messageBox.dialog.iconId = 0;
    messageBox.dialog.cancelable = true;
    messageText.setText(str1);

    // Same condition as in runTask: a multi-deposit, withdrawal or reversible transfer shows the
    // support link.
    boolean hasSupport = transferHolder.isMultiDeposit() || transferHolder.isWithdrawal() || 
                      transferHolder.isReversible();


    if (hasSupport) {
      // 8 is Paint.UNDERLINE_TEXT_FLAG, so the support text is underlined; the 0 passed to
      // setVisibility below is View.VISIBLE.
      supportText.setPaintFlags(supportText.getPaintFlags() | 8);

      MobileApplication.getInstance();

      supportText.setText("پشتیبانی بانک");
      supportText.setVisibility(0);
      supportText.setOnClickListener(new DismissViewClickListener());
    }
    
    MessageBoxController.Params params;
    if (deposit != null) {
      // Correction reopens the transfer form for this deposit; cancel has no listener and only
      // closes.
      DepositTransferClickListener clickListener = new DepositTransferClickListener(this, deposit);

      params = messageBox.dialog;
      params.positiveButtonText = 
        params.context.getText(mob.banking.android.R.string.cmd_correction);

      params.positiveButtonListener = clickListener;

      params = messageBox.dialog;
      params.negativeButtonText = params.context.getText(mob.banking.android.R.string.cmd_Cancel);
      messageBox.dialog.negativeButtonListener = null;
    } else {
      params = messageBox.dialog;
      params.neutralButtonText = params.context.getText(mob.banking.android.R.string.cmd_Ok);
      messageBox.dialog.neutralButtonListener = null;
    }

    GeneralActivity.currentActivity.runOnUiThread(new MessageBoxRunnable(messageBox));
    return "";
  }
  
  @Override
  protected final ResultSink createResult()
  {
    // Created on the first call and then reused, so every instance of this task returns the same
    // ResultCache.instance.result.
    if (ResultCache.instance == null) {
      ResultCache.instance = new ResultCache();
    }
    return ResultCache.instance.result;
  }
  
  @Override
  protected final String runTask() throws Exception
  {
	
    // Requires response to be the TransferResponse that parseResponse produces.
    final TransferResponse response = (TransferResponse) this.response;
    
    TransferHolder holder = (TransferHolder) this.holder;
    
    String reportNumber = response.reportId;

    // Only the try/catch below depends on isDialogEnabled(). The list refresh, the holder update
    // and the dialog after it run in every case.
    if (isDialogEnabled())
      try {
        // Numbers are saved only when resultText is null or empty. Each deposit found by id, and a
        // non-empty destination number, adds one entry, so the list holds zero to three numbers.
        if ((holder.resultText == null) || (holder.resultText
          .length() == 0)) {
          ArrayList<String> numbers = new ArrayList<String>();
          
          Deposit deposit = (Deposit) DepositStore.getInstance().get(DepositUtils.toKey(holder.depositId));
          if (deposit != null) {
            numbers.add(deposit.getNumber());
          }

          Deposit secondDeposit = (Deposit) DepositStore.getInstance().get(DepositUtils.toKey(holder.sourceDepositId));
          if (secondDeposit != null) {
            numbers.add(secondDeposit.getNumber());
          }

          if (UiUtils.isNotEmpty(holder.destinationNumber)) {
            numbers.add(holder.destinationNumber);
          }

          // A failure in this block is caught and only NoOpLogger.logError is called, so the
          // success dialog is still shown.
          MobileApplication.numberHistory.saveNumbers(numbers, false);
        }
      } catch (Exception e) {
        e.getMessage();
        NoOpLogger.logError();
      }
      // If the deposit list is on screen, it is refreshed on the UI thread; otherwise the static
      // DepositListActivity2.needsRefresh flag is set.
      if (GeneralActivity.currentActivity instanceof DepositListActivity2)
        GeneralActivity.currentActivity.runOnUiThread(new Thread()
        {
          @Override
          public final void run() {
            ((DepositListActivity2)GeneralActivity.currentActivity).refreshList();
          }
        });
      else {
        DepositListActivity2.needsRefresh = true;
      }
      
      // Result state "S" is set first, then initHolder runs, then the report fields are copied
      // from the response, so the holder given to ReportClickListener carries them.
      holder.setResultState("S");
      initHolder(holder);
      holder.reportNumber = reportNumber;
      holder.date = response.date;
      holder.amountText = response.amountText;
      holder.description = response.description;
      holder.status = response.status;

      String str = buildMessage(holder.reportNumber);
      CharSequence message = str;
      
      MessageBoxHelper.Dialog messageBox = createDialog();

      messageBox.dialog.title = "";

      boolean hasSupport = holder.isMultiDeposit() || holder.isWithdrawal() || 
                           holder.isReversible();

      if (hasSupport) {
        MobileApplication.getInstance();
        // With support, the message becomes the success text, a newline and the support label,
        // formatted through DialogHelper.format.
        message = DialogHelper.format(str + "\n%s", "پشتیبانی بانک");
      }
      
      messageBox.dialog.message = message;
      messageBox.dialog.cancelable = true;
      ReportClickListener listener = new ReportClickListener(this, holder);

      MessageBoxController.Params params = messageBox.dialog;
      params.positiveButtonText = params.context.getText(mob.banking.android.R.string.cmd_detail);
      messageBox.dialog.positiveButtonListener = listener;

      params = messageBox.dialog;
      params.negativeButtonText = params.context.getText(mob.banking.android.R.string.cmd_close);
      messageBox.dialog.negativeButtonListener = null;

      // Makes the message text itself clickable to reach support, for the same holder kinds that
      // got the label above.
      if (holder.isMultiDeposit() || holder.isWithdrawal() || holder.isReversible()) {
        SupportClickListener supportListener = new SupportClickListener(this);
        messageBox.dialog.messageClickListener = supportListener;
      }

      GeneralActivity.currentActivity.runOnUiThread(new MessageBoxRunnable(messageBox));
      return "";
  }
  
  @Override
  protected final void prepareResult(ResultSink sink)
    throws Exception
  {
    TransferResponse response = (TransferResponse) this.response;
    HolderBase holder = (TransferHolder) this.holder;

    // The holder gets the response's source and destination numbers and an empty resultTag before
    // it goes to the sink. super.prepareResult runs only after that.
    bindHolder(holder, this.response
      .getSourceNumber(), this.response
      .getDestinationNumber());

    holder.resultTag = "";
    sink.setHolder(holder);

    super.prepareResult(sink);
  }
  
  protected boolean isDialogEnabled()
  {
    return true;
  }
}
