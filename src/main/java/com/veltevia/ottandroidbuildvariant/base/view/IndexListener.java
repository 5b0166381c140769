/*
 * Callback reporting the index of an item that was selected.
 */
package com.veltevia.ottandroidbuildvariant.base.view;

public interface IndexListener {

    void onItemSelected(int index);

}
