/* Stand-in for dotLottie's native player (com.dotlottie.dlplayer), which no registry here serves: the play direction. */
package com.dotlottie.dlplayer;

public enum Mode {
    FORWARD, REVERSE, BOUNCE, REVERSE_BOUNCE
}
