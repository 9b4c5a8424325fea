package o;

public interface update$default {
}
