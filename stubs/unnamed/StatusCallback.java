// Stand-in for a renamed library device-status callback: compile-level only.
package unnamed;

public interface StatusCallback {
    void onDeviceStatus(DeviceStatus status);
}
