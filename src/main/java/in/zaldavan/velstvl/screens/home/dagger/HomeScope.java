/*
 * Scope annotation for bindings kept once per HomeComponent; CLASS retention keeps it unavailable
 * to runtime reflection.
 */
package in.zaldavan.velstvl.screens.home.dagger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.CLASS)
@interface HomeScope {}
