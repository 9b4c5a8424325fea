/*
 * Subclass of ProcessKillMode with only a public no-argument constructor and no other members.
 */
package o;

class KillModeBase extends ProcessKillMode {
    public KillModeBase() {
    }
}
