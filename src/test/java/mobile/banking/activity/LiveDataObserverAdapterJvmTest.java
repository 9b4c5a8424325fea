package mobile.banking.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.junit.Test;

/**
 * The screens' LiveData observers wrap a Kotlin lambda: each change goes to the lambda, and two
 * wrappers of one lambda are the same observer (LiveData refuses or removes it by equality).
 */
public class LiveDataObserverAdapterJvmTest {

    @Test
    public void changesReachTheLambdaAndEqualityFollowsIt() {
        List<Object> seen = new ArrayList<>();
        Function1<Object, Unit> lambda = value -> { seen.add(value); return Unit.INSTANCE; };
        Function1<Object, Unit> other = value -> Unit.INSTANCE;

        DigitalChequeRevokeActivity$ObserverAdapter first = new DigitalChequeRevokeActivity$ObserverAdapter(lambda);
        first.onChanged("state-1");
        new DigitalChequeRevokeActivity$ObserverAdapter(lambda).onChanged("state-2");
        assertEquals(List.of("state-1", "state-2"), seen);

        assertTrue(first.equals(new DigitalChequeRevokeActivity$ObserverAdapter(lambda)));
        assertEquals(lambda.hashCode(), first.hashCode());
        assertFalse(first.equals(new DigitalChequeRevokeActivity$ObserverAdapter(other)));
        // another screen's adapter of the same lambda is the same observer too
        assertTrue(first.equals(new BrokerServiceActivity$ObserverAdapter(lambda)));
        assertFalse(first.equals(lambda));
    }
}
