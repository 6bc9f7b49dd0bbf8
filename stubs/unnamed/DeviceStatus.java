// Stand-in for a renamed library device status: compile-level only.
package unnamed;

public class DeviceStatus {
}
