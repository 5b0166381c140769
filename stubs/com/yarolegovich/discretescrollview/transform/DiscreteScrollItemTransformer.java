// Stand-in for the unserved discrete-scrollview library: changes an item by its distance from the centre
// (position 0 is centred, -1/1 one item away).
package com.yarolegovich.discretescrollview.transform;

import android.view.View;

public interface DiscreteScrollItemTransformer {
    void transformItem(View item, float position);
}
