package o;

import java.util.concurrent.CancellationException;

public abstract class AbstractCoroutineContextElement {

    public abstract  boolean start();

    public abstract  void cancel(CancellationException cancellationException);

    public abstract  ChildHandle attachChild(ChildJob childJob);
}
