package o;

public interface RegistryListener {

    Object onEvent(ListenerEvent p0);

    Object onValue(ListenerValue p0);

    Object onState(ListenerState p0);
}
