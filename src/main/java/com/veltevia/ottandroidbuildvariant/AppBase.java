/*
 * Gives implementers ErrorConstants' statusCodeFirst under the name banglaSiteId.
 */
package com.veltevia.ottandroidbuildvariant;

import com.veltevia.ottandroidbuildvariant.base.ErrorConstants;

public interface AppBase extends ErrorConstants {
    Integer banglaSiteId = statusCodeFirst;
}
