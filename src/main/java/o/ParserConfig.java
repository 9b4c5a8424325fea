package o;

public interface ParserConfig {
}
