import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

/**
 * Build helper run by Maven before compiling: copies the first commit's sources (src/main/java)
 * into the build's source folder, leaving out every path named in build/left-out.txt.
 * A line of that list is "path  # reason"; a path ending in '/' names a whole folder.
 * args: srcDir leftOutFile outDir
 */
public class Sources {
  public static void main(String[] a) throws IOException {
    Path src = Paths.get(a[0]), out = Paths.get(a[2]);
    List<String> left = new ArrayList<>();
    for (String line : Files.readAllLines(Paths.get(a[1]))) {
      // Everything from '#' on is the reason, so "a/B.java  # why" leaves "a/B.java"; blank lines
      // add nothing.
      String p = line.replaceAll("#.*", "").trim();
      if (!p.isEmpty()) left.add(p);
    }
    if (Files.exists(out))
      try (Stream<Path> w = Files.walk(out)) { w.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete()); }
    int copied = 0, skipped = 0;
    List<Path> files;
    try (Stream<Path> w = Files.walk(src)) { files = w.filter(Files::isRegularFile).collect(Collectors.toList()); }
    for (Path f : files) {
      // Separators become '/' so list entries match on every platform.
      String rel = src.relativize(f).toString().replace(File.separatorChar, '/');
      if (left.stream().anyMatch(l -> l.endsWith("/") ? rel.startsWith(l) : rel.equals(l))) { skipped++; continue; }
      Path t = out.resolve(rel);
      Files.createDirectories(t.getParent());
      Files.copy(f, t);
      copied++;
    }
    System.out.println("[Sources] " + copied + " files in the build, " + skipped + " left out");
  }
}
