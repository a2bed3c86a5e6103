/*
 * Declares the voice screen's injector, which takes bindings from VoiceModule and the application
 * context from AppComponent.
 */
package in.zaldavan.velstvl.screens.voice.dagger;

import dagger.Component;

import in.zaldavan.velstvl.application.builder.AppComponent;
import in.zaldavan.velstvl.screens.voice.VoiceActivity;

@Component(dependencies = {AppComponent.class}, modules = {VoiceModule.class})
public interface VoiceComponent {
  void inject(VoiceActivity voiceActivity);



}
