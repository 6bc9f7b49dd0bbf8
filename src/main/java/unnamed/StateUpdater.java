package unnamed;

public final class StateUpdater implements ResultConsumer
{
    public final int mode;
    public final StateHolder holder;

    public StateUpdater(StateHolder log1, int i)
    {
        this.mode = i;
        this.holder = log1;
    }

    @Override
    public void accept(Object someValue)
    {
        StateHolder log = this.holder;

        // Mode 0 expects a LoadResult; any other mode takes the value as a Throwable and always
        // sets FailedState.
        switch (mode)
        {
            case 0:
                LoadResult loadedResult = (LoadResult) someValue;
                log.state = StateFactory.fromResult(loadedResult);
                break;
            default:
                Throwable exception = (Throwable) someValue;
                log.state = FailedState.INSTANCE;
        }
    }
}
