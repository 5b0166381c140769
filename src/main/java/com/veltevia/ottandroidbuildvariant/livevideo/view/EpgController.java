/*
 * Shows a channel's program guide beside the live player and turns taps on guide entries into
 * playback. The constructor binds views, builds the adapter and then the tabs. showEventSchedule
 * fills the shared program, upcoming and catch-up lists and marks the program running now, and the
 * tab listener swaps which list the adapter shows. A tap on the current program stops the host's
 * player; a tap on any other entry asks the presenter for its stream, and onProgramGuideItemLoaded
 * then plays it or reports it unavailable.
 */
package com.veltevia.ottandroidbuildvariant.livevideo.view;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.veltevia.airteltvplus.R;
import com.veltevia.ottandroidbuildvariant.livevideo.LiveVideoContract;
import com.veltevia.ottandroidbuildvariant.livevideo.model.Embedded;
import com.veltevia.ottandroidbuildvariant.livevideo.model.EventProgramGuideSchedule;
import com.veltevia.ottandroidbuildvariant.livevideo.model.RPProgramGuideItem;
import com.veltevia.ottandroidbuildvariant.livevideo.model.RQProgramGuideItem;
import com.veltevia.ottandroidbuildvariant.uicomponents.CustomTextViewMedium;
import com.veltevia.ottandroidbuildvariant.utils.CommonUtils;
import com.google.android.material.tabs.TabLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class EpgController {
    ProgramGuideAdapter programGuideAdapter;
    /**
     * Name of the last tapped program that is not current, passed to playVideo once its URL
     * arrives.
     */
    String selectedProgramName;
    private final Unbinder unbinder;
    private EpgControllerHost host;
    @BindView(R.id.linearProgramLayout)
    @Nullable
    LinearLayout linearProgramLayout;
    @BindView(R.id.rvProgramGuide)
    @Nullable
    RecyclerView rvProgramGuide;
    @BindView(R.id.tvTimeWatching)
    @Nullable
    CustomTextViewMedium tvTimeWatching;
    @BindView(R.id.tvProgram)
    @Nullable
    CustomTextViewMedium tvProgram;
    @BindView(R.id.linearEpgCustomTabWrapper)
    @Nullable
    LinearLayout linearEpgCustomTabWrapper;
    @BindView(R.id.linearHeaderWrapper)
    @Nullable
    LinearLayout linearHeaderWrapper;
    @BindView(R.id.tabLayoutEpg)
    @Nullable
    TabLayout tabLayoutEpg;

    /**
     * Header text for the tapped program, held back until onProgramGuideItemLoaded gets a
     * non-empty URL.
     */
    private String currentProgramTime;
    private String currentProgramName;
    /**
     * Reused across showEventSchedule calls; upcoming and catch-up are filled only on partner
     * builds.
     */
    private List<EventProgramGuideSchedule> programGuideList = new ArrayList<>();
    private List<EventProgramGuideSchedule> catchUpList = new ArrayList<>();
    private List<EventProgramGuideSchedule> upcomingList = new ArrayList<>();
    /**
     * Position of the current program, first in the server list and then in programGuideList; it
     * goes to the adapter with every list.
     */
    private int selectedIndex;


    /**
     * Partner builds get the vertical item layout, matching the vertical list set up in
     * initRecyclerView; both checks run, because | does not short-circuit.
     */
    public static int getItemLayout() {
        boolean isUA = CommonUtils.isPrimaryPartnerBuild() | CommonUtils.isSecondaryPartnerBuild();
        if (isUA) {
            return R.layout.program_single_item_vertical;
        } else {
            return R.layout.program_single_item;
        }
    }

    /**
     * Adds the three guide tabs only when the layout has a tab bar.
     */
    private void initTabs() {
        if (tabLayoutEpg != null) {
            int tabCount = tabLayoutEpg.getTabCount();
            tabLayoutEpg.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // The same selectedIndex goes to the adapter whichever list is shown, although
                    // it indexes programGuideList.
                    int currentSelectedTabIndex = tabLayoutEpg.getSelectedTabPosition();
                    int count = programGuideList.size();
                    if (currentSelectedTabIndex == 0) { //"Program Guide"
                        programGuideAdapter.setData(programGuideList, ProgramGuideAdapter.ListType.EPG_DEFAULT, selectedIndex, getDate());
                    } else if (currentSelectedTabIndex == 1) { //"Upcomming"
                        programGuideAdapter.setData(upcomingList, ProgramGuideAdapter.ListType.EPG_UPCOMMING, selectedIndex, getDate());
                    } else if (currentSelectedTabIndex == 2) { //"CATCH TV"
                        programGuideAdapter.setData(catchUpList, ProgramGuideAdapter.ListType.EPG_CATCH_UP, selectedIndex, getDate());
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
            TabLayout.Tab tab1 = tabLayoutEpg.newTab().setText(R.string.program_guide);
            TabLayout.Tab tab2 = tabLayoutEpg.newTab().setText(R.string.upcomming_programs);
            TabLayout.Tab tab3 = tabLayoutEpg.newTab().setText(R.string.catchup_tv);
            tabLayoutEpg.addTab(tab1);
            tabLayoutEpg.addTab(tab2);
            tabLayoutEpg.addTab(tab3);
            // Starts on the program guide tab, matching the list that showEventSchedule shows.
            tabLayoutEpg.getTabAt(0).select();
        }
    }

    /**
     * Partner builds get a vertical list that does not nest-scroll, with the tab wrapper shown and
     * the header hidden. Other builds get a horizontal list with the header shown and the tabs
     * hidden. rvProgramGuide is used without a null check, so the layout must contain it.
     */
    private void initRecyclerView() {
        programGuideAdapter = new ProgramGuideAdapter(new ArrayList<EventProgramGuideSchedule>());
        programGuideAdapter.setScheduleClickListener(new ProgramGuideAdapter.ScheduleClickListener() {
            @Override
            public void onScheduleSelected(EventProgramGuideSchedule schedule, boolean isCurrentProgram) {
                EpgController.this.onScheduleSelected(schedule, isCurrentProgram);

            }
        });
        boolean isUA = CommonUtils.isSecondaryPartnerBuild() | CommonUtils.isPrimaryPartnerBuild();
        if (isUA) {
            if (linearEpgCustomTabWrapper != null) {
                linearEpgCustomTabWrapper.setVisibility(View.VISIBLE);
            }
            if (linearHeaderWrapper != null) {
                linearHeaderWrapper.setVisibility(View.GONE);
            }
            rvProgramGuide.setLayoutManager(new LinearLayoutManager(rvProgramGuide.getContext(), LinearLayoutManager.VERTICAL, false));
            rvProgramGuide.hasFixedSize();
            rvProgramGuide.setAdapter(programGuideAdapter);
            rvProgramGuide.setNestedScrollingEnabled(false);
        } else {
            rvProgramGuide.setLayoutManager(new LinearLayoutManager(rvProgramGuide.getContext(), LinearLayoutManager.HORIZONTAL, false));
            rvProgramGuide.hasFixedSize();
            rvProgramGuide.setAdapter(programGuideAdapter);
            if (linearHeaderWrapper != null) {
                linearHeaderWrapper.setVisibility(View.VISIBLE);
            }
            if (linearEpgCustomTabWrapper != null) {
                linearEpgCustomTabWrapper.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Falls back to an empty string once release has cleared the host.
     */
    private String getDate() {
        return host != null ? host.getDate() : "";
    }

    /**
     * Turns an epoch-millisecond string into 24-hour HH:mm in the Asia/Dhaka zone, which is UTC+6,
     * so a start at 14:30 UTC prints as 20:30. A null or non-numeric string throws
     * NumberFormatException, which is an IllegalArgumentException.
     */
    public String formatTime(String time) throws NullPointerException, IllegalArgumentException {
        long timeInMilli = Long.parseLong(time);
        Date date = new Date(timeInMilli);
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        format.setTimeZone(TimeZone.getTimeZone("Asia/Dhaka"));
        return format.format(date);

    }

    /**
     * Rebuilds the guide from a fresh schedule and hides the section when the schedule is null or
     * empty. Start times must be ascending, because the current program is found between
     * neighbouring starts.
     */
    public void showEventSchedule(Embedded embedded) {
        if (linearProgramLayout != null) {
            if (embedded != null && embedded.getEventProgramGuideSchedule().size() != 0) {
                linearProgramLayout.setVisibility(View.VISIBLE);
                linearProgramLayout.setVisibility(View.VISIBLE);
                // Clears all three lists together, and only when programGuideList holds something.
                if (programGuideList.size() > 0) {
                    programGuideList.clear();
                    upcomingList.clear();
                    catchUpList.clear();
                }
                try {
                    List<EventProgramGuideSchedule> tempList = embedded.getEventProgramGuideSchedule();
                    selectedIndex = 0;
                    long currentDate = System.currentTimeMillis();
                    // Each step compares with the next start, so the last entry is never chosen.
                    // If now falls before the first start or after the last, selectedIndex stays 0
                    // and the header keeps its old text.
                    for (int i = 0; i < tempList.size() - 1; i++) {
                        Long startDate = Long.parseLong(tempList.get(i).getStartTime());
                        Long nextItemStartDate = Long.parseLong(tempList.get(i + 1).getStartTime());
                        if (currentDate >= startDate && currentDate < nextItemStartDate) {
                            selectedIndex = i;
                            String currentFormattedTime = formatTime(tempList.get(i).getStartTime());
                            if (tvProgram != null) {
                                tvProgram.setText(tempList.get(i).getEventName());
                            }
                            if (tvTimeWatching != null) {
                                tvTimeWatching.setText(currentFormattedTime);
                            }
                            break;
                        }
                    }
                    // Only keep programs starting at most six hours before the current one
                    Long limitDateInMilis = Long.parseLong(tempList.get(selectedIndex).getStartTime()) - (1000 * 60 * 60 * 6);
                    // Example: with starts at 0h, 5h, 8h and 10h and now at 9h, index 2 is current
                    // and the limit is 2h. The list becomes 5h, 8h, 10h, and selectedIndex is
                    // remapped from 2 to 1.
                    for (int i = 0; i < tempList.size(); i++) {
                        Long tempListStartTime = Long.parseLong(tempList.get(i).getStartTime());
                        if (tempListStartTime >= limitDateInMilis) {
                            programGuideList.add(tempList.get(i));
                            if (selectedIndex == i) {
                                selectedIndex = programGuideList.size() - 1;
                            }
                        }
                    }
                    // Removes the current program itself, so selectedIndex now names the entry
                    // after it; in the example the list becomes 5h, 10h and index 1 is 10h.
                    programGuideList.remove(selectedIndex);

                    if (CommonUtils.isSecondaryPartnerBuild() | CommonUtils.isPrimaryPartnerBuild()) {
                        // Entries from selectedIndex on go to upcoming and earlier ones to
                        // catch-up, so in the example 10h is upcoming and 5h is catch-up.
                        for (int i = 0; i < programGuideList.size(); i++) {

                            if (i >= selectedIndex) {
                                upcomingList.add(programGuideList.get(i));
                            } else {
                                catchUpList.add(programGuideList.get(i));
                            }

                        }
                        programGuideAdapter.setData(programGuideList, ProgramGuideAdapter.ListType.EPG_DEFAULT, selectedIndex, getDate());
                        // Scrolls to the entry just before selectedIndex, or to 0 when it is 0.
                        rvProgramGuide.scrollToPosition(selectedIndex > 0 ? selectedIndex - 1 : selectedIndex);
                    } else {
                        programGuideAdapter.setData(programGuideList, ProgramGuideAdapter.ListType.EPG_DEFAULT, selectedIndex, getDate());
                        rvProgramGuide.scrollToPosition(selectedIndex > 0 ? selectedIndex - 1 : selectedIndex);
                    }
                } catch (NullPointerException exception) {
                    // Reached when a start time is null or not a number. The lists may be left
                    // partly filled, and the adapter keeps its previous data.
                    exception.printStackTrace();
                } catch (IllegalArgumentException exception) {
                    exception.printStackTrace();
                }

            } else {
                linearProgramLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * A tap on the running program stops the host's player and resets the header to that program.
     * Any other tap saves its name and time and asks the presenter for its stream; the header
     * changes later, in onProgramGuideItemLoaded.
     */
    public void onScheduleSelected(EventProgramGuideSchedule schedule, boolean isCurrentProgram) {
        if (isCurrentProgram) {
            if (host != null) {
                host.stopPlayer();
            }
            tvProgram.setText(schedule.getEventName());
            tvTimeWatching.setText(formatTime(schedule.getStartTime()));
        } else {
            RQProgramGuideItem rqProgramGuideItem = new RQProgramGuideItem();
            rqProgramGuideItem.setEventId(schedule.getEventId());
            rqProgramGuideItem.setServiceName(schedule.getServiceName());
            selectedProgramName = schedule.getEventName();
            if (host != null) {
                host.getPresenter().showProgramGuide(rqProgramGuideItem);
            }
            currentProgramTime = formatTime(schedule.getStartTime());
            currentProgramName = schedule.getEventName();
        }
    }

    /**
     * ButterKnife.bind comes first because both init methods read bound views. initRecyclerView
     * must precede initTabs because the tab listener uses the adapter.
     */
    public EpgController(Activity context, EpgControllerHost _host) {
        unbinder = ButterKnife.bind(this, context);
        host = _host;
        initRecyclerView();
        initTabs();
    }

    /**
     * On a null or empty URL, stops playback and shows the not-available message. Otherwise the
     * host plays the URL, and the header switches to the name and time saved in
     * onScheduleSelected.
     */
    public void onProgramGuideItemLoaded(RPProgramGuideItem rpProgramGuideItem) {
        String playUrl = rpProgramGuideItem.getEmbedded().getResult().getUrl();
        boolean isEpgURLEmpty = TextUtils.isEmpty(playUrl);
        if (isEpgURLEmpty) {
            if (host != null) {
                host.stopPlayer();
                host.showMessage(R.string.this_video_is_not_available);
            }

        } else {
            if (host != null) {
                host.playVideo(playUrl, selectedProgramName);
            }
            if (tvProgram != null) {
                tvProgram.setText(currentProgramName);
            }
            if (tvTimeWatching != null) {
                tvTimeWatching.setText(currentProgramTime);
            }

        }
    }


    /**
     * Callbacks the controller needs from its screen; getDate is passed unchanged to the adapter
     * with each list.
     */
    public interface EpgControllerHost {
        void stopPlayer();

        void playVideo(String url, String selectedProgramName);

        LiveVideoContract.LiveVideoView getPresenter();

        void showMessage(@StringRes int errorId);

        String getDate();


    }


    /**
     * Afterwards the bound views are null and host calls are skipped, and getDate returns an empty
     * string.
     */
    public void release() {
        if (unbinder != null) {
            unbinder.unbind();
            host = null;
        }
    }

    /**
     * The adapter is created only in initRecyclerView, during construction.
     */
    public ProgramGuideAdapter getAdapter() {
        return programGuideAdapter;
    }
}
