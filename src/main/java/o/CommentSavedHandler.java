package o;

import mobile.banking.activity.DepositInvoiceCommentActivity;
import mobile.banking.activity.GeneralActivity;

public final class CommentSavedHandler extends MessageHandlerBase {
   public CommentSavedHandler(int id, byte[] data, TransactionFlow.Callback callback) {
      super(id, data, callback);
   }

   @Override
   protected final String handleSuccess() throws Exception {
      String comment = response.getComment();
      if (comment != null && DepositInvoiceCommentActivity.invoice != null) {
         DepositInvoiceCommentActivity.invoice.setComment(comment);
      }

      MessageNotifier.showMessage(GeneralActivity.currentActivity, 0, "یادداشت با موفقیت بروز شد.", MessageNotifier.MessageType.Success);
      if (GeneralActivity.currentActivity instanceof DepositInvoiceCommentActivity) {
         GeneralActivity.currentActivity.finish();
      }

      return "";
   }

   @Override
   protected final HoverEntryBase parseResponse(byte[] data) {
      // Decodes with the platform default charset.
      return new CommentUpdateResponse(new String(data));
   }

   @Override
   protected final void afterProcess() {
   }
}
