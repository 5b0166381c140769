// Stand-in for the unserved player library com.bongobd.bongoplayerlib: the kinds of source a play-list item names.
package com.bongobd.bongoplayerlib.model;

public enum PlayListItemType {
    LIVE, LIVE_WITH_REWIND
}
