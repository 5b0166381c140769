/*
 * Fixed set of three partner identifiers, used as enum constants.
 */
package com.veltevia.ottandroidbuildvariant.deeplink.model;

public enum  Partner {
    bongo,
    robiRedbox,
    airtelRedbox
}
