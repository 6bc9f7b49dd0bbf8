/*
 * Adds a forward search over a CharSequence to a single-character test.
 */
package unnamed;

/**
 * Character predicate whose {@code apply} delegates to {@link #matches(char)}.
 */
public abstract class CharacterPredicate implements CharPredicate {
  public int indexIn(int start, CharSequence sequence) {
    final int length = sequence.length();
    // start may equal length, in which case the loop is skipped and -1 is returned.
    Preconditions.checkPositionIndex(start, length);
    for (int i = start; i < length; i++) {
      if (matches(sequence.charAt(i))) {
        return i;
      }
    }
    return -1;
  }

  @Override
  public final boolean apply(Object character) {
    // Unboxes the argument, so a non-Character throws ClassCastException and null throws
    // NullPointerException.
    return matches((Character) character);
  }

  public abstract boolean matches(char c);
}
