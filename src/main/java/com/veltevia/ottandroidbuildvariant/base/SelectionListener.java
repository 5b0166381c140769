/*
 * Callback that reports a selection by its integer position.
 */
package com.veltevia.ottandroidbuildvariant.base;

public interface SelectionListener {
    void onSelected(int position);
}
