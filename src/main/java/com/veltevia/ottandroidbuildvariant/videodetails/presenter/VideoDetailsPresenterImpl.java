/*
 * Presenter for the video details screen: it requests a title's details, maps the response onto
 * the view, and sends favorite, rating and playback position requests. Each request builds an
 * ApiResult from VideoDetailsApi and enqueues a listener whose callbacks update the view or hand
 * errors to handleErrorResponse. onVideoDataLoaded is the central mapping step; wherever a
 * selected episode and the parent content both carry a value, the episode's value wins.
 * toggleFavorite and submitRating read back the view's bongo id set during that mapping, so they
 * only target the right item after details have loaded.
 */
package com.veltevia.ottandroidbuildvariant.videodetails.presenter;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.veltevia.airteltvplus.R;
import com.veltevia.ottandroidbuildvariant.ads.AdsController;
import com.veltevia.ottandroidbuildvariant.analytics.AnalyticsController;
import com.veltevia.ottandroidbuildvariant.api.ApiError;
import com.veltevia.ottandroidbuildvariant.api.ApiResult;
import com.veltevia.ottandroidbuildvariant.base.AppSession;
import com.veltevia.ottandroidbuildvariant.base.data.prefs.PrefsStore;
import com.veltevia.ottandroidbuildvariant.base.presenter.BasePresenterImpl;
import com.veltevia.ottandroidbuildvariant.content_selector.ContentSelectorContract.CommonSelectorPresenter;
import com.veltevia.ottandroidbuildvariant.content_selector.presenter.CommonSelectorPresenterImpl;
import com.veltevia.ottandroidbuildvariant.videodetails.VideoDetailsContract.DetailsView;
import com.veltevia.ottandroidbuildvariant.videodetails.VideoDetailsContract.VideoDetailsApi;
import com.veltevia.ottandroidbuildvariant.videodetails.VideoDetailsContract.VideoDetailsPresenter;
import com.veltevia.ottandroidbuildvariant.videodetails.details_model.RatingReq;
import com.veltevia.ottandroidbuildvariant.videodetails.details_model.RatingRes;
import com.veltevia.ottandroidbuildvariant.videodetails.model.Advertisement;
import com.veltevia.ottandroidbuildvariant.videodetails.model.Artist;
import com.veltevia.ottandroidbuildvariant.videodetails.model.Content;
import com.veltevia.ottandroidbuildvariant.videodetails.model.Embedded;
import com.veltevia.ottandroidbuildvariant.videodetails.model.FavRes;
import com.veltevia.ottandroidbuildvariant.videodetails.model.RQFavorite;
import com.veltevia.ottandroidbuildvariant.videodetails.model.SelectedEpisode;
import com.veltevia.ottandroidbuildvariant.videodetails.model.VideoDetailsModel;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.List;

public class VideoDetailsPresenterImpl extends BasePresenterImpl
        implements VideoDetailsPresenter {
    /**
     * Kept for the typed DetailsView calls; the same object is also passed to attachView and to
     * the content selector presenter.
     */
    private DetailsView detailsView;
    private CommonSelectorPresenter contentSelectorPresenter;
    /**
     * Last content received. It stays null until a response carries content, and a later response
     * without content leaves the earlier value in place.
     */
    private Content content = null;
    private VideoDetailsApi videoDetailsApi;

    public VideoDetailsPresenterImpl(DetailsView view, VideoDetailsApi videoDetailsApi,
                                     PrefsStore prefs) {
        super(prefs);
        attachView(view);
        this.detailsView = view;
        this.videoDetailsApi = videoDetailsApi;
        // The content selector presenter shares this view and API, so loadCommonContentSelectors
        // draws on the same data source.
        this.contentSelectorPresenter = new CommonSelectorPresenterImpl(prefs, detailsView, videoDetailsApi);
    }

    /**
     * Returns null when the genre list is null or empty. The array has one slot per genre, and a
     * genre with a null name leaves its slot null; e.g. Drama, (no name), Comedy give ["Drama",
     * null, "Comedy"].
     */
    private String[] getGenreNames(Content content) {

        String[] names = null;
        if (content.getGenre() != null && content.getGenre().size() > 0) {
            names = new String[content.getGenre().size()];
            for (int i = 0; i < content.getGenre().size(); i++) {

                if (content.getGenre().get(i).getName() != null) {
                    names[i] = content.getGenre().get(i).getName();
                }

            }
        }
        return names;
    }

    /**
     * Joins the artist names of every starring group with ", " and drops the trailing separator;
     * e.g. groups [A, B] and [C] build "A, B, C, " and return "A, B, C". A null starring list
     * gives null, and so does any exception while reading, such as a group with a null artist
     * list. An empty starring list gives "".
     */
    private String getStaringNames(Content content) {
        try {
            String name = "";
            int stMainCount;
            int stArtCount;
            if (content.getStaring() != null) {
                stMainCount = content.getStaring().size();
                for (int j = 0; j < stMainCount; j++) {
                    stArtCount = content.getStaring().get(j).getArtists().size();
                    for (int i = 0; i < stArtCount; i++) {
                        name = name + content.getStaring().get(j).getArtists().get(i).getName() + ", ";
                    }
                }
                if (name.length() > 2) {
                    return name.substring(0, name.length() - 2);
                } else {
                    return name.substring(0, name.length());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Collects the artists of each cast-and-crew entry whose role name matches the director role,
     * comma-separated within an entry. Returns "" when the list is null or no entry matches. If
     * reading throws, for example on an entry with a null role, the names gathered so far are
     * returned.
     */
    private String getDirectorNames(Content content) {

        String name = "";
        int stArrayCount;
        List<Artist> stMainRoleDr;

        try {
            if (content.getCastAndCrew() != null) {
                stArrayCount = content.getCastAndCrew().size();
                for (int j = 0; j < stArrayCount; j++) {
                    //checking for role as it may be more than Director
                    //the Bengali name of the Director role is accepted too
                    if (content.getCastAndCrew().get(j).getRole().getName().equals("Director")
                            || content.getCastAndCrew().get(j).getRole().getName().equals("পরিচালক")) {
                        stMainRoleDr = content.getCastAndCrew().get(j).getArtists();
                        for (int i = 0; i < stMainRoleDr.size(); i++) {
                            name = name + stMainRoleDr.get(i).getName();
                            if (i != stMainRoleDr.size() - 1) {
                                name = name + ", ";
                            }
                        }
                        Log.d("DIRECTOR_", name);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return name;
    }


    /**
     * Keeps the text before the first hyphen; e.g. "2019-05-01" gives "2019". Null or empty input
     * gives null, and text with no hyphen is returned whole.
     */
    private String extractYear(String since) {
        String year = null;
        if (!TextUtils.isEmpty(since)) {
            year = since.split("-")[0];
        }
        return year;
    }


    /**
     * Applies one details response to the view. The view is reset first, so a null response leaves
     * it reset. Episode fields are read before content fields, and each later block gives the
     * episode precedence. Order matters for the title: it is set early and then settled by the
     * final title block.
     */
    public void onVideoDataLoaded(Embedded embedded) {

        if (detailsView == null) {
            return;
        }
        detailsView.reset();
        if (embedded == null) {
            Log.d("VideoDetailsPresenterIm", "onVideoDataLoaded() called with: embedded = [ null ]");
            return;
        }


        Advertisement advertisement = embedded.getAdvertisement();

        //episode selector logic
        SelectedEpisode selectedEpisode = null;
        // The selected episode starts playing here, with its pre-roll URL only when the
        // advertisement is eligible.
        if (embedded.getSelectedEpisode() != null) {
            AnalyticsController.trackEpisode(embedded.getSelectedEpisode());

            selectedEpisode = embedded.getSelectedEpisode();
            if (selectedEpisode != null && selectedEpisode.getTitle() != null) {
                this.detailsView.setVideoTitle(selectedEpisode.getTitle());
            }

            if (selectedEpisode.getVideoUrl() != null) {
                if (AdsController.isAdEligible(advertisement)) {
                    detailsView.playEpisode(selectedEpisode.getVideoUrl(), advertisement.getPreRollUrl());
                } else {
                    detailsView.playEpisode(selectedEpisode.getVideoUrl(), null);
                }
            }
        }

        //content selector logic
        Content content = null;
        if (embedded.getContent() != null) {
            content = embedded.getContent();
            /**
             * keep the current content, it is returned by {@link #getContent()}
             * */
            this.content = embedded.getContent();

            //Only track the content if there is no episode selected
            if (selectedEpisode == null) {
                AnalyticsController.trackVideo(embedded.getContent());
            }

            if (content != null && content.getTitle() != null) {
                this.detailsView.setVideoTitle(content.getTitle());
            }

            // Content is played only when no episode was selected, so one response never starts
            // two streams.
            if (content != null && content.getVideoUrl() != null && selectedEpisode == null) {
                if (AdsController.isAdEligible(advertisement)) {
                    //Pass video url and pre roll url
                    detailsView.playContent(content.getVideoUrl(), advertisement.getPreRollUrl());
                } else {
                    detailsView.playContent(content.getVideoUrl(), null);
                }
            }
        }

        // toggleFavorite and submitRating send this id, so it points at the episode when one is
        // selected.
        if (selectedEpisode != null && selectedEpisode.getBongoId() != null) {
            this.detailsView.setBongoId(selectedEpisode.getBongoId());
        } else if (content != null && content.getBongoId() != null) {
            this.detailsView.setBongoId(content.getBongoId());
        }

        //favorite and rating
        if (getPrefs().isLoggedIn()) {
            // This branch runs only for a logged-in user, so a guest's view gets neither
            // setUserRating nor setLiked. With no user data on either item, the like state is set
            // to false.
            if (selectedEpisode != null && selectedEpisode.getUserData() != null) {
                if (selectedEpisode.getUserData().getUserRating() != null) {
                    // Ratings arrive as strings; parseFloat throws NumberFormatException on a
                    // non-numeric value, and nothing in this method catches it.
                    detailsView.setUserRating(Float.parseFloat(selectedEpisode.getUserData().getUserRating()));
                }
                detailsView.setLiked(selectedEpisode.getUserData().getUserLike());
            } else if (content != null && content.getUserData() != null) {
                if (content.getUserData().getUserRating() != null) {
                    detailsView.setUserRating(Float.parseFloat(content.getUserData().getUserRating()));
                }
                detailsView.setLiked(content.getUserData().getUserLike());
            } else {
                detailsView.setLiked(false);
            }
        }

        //rating for others
        if (selectedEpisode != null && selectedEpisode.getRating() != null) {
            detailsView.setRating(Float.parseFloat(selectedEpisode.getRating()));
        } else if (content != null && content.getRating() != null) {
            detailsView.setRating(Float.parseFloat(content.getRating()));
        }

        // Becomes true when there are starring names or a detail synopsis, and decides the expand
        // button's visibility at the end.
        boolean showHideCast = false;

        if (content != null) {
            if (getStaringNames(content) != null && getStaringNames(content) != "")
                showHideCast = true;

            detailsView.setCast(getStaringNames(content));
            detailsView.setDirector(getDirectorNames(content));
        }


        // Duration comes from the episode first, then the content; with neither, null is passed.
        if (selectedEpisode != null && selectedEpisode.getDuration() != null) {
            detailsView.setDuration(selectedEpisode.getDuration());
        } else if (content != null && content.getDuration() != null) {
            detailsView.setDuration(content.getDuration());
        } else {
            detailsView.setDuration(null);
        }

        if (content != null && content.getSynopsis() != null
                && content.getSynopsis().getDetailSynopsis() != null) {
            showHideCast = true;
            detailsView.setSynopsis(content.getSynopsis().getDetailSynopsis());
        } else {
            detailsView.setSynopsis(null);
        }

        if (content != null && content.getPublicationDate() != null) {
            detailsView.setPublicationYear(extractYear(content.getPublicationDate()));
        } else {
            detailsView.setPublicationYear(null);
        }


        // An empty episode list is passed as null, the same as a missing one.
        if (content != null && content.getEpisodes() != null
                && !content.getEpisodes().isEmpty()) {
            detailsView.setEpisodes(content.getEpisodes());
        } else {
            detailsView.setEpisodes(null);
        }

        //-------------------------- Related -----------------------------
        if (embedded.getRelatedContents() != null
                && !embedded.getRelatedContents().isEmpty()) {
            detailsView.setRelatedContents(embedded.getRelatedContents());
        } else {
            detailsView.setRelatedContents(null);
        }//End Related

        // Genres are only set when content exists, so a response with only an episode gets no
        // setGenres call.
        if (content != null) {
            detailsView.setGenres(getGenreNames(content));
        }

        //the episode title wins over the content title
        if (selectedEpisode != null && selectedEpisode.getTitle() != null) {
            this.detailsView.setVideoTitle(selectedEpisode.getTitle());
        } else if (content != null && content.getTitle() != null) {
            this.detailsView.setVideoTitle(content.getTitle());
        } else {
            this.detailsView.setVideoTitle(null);
        }

        if (showHideCast) {
            detailsView.setExpandButtonVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the button's layout space, unlike GONE.
            detailsView.setExpandButtonVisibility(View.INVISIBLE);
        }
    }


    /**
     * Sends the favorite request for the id held by the view and shows the like state the server
     * returns. The request object is built before the network check but is only enqueued when the
     * network is available; otherwise a message is shown and nothing is sent.
     */
    @Override
    public void toggleFavorite(RQFavorite rqFavorite) {
        ApiResult.ResultListener<FavRes> resultListener = new ApiResult.ResultListener<FavRes>() {
            @Override
            public void onSuccess(FavRes data) {
                detailsView.setLiked(data.getFavEmbed().isLike());

                Log.d("VideoDetailsPresenterIm", "onSuccess() called with: data = [" + data + "]");
            }

            @Override
            public void onError(ApiError err) {
                handleErrorResponse(err);
            }
        };
        ApiResult<FavRes> resultApiResult = videoDetailsApi.sendFavoriteStatus
                (rqFavorite, getPrefs().getAccessToken(), detailsView.getBongoId(), getPrefs().getSelectedLang());
        if (detailsView.isNetworkAvailable()) {
            resultApiResult.enqueue(resultListener);
        } else {
            detailsView.showMessage(R.string.network_error_msg);
        }
    }


    /**
     * Asks the server for the saved playback position and, on success, shows it in the view. A
     * guest, or a user id equal to "not_set" in any case, skips the request entirely, and errors
     * are only logged.
     */
    @Override
    public void loadResumePosition(String videoId) {
        PrefsStore prefsStore = getPrefs();

        if (prefsStore.isLoggedIn() && !"not_set".equalsIgnoreCase(prefsStore.getUserId())) {


            ApiResult<JsonPrimitive> apiResult = videoDetailsApi.getContentPrevPosition(prefsStore, videoId);

            ApiResult.ResultListener<JsonPrimitive> resultListener = new ApiResult.ResultListener<JsonPrimitive>() {
                @Override
                public void onSuccess(JsonPrimitive data) {
                    if (data != null) {
                        try {
                            // getAsLong fails on a value that is not a number; the exception is
                            // caught, so no position is shown.
                            long position = data.getAsLong();
                            detailsView.showResumePosition(position);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    Log.d("VideoDetailsPresenterIm", "onSuccess() called with: data = [" + data + "]");
                }

                @Override
                public void onError(ApiError baseErrorRes) {
                    Log.d("VideoDetailsPresenterIm", "onError() called with: baseErrorRes = [" + baseErrorRes + "]");
                }
            };

            apiResult.enqueue(resultListener);
        }
    }


    /**
     * Stores the playback position on the server under the same login check as loadResumePosition.
     * The response is only logged, so a failed save leaves no trace in the view.
     */
    @Override
    public void saveResumePosition(String videoId, long position) {

        PrefsStore prefsStore = getPrefs();

        if (prefsStore.isLoggedIn() && !"not_set".equalsIgnoreCase(prefsStore.getUserId())) {

            ApiResult<JsonObject> apiResult = videoDetailsApi.updateContentPosition(prefsStore, videoId, position);
            ApiResult.ResultListener<JsonObject> resultListener = new ApiResult.ResultListener<JsonObject>() {
                @Override
                public void onSuccess(JsonObject data) {
                    Log.d("VideoDetailsPresenterIm", "onSuccess() called with: data = [" + data + "]");
                }

                @Override
                public void onError(ApiError baseErrorRes) {
                    Log.d("VideoDetailsPresenterIm", "onError() called with: baseErrorRes = [" + baseErrorRes + "]");
                }
            };

            apiResult.enqueue(resultListener);
        }
    }


    /**
     * Sends the rating chosen in the view for the id the view holds. Progress is shown only when
     * the request is actually enqueued, and both callbacks hide it before passing on the result or
     * error.
     */
    @Override
    public void submitRating() {
        RatingReq ratingReq = new RatingReq();
        ratingReq.setRating(detailsView.getSelectedRating());
        ApiResult<RatingRes> resultApiResult = videoDetailsApi.getRating(getPrefs().getAccessToken(),
                getPrefs().getSelectedLang(), detailsView.getBongoId(), ratingReq);
        ApiResult.ResultListener<RatingRes> resultListener = new ApiResult.ResultListener<RatingRes>() {
            @Override
            public void onSuccess(RatingRes data) {
                detailsView.hideProgress();
                detailsView.onRatingSubmitted(data);
            }

            @Override
            public void onError(ApiError err) {
                detailsView.hideProgress();
                handleErrorResponse(err);

            }
        };

        if (detailsView.isNetworkAvailable()) {
            detailsView.showProgress();
            resultApiResult.enqueue(resultListener);
        } else {
            detailsView.showMessage(R.string.network_error_msg);
        }
    }

    /**
     * Fetches details for the given id and passes the embedded part to onVideoDataLoaded. The
     * pending value from AppSession is sent as the token argument. Unlike the other requests,
     * being offline is reported through showErrorCode.
     */
    @Override
    public void loadVideoDetails(String bongoId) {
        ApiResult.ResultListener<VideoDetailsModel> resultListener = new ApiResult.ResultListener<VideoDetailsModel>() {
            @Override
            public void onSuccess(VideoDetailsModel data) {
                detailsView.hideProgress();
                onVideoDataLoaded(data.getEmbedded());
            }

            @Override
            public void onError(ApiError err) {
                detailsView.hideProgress();
                handleErrorResponse(err);
            }
        };
        ApiResult<VideoDetailsModel> apiResult = videoDetailsApi.getVideoDetailsData(getPrefs(), bongoId,
                AppSession.getPendingValue());

        if (detailsView.isNetworkAvailable()) {
            detailsView.showProgress();
            apiResult.enqueue(resultListener);
        } else {
            detailsView.showErrorCode(R.string.network_error_msg);
        }
    }

    @Override
    public void loadCommonContentSelectors() {
        contentSelectorPresenter.loadCommonContentSelectors();
    }

    /**
     * Returns the content from the latest response that had any, or null before then.
     */
    @Override
    public Content getContent() {
        return content;
    }
}
