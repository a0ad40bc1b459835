/*
 * Growable int buffer whose toImmutable snapshots the first size values into an IntArrayBox.
 */
package unnamed;

import java.util.Arrays;

public final class IntArrayBuilder extends PrimitiveArrayBuilder {
	public int[] values;
	public int size;

	@Override
	public final Object toImmutable() {
		return new IntArrayBox(Arrays.copyOf(this.values, this.size));
	}

	@Override
	public final void ensureCapacity(int biggerSize) {
		int[] current = this.values;
		if (current.length < biggerSize) {
			// Grows to the larger of the request and double the current length. From a length of
			// 4, a request of 5 gives 8 and a request of 20 gives 20.
			int newCap = current.length * 2;

			if (biggerSize < newCap) {
				biggerSize = newCap;
			}
			this.values = Arrays.copyOf(current, biggerSize);
		}
	}

	@Override
	public final int size() {
		return this.size;
	}
}
