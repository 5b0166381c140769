package com.veltevia.ottandroidbuildvariant.videodetails.model;

import com.veltevia.ottandroidbuildvariant.livevideo.model.Role;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Same JSON keys as CastAndCrew but typed with Role and Artist_. Pick the class that matches the
 * payload being parsed.
 */
public class CastAndCrew_ {

    @SerializedName("role")
    @Expose
    private Role role;
    /**
     * Stays null when "artists" is absent, not an empty list.
     */
    @SerializedName("artists")
    @Expose
    private List<Artist_> artists = null;

    /**
     * 
     * @return
     *     The role
     */
    public Role getRole() {
        return role;
    }

    /**
     * 
     * @param role
     *     The role
     */
    public void setRole(Role role) {
        this.role = role;
    }

    /**
     * 
     * @return
     *     The artists
     */
    public List<Artist_> getArtists() {
        return artists;
    }

    /**
     * 
     * @param artists
     *     The artists
     */
    public void setArtists(List<Artist_> artists) {
        this.artists = artists;
    }

}
