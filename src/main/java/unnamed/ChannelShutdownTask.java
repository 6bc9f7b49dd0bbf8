/*
 * Updates the shared manager state when one transport changes state; each branch reads and writes
 * the manager's fields directly.
 */
package unnamed;

/**
 * Reacts to a transport becoming ready (kind 0) or terminating (any other kind).
 */
public final class ChannelShutdownTask implements Runnable {

  public final int kind;
  public final ChannelTransport owner;

  public ChannelShutdownTask(ChannelTransport owner, int kind) {
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0:
        owner.manager.reconnectPolicy = null;
        // If the manager is already shutting down, a transport that becomes ready is closed with
        // the same reason instead of being promoted.
        if (owner.manager.shutdownReason != null) {
          Preconditions.checkState(owner.manager.activeTransport == null, "Unexpected non-null activeTransport");
          owner.transport.shutdown(owner.manager.shutdownReason);
        } else {
          // Only the transport still recorded as pending is promoted; a ready signal from any
          // other transport leaves the state unchanged.
          if (owner.manager.pendingTransport == owner.transport) {
            owner.manager.activeTransport = owner.transport;
            owner.manager.pendingTransport = null;
            TransportManager.updateState(owner.manager, ChannelState.READY);
          }
        }

        break;
      default:
        owner.manager.transports.remove(owner.transport);
        // The final shutdown step is scheduled only once the manager is in SHUTDOWN and this was
        // the last tracked transport.
        if (owner.manager.stateInfo.state == ChannelState.SHUTDOWN && owner.manager.transports.isEmpty()) {
          owner.manager.executor.execute(new ShutdownRunnable(owner.manager, 2));
        }
    }
  }
}
