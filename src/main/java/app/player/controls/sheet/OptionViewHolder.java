/*
 * Row view for the bottom-sheet option list. It binds one option label and routes a row tap to the
 * sheet's onItemClick.
 */
package app.player.controls.sheet;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bongobd.bongoplayerlib.R;

public class OptionViewHolder extends RecyclerView.ViewHolder {
    public ImageView icon;
    public TextView title;

    public static int getLayoutId() {
        return R.layout.row_rv_bpalyer_bottom_sheet;
    }
    /**
     * A tap passes the row's current adapter position and an item view type of -1. The listener is
     * cast to QualitySheetFragment, so it must be one.
     */
    public OptionViewHolder(@NonNull View itemView, final ItemClickListener listener) {
        super(itemView);

        this.icon = itemView.findViewById(R.id.ivIcon);
        this.title = itemView.findViewById(R.id.tvTitle);

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    ((QualitySheetFragment) listener).onItemClick(itemView, getAdapterPosition(), -1);
                }
            }
        });

    }

    public void bind(String option) {
        // A null option leaves the row's previous text in place.
        if (option == null) {
            return;
        }

        this.title.setText(option);

        // The icon is made visible only for the row at adapter position 0.
        if (getAdapterPosition() == 0) {
            this.icon.setVisibility(View.VISIBLE);
        }
    }
}
