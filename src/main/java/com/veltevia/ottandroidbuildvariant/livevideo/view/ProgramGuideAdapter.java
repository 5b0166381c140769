/*
 * RecyclerView adapter that lists programme guide schedules with a title and a start time. setData
 * swaps the list, its ListType and the selected index, then redraws every row. The type and index
 * decide, through isPast, which rows respond to taps. A tapped row passes its schedule to the
 * ScheduleClickListener with isCurrentProgram false.
 */
package com.veltevia.ottandroidbuildvariant.livevideo.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veltevia.airteltvplus.R;
import com.veltevia.ottandroidbuildvariant.livevideo.model.EventProgramGuideSchedule;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * Draws the programme guide rows. In the default list, rows before selectedIndex are past
 * programmes and open their catch-up; the catch-up list holds only past programmes.
 */
public class ProgramGuideAdapter extends RecyclerView.Adapter<ProgramGuideAdapter.ViewHolder> {

    public enum ListType {
        EPG_DEFAULT, EPG_UPCOMMING, EPG_CATCH_UP
    }

    public interface ScheduleClickListener {
        void onScheduleSelected(EventProgramGuideSchedule schedule, boolean isCurrentProgram);
    }

    private List<EventProgramGuideSchedule> schedules;
    /**
     * Until setData runs, the type is EPG_DEFAULT and selectedIndex is 0, so no row counts as
     * past.
     */
    private ListType listType = ListType.EPG_DEFAULT;
    private int selectedIndex;
    private ScheduleClickListener scheduleClickListener;

    public ProgramGuideAdapter(List<EventProgramGuideSchedule> schedules) {
        this.schedules = schedules;
    }

    public void setScheduleClickListener(ScheduleClickListener listener) {
        this.scheduleClickListener = listener;
    }

    /**
     * The list passed in is held, not copied, so later changes to it show up on the next bind.
     */
    public void setData(List<EventProgramGuideSchedule> schedules, ListType listType, int selectedIndex, String date) {
        this.schedules = schedules;
        this.listType = listType;
        this.selectedIndex = selectedIndex;
        notifyDataSetChanged();
    }

    public void onPermissionGranted(Activity activity) {
    }

    /**
     * Every catch-up row is past, default rows below selectedIndex are past, and upcoming rows
     * never are. With selectedIndex 3 in the default list, positions 0 to 2 react to taps and 3
     * onward do not.
     */
    private boolean isPast(int position) {
        return listType == ListType.EPG_CATCH_UP || (listType == ListType.EPG_DEFAULT && position < selectedIndex);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Row layout comes from EpgController, so every row uses whatever layout it returns.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(EpgController.getItemLayout(), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        EventProgramGuideSchedule schedule = schedules.get(position);
        holder.tvProgramTitle.setText(schedule.getEventName());
        try {
            // The start time is epoch milliseconds held as a string. It is shown as 24-hour time
            // in the Asia/Dhaka zone whatever the device zone is, so "0" shows 06:00. A null or
            // non-numeric value makes parseLong throw, which leaves the time blank.
            SimpleDateFormat format = new SimpleDateFormat("HH:mm");
            format.setTimeZone(TimeZone.getTimeZone("Asia/Dhaka"));
            holder.tvProgramTime.setText(format.format(new Date(Long.parseLong(schedule.getStartTime()))));
        } catch (NumberFormatException e) {
            holder.tvProgramTime.setText("");
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of failing.
        return schedules == null ? 0 : schedules.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvProgramTime;
        TextView tvProgramTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            tvProgramTime = itemView.findViewById(R.id.tvProgramTime);
            tvProgramTitle = itemView.findViewById(R.id.tvProgramTitle);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, so it reflects inserts and removals
                    // since binding. Clicks with NO_POSITION, as while a row is being removed, are
                    // ignored, as are clicks when no listener is set.
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION && isPast(position) && scheduleClickListener != null) {
                        scheduleClickListener.onScheduleSelected(schedules.get(position), false);
                    }
                }
            });
        }
    }
}
