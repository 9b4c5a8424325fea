/*
 * Serializable holder of ten text fields, all public, mutable and starting null; it only carries
 * them and has no behavior.
 */
package o;

import java.io.Serializable;

public final class StringHolder implements Serializable {
   public String remoteText;
   public String iconText;
   public String binderText;
   public String transactText;
   public String readText;
   public String writeText;
   public String connectionFailedText;
   public String connectionSuspendedText;
   public String connectedText;
   public String interfaceText;
}
