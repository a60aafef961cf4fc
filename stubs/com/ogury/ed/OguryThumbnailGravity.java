// Stand-in for the Ogury ad SDK's thumbnail placement (not served).
package com.ogury.ed;

public enum OguryThumbnailGravity {
    TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT
}
