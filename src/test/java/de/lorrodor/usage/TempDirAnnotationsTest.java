/*
 * Injects TargetTempDir and InMemoryTempDir paths as parameters and checks where they point.
 * TargetTempDir folders are expected below the absolute target path, with an absolute value
 * mapping to target itself. They are also expected to last: the BeforeAll method seeds the reused
 * folder, and the AfterAll method checks a file a test left behind.
 */
package de.lorrodor.usage;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;

import de.lorrodor.test.InMemoryTempDir;
import de.lorrodor.test.TargetTempDir;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Uses both annotations from another package, as a user's test does.
 */
class TempDirAnnotationsTest {

  private static final Path TARGET = Path.of("target").toAbsolutePath();

  @BeforeAll
  static void writeEarlierFile(@TargetTempDir("reused") Path dir) throws Exception {
    Files.writeString(dir.resolve("earlier.txt"), "earlier");
  }

  @Test
  void targetTempDirIsFolderBelowTarget(@TargetTempDir("temp/job") Path dir) throws Exception {
    assertEquals(TARGET.resolve("temp/job"), dir.toAbsolutePath());
    Files.writeString(dir.resolve("kept.txt"), "kept");
  }

  @Test
  void absoluteValueGivesTarget(@TargetTempDir("/absolute") Path dir) {
    assertEquals(TARGET, dir.toAbsolutePath());
  }

  @Test
  void sameValueGivesSameFolderWithEarlierFiles(@TargetTempDir("reused") Path dir) {
    assertEquals(TARGET.resolve("reused"), dir.toAbsolutePath());
    // Holds only because writeEarlierFile ran first with the same value and nothing emptied the
    // folder in between.
    assertTrue(Files.exists(dir.resolve("earlier.txt")));
  }

  @AfterAll
  static void targetTempDirIsLeftAfterTest() {
    // Runs after all tests, so it fails if targetTempDirIsFolderBelowTarget did not run or its
    // folder was deleted.
    assertTrue(Files.exists(TARGET.resolve("temp/job/kept.txt")));
  }

  @Test
  void inMemoryTempDirIsFolderInMemory(@InMemoryTempDir Path dir) throws Exception {
    assertNotEquals(FileSystems.getDefault(), dir.getFileSystem());
    Files.writeString(dir.resolve("file.txt"), "in memory");
    assertEquals("in memory", Files.readString(dir.resolve("file.txt")));
  }
}
