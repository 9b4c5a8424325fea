package o;

import java.util.Map;

public interface HeaderSet {

    Map<String, String> getHeaders();
}
