// Stand-in for the unserved player library com.bongobd.bongoplayerlib: the cast queue's items in order, with
// each item's duration and default position (microseconds; C.TIME_UNSET when unknown).
package com.bongobd.bongoplayerlib.cast;

import android.util.SparseArray;

public final class CastTimeline {
    public static final CastTimeline EMPTY = new CastTimeline(new int[0], new SparseArray<ItemData>());

    public final int[] itemIds;
    public final SparseArray<ItemData> itemData;

    /** Keeps copies, so later changes to the caller's array and map do not reach this timeline. */
    public CastTimeline(int[] itemIds, SparseArray<ItemData> itemData) {
        this.itemIds = itemIds.clone();
        this.itemData = itemData.clone();
    }

    public static final class ItemData {
        public static final ItemData EMPTY = new ItemData(-9223372036854775807L, -9223372036854775807L);

        public final long durationUs;
        public final long defaultPositionUs;

        public ItemData(long durationUs, long defaultPositionUs) {
            this.durationUs = durationUs;
            this.defaultPositionUs = defaultPositionUs;
        }

        public ItemData copyWithDurationUs(long durationUs) {
            return new ItemData(durationUs, defaultPositionUs);
        }

        public ItemData copyWithDefaultPositionUs(long defaultPositionUs) {
            return new ItemData(durationUs, defaultPositionUs);
        }
    }
}
