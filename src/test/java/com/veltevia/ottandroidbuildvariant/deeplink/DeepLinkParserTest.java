/*
 * Checks that DeepLinkParser's static getters each pull one part out of a link string (a query
 * value, a path segment or a fixed category label) and return null when the link lacks that part.
 * The single test runs under Robolectric's runner.
 */
package com.veltevia.ottandroidbuildvariant.deeplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeepLinkParserTest {

    @Test
    public void readsVideoChannelAndPackageLinks() {
        assertEquals("abc123", DeepLinkParser.getVideoId("https://video-one.example/watch?v=abc123"));
        assertEquals("news", DeepLinkParser.getChannelSlug("https://video-one.example/channel/news"));
        // A channels path with no slug segment after it yields null, not an empty string.
        assertNull(DeepLinkParser.getChannelSlug("https://video-one.example/channels"));
        assertEquals("77", DeepLinkParser.getPackageId("https://video-one.example/packages?package_id=77"));
        assertEquals("GOLD", DeepLinkParser.getPackageKeyword("https://video-one.example/packages?keyword=GOLD"));
        // The same keyword link that yields GOLD above has no package type, so that getter returns
        // null.
        assertNull(DeepLinkParser.getPackageType("https://video-one.example/packages?keyword=GOLD"));
        // The category comes back as the label catchupTV for a channels link carrying
        // catchup=true.
        assertEquals("catchupTV", DeepLinkParser.getDeepLinkCategory("https://video-one.example/channels?catchup=true"));
    }
}
