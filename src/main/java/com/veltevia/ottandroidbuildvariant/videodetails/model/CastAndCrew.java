package com.veltevia.ottandroidbuildvariant.videodetails.model;

import com.veltevia.ottandroidbuildvariant.livevideo.model.Role;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Pairs a Role with Artist entries. Its twin CastAndCrew_ uses Artist_, so the two lists
 * are not interchangeable.
 */
public class CastAndCrew {

    @SerializedName("role")
    @Expose
    private Role role;
    /**
     * Stays null when "artists" is absent, not an empty list.
     */
    @SerializedName("artists")
    @Expose
    private List<Artist> artists = null;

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
    public List<Artist> getArtists() {
        return artists;
    }

    /**
     * 
     * @param artists
     *     The artists
     */
    public void setArtists(List<Artist> artists) {
        this.artists = artists;
    }

}
