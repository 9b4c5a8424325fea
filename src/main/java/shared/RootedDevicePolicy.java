/*
 * Two choices for handling a rooted device, named denial or an alert.
 */
package shared;

public enum RootedDevicePolicy {
    DenyRootedDevice,
    AlertRootedDevice
}
