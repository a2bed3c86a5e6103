/*
 * Marks bindings that a FullImageComponent instance creates once and reuses.
 */
package in.zaldavan.velstvl.screens.fullScreenImage.dagger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.CLASS)
@interface FullImageScope {

    }
