package mobile.banking.activity;

import androidx.activity.ComponentActivity;

import support.LambdaBase;
import support.NoArgFunction;

public final class ViewModelStoreProvider extends LambdaBase implements NoArgFunction {

    private ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        // Reads the store on each call, so view models are scoped to this activity.
        return activity.getViewModelStore();
    }
}
