/*
 * Handles the server's answer to a comment update. It decodes the body as a text response, stores
 * the returned comment on the invoice currently being edited and shows a success alert.
 */
package o;

import mobile.banking.activity.DepositInvoiceCommentActivity;
import mobile.banking.activity.GeneralActivity;
import mobile.banking.util.AlertUtil;

public final class CommentSavedHandler extends ChannelAnswerHandler {
   public CommentSavedHandler(int id, byte[] data, ChannelAnswerHandler.Listener callback) {
      super(id, data, callback);
   }

   @Override
   protected final String process() throws Exception {
      // The invoice is updated only when both the comment and the static invoice are non-null.
      String comment = ((CommentUpdateResponse) parsedResult).getComment();
      if (comment != null && DepositInvoiceCommentActivity.invoice != null) {
         DepositInvoiceCommentActivity.invoice.setComment(comment);
      }

      AlertUtil.showMessage(GeneralActivity.currentActivity, 0, "یادداشت با موفقیت بروز شد.", AlertUtil.AlertType.Success);
      // Closes the screen only if the current activity is the comment editor.
      if (GeneralActivity.currentActivity instanceof DepositInvoiceCommentActivity) {
         GeneralActivity.currentActivity.finish();
      }

      return "";
   }

   @Override
   protected final FieldResponse decode(byte[] data) {
      // Builds the text with the platform default charset.
      return new CommentUpdateResponse(new String(data));
   }

   @Override
   protected final void onComplete() {
   }
}
