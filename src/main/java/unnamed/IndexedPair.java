/*
 * Extends PairBase's two linked entries with a fixed int index.
 */
package unnamed;

public final class IndexedPair extends PairBase {

  public final int index;

  public IndexedPair(LinkedEntry timePointEntry1, LinkedEntry timePointEntry2, int index) {
    super(timePointEntry1, timePointEntry2);
    this.index = index;
  }

}
