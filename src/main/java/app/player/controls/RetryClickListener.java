/*
 * Click handler that hides the player's retry view and starts playback preparation again.
 */
package app.player.controls;

import android.view.View;

import com.bongobd.bongoplayerlib.BongoPlayer;

public class RetryClickListener implements View.OnClickListener{

    public final BongoPlayer player;

    public RetryClickListener(BongoPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        player.getRetryView(player).setVisibility(View.GONE);
        player.preparePlayback();
    }
}
