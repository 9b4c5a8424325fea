package mobile.banking.activity;

import androidx.activity.ComponentActivity;

import support.LambdaBase;
import support.NoArgFunction;

public final class ViewModelFactoryProvider extends LambdaBase implements NoArgFunction {

    private ComponentActivity activity;

    public ViewModelFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        // Returns the activity's default factory on each call. No custom factory is supplied here.
        return activity.getDefaultViewModelProviderFactory();
    }
}
