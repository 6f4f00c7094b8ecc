// Stand-in for the iFlytek speech SDK, which no registry serves: the listener type that
// SynthesizerPlayer.playText takes. ShowBox passes null.
package com.iflytek.speech;

public interface SynthesizerPlayerListener {

    void onEnd(Exception error);
}
