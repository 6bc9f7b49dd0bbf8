// Stand-in for a renamed AppCompat cascading menu level: compile-level only.
package unnamed;

public class MenuLevel {
    public MenuModel menu;
}
