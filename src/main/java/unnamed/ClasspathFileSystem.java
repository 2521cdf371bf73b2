/*
 * Read-only file system over classpath resources: each write operation throws IOException
 * unchecked. Reads normalize the requested path against the root "/" and look it up under each
 * entry of roots, a list of (file system, base path) pairs. list merges the children of all roots,
 * while metadataOrNull and source return the answer of the first root that gives one. sourceFile
 * instead asks the class loader for the resource URL directly. For the single-file reads, a path
 * for which VehicleTrafficUtils.isNotClassFile is false is treated as absent.
 */
package unnamed;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class ClasspathFileSystem extends FileSystem {
   public final ClassLoader classLoader;
   public final FileSystem fileSystem;
   /**
    * Its value is read as a List of kotlin.Pair of FileSystem and base Path on every read call.
    */
   public final Style roots;
   public static final Path ROOT;

   @Override
   public final Sink appendingSink(Path file) {
      // sneakyThrow lets the checked IOException escape a method that does not declare it.
      throw sneakyThrow(new IOException(this + " is read-only"));
   }

   @Override
   public final void atomicMove(Path source, Path target) {
      throw sneakyThrow(new IOException(this + " is read-only"));
   }

   @Override
   public final void createDirectory(Path dir) {
      throw sneakyThrow(new IOException(this + " is read-only"));
   }

   @Override
   public final void delete(Path path) {
      throw sneakyThrow(new IOException(this + " is read-only"));
   }

   @Override
   public final List list(Path dir) {
      Path root = ROOT;
      // The path relative to ROOT is resolved against each root's base path.
      String relPath = PathResolver.resolve(root, dir, true).relativeTo(root).bytes.utf8();
      // A LinkedHashSet drops names that several roots share, while keeping the order in which
      // they were first seen.
      LinkedHashSet result = new LinkedHashSet<>();
      boolean found = false;

      for (kotlin.Pair entry : (List<kotlin.Pair>) this.roots.getValue()) {
         FileSystem rootFileSystem = (FileSystem) entry.getFirst();
         Path base = (Path) entry.getSecond();
         try {
            // keeps the IOException catch legal; list may throw it unchecked
            if (false) {
               throw (IOException) null;
            }

            // A root that cannot list the directory throws IOException. It is swallowed, so the
            // remaining roots are still tried.
            Iterable children = (Iterable) rootFileSystem.list(base.resolve(relPath));
            ArrayList kept = new ArrayList<>();
            for (Object child : children) {
               // Only children that pass isNotClassFile are returned.
               if (VehicleTrafficUtils.isNotClassFile((Path) child)) {
                  kept.add(child);
               }
            }

            ArrayList mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(kept, 10));
            int size = kept.size();
            for (int index = 0; index < size; index++) {
               Path element = (Path) kept.get(index);
               String basePath = base.bytes.utf8();
               // Removing the base prefix and turning backslashes into slashes maps a child back
               // to a path under ROOT, whatever separator the root file system used.
               String local = StringsKt.removePrefix(element.bytes.utf8(), basePath).replace('\\', '/');
               mapped.add(root.resolve(local));
            }

            MutableCollections.addAll(result, mapped);
            // Set once any root lists successfully, even if none of its children were kept.
            found = true;
         } catch (IOException ignored) {
         }
      }

      // If no root could list the directory, a warning is logged and null is returned rather than
      // an empty list.
      if (found) {
         return CollectionsKt.toList(result);
      } else {
         Logging.warn(dir, "file not found: ");
         return null;
      }
   }

   @Override
   public final FileMetadata metadataOrNull(Path path) {
      if (!VehicleTrafficUtils.isNotClassFile(path)) {
         return null;
      } else {
         Path root = ROOT;
         String relPath = PathResolver.resolve(root, path, true).relativeTo(root).bytes.utf8();

         for (kotlin.Pair entry : (List<kotlin.Pair>) this.roots.getValue()) {
            // Roots are checked in order and the first non-null metadata wins; null means no root
            // has the file.
            FileMetadata metadata = ((FileSystem) entry.getFirst()).metadataOrNull(((Path) entry.getSecond()).resolve(relPath));
            if (metadata != null) {
               return metadata;
            }
         }

         return null;
      }
   }

   @Override
   public final Source source(Path path) {
      if (!VehicleTrafficUtils.isNotClassFile(path)) {
         Logging.warn(path, "file not found: ");
         return null;
      } else {
         Path root = ROOT;
         String relPath = PathResolver.resolve(root, path, true).relativeTo(root).bytes.utf8();

         for (kotlin.Pair entry : (List<kotlin.Pair>) this.roots.getValue()) {
            FileSystem rootFileSystem = (FileSystem) entry.getFirst();
            Path base = (Path) entry.getSecond();
            try {
               // keeps the FileNotFoundException catch legal; source may throw it unchecked
               if (false) {
                  throw (FileNotFoundException) null;
               }

               // The first root that opens the file wins. FileNotFoundException moves on to the
               // next root, while other exceptions propagate.
               return rootFileSystem.source(base.resolve(relPath));
            } catch (FileNotFoundException ignored) {
            }
         }

         Logging.warn(path, "file not found: ");
         return null;
      }
   }

   @Override
   public final Sink sink(Path path) {
      throw sneakyThrow(new IOException(this + " is read-only"));
   }

   @Override
   public final BufferedSource sourceFile(Path path) {
      try {
         if (!VehicleTrafficUtils.isNotClassFile(path)) {
            Logging.warn(path, "file not found: ");
            return null;
         } else {
            Path root = ROOT;
            // Unlike the other reads, the path is resolved here with false, and the relative
            // string is used as the class loader's resource name.
            String relPath = PathResolver.resolve(root, path, false).relativeTo(root).bytes.utf8();
            URL url = this.classLoader.getResource(relPath);
            if (url == null) {
               Logging.warn(path, "file not found: ");
               return null;
            } else {
               URLConnection connection = url.openConnection();
               // Turning caches off makes the jar connection open its own jar file instead of
               // sharing a cached one.
               if (connection instanceof JarURLConnection) {
                  ((JarURLConnection)connection).setUseCaches(false);
               }

               InputStream stream = connection.getInputStream();
               return Okio.source(stream);
            }
         }
      } catch (IOException e) {
         throw sneakyThrow(e);
      }
   }

   public ClasspathFileSystem(ClassLoader classLoader) {
      super();
      this.classLoader = classLoader;
      this.fileSystem = FileSystem.SYSTEM;
      DispatchLambda2 rootsLoader = new DispatchLambda2(this, 29);
      this.roots = new Style(rootsLoader);
   }

   // rethrows a checked exception without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   static {
      String separator = Path.DIRECTORY_SEPARATOR;
      ROOT = PathFactory.get("/");
   }
}
