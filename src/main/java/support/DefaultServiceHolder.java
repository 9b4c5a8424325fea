package support;

public final class DefaultServiceHolder extends BaseServiceHolder {

    @Override
    public final AppDispatchers getDispatcher(){
        return AppDispatchers.depositService;
    }
}
