/*
 * Declares an empty class that holds no fields or behaviour.
 */
package com.veltevia.ottandroidbuildvariant.livevideo.model;

public class Category {

}
