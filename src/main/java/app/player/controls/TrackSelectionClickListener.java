/*
 * Click handler that opens track selection through the host activity's support fragment manager,
 * then tells the event listener, if any, that settings were clicked.
 */
package app.player.controls;

import android.view.View;

import com.bongobd.bongoplayerlib.BongoPlayer;

public class TrackSelectionClickListener implements View.OnClickListener {

    public final BongoPlayer player;

    public TrackSelectionClickListener(BongoPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View view) {
        this.player.onTrackSelectionClick(this.player.getHostActivity(this.player).getSupportFragmentManager());
        if(this.player.getEventListener(this.player) != null) this.player.getEventListener(this.player).onClickSettingsOption();
    }
}
