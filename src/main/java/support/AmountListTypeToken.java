package support;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * For its caller (mobile.banking.entity.Deposit's JSON form): captures
 * List&lt;DepositAmount&gt; so Gson reads and writes the balances list with its element type.
 */
public final class AmountListTypeToken extends TypeToken<List<DepositAmount>> {
}
