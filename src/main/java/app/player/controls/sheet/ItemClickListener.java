/*
 * Callback for a clicked item view, giving its position and view type.
 */
package app.player.controls.sheet;

import android.view.View;

public interface ItemClickListener {
    void onItemClick(View v, int position, int itemViewType);
}
