// Stand-in for the iFlytek speech SDK, which no registry serves: only the members ShowBox calls.
// The speaking is handed on to Android's own TextToSpeech, with the voice name as given.
package com.iflytek.speech;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.speech.tts.Voice;

import java.util.Locale;

public class SynthesizerPlayer implements TextToSpeech.OnInitListener {

    private final TextToSpeech tts;
    private String voiceName;
    private String pending;
    private boolean ready;

    private SynthesizerPlayer(Context context) {
        tts = new TextToSpeech(context, this);
    }

    public static SynthesizerPlayer createSynthesizerPlayer(Context context, String params) {
        return new SynthesizerPlayer(context);
    }

    public void setVoiceName(String voiceName) {
        this.voiceName = voiceName;
    }

    /** Speaks the text once the engine is ready. */
    public void playText(String text, String params, SynthesizerPlayerListener listener) {
        // The listener is ignored in this stub, whereas the iFlytek player reports the end of
        // playback to it.
        pending = text;
        if (ready) {
            speak();
        }
    }

    @Override
    public void onInit(int status) {
        ready = status == TextToSpeech.SUCCESS;
        if (ready && pending != null) {
            speak();
        }
    }

    private void speak() {
        if (voiceName != null) {
            tts.setVoice(new Voice(voiceName, Locale.CHINESE, Voice.QUALITY_NORMAL,
                    Voice.LATENCY_NORMAL, false, null));
        }
        tts.speak(pending, TextToSpeech.QUEUE_ADD, null, voiceName);
        pending = null;
    }
}
