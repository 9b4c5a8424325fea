package internal;

public class DollarDelimitedMessage extends BaseMessage {
   private String header;
   public String firstField;
   public String secondField;
   public String thirdField;

   @Override
   protected String getSuffix() {
      return null;
   }

   // Joins the fields with '$'; empty when the body is suppressed or the message type is 7.
   @Override
   public String buildMessage() {
      if (suppressBody) {
         return "";
      } else {
         // With header "H" and fields a, b, c this yields "H$a$b$c$1$2$"; a null field is written
         // as the text "null".
         return messageType == 7 ? "" : this.header + "$" + this.firstField + "$" + this.secondField + "$" + this.thirdField + "$1$2$";
      }
   }

   public void setHeader(String header) {
      this.header = header;
   }

   public boolean isValid() {
      return true;
   }

   public String getHeader() {
      return this.header;
   }
}
