/*
 * Writes a new state into the shared holder. Mode 0 derives the state from a LoadResult through
 * StateFactory. Any other mode treats the value as a Throwable and stores the failed state.
 */
package unnamed;

public final class StateUpdater implements ResultConsumer
{
    public final int mode;
    public final StateHolder holder;

    public StateUpdater(StateHolder holder, int mode)
    {
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public void accept(Object someValue)
    {
        switch (mode)
        {
            case 0:
                LoadResult loadedResult = (LoadResult) someValue;
                this.holder.state = StateFactory.fromResult(loadedResult);
                break;
            default:
                Throwable exception = (Throwable) someValue;
                this.holder.state = FailedState.INSTANCE;
        }
    }
}
