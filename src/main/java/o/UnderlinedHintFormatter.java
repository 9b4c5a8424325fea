/*
 * Builds a SpannableString for a hint line. A fixed Persian suffix, underlined and in the link
 * colour, is appended only when the language code equals alerts as a string and a help link is
 * set. Otherwise the original text comes back with no spans.
 */
package o;

import android.app.Activity;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;

import androidx.core.content.ContextCompat;

import mobile.banking.activity.GeneralActivity;

public final class UnderlinedHintFormatter {

	public static SpannableString buildWithMoreLink(String line1, String language, int alerts) {
		SpannableString showMoreText = new SpannableString(line1);
		if (UiUtils.isNotEmpty(language))
			if (language.equals(String.valueOf(alerts))) {
				if (UiUtils.isNotEmpty(GetString.getHelpLink())) {
					Activity activity = GeneralActivity.currentActivity;
					String line2 = line1 + " " + "اطلاعات بیشتر";
					showMoreText = new SpannableString(line2);
					// Both spans start after line1 and its space, so they cover just the suffix;
					// for a 10-character line1 they run from index 11 to the end.
					showMoreText.setSpan(new UnderlineSpan(), line1.length() + 1, line2.length(), 0);
					showMoreText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(
							GeneralActivity.currentActivity, mob.banking.android.R.color.link_Color)),
							line1.length() + 1, line2.length(),
							Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				}
			}
		return showMoreText;
	}
}
