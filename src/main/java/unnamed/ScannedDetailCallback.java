package unnamed;

/** Marks the host of ScannedDetailFragment: the document screen, whose page list the pager shows. */
public interface ScannedDetailCallback {
}
