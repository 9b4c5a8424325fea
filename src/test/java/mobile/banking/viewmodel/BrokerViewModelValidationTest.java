package mobile.banking.viewmodel;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import java.lang.reflect.Proxy;
import java.math.BigDecimal;

import mobile.banking.rest.entity.BrokerApplyPermissionRequestEntity;
import mobile.banking.rest.service.apiService.BrokerApiService;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import support.BrokerServiceHolder;

/**
 * The broker permission form's rule (BrokerViewModel.isValid): a broker, a permission and a deposit
 * must be chosen, and a limited permission needs a transaction amount.
 */
@RunWith(RobolectricTestRunner.class)
public class BrokerViewModelValidationTest {
    private BrokerViewModel viewModel;

    @Before
    public void setUp() {
        BrokerApiService service = (BrokerApiService) Proxy.newProxyInstance(
                BrokerApiService.class.getClassLoader(), new Class<?>[]{BrokerApiService.class},
                (proxy, method, args) -> {
                    throw new UnsupportedOperationException("no calls in this test");
                });
        viewModel = new BrokerViewModel(ApplicationProvider.<Application>getApplicationContext(),
                new BrokerServiceHolder(service));
    }

    private BrokerApplyPermissionRequestEntity complete() {
        BrokerApplyPermissionRequestEntity request = new BrokerApplyPermissionRequestEntity();
        request.setDepositNumber("0101234567001");
        request.setBrokerId(12);
        request.setBrokerPermission(1);
        return request;
    }

    @Test
    public void noRequestIsNotValid() {
        assertFalse(viewModel.isValid());
    }

    @Test
    public void completeRequestIsValid() {
        viewModel.request.setValue(complete());
        assertTrue(viewModel.isValid());
    }

    @Test
    public void missingBrokerOrDepositIsNotValid() {
        BrokerApplyPermissionRequestEntity noBroker = complete();
        noBroker.setBrokerId(null);
        viewModel.request.setValue(noBroker);
        assertFalse(viewModel.isValid());

        BrokerApplyPermissionRequestEntity noDeposit = complete();
        noDeposit.setDepositNumber("");
        viewModel.request.setValue(noDeposit);
        assertFalse(viewModel.isValid());
    }

    @Test
    public void limitedPermissionNeedsAmount() {
        BrokerApplyPermissionRequestEntity limited = complete();
        limited.setHasLimitPermissionType(true);
        viewModel.request.setValue(limited);
        assertFalse(viewModel.isValid());

        limited.setTransactionAmount(new BigDecimal("5000000"));
        viewModel.request.setValue(limited);
        assertTrue(viewModel.isValid());
    }
}
