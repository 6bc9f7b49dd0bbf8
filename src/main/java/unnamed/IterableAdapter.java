/*
 * Adapts a source to ValueSequence by kind: 0 treats it as an Iterable, 1 reads a BufferedReader
 * line by line, 2 runs a SequenceBlock through a coroutine-backed iterator, and any other kind
 * returns the source itself as the Iterator.
 */
package unnamed;

import java.io.BufferedReader;
import java.util.Iterator;

public final class IterableAdapter implements ValueSequence {

	public final int kind;
	public final Object source;

	public IterableAdapter(Object source, int kind) {
		this.kind = kind;
		this.source = source;
	}

	@Override
	public final Iterator iterator() {
		Iterator iterator;
		int currentKind = this.kind;
		Object obj = this.source;
		switch (currentKind) {
			case 0:
				iterator = ((Iterable) obj).iterator();
				break;
			case 1:
				// The line iterator reads through this adapter's source.
				iterator = new ReaderLineIterator(this);
				break;
			case 2:
				SequenceBlock block = (SequenceBlock) obj;
				RuntimeHelpers.checkNotNull(block, "block");
				BuilderIterator coroutine = new BuilderIterator();
				coroutine.nextStep = RuntimeHelpers.createCoroutine(coroutine, coroutine, block);
				iterator = (Iterator) coroutine;
				break;
			default:
				iterator = (Iterator) obj;
				break;
		}
		return iterator;
	}

	public IterableAdapter(BufferedReader bufferedReader) {
		this.kind = 1;
		this.source = bufferedReader;
	}
}
