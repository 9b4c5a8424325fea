package o;

import android.app.Activity;
import android.content.Context;

import java.math.BigDecimal;
import java.util.ArrayList;

import mobile.banking.activity.GeneralActivity;
import mobile.banking.rest.entity.chakad.DigitalChequeDetailsNetworkModel;
import mobile.banking.rest.entity.chakad.DigitalChequeGuarantorAndSignerNetworkModel;
import mobile.banking.rest.entity.chakad.DigitalChequeSatchelModel;
import mobile.banking.rest.entity.deposit.DepositSignersListNetWorkModel;
import mobile.banking.rest.entity.sayyad.SayadReceiversIdModel;

/**
 * No method here reads strings from the Context; every label is a literal.
 */
public final class ChequeUtils {

    public static final ChequeUtils INSTANCE = new ChequeUtils();

    private ChequeUtils() {
    }

    public final int getCustomerType(Context context, String str) {
        ValueChecks.checkParameter(context, "");
        ValueChecks.checkParameter((Object) str, "");
        try {
            // Returns the same 10, 11 and 16 that validateCode expects as identifier lengths. Any
            // other label, including an empty one, maps to 16.
            return ValueChecks.areEqual((Object) str, (Object) "مشتری حقیقی") ? 10 : ValueChecks.areEqual((Object) str, (Object) "مشتری حقوقی") ? 11 : 16;
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
            return 16;
        }
    }

    /**
     * A null list yields an empty result. Only entries whose isSigner is exactly TRUE are kept,
     * and null counts as not a signer.
     */
    public static ArrayList<DigitalChequeGuarantorAndSignerNetworkModel> filterSigners(ArrayList<DepositSignersListNetWorkModel> signersList) {
        ArrayList<DigitalChequeGuarantorAndSignerNetworkModel> result = new ArrayList<>();
        if (signersList != null) {
            try {
                ArrayList<DepositSignersListNetWorkModel> signers = new ArrayList<>();
                for (Object item : signersList) {
                    DepositSignersListNetWorkModel candidate = (DepositSignersListNetWorkModel) item;
                    if (ValueChecks.areEqual(candidate.isSigner(), Boolean.TRUE)) {
                        signers.add((DepositSignersListNetWorkModel) item);
                    }
                }
                for (DepositSignersListNetWorkModel signer : signers) {
                    String customerName = signer.getCustomerName();
                    String universalId = signer.getUniversalId();
                    String customerTypeValue = signer.getCustomerTypeValue();
                    String customerTypeLabel = customerTypeValue != null ? ActionBarContextView.asBinder(customerTypeValue) : null;
                    String customerType = signer.getCustomerType();
                    String topicDescription = signer.getTopicDescription();
                    result.add(new DigitalChequeGuarantorAndSignerNetworkModel(customerName, null, universalId, customerTypeLabel, customerType, topicDescription, null, null, 192, null));
                }
            } catch (Exception e) {
                e.getMessage();
                NoOpLogger.log();
            }
        }
        return result;
    }

    /**
     * Null and unknown values fall back to the label for "1".
     */
    public static String getIdTypeLabel(Context context, String str) {
        ValueChecks.checkParameter(context, "");
        String label = "کد ملی";
        if (str != null) {
            if (!str.equals("1")) {
                if (str.equals("2")) {
                    return "شناسه ملی";
                }
                if (str.equals("3")) {
                    return "شماره فراگیر";
                }
            }
        }
        ValueChecks.checkValue(label, "");
        return label;
    }

    /**
     * Null is treated like "1" and gets the person-name label.
     */
    public static String getNameLabelByIdType(String str, Context context) {
        ValueChecks.checkParameter(context, "");
        if (ValueChecks.areEqual((Object) str, (Object) "1") || str == null) {
            String nameLabel = "نام و نام\u200cخانوادگی";
            ValueChecks.checkNotNull((Object) nameLabel);
            return nameLabel;
        }
        String companyLabel = "نام شرکت";
        ValueChecks.checkNotNull((Object) companyLabel);
        return companyLabel;
    }

    /**
     * Here "1" selects the company label, the reverse of getNameLabelByIdType.
     */
    public static String getNameLabel(String str, Context context) {
        ValueChecks.checkParameter(context, "");
        if (ValueChecks.areEqual((Object) str, (Object) "1")) {
            String companyLabel = "نام شرکت";
            ValueChecks.checkNotNull((Object) companyLabel);
            return companyLabel;
        }
        String nameLabel = "نام و نام\u200cخانوادگی";
        ValueChecks.checkNotNull((Object) nameLabel);
        return nameLabel;
    }

    /**
     * Here "1" yields the label that getIdTypeLabel gives for "2". Anything else, null included,
     * gets the one it gives for "1".
     */
    public static String getIdLabel(String str, Context context) {
        ValueChecks.checkParameter(context, "");
        if (ValueChecks.areEqual((Object) str, (Object) "1")) {
            String nationalIdLabel = "شناسه ملی";
            ValueChecks.checkValue(nationalIdLabel, "");
            return nationalIdLabel;
        }
        String nationalCodeLabel = "کد ملی";
        ValueChecks.checkValue(nationalCodeLabel, "");
        return nationalCodeLabel;
    }

    /**
     * Returns true unless AppConfig.modeFlag is "1". A null flag counts as not "1" because equals
     * is called on the literal. The four sibling methods below behave the same way.
     */
    public static boolean applyFlag() {
        boolean enabled = "1".equals(AppConfig.modeFlag);
        if (enabled) {
            NoOpLogger.write();
        } else {
            NoOpLogger.skip();
        }
        return !enabled;
    }

    public static boolean applyFlagCheck() {
        boolean enabled = "1".equals(AppConfig.modeFlag);
        if (enabled) {
            NoOpLogger.write();
        } else {
            NoOpLogger.skip();
        }
        return !enabled;
    }

    public static boolean applyFlagState() {
        boolean enabled = "1".equals(AppConfig.modeFlag);
        if (enabled) {
            NoOpLogger.write();
        } else {
            NoOpLogger.skip();
        }
        return !enabled;
    }

    public static boolean applyFlagSync() {
        boolean enabled = "1".equals(AppConfig.modeFlag);
        if (enabled) {
            NoOpLogger.write();
        } else {
            NoOpLogger.skip();
        }
        return !enabled;
    }

    public static boolean applyFlagValue() {
        boolean enabled = "1".equals(AppConfig.modeFlag);
        if (enabled) {
            NoOpLogger.write();
        } else {
            NoOpLogger.skip();
        }
        return !enabled;
    }

    /**
     * A null argument returns a satchel with every field at its constructor default. The bank
     * lookup still runs, with the text "null".
     */
    public static DigitalChequeSatchelModel toSatchelModel(DigitalChequeDetailsNetworkModel digitalChequeDetailsNetworkModel) {
        String bankName;
        String lockedLabel;
        // This starts as null so that a null shared flag leaves the field unset.
        String sharedLabel = null;
        DigitalChequeSatchelModel digitalChequeSatchelModel = new DigitalChequeSatchelModel(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 524287, null);
        BankInfo bankInfo = LazyListSnapLayoutInfoProviderKt.asBinder(String.valueOf(digitalChequeDetailsNetworkModel != null ? digitalChequeDetailsNetworkModel.getBankCode() : null));
        if (digitalChequeDetailsNetworkModel != null) {
            digitalChequeSatchelModel.setSayadId(digitalChequeDetailsNetworkModel.getSayadId());
            digitalChequeSatchelModel.setSerialNo(digitalChequeDetailsNetworkModel.getSerialNo());
            digitalChequeSatchelModel.setSeriesNo(digitalChequeDetailsNetworkModel.getSeriesNo());
            digitalChequeSatchelModel.setFromIban(digitalChequeDetailsNetworkModel.getFromIban());
            BigDecimal amount = digitalChequeDetailsNetworkModel.getAmount();
            // toPlainString keeps the amount free of exponent notation: 1E+6 becomes 1000000.
            digitalChequeSatchelModel.setAmount(amount != null ? amount.toPlainString() : null);
            String dueDate = digitalChequeDetailsNetworkModel.getDueDate();
            digitalChequeSatchelModel.setDueDate(dueDate != null ? SnapFlingBehavior$longSnap$5.onTransact(DateParser.parse(dueDate), false) : null);
            digitalChequeSatchelModel.setDescription(digitalChequeDetailsNetworkModel.getDescription());
            // bankName is assigned inside the condition, so the fallback covers both a missing
            // bank and a bank with no name.
            if (bankInfo == null || (bankName = bankInfo.name) == null) {
                Activity activity = GeneralActivity.currentActivity;
                bankName = "تعریف نشده";
            }
            digitalChequeSatchelModel.setBankName(bankName);
            digitalChequeSatchelModel.setBankLogo(bankInfo != null ? Integer.valueOf(bankInfo.logo) : null);
            digitalChequeSatchelModel.setBranchCode(digitalChequeDetailsNetworkModel.getBranchCode());
            digitalChequeSatchelModel.setChequeTypeDescription(digitalChequeDetailsNetworkModel.getChequeTypeDescription());
            digitalChequeSatchelModel.setChequeMediaDescription(digitalChequeDetailsNetworkModel.getChequeMediaDescription());
            digitalChequeSatchelModel.setDigitalSatchelState(digitalChequeDetailsNetworkModel.getChequeStatus());
            digitalChequeSatchelModel.setChequeStatusDescription(digitalChequeDetailsNetworkModel.getChequeStatusDescription());
            digitalChequeSatchelModel.setGuaranteeStatusDescription(digitalChequeDetailsNetworkModel.getGuaranteeStatusDescription());
            digitalChequeSatchelModel.setBlockStatusDescription(digitalChequeDetailsNetworkModel.getBlockStatusDescription());
            Boolean locked = digitalChequeDetailsNetworkModel.getLocked();
            Activity lockedActivity = GeneralActivity.currentActivity;
            ValueChecks.checkValue(lockedActivity, "");
            Context lockedContext = lockedActivity;
            // TRUE and FALSE map to the two literal labels; null leaves the field null.
            if (ValueChecks.areEqual(locked, Boolean.TRUE)) {
                lockedLabel = "بله";
            } else if (ValueChecks.areEqual(locked, Boolean.FALSE)) {
                lockedLabel = "خیر";
            } else {
                if (locked != null) {
                    throw new UnexpectedValueException();
                }
                lockedLabel = null;
            }
            digitalChequeSatchelModel.setLocked(lockedLabel);
            Boolean shared = digitalChequeDetailsNetworkModel.getShared();
            Activity sharedActivity = GeneralActivity.currentActivity;
            ValueChecks.checkValue(sharedActivity, "");
            Context sharedContext = sharedActivity;
            if (ValueChecks.areEqual(shared, Boolean.TRUE)) {
                sharedLabel = "بله";
            } else if (ValueChecks.areEqual(shared, Boolean.FALSE)) {
                sharedLabel = "خیر";
            } else if (shared != null) {
                throw new UnexpectedValueException();
            }
            digitalChequeSatchelModel.setShared(sharedLabel);
        }
        return digitalChequeSatchelModel;
    }
}
