/*
 * Gives JUnit temp directories that exist only in memory. Each factory instance opens one
 * Unix-style Jimfs file system, each createTempDirectory call adds a new junit-prefixed directory
 * under its root, and close discards them all.
 */
package de.lorrodor.test;

import java.io.IOException;
import java.nio.file.FileSystem;
import java.nio.file.Files;
import java.nio.file.Path;

import com.google.common.jimfs.Configuration;
import com.google.common.jimfs.Jimfs;
import org.junit.jupiter.api.extension.AnnotatedElementContext;
import org.junit.jupiter.api.extension.ExtensionContext;
import org.junit.jupiter.api.io.TempDirFactory;

/**
 * Creates the directory for InMemoryTempDir in a Jimfs file system of its own, closed with the
 * factory.
 */
class InMemoryTempDirFactory implements TempDirFactory {

  private final FileSystem fileSystem = Jimfs.newFileSystem(Configuration.unix());

  @Override
  public Path createTempDirectory(AnnotatedElementContext elementContext, ExtensionContext extensionContext)
      throws Exception {
    // A fresh Unix Jimfs already has the root "/", so no parent directory needs creating first.
    return Files.createTempDirectory(fileSystem.getPath("/"), "junit");
  }

  @Override
  public void close() throws IOException {
    fileSystem.close();
  }
}
