/*
 * Declares a scope annotation that is kept in class files but not at runtime.
 */
package in.zaldavan.velstvl.screens.maps.dagger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.CLASS)
@interface MapsScope { }
