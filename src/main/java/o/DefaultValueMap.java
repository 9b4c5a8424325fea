package o;

public interface DefaultValueMap {

    Object defaultValue();
}
