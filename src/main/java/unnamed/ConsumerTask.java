/*
 * Replays one list change on an UpdateCallback: kind 0 reports that the stored position changed,
 * and any other kind reports an update at that position along with the adapter's payload.
 */
package unnamed;

public final class ConsumerTask implements Invocable {

  public final int kind;

  public final UpdateSource adapter;

  public final int position;

  public ConsumerTask(int position, int kind, UpdateSource adapter) {
    this.kind = kind;
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public final void invoke(Object callback) {
    switch (kind){
      case 0 :
        UpdateCallback listUpdateCallback = (UpdateCallback) callback;
        listUpdateCallback.onPositionChanged(position);
        break;
      default:
        listUpdateCallback = (UpdateCallback) callback;
        // The payload is read from the adapter when invoke runs, not when the task is built.
        listUpdateCallback.onPositionUpdated(position, adapter.payload);
        break;
    }
  }
}
