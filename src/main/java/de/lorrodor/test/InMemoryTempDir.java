/*
 * Marks a test field or parameter for JUnit's temporary-directory injection, with the directory
 * created by InMemoryTempDirFactory instead of JUnit's default factory.
 */
package de.lorrodor.test;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.junit.jupiter.api.io.TempDir;

@Target({ElementType.PARAMETER, ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
@Documented
@TempDir(factory = InMemoryTempDirFactory.class)
public @interface InMemoryTempDir {

}
