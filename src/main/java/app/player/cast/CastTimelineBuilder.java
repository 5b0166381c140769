/*
 * Builds a CastTimeline from a Cast RemoteMediaClient. Each call reads the queue's item ids and
 * prunes per-item data for ids no longer queued. It then refreshes the current item's duration and
 * every status queue item's default start position. The itemData map persists between calls, so
 * values learned earlier are kept for items still in the queue.
 */
package app.player.cast;

import android.util.SparseArray;

import com.bongobd.bongoplayerlib.cast.CastTimeline;
import com.bongobd.bongoplayerlib.cast.CastTimeline.ItemData;
import com.google.android.exoplayer2.C;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import java.util.HashSet;

public final class CastTimelineBuilder {

  /**
   * Per-item duration and default position, keyed by Cast queue item id; updated in place on every
   * build.
   */
  public final SparseArray<ItemData> itemData = new SparseArray<>();

  public CastTimeline buildTimeline(RemoteMediaClient remoteMediaClient) {
    int[] itemIds = remoteMediaClient.getMediaQueue().getItemIds();
    if (itemIds.length > 0) {
      // The queue items define the contents and order of the timeline.
      HashSet<Integer> itemIdSet = new HashSet<>(itemIds.length * 2);
      for (int id : itemIds) {
        itemIdSet.add(id);
      }
      // Remove internal data for any items that are no longer in the queue.
      int index = 0;
      // The index only advances when nothing is removed, because removeAt shifts the later entries
      // down into the current slot. When the queue reports no ids, this pruning is skipped and old
      // entries are kept.
      while (index < itemData.size()) {
        if (!itemIdSet.contains(itemData.keyAt(index))) {
          itemData.removeAt(index);
        } else {
          index++;
        }
      }
    }

    // Update current item properties (duration, etc.).
    MediaStatus mediaStatus = remoteMediaClient.getMediaStatus();
    if (mediaStatus == null) {
      return CastTimeline.EMPTY;
    }
    int currentItemId = mediaStatus.getCurrentItemId();
    MediaInfo mediaInfo = mediaStatus.getMediaInfo();
    // -9223372036854775807L marks an unset time.
    long currentItemDurationUs =
        mediaInfo != null ? getStreamDurationUs(mediaInfo) : -9223372036854775807L;
    // Only the current item gets a fresh duration; other items keep whatever duration an earlier
    // build stored.
    itemData.put(
        currentItemId,
        itemData.get(currentItemId, ItemData.EMPTY).copyWithDurationUs(currentItemDurationUs));

    for (MediaQueueItem mediaQueueItem : mediaStatus.getQueueItems()) {
      int itemId = mediaQueueItem.getItemId();
      // The start time is in seconds and becomes microseconds, for example 2.5 s gives 2,500,000
      // µs.
      long defaultPositionUs = (long) (mediaQueueItem.getStartTime() * 1E06);
      itemData.put(
          itemId,
          itemData
              .get(itemId, ItemData.EMPTY)
              .copyWithDefaultPositionUs(defaultPositionUs));
    }
    return new CastTimeline(itemIds, itemData);
  }

  private static long getStreamDurationUs(MediaInfo mediaInfo) {
    // Milliseconds are converted to microseconds, for example 90,000 ms gives 90,000,000 µs.
    long streamDurationMs = mediaInfo.getStreamDuration();
    return streamDurationMs == MediaInfo.UNKNOWN_DURATION
        ? -9223372036854775807L
        : C.msToUs((streamDurationMs));
  }
}
