package o;

public interface FunctionAdapter {

    FunctionBase<?> getFunctionDelegate();
}
