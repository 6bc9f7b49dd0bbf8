// Stand-in for a renamed holder of a Pangle mediation rewarded load: compile-level only.
package unnamed;

public class RewardedLoadHolder {
    public Object target;
}
