/*
 * Supplies the largest measurement among the source's items: in mode 0 the largest item size, in
 * any other mode the largest layout extent. An empty list yields 0f.
 */
package unnamed;

import java.util.ArrayList;

public final class MaxValueSupplier implements bj2 {
	public final int mode;
	public final MultiParagraphIntrinsics source;

	public MaxValueSupplier(MultiParagraphIntrinsics source, int mode) {
		this.mode = mode;
		this.source = source;
	}

	@Override
	public final Object b() {
		int mode = this.mode;
		float fallback = 0.0F;
		Object best = null;
		int i = 1;
		MultiParagraphIntrinsics source = this.source;
		switch (mode) {
			case 0: {
				ArrayList items = (ArrayList) source.items;
				if (!items.isEmpty()) {
					best = items.get(0);
					float bestSize = ((ItemHolder) best).item.size();
					// The scan compares items 1 through lastIndex inclusive against the current
					// best.
					int lastIndex = qt0.g(items);
					if (1 <= lastIndex) {
						while (true) {
							Object candidate = items.get(i);
							float size = ((ItemHolder) candidate).item.size();
							// With Float.compare and a strict less-than, ties keep the first item,
							// and NaN ranks above every number; sizes 3, 7, 7 select index 1 and
							// return 7.
							if (Float.compare(bestSize, size) < 0) {
								best = candidate;
								bestSize = size;
							}
							if (i == lastIndex) {
								break;
							}
							i++;
						}
					}
				}
				ItemHolder holder = (ItemHolder) best;
				return holder != null ? holder.item.size() : fallback;
			}
			default: {
				ArrayList items = (ArrayList) source.items;
				if (!items.isEmpty()) {
					best = items.get(0);
					float bestExtent = ((ItemHolder) best).item.layout.extent();
					int lastIndex = qt0.g(items);
					if (1 <= lastIndex) {
						while (true) {
							Object candidate = items.get(i);
							float extent = ((ItemHolder) candidate).item.layout.extent();
							if (Float.compare(bestExtent, extent) < 0) {
								best = candidate;
								bestExtent = extent;
							}
							if (i == lastIndex) {
								break;
							}
							i++;
						}
					}
				}
				ItemHolder holder = (ItemHolder) best;
				return holder != null ? holder.item.layout.extent() : fallback;
			}
		}
	}
}
