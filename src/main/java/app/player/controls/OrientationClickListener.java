/*
 * Click handler that toggles the player's expanded state and rotates the host activity to match.
 * The new state is then reported to the player's event listener, if one is set.
 */
package app.player.controls;

import android.content.pm.ActivityInfo;
import android.view.View;

import com.bongobd.bongoplayerlib.BongoPlayer;

public class OrientationClickListener implements View.OnClickListener {

    public final BongoPlayer player;

    public OrientationClickListener(BongoPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View view) {

        // The toggle must happen first, because the orientation choice and the listener callback
        // both read the updated state.
        player.setExpanded(player, !player.isExpanded(player));

        // The toggled state picks portrait when set, sensor landscape otherwise.
        if(player.getHostActivity(player) != null) player.getHostActivity(player).setRequestedOrientation(player.isExpanded(player) ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);

        if(player.getEventListener(player) != null) player.getEventListener(player).onClickExpandOption(player.isExpanded(player));
    }
}
