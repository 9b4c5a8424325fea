package o;

public class repeatable_91I0pcU$default {
}
