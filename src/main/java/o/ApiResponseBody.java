package o;

public interface ApiResponseBody {
}
