/*
 * Groups the interfaces of the favourites feature. The view receives Like lists. The presenter
 * loads pages from a skip count and updates a single Like, signalling completion through
 * Callback2. The API returns ApiResult wrappers for fetching the list and sending a favourite
 * status. LikeListener reports like events with or without a list position.
 */
package com.veltevia.ottandroidbuildvariant.favourite;

import com.veltevia.ottandroidbuildvariant.api.ApiResult;
import com.veltevia.ottandroidbuildvariant.base.BasePresenter;
import com.veltevia.ottandroidbuildvariant.base.BaseView;
import com.veltevia.ottandroidbuildvariant.favourite.model.FavoriteRes;
import com.veltevia.ottandroidbuildvariant.favourite.model.Like;
import com.veltevia.ottandroidbuildvariant.videodetails.model.FavRes;
import com.veltevia.ottandroidbuildvariant.videodetails.model.RQFavorite;

import java.util.List;

public interface FavouriteContract {

    interface Callback2 {
        void onComplete();
    }

    interface FavouriteListView extends BaseView {
        void showFavouriteList(List<Like> lists);
    }

    interface FavouritePresenter extends BasePresenter{

        /**
         * Callback2.onComplete signals completion to the caller.
         */
        void updateLike(Like like, Callback2 callback);

        void loadFavourites(int skip);
    }

    interface FavouriteApi{

        ApiResult<FavoriteRes> getFavouriteList(String type, String token, int user_id);

        /**
         * Takes the request body plus content type, token and status as separate arguments.
         */
        ApiResult<FavRes> sendFavoriteStatus(RQFavorite rqFavorite, String content_type, String token, String status);
    }

    interface LikeListener{

        /**
         * Carries the adapter position alongside the Like, unlike onLike.
         */
        void onLikeAt(Like like, int position);

        void onLike(Like like);
    }
}
