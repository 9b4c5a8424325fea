/*
 * Exposes server-driven settings as static getters with built-in fallbacks. Each getter reads the
 * config object currently held by PostLoginConfigRepository or PreLoginConfigRepository and takes
 * one field from it. It substitutes a fixed default when either the object or the field is null,
 * though several getters pass null straight through instead. Lists of codes arrive as integers and
 * are turned into decimal strings, with arrays in ConfigDefaults used when the field is absent.
 * Nothing is cached here, so each call reflects whatever config the repositories hold at that
 * moment.
 */
package o;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import mobile.banking.rest.entity.PostLoginConfigResponse;
import mobile.banking.rest.entity.PreLoginConfigResponse;
import mobile.banking.rest.entity.sayyad.SayadReasonModel;

public final class RemoteConfigValues {
    /**
     * Singleton instance; the private constructor prevents others, and the static getters do not
     * use it.
     */
    public static final RemoteConfigValues INSTANCE = new RemoteConfigValues();

    private RemoteConfigValues() {}

    /**
     * Reads the limit from the post-login config. longValue() drops any fraction if the server
     * sends a non-integer number. With no config or no field, the fallback 100000000000 applies.
     */
    public static final long getPromissoryMaximumAmount() {
        PostLoginConfigResponse response = PostLoginConfigRepository.INSTANCE.getPostLoginConfig();
        Number maximumPromissoryAmount = response != null ? response.getMaximumPromissoryAmount() : null;
        if (maximumPromissoryAmount == null) {
            return 100000000000L;
        }
        return maximumPromissoryAmount.longValue();
    }

    /**
     * Same lookup as the maximum. The fallback 20000000 is below the maximum fallback, so the two
     * defaults still form a usable range when the server supplies neither.
     */
    public static final long getPromissoryMinimumAmount() {
        PostLoginConfigResponse response = PostLoginConfigRepository.INSTANCE.getPostLoginConfig();
        Number minimumPromissoryAmount = response != null ? response.getMinimumPromissoryAmount() : null;
        if (minimumPromissoryAmount == null) {
            return 20000000L;
        }
        return minimumPromissoryAmount.longValue();
    }

    /**
     * Falls back to 2000000000 when the post-login config or its field is missing. The field name
     * gives the unit as rial.
     */
    public static final long getLoanMaximumAmountInRial() {
        PostLoginConfigResponse response = PostLoginConfigRepository.INSTANCE.getPostLoginConfig();
        Number loanMaximumAmountInRial = response != null ? response.getLoanMaximumAmountInRial() : null;
        if (loanMaximumAmountInRial == null) {
            return 2000000000L;
        }
        return loanMaximumAmountInRial.longValue();
    }

    /**
     * Login lock settings are read from the pre-login config, not the post-login one. The fallback
     * is parsed from the text "120", and intValue() narrows any larger number the server sends.
     */
    public static final int getLoginLockDuration() {
        PreLoginConfigResponse response = PreLoginConfigRepository.INSTANCE.getPreLoginConfig();
        Number loginLockDurationInSecond = response != null ? response.getLoginLockDurationInSecond() : null;
        if (loginLockDurationInSecond == null) {
            return Integer.parseInt("120");
        }
        return loginLockDurationInSecond.intValue();
    }

    /**
     * Pre-login value with a fallback of 10, parsed from text like the other lock settings.
     */
    public static final int getLoginLockProgressDuration() {
        PreLoginConfigResponse response = PreLoginConfigRepository.INSTANCE.getPreLoginConfig();
        Number loginLockProgressDurationInSecond = response != null ? response.getLoginLockProgressDurationInSecond() : null;
        if (loginLockProgressDurationInSecond == null) {
            return Integer.parseInt("10");
        }
        return loginLockProgressDurationInSecond.intValue();
    }

    /**
     * Pre-login value in seconds per its field name, with a fallback of 60 when the config or
     * field is null.
     */
    public static final int getLoginTryCountInterval() {
        PreLoginConfigResponse response = PreLoginConfigRepository.INSTANCE.getPreLoginConfig();
        Number loginTryCountIntervalForLockInSecond = response != null ? response.getLoginTryCountIntervalForLockInSecond() : null;
        if (loginTryCountIntervalForLockInSecond == null) {
            return Integer.parseInt("60");
        }
        return loginTryCountIntervalForLockInSecond.intValue();
    }

    /**
     * Pre-login attempt count with a fallback of 5 when the config or field is missing.
     */
    public static final int getLoginTryCountForLock() {
        PreLoginConfigResponse response = PreLoginConfigRepository.INSTANCE.getPreLoginConfig();
        Number loginTryCountForLock = response != null ? response.getLoginTryCountForLock() : null;
        if (loginTryCountForLock == null) {
            return Integer.parseInt("5");
        }
        return loginTryCountForLock.intValue();
    }

    /**
     * Returns the raw number from the pre-login config, falling back to 1. What each value selects
     * is decided by the callers.
     */
    public static final int getMapEngine() {
        PreLoginConfigResponse response = PreLoginConfigRepository.INSTANCE.getPreLoginConfig();
        Number mapEngine = response != null ? response.getMapEngine() : null;
        if (mapEngine == null) {
            return Integer.parseInt("1");
        }
        return mapEngine.intValue();
    }

    /**
     * The result is never a null reference. With no post-login config, the ternary yields null,
     * and String.valueOf(Object) turns it into the four-letter text "null".
     */
    public static final String getOtpLockSecondsString() {
        PostLoginConfigResponse response = PostLoginConfigRepository.INSTANCE.getPostLoginConfig();
        return String.valueOf(response != null ? response.getOtpLockSeconds() : null);
    }

    /**
     * Never returns null: a missing config or field gives the fixed code string instead.
     */
    public static final String getNotificationBankTypeCode() {
        PostLoginConfigResponse response = PostLoginConfigRepository.INSTANCE.getPostLoginConfig();
        String notificationBankTypeCode = response != null ? response.getNotificationBankTypeCode() : null;
        return notificationBankTypeCode == null ? "BANKPASARGADOFFICIAL" : notificationBankTypeCode;
    }

    /**
     * Never returns null. When the field is missing, a new empty list is created on each call, so
     * changes a caller makes to it are not kept anywhere.
     */
    public static final ArrayList<String> getNotificationBankUserIds() {
        PostLoginConfigResponse response = PostLoginConfigRepository.INSTANCE.getPostLoginConfig();
        ArrayList<String> notificationBankUserIds = response != null ? response.getNotificationBankUserIds() : null;
        return notificationBankUserIds == null ? new ArrayList<>() : notificationBankUserIds;
    }

    /**
     * Returns null when no pre-login config is held. The field itself may also be null, so callers
     * must handle both cases the same way.
     */
    public static final String getActivationCoreSmsTemplate() {
        PreLoginConfigResponse response = PreLoginConfigRepository.INSTANCE.getPreLoginConfig();
        if (response != null) {
            return response.getActivationCoreSMSTemplate();
        }
        return null;
    }

    /**
     * Same null behaviour as the core template getter: null without a pre-login config, otherwise
     * the field as stored.
     */
    public static final String getActivationShahkarSmsTemplate() {
        PreLoginConfigResponse response = PreLoginConfigRepository.INSTANCE.getPreLoginConfig();
        if (response != null) {
            return response.getActivationShahkarSMSTemplate();
        }
        return null;
    }

    /**
     * No default list; the result is null when the pre-login config is absent.
     */
    public static final List<String> getBankSmsNumbers() {
        PreLoginConfigResponse response = PreLoginConfigRepository.INSTANCE.getPreLoginConfig();
        return response != null ? response.getBankSMSNumbers() : null;
    }

    /**
     * A missing config or field counts as not allowed, so the feature stays off by default.
     */
    public static final boolean isPromissoryOtherParticipantAllowed() {
        PostLoginConfigResponse response = PostLoginConfigRepository.INSTANCE.getPostLoginConfig();
        Boolean promissoryOtherParticipantAllowed = response != null ? response.getPromissoryOtherParticipantAllowed() : null;
        if (promissoryOtherParticipantAllowed == null) {
            return false;
        }
        return promissoryOtherParticipantAllowed.booleanValue();
    }

    /**
     * Kept as a boxed Integer so that "no value" reaches the caller as null rather than being
     * turned into a number.
     */
    public static final Integer getUpdateMobileNumberExpirationTimeInSecond() {
        PostLoginConfigResponse response = PostLoginConfigRepository.INSTANCE.getPostLoginConfig();
        if (response != null) {
            return response.getUpdateMobileNumberExpirationTimeInSecond();
        }
        return null;
    }

    /**
     * When the config has the list, it is fetched again and each Integer is turned into its
     * decimal text, for example [12, 7] becomes ["12", "7"]. An empty server list is non-null, so
     * it yields an empty result rather than the defaults. Only an absent field falls back to
     * ConfigDefaults.
     */
    public static final List<String> getChargeCardIrancellCodes() {
        PostLoginConfigResponse response = PostLoginConfigRepository.INSTANCE.getPostLoginConfig();
        ArrayList<Integer> chargeCardIrancell = response != null ? response.getChargeCardIrancell() : null;
        if (chargeCardIrancell != null) {
            PostLoginConfigResponse response2 = PostLoginConfigRepository.INSTANCE.getPostLoginConfig();
            ArrayList<Integer> chargeCardIrancell2 = response2 != null ? response2.getChargeCardIrancell() : null;
            List list = null;
            if (chargeCardIrancell2 != null) {
                Iterable<Integer> iterable = chargeCardIrancell2;
                // The initial capacity comes from CollectionUtils.collectionSizeOrDefault, with 10
                // as the fallback argument. A null element in the server list would throw when
                // intValue() is called on it.
                Collection arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
                for (Number intValue : iterable) {
                    arrayList.add(String.valueOf(intValue.intValue()));
                }
                list = (List) arrayList;
            }
            return list;
        }
        // checkNotNullExpressionValue throws if the default array is null, and ArrayUtils.asList
        // then turns the array into a List.
        String[] defaultCodes = ConfigDefaults.chargeCardIrancell;
        Intrinsics.checkNotNullExpressionValue(defaultCodes, "");
        return ArrayUtils.asList(defaultCodes);
    }

    /**
     * Same integer-to-text conversion and default fallback as the first card-code getter, applied
     * to this getter's own field and ConfigDefaults array.
     */
    public static final List<String> getChargeCardMciCodes() {
        PostLoginConfigResponse response = PostLoginConfigRepository.INSTANCE.getPostLoginConfig();
        ArrayList<Integer> chargeCardMci = response != null ? response.getChargeCardMci() : null;
        if (chargeCardMci != null) {
            PostLoginConfigResponse response2 = PostLoginConfigRepository.INSTANCE.getPostLoginConfig();
            ArrayList<Integer> chargeCardMci2 = response2 != null ? response2.getChargeCardMci() : null;
            List list = null;
            if (chargeCardMci2 != null) {
                Iterable<Integer> iterable = chargeCardMci2;
                Collection arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
                for (Number intValue : iterable) {
                    arrayList.add(String.valueOf(intValue.intValue()));
                }
                list = (List) arrayList;
            }
            return list;
        }
        String[] defaultCodes = ConfigDefaults.chargeCardMci;
        Intrinsics.checkNotNullExpressionValue(defaultCodes, "");
        return ArrayUtils.asList(defaultCodes);
    }

    /**
     * Follows the same pattern: server integers become decimal strings, and only a null field
     * falls back to the matching default array.
     */
    public static final List<String> getChargeCardRightelCodes() {
        PostLoginConfigResponse response = PostLoginConfigRepository.INSTANCE.getPostLoginConfig();
        ArrayList<Integer> chargeCardRightel = response != null ? response.getChargeCardRightel() : null;
        if (chargeCardRightel != null) {
            PostLoginConfigResponse response2 = PostLoginConfigRepository.INSTANCE.getPostLoginConfig();
            ArrayList<Integer> chargeCardRightel2 = response2 != null ? response2.getChargeCardRightel() : null;
            List list = null;
            if (chargeCardRightel2 != null) {
                Iterable<Integer> iterable = chargeCardRightel2;
                Collection arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
                for (Number intValue : iterable) {
                    arrayList.add(String.valueOf(intValue.intValue()));
                }
                list = (List) arrayList;
            }
            return list;
        }
        String[] defaultCodes = ConfigDefaults.chargeCardRightel;
        Intrinsics.checkNotNullExpressionValue(defaultCodes, "");
        return ArrayUtils.asList(defaultCodes);
    }

    /**
     * Same conversion as the other card-code getters. An empty server list is returned empty, not
     * replaced by the defaults.
     */
    public static final List<String> getChargeCardTaliaCodes() {
        PostLoginConfigResponse response = PostLoginConfigRepository.INSTANCE.getPostLoginConfig();
        ArrayList<Integer> chargeCardTalia = response != null ? response.getChargeCardTalia() : null;
        if (chargeCardTalia != null) {
            PostLoginConfigResponse response2 = PostLoginConfigRepository.INSTANCE.getPostLoginConfig();
            ArrayList<Integer> chargeCardTalia2 = response2 != null ? response2.getChargeCardTalia() : null;
            List list = null;
            if (chargeCardTalia2 != null) {
                Iterable<Integer> iterable = chargeCardTalia2;
                Collection arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
                for (Number intValue : iterable) {
                    arrayList.add(String.valueOf(intValue.intValue()));
                }
                list = (List) arrayList;
            }
            return list;
        }
        String[] defaultCodes = ConfigDefaults.chargeCardTalia;
        Intrinsics.checkNotNullExpressionValue(defaultCodes, "");
        return ArrayUtils.asList(defaultCodes);
    }

    /**
     * Top-up codes use the same steps as the card codes: re-read the config, convert each integer
     * to text, or use the ConfigDefaults array when the field is null.
     */
    public static final List<String> getChargeTopupIrancellCodes() {
        PostLoginConfigResponse response = PostLoginConfigRepository.INSTANCE.getPostLoginConfig();
        ArrayList<Integer> chargeTopupIrancell = response != null ? response.getChargeTopupIrancell() : null;
        if (chargeTopupIrancell != null) {
            PostLoginConfigResponse response2 = PostLoginConfigRepository.INSTANCE.getPostLoginConfig();
            ArrayList<Integer> chargeTopupIrancell2 = response2 != null ? response2.getChargeTopupIrancell() : null;
            List list = null;
            if (chargeTopupIrancell2 != null) {
                Iterable<Integer> iterable = chargeTopupIrancell2;
                Collection arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
                for (Number intValue : iterable) {
                    arrayList.add(String.valueOf(intValue.intValue()));
                }
                list = (List) arrayList;
            }
            return list;
        }
        String[] defaultCodes = ConfigDefaults.chargeTopupIrancell;
        Intrinsics.checkNotNullExpressionValue(defaultCodes, "");
        return ArrayUtils.asList(defaultCodes);
    }

    /**
     * Same top-up conversion, for this getter's own config field and default array.
     */
    public static final List<String> getChargeTopupMciCodes() {
        PostLoginConfigResponse response = PostLoginConfigRepository.INSTANCE.getPostLoginConfig();
        ArrayList<Integer> chargeTopupMci = response != null ? response.getChargeTopupMci() : null;
        if (chargeTopupMci != null) {
            PostLoginConfigResponse response2 = PostLoginConfigRepository.INSTANCE.getPostLoginConfig();
            ArrayList<Integer> chargeTopupMci2 = response2 != null ? response2.getChargeTopupMci() : null;
            List list = null;
            if (chargeTopupMci2 != null) {
                Iterable<Integer> iterable = chargeTopupMci2;
                Collection arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
                for (Number intValue : iterable) {
                    arrayList.add(String.valueOf(intValue.intValue()));
                }
                list = (List) arrayList;
            }
            return list;
        }
        String[] defaultCodes = ConfigDefaults.chargeTopupMci;
        Intrinsics.checkNotNullExpressionValue(defaultCodes, "");
        return ArrayUtils.asList(defaultCodes);
    }

    /**
     * Same top-up conversion and fallback, reading this getter's field both for the null test and
     * for the values converted.
     */
    public static final List<String> getChargeTopupRightelCodes() {
        PostLoginConfigResponse response = PostLoginConfigRepository.INSTANCE.getPostLoginConfig();
        ArrayList<Integer> chargeTopupRightel = response != null ? response.getChargeTopupRightel() : null;
        if (chargeTopupRightel != null) {
            PostLoginConfigResponse response2 = PostLoginConfigRepository.INSTANCE.getPostLoginConfig();
            ArrayList<Integer> chargeTopupRightel2 = response2 != null ? response2.getChargeTopupRightel() : null;
            List list = null;
            if (chargeTopupRightel2 != null) {
                Iterable<Integer> iterable = chargeTopupRightel2;
                Collection arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
                for (Number intValue : iterable) {
                    arrayList.add(String.valueOf(intValue.intValue()));
                }
                list = (List) arrayList;
            }
            return list;
        }
        String[] defaultCodes = ConfigDefaults.chargeTopupRightel;
        Intrinsics.checkNotNullExpressionValue(defaultCodes, "");
        return ArrayUtils.asList(defaultCodes);
    }

    /**
     * Last of the code getters, with the same steps. For example, a server list [3] gives ["3"],
     * while a missing field gives the ConfigDefaults entries.
     */
    public static final List<String> getChargeTopupTaliaCodes() {
        PostLoginConfigResponse response = PostLoginConfigRepository.INSTANCE.getPostLoginConfig();
        ArrayList<Integer> chargeTopupTalia = response != null ? response.getChargeTopupTalia() : null;
        if (chargeTopupTalia != null) {
            PostLoginConfigResponse response2 = PostLoginConfigRepository.INSTANCE.getPostLoginConfig();
            ArrayList<Integer> chargeTopupTalia2 = response2 != null ? response2.getChargeTopupTalia() : null;
            List list = null;
            if (chargeTopupTalia2 != null) {
                Iterable<Integer> iterable = chargeTopupTalia2;
                Collection arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
                for (Number intValue : iterable) {
                    arrayList.add(String.valueOf(intValue.intValue()));
                }
                list = (List) arrayList;
            }
            return list;
        }
        String[] defaultCodes = ConfigDefaults.chargeTopupTalia;
        Intrinsics.checkNotNullExpressionValue(defaultCodes, "");
        return ArrayUtils.asList(defaultCodes);
    }

    /**
     * Unlike the code getters, the server integers are returned as they are, without conversion.
     * The default int array is checked twice for null and then wrapped by IntArrayAsList to be
     * returned as a List.
     */
    public static final List<Integer> getChakadCheckBookCounts() {
        PostLoginConfigResponse response = PostLoginConfigRepository.INSTANCE.getPostLoginConfig();
        ArrayList<Integer> chakadCheckBookCounts = response != null ? response.getChakadCheckBookCounts() : null;
        if (chakadCheckBookCounts != null) {
            return chakadCheckBookCounts;
        }
        int[] defaultCounts = ConfigDefaults.chakadCheckBookCounts;
        Intrinsics.checkNotNullExpressionValue(defaultCounts, "");
        Intrinsics.checkNotNullParameter(defaultCounts, "");
        return (List) new IntArrayAsList(defaultCounts);
    }

    /**
     * Never returns null: a missing config or field gives the fixed placeholder text.
     */
    public static final String getCardPublicKeyHash() {
        PostLoginConfigResponse response = PostLoginConfigRepository.INSTANCE.getPostLoginConfig();
        String cardPublicKeyHashCode = response != null ? response.getCardPublicKeyHashCode() : null;
        return cardPublicKeyHashCode == null ? "defaultCardPublicKeyHash" : cardPublicKeyHashCode;
    }

    /**
     * The default array is copied into a new ArrayList, so the return type matches the server
     * case, and edits to the result do not reach the ConfigDefaults array.
     */
    public static final ArrayList<String> getPichakSupportedBanks() {
        PostLoginConfigResponse response = PostLoginConfigRepository.INSTANCE.getPostLoginConfig();
        ArrayList<String> pichakSupportedBanks = response != null ? response.getPichakSupportedBanks() : null;
        if (pichakSupportedBanks != null) {
            return pichakSupportedBanks;
        }
        String[] data = ConfigDefaults.pichakSupportedBanks;
        Intrinsics.checkNotNullExpressionValue(data, "");
        return new ArrayList<>(ArrayUtils.asList(data));
    }

    /**
     * No fallback list; the result is null when no post-login config is held.
     */
    public static final ArrayList<SayadReasonModel> getPichakReasons() {
        PostLoginConfigResponse response = PostLoginConfigRepository.INSTANCE.getPostLoginConfig();
        if (response != null) {
            return response.getPichakReasons();
        }
        return null;
    }

    /**
     * A new exact BigDecimal is built from the long 9999999999999999 (sixteen nines) on each call
     * when the server gives none.
     */
    public static final BigDecimal getMbsInfinityValue() {
        PostLoginConfigResponse response = PostLoginConfigRepository.INSTANCE.getPostLoginConfig();
        BigDecimal mbsInfinityValue = response != null ? response.getMbsInfinityValue() : null;
        return mbsInfinityValue == null ? new BigDecimal(9999999999999999L) : mbsInfinityValue;
    }

    /**
     * The default is a list holding the single value 1, used when the config or its field is
     * missing.
     */
    public static final ArrayList<Integer> getBrokerAllowedPermissions() {
        PostLoginConfigResponse response = PostLoginConfigRepository.INSTANCE.getPostLoginConfig();
        ArrayList<Integer> brokerAllowedPermissions = response != null ? response.getBrokerAllowedPermissions() : null;
        return brokerAllowedPermissions == null ? CollectionUtils.arrayListOf(new Integer[]{Integer.valueOf(1)}) : brokerAllowedPermissions;
    }

    /**
     * Returns the indexes of the masked ('0') digits in the card mask format.
     */
    public static final ArrayList<Integer> getCardMaskPositions() {
        // A '0' in the format marks a masked position. With the default "1111110000001111", the
        // zeros sit at indexes 6 to 11, so the result is [6, 7, 8, 9, 10, 11]. Any character other
        // than '0' counts as shown, and an empty format gives an empty list.
        ArrayList<Integer> arrayList = new ArrayList<>();
        PostLoginConfigResponse response = PostLoginConfigRepository.INSTANCE.getPostLoginConfig();
        String cardMaskFormat = response != null ? response.getCardMaskFormat() : null;
        if (cardMaskFormat == null) {
            cardMaskFormat = "1111110000001111";
        }
        // i and i2 advance together, so the stored position always equals the character index.
        int i = 0;
        int i2 = 0;
        while (i < cardMaskFormat.length()) {
            if (cardMaskFormat.charAt(i) == '0') {
                arrayList.add(Integer.valueOf(i2));
            }
            i++;
            i2++;
        }
        return arrayList;
    }

    /**
     * Returns null when no post-login config is held; the address is returned as the server gave
     * it.
     */
    public static final String getShaparakHubAddress() {
        PostLoginConfigResponse response = PostLoginConfigRepository.INSTANCE.getPostLoginConfig();
        if (response != null) {
            return response.getShaparakHubAddress();
        }
        return null;
    }

    /**
     * Falls back to 99 when the config or field is missing; intValue() narrows any larger number
     * the server sends.
     */
    public static final int getInvoiceMaxRecordCount() {
        PostLoginConfigResponse response = PostLoginConfigRepository.INSTANCE.getPostLoginConfig();
        Number invoiceMaxRecordCount = response != null ? response.getInvoiceMaxRecordCount() : null;
        if (invoiceMaxRecordCount == null) {
            return 99;
        }
        return invoiceMaxRecordCount.intValue();
    }
}
