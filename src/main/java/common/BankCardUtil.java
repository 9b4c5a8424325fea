/*
 * Maps the first six characters of a card number to per-bank display data and answers lookups for
 * the name, logo, card background and color resources. The data sits in one static table built
 * when the class loads. Every lookup goes through extractBin and falls back to unknown-bank values
 * when the prefix is not in the table. A null number yields unknownBank, an empty name or resource
 * id 0, depending on the method. getCardPrefix uses its own digit-only extraction,
 * getMultiBankName post-processes getBankName, and sortCards orders card lists by those same bank
 * names. The table is written only in the static initializer, so later calls need no setup.
 */
package common;

import java.util.HashMap;

import mob.banking.android.R;
import o.NoOpLogger;
import o.UiUtils;

public class BankCardUtil {

    /**
     * Fallback that getBankInfo returns for null input or an unlisted prefix. The other getters do
     * not read its fields and use their own fallback values instead. These match its constructor
     * arguments except the logo, where getBankLogo uses card_unknown_wo_padding.
     */
    private static BankInfo unknownBank;
    /**
     * Keyed by prefix string. Several prefixes map to separate BankInfo objects built from the
     * same resources, so compare entries by their fields, not by identity.
     */
    private static HashMap<String, BankInfo> binMap;

    static {
        unknownBank = new BankInfo("\u0646\u0627\u0645\u0634\u062e\u0635", R.drawable.unkuown, R.drawable.card_bg_unknown,
                R.color.bin_unknown_alpha, R.color.bin_unknown);
        //bin map
        binMap = new HashMap<>();
        // Each entry's name, logo, background, alphaColor and color fields are what the getters
        // below return. Adding a prefix only needs another put here, and its key must be a
        // six-digit string so that extractBin's output can equal it.
        binMap.put("639347", new BankInfo("\u067e\u0627\u0633\u0627\u0631\u06af\u0627\u062f", R.drawable.pasargad, R.drawable.card_bg_pasargad,
                R.color.bin_pasargad_alpha, R.color.bin_pasargad));
        binMap.put("502229", new BankInfo("\u067e\u0627\u0633\u0627\u0631\u06af\u0627\u062f", R.drawable.pasargad, R.drawable.card_bg_pasargad,
                R.color.bin_pasargad_alpha, R.color.bin_pasargad));
        binMap.put("589210", new BankInfo("\u0633\u067e\u0647", R.drawable.sepah, R.drawable.card_bg_sepah,
                R.color.bin_sepah_alpha, R.color.bin_sepah));
        binMap.put("627381", new BankInfo("\u0633\u067e\u0647 (\u0627\u0646\u0635\u0627\u0631 \u0633\u0627\u0628\u0642)", R.drawable.sepah, R.drawable.card_bg_sepah,
                R.color.bin_sepah_alpha, R.color.bin_sepah));
        binMap.put("636949", new BankInfo("\u0633\u067e\u0647 (\u062d\u06a9\u0645\u062a \u0633\u0627\u0628\u0642)", R.drawable.sepah, R.drawable.card_bg_sepah,
                R.color.bin_sepah_alpha, R.color.bin_sepah));
        binMap.put("639599", new BankInfo("\u0633\u067e\u0647 (\u0642\u0648\u0627\u0645\u06cc\u0646 \u0633\u0627\u0628\u0642)", R.drawable.sepah, R.drawable.card_bg_sepah,
                R.color.bin_sepah_alpha, R.color.bin_sepah));
        binMap.put("505801", new BankInfo("\u0633\u067e\u0647 (\u06a9\u0648\u062b\u0631 \u0633\u0627\u0628\u0642)", R.drawable.sepah, R.drawable.card_bg_sepah,
                R.color.bin_sepah_alpha, R.color.bin_sepah));
        binMap.put("639370", new BankInfo("\u0633\u067e\u0647 (\u0645\u0647\u0631 \u0627\u0642\u062a\u0635\u0627\u062f \u0633\u0627\u0628\u0642)", R.drawable.sepah, R.drawable.card_bg_sepah,
                R.color.bin_sepah_alpha, R.color.bin_sepah));
        binMap.put("589463", new BankInfo("\u0631\u0641\u0627\u0647", R.drawable.refah, R.drawable.card_bg_refah,
                R.color.bin_refah_alpha, R.color.bin_refah));
        binMap.put("603769", new BankInfo("\u0635\u0627\u062f\u0631\u0627\u062a", R.drawable.saderat, R.drawable.card_bg_saderat,
                R.color.bin_saderat_alpha, R.color.bin_saderat));
        binMap.put("603770", new BankInfo("\u06a9\u0634\u0627\u0648\u0631\u0632\u06cc", R.drawable.keshavarzi, R.drawable.card_bg_keshavarzi,
                R.color.bin_keshavarzi_alpha, R.color.bin_keshavarzi));
        binMap.put("639217", new BankInfo("\u06a9\u0634\u0627\u0648\u0631\u0632\u06cc", R.drawable.keshavarzi, R.drawable.card_bg_keshavarzi,
                R.color.bin_keshavarzi_alpha, R.color.bin_keshavarzi));
        binMap.put("603799", new BankInfo("\u0645\u0644\u06cc", R.drawable.melli, R.drawable.card_bg_meli,
                R.color.bin_melli_alpha, R.color.bin_melli));
        binMap.put("610433", new BankInfo("\u0645\u0644\u062a", R.drawable.mellat, R.drawable.card_bg_melat,
                R.color.bin_mellat_alpha, R.color.bin_mellat));
        binMap.put("621986", new BankInfo("\u0633\u0627\u0645\u0627\u0646", R.drawable.saman, R.drawable.card_bg_saman,
                R.color.bin_saman_alpha, R.color.bin_saman));
        binMap.put("622106", new BankInfo("\u067e\u0627\u0631\u0633\u06cc\u0627\u0646", R.drawable.parsian, R.drawable.card_bg_parsian,
                R.color.bin_parsian_alpha, R.color.bin_parsian));
        binMap.put("627353", new BankInfo("\u062a\u062c\u0627\u0631\u062a", R.drawable.tejarat, R.drawable.card_bg_tejarat,
                R.color.bin_tejarat_alpha, R.color.bin_tejarat));
        binMap.put("585983", new BankInfo("\u062a\u062c\u0627\u0631\u062a", R.drawable.tejarat, R.drawable.card_bg_tejarat,
                R.color.bin_tejarat_alpha, R.color.bin_tejarat));
        binMap.put("627412", new BankInfo("\u0627\u0642\u062a\u0635\u0627\u062f \u0646\u0648\u06cc\u0646", R.drawable.eghtesad, R.drawable.card_bg_eghtesad,
                R.color.bin_eghtesad_alpha, R.color.bin_eghtesad));
        binMap.put("627488", new BankInfo("\u06a9\u0627\u0631\u0622\u0641\u0631\u06cc\u0646", R.drawable.karafarin, R.drawable.card_bg_karafarin,
                R.color.bin_karafarin_alpha, R.color.bin_karafarin));
        binMap.put("627648", new BankInfo("\u062a\u0648\u0633\u0639\u0647 \u0635\u0627\u062f\u0631\u0627\u062a", R.drawable.toseesaderat, R.drawable.card_bg_toseesaderat,
                R.color.bin_toseesaderat_alpha, R.color.bin_toseesaderat));
        binMap.put("627961", new BankInfo("\u0635\u0646\u0639\u062a \u0648 \u0645\u0639\u062f\u0646", R.drawable.sanatmadan, R.drawable.card_bg_sanatmadan,
                R.color.bin_sanatmadan_alpha, R.color.bin_sanatmadan));
        binMap.put("628023", new BankInfo("\u0645\u0633\u06a9\u0646", R.drawable.maskan, R.drawable.card_bg_maskan,
                R.color.bin_maskan_alpha, R.color.bin_maskan));
        binMap.put("639607", new BankInfo("\u0633\u0631\u0645\u0627\u06cc\u0647", R.drawable.sarmaye, R.drawable.card_bg_sarmaye,
                R.color.bin_sarmaye_alpha, R.color.bin_sarmaye));
        binMap.put("639346", new BankInfo("\u0633\u06cc\u0646\u0627", R.drawable.sina, R.drawable.card_bg_sina,
                R.color.bin_sina_alpha, R.color.bin_sina));
        binMap.put("504706", new BankInfo("\u0634\u0647\u0631", R.drawable.shahr, R.drawable.card_bg_shahr,
                R.color.bin_shahr_alpha, R.color.bin_shahr));
        binMap.put("502806", new BankInfo("\u0634\u0647\u0631", R.drawable.shahr, R.drawable.card_bg_shahr,
                R.color.bin_shahr_alpha, R.color.bin_shahr));
        binMap.put("502938", new BankInfo("\u062f\u06cc", R.drawable.dey, R.drawable.card_bg_dey,
                R.color.bin_dey_alpha, R.color.bin_dey));
        binMap.put("502908", new BankInfo("\u062a\u0648\u0633\u0639\u0647 \u062a\u0639\u0627\u0648\u0646", R.drawable.taavon, R.drawable.card_bg_taavon,
                R.color.bin_taavon_alpha, R.color.bin_taavon));
        binMap.put("636214", new BankInfo("\u0622\u06cc\u0646\u062f\u0647", R.drawable.ayandeh, R.drawable.card_bg_ayandeh,
                R.color.bin_ayandeh_alpha, R.color.bin_ayandeh));
        binMap.put("186214", new BankInfo("\u0622\u06cc\u0646\u062f\u0647", R.drawable.ayandeh, R.drawable.card_bg_ayandeh,
                R.color.bin_ayandeh_alpha, R.color.bin_ayandeh));
        binMap.put("505416", new BankInfo("\u06af\u0631\u062f\u0634\u06af\u0631\u06cc", R.drawable.gardeshgari, R.drawable.card_bg_gardeshgari,
                R.color.bin_gardeshgari_alpha, R.color.bin_gardeshgari));
        binMap.put("505785", new BankInfo("\u0627\u06cc\u0631\u0627\u0646 \u0632\u0645\u06cc\u0646", R.drawable.iranzamin, R.drawable.card_bg_iranzamin,
                R.color.bin_iranzamin_alpha, R.color.bin_iranzamin));
        binMap.put("606373", new BankInfo("\u0642\u0631\u0636\u200c\u0627\u0644\u062d\u0633\u0646\u0647 \u0645\u0647\u0631 \u0627\u06cc\u0631\u0627\u0646", R.drawable.mehriran, R.drawable.card_bg_mehr,
                R.color.bin_mehr_alpha, R.color.bin_mehr));
        binMap.put("628157", new BankInfo("\u062a\u0648\u0633\u0639\u0647", R.drawable.tosee, R.drawable.card_bg_tosee,
                R.color.bin_tosee_alpha, R.color.bin_tosee));
        binMap.put("627760", new BankInfo("\u067e\u0633\u062a \u0628\u0627\u0646\u06a9", R.drawable.post, R.drawable.card_bg_post,
                R.color.bin_post_alpha, R.color.bin_post));
        binMap.put("504172", new BankInfo("\u0642\u0631\u0636\u200c\u0627\u0644\u062d\u0633\u0646\u0647 \u0631\u0633\u0627\u0644\u062a", R.drawable.resalat, R.drawable.card_bg_resalat,
                R.color.bin_resalat_alpha, R.color.bin_resalat));
        binMap.put("505809", new BankInfo("\u062e\u0627\u0648\u0631\u0645\u06cc\u0627\u0646\u0647", R.drawable.khvarmianeh, R.drawable.card_bg_khavarmianeh,
                R.color.bin_khavarmianeh_alpha, R.color.bin_khavarmianeh));
        binMap.put("585947", new BankInfo("\u062e\u0627\u0648\u0631\u0645\u06cc\u0627\u0646\u0647", R.drawable.khvarmianeh, R.drawable.card_bg_khavarmianeh,
                R.color.bin_khavarmianeh_alpha, R.color.bin_khavarmianeh));
        binMap.put("507677", new BankInfo("\u0645\u0648\u0633\u0633\u0647 \u0627\u0639\u062a\u0628\u0627\u0631\u06cc \u0646\u0648\u0631", R.drawable.nour, R.drawable.card_bg_noor,
                R.color.bin_nour_alpha, R.color.bin_nour));
        binMap.put("599999", new BankInfo("\u0628\u0627\u0646\u06a9 \u0645\u0631\u06a9\u0632\u06cc", R.drawable.markazi, R.drawable.card_bg_markazi,
                R.color.bin_markazi_alpha, R.color.bin_markazi));
        binMap.put("636795", new BankInfo("\u0628\u0627\u0646\u06a9 \u0645\u0631\u06a9\u0632\u06cc", R.drawable.markazi, R.drawable.card_bg_markazi,
                R.color.bin_markazi_alpha, R.color.bin_markazi));
        binMap.put("606256", new BankInfo("\u0645\u0648\u0633\u0633\u0647 \u0627\u0639\u062a\u0628\u0627\u0631\u06cc \u0645\u0644\u0644", R.drawable.melal, R.drawable.card_bg_melal,
                R.color.bin_melal_alpha, R.color.bin_melal));
        binMap.put("581874", new BankInfo("\u0627\u06cc\u0631\u0627\u0646 \u0648\u0646\u0632\u0648\u0626\u0644\u0627", R.drawable.venezuela, R.drawable.card_bg_venezoela,
                R.color.bin_venezuela_alpha, R.color.bin_venezuela));
    }

    // First six characters of the card number; dashes and dots are stripped unless it already has 16 characters
    private static String extractBin(String str) {
        // Example: "6037-9912-3456-7890" has 19 characters and becomes "6037991234567890". A
        // 16-character input such as "6037-99123456789" is left as is, so its prefix is "6037-9"
        // and finds no entry. Spaces are never removed, so "6037 9912 ..." also misses.
        String str2 = str.length() != 16 ? str.replace("-", "").replace(".", "") : str;
        return UiUtils.safeSubstring(str2, 0, 6);
    }

    /**
     * False for null. Otherwise true only when the extracted prefix is a table key.
     */
    public static boolean hasBank(String str) {
        return str != null && binMap.get(extractBin(str)) != null;
    }

    public static BankInfo getBankInfo(String str) {
        // Looks the prefix up twice. Null input and an unlisted prefix both return the shared
        // unknownBank instance, so this method never returns null.
        return str != null ? (binMap.get(extractBin(str)) != null) ? binMap.get(extractBin(str)) : unknownBank : unknownBank;
    }

    public static String getBankName(String str) {
        // There are three outcomes. Null input gives "", a listed prefix gives that entry's name,
        // and any other string gives the same fallback literal used as unknownBank's name.
        String str2 = "";
        if (str != null) {
            String bin = extractBin(str);
            if (binMap.get(bin) != null) {
                str2 = binMap.get(bin).name;
                return str2;
            }
            str2 = "\u0646\u0627\u0645\u0634\u062e\u0635";
        }
        return str2;
    }

    public static int getBankLogo(String str) {
        // Stays 0 for null input, and 0 is not a valid Android resource id, so callers must check
        // it before using it as a drawable.
        int i = 0;
        if (str != null) {
            String bin = extractBin(str);
            // The flag variable is reused to hold the result. A hit sets 1 and is then overwritten
            // with the entry's logo id, while a miss gives card_unknown_wo_padding.
            i = binMap.get(bin) != null ? 1 : 0;
            if (i != 0) {
                i = binMap.get(bin).logo;
            } else {
                i = R.drawable.card_unknown_wo_padding;
            }
        }
        return i;
    }

    public static int getCardBackground(String str) {
        int i = 0;
        if (str != null) {
            String bin = extractBin(str);
            // Same pattern as getBankLogo. A miss gives card_bg_unknown and null input gives 0.
            i = binMap.get(bin) != null ? 1 : 0;
            if (i != 0) {
                i = binMap.get(bin).background;
            } else {
                i = R.drawable.card_bg_unknown;
            }
        }
        return i;
    }

    public static int getBankColor(String str) {
        // Defaults to the entry's color field rather than alphaColor.
        return getBankColor(str, false);
    }

    public static int getBankColor(String str, boolean alpha) {
        int i = 0;
        if (str != null) {
            String bin = extractBin(str);
            // When alpha is true, the result is the alphaColor field or bin_unknown_alpha on a
            // miss. Otherwise it is the color field or bin_unknown. Null input returns 0 either
            // way.
            if (alpha) {
                i = binMap.get(bin) != null ? 1 : 0;
                if (i != 0) {
                    i = binMap.get(bin).alphaColor;
                } else {
                    i = R.color.bin_unknown_alpha;
                }
            } else {
                i = binMap.get(bin) != null ? 1 : 0;
                if (i != 0) {
                    i = binMap.get(bin).color;
                } else {
                    i = R.color.bin_unknown;
                }
            }
        }
        return i;
    }

    public static String getCardPrefix(String cardNo) {
        try {
            // Unlike extractBin, this strips every non-digit and reads exactly six digits.
            // "6037-9912-3456" gives "603799", while an input with fewer than six digits makes
            // substring throw, and the catch turns that into "".
            return CardNumberValidator.isEmpty(cardNo) ? "" : cardNo.replaceAll("[^\\d]", "").substring(0, 6);
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
            return "";
        }
    }

    public static String getMultiBankName(String cardNo) {
        try {
            // getBankName already maps unlisted prefixes to its fallback name, so the resolver
            // gets that name for them, and "" for null input.
            String multiBankLogoName = MultiBankNameResolver.resolve(getBankName(cardNo));
            // If CardNumberValidator.isEmpty reports the resolved name as empty, it is returned
            // unchanged. Any other name is wrapped in parentheses, for example a resolved "X"
            // becomes "(X)".
            return CardNumberValidator.isEmpty(multiBankLogoName) ? multiBankLogoName : String.format("(%s)", multiBankLogoName);
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
            // Any exception from resolving or formatting yields an empty string, as in
            // getCardPrefix.
            return "";
        }
    }

    /**
     * The cards in display order (EntityDestinationCardSelectActivity): the app's own bank's cards
     * first, then grouped by bank name; cards of one bank keep their order (the sort is stable).
     */
    public static java.util.List<model.CardInfo> sortCards(java.util.List<model.CardInfo> cards) {
        // Sorts a new list, so the caller's list keeps its order and the result can be changed
        // independently of it.
        java.util.ArrayList<model.CardInfo> sorted = new java.util.ArrayList<>(cards);
        java.util.Collections.sort(sorted, new java.util.Comparator<model.CardInfo>() {
            @Override
            public int compare(model.CardInfo a, model.CardInfo b) {
                // Cards for which AppUtils.isBankCard is true come before all others, whatever
                // their bank names.
                boolean ownA = mobile.banking.util.AppUtils.isBankCard(a.cardNumber);
                boolean ownB = mobile.banking.util.AppUtils.isBankCard(b.cardNumber);
                if (ownA != ownB) {
                    return ownA ? -1 : 1;
                }
                // Within each group, String.compareTo orders by UTF-16 code units, not locale
                // collation. All unlisted prefixes share the fallback name and so sit together. A
                // null card number gets "" from getBankName and sorts first in its group.
                return getBankName(a.cardNumber).compareTo(getBankName(b.cardNumber));
            }
        });
        return sorted;
    }
}
