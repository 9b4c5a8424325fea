package o;

import java.util.ArrayList;
import java.util.Vector;

import common.ChequeType;
import enums.ReminderType;
import mobile.banking.session.AlertInfoModel;
import mobile.banking.session.ChequeBookInfo;

/**
 * For its caller (o.MarqueeSpacing$Companion, the answer handler of GetChequeReminderListRequest):
 * the bank's answer to a cheque reminder list request on the transaction channel. A success is code#1#count, then of
 * each reminder id#bankCode#chequeNumber#amount#date#name#type (0 paid, 1 received)#currency#description
 * #alertCount and date#time#channel (0 SMS, 1 dashboard, 2 e-mail) of each of its reminders, read into reminders; a
 * refusal is code#errorCode#message.
 */
public class ChequeReminderListResponse extends FieldResponse {
    /** The reminders of the answer, in its order. */
    public ArrayList<ChequeBookInfo> reminders;

    public ChequeReminderListResponse(String text) {
        super(text);
    }

    @Override
    protected void parseBody(Vector<String> tokens) {
        reminders = new ArrayList<>();
        if (!successful) {
            return;
        }
        int count = tokens.size() > 2 && UiUtils.isNumeric(tokens.elementAt(2)) ? Integer.parseInt(tokens.elementAt(2)) : 0;
        int at = 3;
        for (int i = 0; i < count && at + 9 < tokens.size(); i++) {
            ChequeBookInfo reminder = new ChequeBookInfo();
            reminder.id = UiUtils.isNumeric(tokens.elementAt(at)) ? Integer.parseInt(tokens.elementAt(at)) : 0;
            reminder.bankCode = tokens.elementAt(at + 1);
            reminder.number = tokens.elementAt(at + 2);
            reminder.amount = tokens.elementAt(at + 3);
            reminder.date = tokens.elementAt(at + 4);
            reminder.name = tokens.elementAt(at + 5);
            reminder.type = "1".equals(tokens.elementAt(at + 6)) ? ChequeType.Daryafti : ChequeType.Pardakhti;
            reminder.currency = tokens.elementAt(at + 7);
            reminder.description = tokens.elementAt(at + 8);
            int alerts = UiUtils.isNumeric(tokens.elementAt(at + 9)) ? Integer.parseInt(tokens.elementAt(at + 9)) : 0;
            at += 10;
            reminder.alerts = new ArrayList<>();
            for (int j = 0; j < alerts && at + 2 < tokens.size(); j++, at += 3) {
                AlertInfoModel alert = new AlertInfoModel();
                alert.date = tokens.elementAt(at);
                alert.time = tokens.elementAt(at + 1);
                String channel = tokens.elementAt(at + 2);
                alert.type = "1".equals(channel) ? ReminderType.Dashboard : "2".equals(channel) ? ReminderType.Email : ReminderType.Sms;
                reminder.alerts.add(alert);
            }
            reminders.add(reminder);
        }
    }
}
