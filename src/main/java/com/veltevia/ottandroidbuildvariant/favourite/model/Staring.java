/*
 * Groups the artists credited under one role for a liked item; Gson fills both fields, and the
 * adapter reads only the artists' names to build the cast line.
 */
package com.veltevia.ottandroidbuildvariant.favourite.model;

import com.veltevia.ottandroidbuildvariant.videodetails.model.Artist;
import com.veltevia.ottandroidbuildvariant.livevideo.model.Role;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Staring {

    /**
     * Null when absent; the adapter treats null as zero artists.
     */
    @SerializedName("artists")
    @Expose
    private List<Artist> artists = null;
    @SerializedName("role")
    @Expose
    private Role role;

    public List<Artist> getArtists() {
        return artists;
    }

    public void setArtists(List<Artist> artists) {
        this.artists = artists;
    }

    public Role getRole() {
        return role;
    }

    public void setRole(Role role) {
        this.role = role;
    }

}
