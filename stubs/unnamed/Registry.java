// Stand-in for a renamed library task registry (RunnableTask kind 28): compile-level only.
package unnamed;

public class Registry {
    public EntryMap entries;
}
