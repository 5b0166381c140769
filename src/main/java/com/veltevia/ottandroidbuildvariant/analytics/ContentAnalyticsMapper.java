/*
 * Converts four content models into ContentData records for Firebase, with the id, title, a fixed
 * type of "content" and, where the model has one, the owner name. Null input gives null output.
 */
package com.veltevia.ottandroidbuildvariant.analytics;

import com.veltevia.ottandroidbuildvariant.tracking.firebase.ContentData;
import com.veltevia.ottandroidbuildvariant.base.model.ContentType;
import com.veltevia.ottandroidbuildvariant.home.model.menu_category_res.Content;
import com.veltevia.ottandroidbuildvariant.videodetails.model.Episode;
import com.veltevia.ottandroidbuildvariant.videodetails.model.RelatedContent;

public class ContentAnalyticsMapper {

    /**
     * Maps a home menu item. The owner is set only when a content owner is present; otherwise it
     * keeps ContentData's default.
     */
    public static ContentData mapContent(Content content) {

        if (content == null) {
            return null;
        }

        ContentData mapped = new ContentData();
        mapped.setContentId(content.getBongoId());
        mapped.setTitle(content.getTitle());
        // The enum name CONTENT in lower case, so the type is always "content".
        mapped.setType(ContentType.CONTENT.name()
                .toLowerCase());

        if (content.getContentOwner() != null) {
            mapped.setOwner(content.getContentOwner()
                    .getName());
        }

        return mapped;
    }

    /**
     * Same mapping for the video-details Content model.
     */
    public static ContentData mapContent(com.veltevia.ottandroidbuildvariant.videodetails.model.Content content) {

        if (content == null) {
            return null;
        }

        ContentData mapped = new ContentData();
        mapped.setContentId(content.getBongoId());
        mapped.setTitle(content.getTitle());
        mapped.setType(ContentType.CONTENT.name()
                .toLowerCase());

        if (content.getContentOwner() != null) {
            mapped.setOwner(content.getContentOwner()
                    .getName());
        }

        return mapped;
    }

    /**
     * Episodes have no owner here, so it is set to null explicitly.
     */
    public static ContentData mapEpisode(Episode episode) {

        if (episode == null) {
            return null;
        }

        ContentData mapped = new ContentData();
        mapped.setContentId(episode.getBongoId());
        mapped.setTitle(episode.getTitle());
        mapped.setType(ContentType.CONTENT.name()
                .toLowerCase());
        mapped.setOwner(null);

        return mapped;
    }


    /**
     * Same as mapEpisode, for related content items.
     */
    public static ContentData mapRelatedContent(RelatedContent content) {

        if (content == null) {
            return null;
        }

        ContentData mapped = new ContentData();
        mapped.setContentId(content.getBongoId());
        mapped.setTitle(content.getTitle());
        mapped.setType(ContentType.CONTENT.name()
                .toLowerCase());
        mapped.setOwner(null);

        return mapped;
    }
}
