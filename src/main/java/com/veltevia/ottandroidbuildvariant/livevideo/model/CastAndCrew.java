/*
 * Gson model that pairs one role with the artists credited in it, and Content carries a list of
 * these. A missing artists key leaves the list null rather than empty.
 */
package com.veltevia.ottandroidbuildvariant.livevideo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CastAndCrew {

    @SerializedName("role")
    @Expose
    private Role role;
    @SerializedName("artists")
    @Expose
    private List<Artist> artists = null;

    public List<Artist> getArtists() {
        return artists;
    }

    public Role getRole() {
        return role;
    }

    public void setArtists(List<Artist> artists) {
        this.artists = artists;
    }

    public void setRole(Role role) {
        this.role = role;
    }

}
