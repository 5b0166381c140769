/*
 * Declares the contract between the video details screen, its presenter and its data source. The
 * presenter drives the view through DetailsView and calls VideoDetailsApi. Those API methods
 * return ApiResult objects that are only sent once the caller enqueues a listener. Saving and
 * loading the resume position is split out into PositionApi on the data side, and into
 * ResumePositionHandler and ResumePositionView on the presenter and view sides.
 */
package com.veltevia.ottandroidbuildvariant.videodetails;

import com.veltevia.ottandroidbuildvariant.api.ApiResult;
import com.veltevia.ottandroidbuildvariant.base.BasePresenter;
import com.veltevia.ottandroidbuildvariant.base.BaseView;
import com.veltevia.ottandroidbuildvariant.base.data.prefs.PrefsStore;
import com.veltevia.ottandroidbuildvariant.content_selector.ContentSelectorContract.CommonSelectorDataSource;
import com.veltevia.ottandroidbuildvariant.content_selector.ContentSelectorContract.CommonSelectorView;
import com.veltevia.ottandroidbuildvariant.videodetails.details_model.RatingReq;
import com.veltevia.ottandroidbuildvariant.videodetails.details_model.RatingRes;
import com.veltevia.ottandroidbuildvariant.videodetails.model.Content;
import com.veltevia.ottandroidbuildvariant.videodetails.model.Episode;
import com.veltevia.ottandroidbuildvariant.videodetails.model.FavRes;
import com.veltevia.ottandroidbuildvariant.videodetails.model.RQFavorite;
import com.veltevia.ottandroidbuildvariant.videodetails.model.RelatedContent;
import com.veltevia.ottandroidbuildvariant.videodetails.model.VideoDetailsModel;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.List;

public interface VideoDetailsContract {
    /**
     * A single data source serves the details, rating and favorite calls, the shared content
     * selectors and the playback position calls.
     */
    interface VideoDetailsApi extends CommonSelectorDataSource, PositionApi {
        ApiResult<VideoDetailsModel> getVideoDetailsData(PrefsStore prefsStore,
                                                         String bongoId,
                                                         String tokenId);

        ApiResult<RatingRes> getRating(String authorizationToken, String locale,
                                       String videoId, RatingReq ratingReq);

        ApiResult<FavRes> sendFavoriteStatus(RQFavorite rqFavorite, String authorizationToken,
                                             String videoId, String locale);
    }

    /**
     * The shown presenter only issues these calls for a logged-in user whose id is not "not_set";
     * a loaded position comes back through ResumePositionView.
     */
    interface ResumePositionHandler {
        void loadResumePosition(String videoId);

        void saveResumePosition(String videoId, long position);
    }

    interface PositionApi {
        ApiResult<JsonObject> updateContentPosition(PrefsStore prefs, String videoId, long position);

        ApiResult<JsonPrimitive> getContentPrevPosition(PrefsStore prefsStore, String videoId);
    }

    interface VideoDetailsPresenter extends BasePresenter, ResumePositionHandler {
        void loadVideoDetails(String tokenId);

        void loadCommonContentSelectors();

        Content getContent();

        void submitRating();

        void toggleFavorite(RQFavorite rqFavorite);
    }

    interface VideoPlayerView extends ResumePositionView {
        void setRating(float rating);

        void setDirector(String format);

        void setCast(String format);

        void setDuration(String duration);

        /**
         * Receives View visibility constants: the presenter passes VISIBLE when there is cast or a
         * synopsis, and INVISIBLE otherwise.
         */
        void setExpandButtonVisibility(int visibility);

        void setUserRating(float userRating);

        /**
         * The array may be null, and single entries may be null where a genre had no name.
         */
        void setGenres(String[] names);

        void setLiked(boolean userLike);

        void setRelatedContents(List<RelatedContent> relatedContents);

        void setEpisodes(List<Episode> episodes);

        void setSynopsis(String synopsis);

        /**
         * preRollUrl is null when the advertisement is not eligible.
         */
        void playEpisode(String url, String preRollUrl);

        void playContent(String url, String preRollUrl);

        void setVideoTitle(String videoTitle);

        void setPublicationYear(String s);
    }

    interface DetailsView extends BaseView, CommonSelectorView, VideoPlayerView {


        /**
         * The view holds the id of the item shown, which is an episode's id when one is selected.
         * The presenter reads it back when it sends favorite and rating requests.
         */
        void setBongoId(String bongoId);

        String getBongoId();

        void onRatingSubmitted(RatingRes ratingRes);

        String getSelectedRating();

        /**
         * Called before each new set of details is applied, including when the response carries no
         * data.
         */
        void reset();
    }

    interface ResumePositionView {
        void showResumePosition(long position);
    }
}
