package o;

public class RegexPattern {
    public RegexPattern() {
    }

    public RegexPattern(String p0) {
    }

}
