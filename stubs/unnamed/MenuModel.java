// Stand-in for a renamed AppCompat menu builder: compile-level only.
package unnamed;

public class MenuModel {
}
