/*
 * Bottom-sheet dialog listing the video_qualities string array as selectable rows. onCreateDialog
 * inflates the layout, finds the sheet's behavior, fills the RecyclerView and registers itself as
 * the adapter's click listener. A row tap collapses and dismisses the sheet, then passes the index
 * and label to the quality listener.
 */
package app.player.controls.sheet;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bongobd.bongoplayerlib.BongoPlayer;
import com.bongobd.bongoplayerlib.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class QualitySheetFragment  extends BottomSheetDialogFragment implements ItemClickListener {

    /**
     * Assigned in onCreateDialog, which must run before onStart or onItemClick use it.
     */
    public BottomSheetBehavior behavior;
    public OptionsAdapter adapter;

    public RecyclerView optionsList;

    /**
     * This must also implement BongoPlayer.QualitySelectionCallback, because onItemClick casts it
     * to that type. A null listener means selections are only dismissed.
     */
    public OnQualitySelectedListener listener;

    public interface OnQualitySelectedListener {
    }

    /**
     * For example, tapping the third row reports position 2 with the third label from the array.
     */
    public void onItemClick(View v, int position, int itemViewType) {

        Log.d("BPlayerBottomSheet","onRecyclerViewItemClick: "+position);

        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

        dismiss();

        // The listener interface declares no method; the player's callback handles the selection.
        if (listener != null)
            ((BongoPlayer.QualitySelectionCallback) listener).onQualitySelected(position, adapter.items.get(position));
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        final View view = View.inflate(getContext(), R.layout.bplayer_bottom_sheet, null);

        dialog.setContentView(view);


        // The behavior belongs to the container that holds the content, which exists only after
        // setContentView, so this step must come after it.
        behavior = BottomSheetBehavior.from(((View) view.getParent()));

        this.optionsList = view.findViewById(R.id.rvBottomSheetOptions);

        // Row positions follow the order of the string array, which is what lets onItemClick look
        // a label up by position.
        final List<String> items = new ArrayList<>(Arrays.asList(
                getResources().getStringArray(R.array.video_qualities)
        ));
        Log.d("BPlayerBottomSheet", "getItems: "+items.toString());

        adapter = new OptionsAdapter(getActivity(), items);

        this.optionsList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        this.optionsList.setAdapter(adapter);
        this.optionsList.setNestedScrollingEnabled(false);
        this.optionsList.setHasFixedSize(true);

        // This is set before the dialog is returned, so holders created when the list is laid out
        // receive this fragment as their listener.
        adapter.itemClickListener = this;

        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });

        return dialog;
    }


    @Override
    public void onStart() {
        super.onStart();
        // Each start, including a restart, puts the sheet back in the collapsed state.
        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }
}
