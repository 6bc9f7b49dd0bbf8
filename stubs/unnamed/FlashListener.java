// Stand-in for a renamed CameraX screen flash listener: compile-level only.
package unnamed;

public interface FlashListener {
}
