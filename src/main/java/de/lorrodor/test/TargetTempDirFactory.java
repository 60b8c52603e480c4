/*
 * Builds the directory JUnit injects for a TargetTempDir element by joining the annotation's value
 * onto target, then creating and returning it with any missing parents.
 */
package de.lorrodor.test;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.Predicate;

import org.junit.jupiter.api.extension.AnnotatedElementContext;
import org.junit.jupiter.api.extension.ExtensionContext;
import org.junit.jupiter.api.io.TempDirFactory;

class TargetTempDirFactory implements TempDirFactory {

  /**
   * Relative, so it resolves against the working directory of the test process.
   */
  private static final Path TARGET = Path.of("target");

  @Override
  public Path createTempDirectory(AnnotatedElementContext elementContext, ExtensionContext extensionContext)
      throws Exception {
    // relative paths are resolved below "target", absolute ones fall back to "target" itself
    Path target = elementContext.findAnnotation(TargetTempDir.class)
        .map(TargetTempDir::value)
        .map(Path::of)
        .filter(Predicate.not(Path::isAbsolute))
        .map(TARGET::resolve)
        .orElse(TARGET);
    // Also succeeds when the directory already exists, so reruns reuse it; value "a/b" yields
    // target/a/b.
    return Files.createDirectories(target);
  }
}
