/*
 * Wraps the program-guide item response; EpgController reads the play URL through embedded and its
 * result without checking either for null.
 */
package com.veltevia.ottandroidbuildvariant.livevideo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RPProgramGuideItem {
    @SerializedName("_embedded")
    @Expose
    private EmbeddedEPG embedded;

    public EmbeddedEPG getEmbedded() {
        return embedded;
    }

    public void setEmbedded(EmbeddedEPG embedded) {
        this.embedded = embedded;
    }
}
