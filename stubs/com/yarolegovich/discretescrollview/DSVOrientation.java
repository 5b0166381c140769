// Stand-in for the unserved discrete-scrollview library (com.yarolegovich.discretescrollview.DSVOrientation).
package com.yarolegovich.discretescrollview;

public enum DSVOrientation {
    HORIZONTAL, VERTICAL
}
