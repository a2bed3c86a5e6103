/*
 * Marks bindings that a component of this scope creates once and reuses; CLASS retention keeps the
 * annotation out of runtime reflection.
 */
package in.zaldavan.velstvl.screens.infoList.dagger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.CLASS)
@interface InfoListScope {
}
