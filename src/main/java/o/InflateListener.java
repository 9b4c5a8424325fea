/*
 * Package-private; adds no members to RealOwnerProvider.
 */
package o;

interface InflateListener extends RealOwnerProvider {
}
