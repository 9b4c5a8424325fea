package o;

public interface FunctionDelegateHolder {

    BaseFunction<?> getFunctionDelegate();
}
