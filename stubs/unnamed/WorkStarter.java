// Stand-in for a renamed Google DataTransport WorkInitializer: compile-level only.
package unnamed;

public class WorkStarter {
    public Object store;
    public Object scheduler;
}
