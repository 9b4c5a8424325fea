package o

import mob.banking.android.R
import mobile.banking.activity.GeneralActivity

object ErrorCodeMessages {
    @JvmStatic
    fun messageFor(value: String?): String? {
        var result = value
        if (UiUtils.isNumeric(value)) {
            // parseInt throws NumberFormatException for numbers outside the Int range. Codes with
            // no branch, such as 23 to 99, 103 and 107, get the unknown-code message.
            result = when (Integer.parseInt(value)) {
                // Codes 0 and 1 share the same message.
                0, 1 -> GeneralActivity.currentActivity.getString(R.string.message_Code1)
                2 -> GeneralActivity.currentActivity.getString(R.string.message_Code2)
                3 -> GeneralActivity.currentActivity.getString(R.string.message_Code3)
                4 -> GeneralActivity.currentActivity.getString(R.string.message_Code4)
                5 -> GeneralActivity.currentActivity.getString(R.string.message_Code5)
                6 -> GeneralActivity.currentActivity.getString(R.string.message_Code6)
                7 -> GeneralActivity.currentActivity.getString(R.string.message_Code7)
                8 -> GeneralActivity.currentActivity.getString(R.string.message_Code8)
                9 -> GeneralActivity.currentActivity.getString(R.string.message_Code9)
                10 -> GeneralActivity.currentActivity.getString(R.string.message_Code10)
                11 -> GeneralActivity.currentActivity.getString(R.string.message_Code11)
                12 -> GeneralActivity.currentActivity.getString(R.string.message_Code12)
                13 -> GeneralActivity.currentActivity.getString(R.string.message_Code13)
                14 -> GeneralActivity.currentActivity.getString(R.string.message_Code14)
                15 -> GeneralActivity.currentActivity.getString(R.string.message_Code15)
                16 -> GeneralActivity.currentActivity.getString(R.string.message_Code16)
                17 -> GeneralActivity.currentActivity.getString(R.string.message_Code17)
                18 -> GeneralActivity.currentActivity.getString(R.string.message_Code18)
                19 -> GeneralActivity.currentActivity.getString(R.string.message_Code19)
                20 -> GeneralActivity.currentActivity.getString(R.string.message_Code20)
                21 -> GeneralActivity.currentActivity.getString(R.string.message_Code21)
                22 -> GeneralActivity.currentActivity.getString(R.string.message_Code22)
                // Codes 100 and 113 return an empty string, not null and not the raw code.
                100 -> ""
                101 -> GeneralActivity.currentActivity.getString(R.string.message_Code101)
                102 -> GeneralActivity.currentActivity.getString(R.string.message_Code102)
                // Code 104 uses the internet alert text instead of a code message.
                104 -> GeneralActivity.currentActivity.getString(R.string.alert_Internet1)
                105 -> GeneralActivity.currentActivity.getString(R.string.message_Code105)
                106 -> GeneralActivity.currentActivity.getString(R.string.message_Code106)
                108 -> GeneralActivity.currentActivity.getString(R.string.message_Code108)
                109 -> GeneralActivity.currentActivity.getString(R.string.message_Code109)
                110 -> GeneralActivity.currentActivity.getString(R.string.message_Code110)
                111 -> GeneralActivity.currentActivity.getString(R.string.message_Code111)
                112 -> GeneralActivity.currentActivity.getString(R.string.message_Code112)
                401 -> GeneralActivity.currentActivity.getString(R.string.message_Code113)
                113 -> ""
                else -> GeneralActivity.currentActivity.getString(R.string.message_CodeUnknown)
            }
        }
        return result
    }
}
