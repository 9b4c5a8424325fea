package support;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;

import mobile.banking.rest.entity.LoginInfoResponseEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A login row shows its date, time and IP, and marks a failed login with the credit colour. */
@RunWith(RobolectricTestRunner.class)
public class LoginInformationAdapterTest {

    private static LoginInfoResponseEntity login(boolean success) {
        LoginInfoResponseEntity entity = new LoginInfoResponseEntity();
        entity.date = "1403/09/24";
        entity.time = "10:15";
        entity.ip = "10.0.0.7";
        entity.description = "android";
        entity.success = success;
        return entity;
    }

    @Test
    public void successfulAndFailedLoginsGetTheirTextAndColour() {
        Context context = ApplicationProvider.getApplicationContext();
        ArrayList<LoginInfoResponseEntity> list = new ArrayList<>();
        list.add(login(true));
        list.add(login(false));
        LoginInformationAdapter adapter = new LoginInformationAdapter(list, context);
        assertEquals(2, adapter.getCount());

        View ok = adapter.getView(0, null, null);
        TextView okResult = ok.findViewById(mob.banking.android.R.id.login_information_balance);
        assertEquals("موفق", okResult.getText().toString());
        assertEquals(ContextCompat.getColor(context, mob.banking.android.R.color.main_deposit_dep_color),
                okResult.getCurrentTextColor());
        assertEquals("10.0.0.7",
                ((TextView) ok.findViewById(mob.banking.android.R.id.login_information_amount)).getText().toString());

        View failed = adapter.getView(1, null, null);
        TextView failedResult = failed.findViewById(mob.banking.android.R.id.login_information_balance);
        assertEquals("ناموفق", failedResult.getText().toString());
        assertEquals(ContextCompat.getColor(context, mob.banking.android.R.color.main_deposit_cred_color),
                failedResult.getCurrentTextColor());
    }
}
