/*
 * Routes clicks on channels, content, search results and search content items to playback screens.
 * Each channel or content click first records its target in the session's LastContentClick with
 * shouldOpen set. If the user is logged in, it then opens LiveVideoActivity for a channel or
 * VideoDetailsActivity for content; otherwise it calls requireSubscription. Search results and
 * content items become minimal Channel or Content objects and follow those same two paths.
 */
package com.veltevia.ottandroidbuildvariant.home.view;

import android.content.Context;
import android.util.Log;

import com.veltevia.ottandroidbuildvariant.base.AppSession;
import com.veltevia.ottandroidbuildvariant.base.model.ContentType;
import com.veltevia.ottandroidbuildvariant.base.model.LastContentClick;
import com.veltevia.ottandroidbuildvariant.home.HomeContract;
import com.veltevia.ottandroidbuildvariant.home.model.menu_category_res.Channel;
import com.veltevia.ottandroidbuildvariant.home.model.menu_category_res.Content;
import com.veltevia.ottandroidbuildvariant.livevideo.view.LiveVideoActivity;
import com.veltevia.ottandroidbuildvariant.search.model.Result;
import com.veltevia.ottandroidbuildvariant.search_results.model.content.ContentsItem;
import com.veltevia.ottandroidbuildvariant.videodetails.view.VideoDetailsActivity;

public class ContentClickListenerImpl implements HomeContract.SearchResultClickListener,
    HomeContract.ChannelContentListener {

   private Context context;

   public ContentClickListenerImpl(Context context) {
      this.context = context;
   }

   /**
    * Does nothing here, so users who are not logged in only get the click recorded;
    * SubscriptionClickListener overrides it.
    */
   public void requireSubscription(){

   }

   /**
    * Builds a Channel carrying just an id, a slug and the two flags; every other field keeps its
    * default.
    */
   public static Channel createChannel(String id, String slug, boolean premium, boolean notify) {
      Channel channel = new Channel();
      channel.setBongoId(id);
      channel.setSlug(slug);
      channel.setShowNotification(notify);
      channel.setPremium(premium);
      return channel;
   }

   public static Content createContent(String id, boolean premium, boolean notify) {
      Content channel = new Content();
      channel.setBongoId(id);
      channel.setShowNotification(notify);
      channel.setPremium(premium);
      return channel;
   }

   /**
    * Writes into the object returned by AppSession.getLastContentClick. Callers do this before the
    * login check, so the click is recorded whether or not a screen opens.
    */
   protected void saveLastClick(ContentType contentType, String bongoId, String slug) {
      LastContentClick lastContentClick = AppSession.getLastContentClick();
      lastContentClick.setChannelSlug(slug);
      lastContentClick.setBongoId(bongoId);
      lastContentClick.setContentType(contentType);
      lastContentClick.setShouldOpen(true);
   }

   @Override
   public void onChannelClick(Channel channel) {
      saveLastClick(ContentType.CHANNEL, channel.getBongoId(), channel.mSlug);

      if (!AppSession.getUserPrefs().isLoggedIn()) {
         requireSubscription();
      }else {
         openLiveVideo(channel);
      }
      Log.d("ContentClickListenerImp", "onChannelClick() called with: channel = [" + channel + "]");
   }

   public void openLiveVideo(Channel channel){
      LiveVideoActivity.openLiveVideo(context, channel.mSlug, channel.getBongoId());
   }

   @Override
   public void onContentClick(Content content) {
      saveLastClick(ContentType.CONTENT, content.getBongoId(), "");

      if (!AppSession.getUserPrefs().isLoggedIn()) {
         requireSubscription();
      }else {
         openVideoDetails(content);
      }
      Log.d("ContentClickListenerImp", "onContentClick() called with: content = [" + content + "]");
   }

   public void openVideoDetails(Content content){
      VideoDetailsActivity.launch(context, content.getBongoId());
   }

   @Override
   public void onResultClick(Result result) {
      // Matching ignores case against the enum name; any other type, including null, is treated as
      // content. Search results always pass premium as false.
      if (ContentType.CHANNEL.name().equalsIgnoreCase(result.getType())) {
         onChannelClick(
             createChannel(result.getBongoId(), result.getSlug(), false, result.isShowNotification()));
      } else {
         onContentClick(createContent(result.getBongoId(), false, result.isShowNotification()));
      }

      Log.d("ContentClickListenerImp", "onClickSearchResult() called with: result = [" + result + "]");
   }

   @Override
   public void onContentsItemClick(ContentsItem contentsItem) {

      // Unlike onResultClick, the premium flag here comes from the item itself.
      if ("channel".equalsIgnoreCase(contentsItem.getType())) {
         onChannelClick(
             createChannel(contentsItem.getBongoId(), contentsItem.getSlug(), contentsItem.isIsPremium(), contentsItem.isShowNotification()));
      } else {
         onContentClick(createContent(contentsItem.getBongoId(), contentsItem.isIsPremium(), contentsItem.isShowNotification()));
      }
   }

   public Context getContext() {
      return context;
   }

   /**
    * Drops the held context; getContext returns null afterwards.
    */
   public void release(){
      context = null;
   }
}
