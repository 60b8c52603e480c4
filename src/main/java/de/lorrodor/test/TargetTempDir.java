/*
 * Marks a test field or parameter for JUnit's temporary-directory injection through
 * TargetTempDirFactory, and JUnit never deletes that directory afterwards.
 */
package de.lorrodor.test;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.junit.jupiter.api.io.CleanupMode;
import org.junit.jupiter.api.io.TempDir;

@Target({ElementType.PARAMETER, ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
@Documented
@TempDir(factory = TargetTempDirFactory.class, cleanup = CleanupMode.NEVER)
public @interface TargetTempDir {

  // Path below target to use; absolute values are dropped in favour of target itself.
  String value();
}
