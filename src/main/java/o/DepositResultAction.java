package o;

import android.content.Intent;

import java.util.Objects;

import mobile.banking.activity.CardTransferConfirmToDepositActivity;
import mobile.banking.activity.GeneralActivity;

/**
 * On success opens the deposit confirmation screen and fills in pending report entries.
 */
public final class DepositResultAction extends ResultActionBase {


    @Override
    protected final boolean isCancelable() {
        return false;
    }

    public DepositResultAction(int messageId, byte[] subject, ActionSetup.ActionConfig actionConfig) {
        super(messageId, subject, actionConfig);
    }

    @Override
    protected final void onSuccess(TransferResult transferResult) {
        Intent intent = new Intent(GeneralActivity.currentActivity, CardTransferConfirmToDepositActivity.class);

        intent.putExtra("transferReport", transferResult);

        String value = transferResult.getValue();
        // "correction" is added only when the value fails PhoneValidator; Boolean.parseBoolean
        // gives true only for "true", ignoring case.
        if (!PhoneValidator.isValid(value)) {
            intent.putExtra("correction", Boolean.parseBoolean(value));
        }

        // Request code 1111 identifies this result when it comes back to onActivityResult.
        GeneralActivity.currentActivity.startActivityForResult(intent, 1111);
    }

    @Override
    protected final void updateReport()
            throws ActionException {
        if (ReportHolder.instance == null) {
            ReportHolder.instance = new ReportHolder();
        }
        // Only the first entry whose key matches and whose value is still "نامشخص" is updated;
        // null entries are skipped.
        ReportItem[] entries =
                ReportHolder.instance.store.find(new ReportEntry().getClass(), 1, null);
        if (entries != null && entries.length > 0) {

            int index;
            String key = ((TransferResult)this.result).key;

            for (index = 0; index < entries.length; index++) {
                ReportItem item = entries[index];
                if (Objects.isNull(item)) {
                    continue;
                }
                ReportEntry re = ((ReportEntry) item);

                String resource = re.key;
                if (resource.equals(key)) {

                    String status = re.value;
                    if (status.equals("نامشخص")) {

                        String info = ((ResultInfo) this.pendingElement).message;

                        if (Objects.nonNull(info)) {
                            // Commas are replaced with spaces before the message becomes the entry
                            // value.
                            info = info.replace(",", " ");
                        }

                        re.value = info;

                        if (ReportHolder.instance == null) {
                            ReportHolder.instance = new ReportHolder();
                        }
                        ReportHolder.instance.store.add(re);

                        return;
                    }
                }
            }
        }
    }

    @Override
    protected final String buildMessage(ResultInfo resultInfo, TransferResult transferResult) {
        // resultInfo's type wins; transferResult is checked only when resultInfo or its type is
        // null. Any type other than "1" or "2" gives "".
        if (Objects.nonNull(resultInfo) && Objects.nonNull(resultInfo.type)) {
            if (resultInfo.type.equals("1"))
                return ("(" + "کارت مبدا" + ")");
            else  if (resultInfo.type.equals("2"))
                return ("(" + "سپرده مقصد" + ")");

        }else if (Objects.nonNull(transferResult) && Objects.nonNull(transferResult.type)) {
            if (transferResult.type.equals("1"))
                return ("(" + "کارت مبدا" + ")");
            else  if (transferResult.type.equals("2"))
                return ("(" + "سپرده مقصد" + ")");

        }
        return "";
    }
}
