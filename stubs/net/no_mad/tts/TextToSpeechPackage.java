// Stand-in for react-native-tts's package: its Java needs React Native's bridge and JS engine.
package net.no_mad.tts;

import com.facebook.react.ReactPackage;

public class TextToSpeechPackage implements ReactPackage {
}
