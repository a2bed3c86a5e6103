/*
 * Defines a scope annotation that is kept in class files but not available at run time.
 */
package in.zaldavan.velstvl.screens.voice.dagger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.CLASS)
@interface VoiceScope {
}
