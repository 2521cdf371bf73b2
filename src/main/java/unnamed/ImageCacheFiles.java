/*
 * Resolves the relative path image_cache against baseDir. It first measures a root prefix: a
 * single leading separator, a doubled leading separator with up to two following components, or a
 * drive-style prefix ending in a colon. A rooted path comes back unchanged. Otherwise the base and
 * the path are joined with one separator between them, and none is added when the base is empty or
 * already ends in a separator.
 */
package unnamed;

import java.io.File;

public abstract class ImageCacheFiles {
   public static File resolveImageCacheFile(File baseDir) {
      File cachedFile = new File("image_cache");
      String path = cachedFile.getPath();
      char separatorChar = File.separatorChar;
      int rootLength = 0;
      int firstSeparator = TextSearch.indexOf(path, separatorChar, 0, 4);
      if (firstSeparator == 0) {
         // a path starting with two separators is rooted at its first two components
         if (path.length() > 1 && path.charAt(1) == separatorChar) {
            int secondSeparator = TextSearch.indexOf(path, separatorChar, 2, 4);
            if (secondSeparator >= 0) {
               int thirdSeparator = TextSearch.indexOf(path, separatorChar, secondSeparator + 1, 4);
               // E.g. with / as separator, //srv/share/x finds separators at 5 and 11, giving a
               // root //srv/share/ of length 12.
               rootLength = thirdSeparator >= 0 ? thirdSeparator + 1 : path.length();
            } else {
               rootLength = 1;
            }
         } else {
            rootLength = 1;
         }
      } else if (firstSeparator > 0 && path.charAt(firstSeparator - 1) == ':') {
         rootLength = firstSeparator + 1;
      } else if (firstSeparator == -1 && TextSearch.endsWith(path, ':')) {
         rootLength = path.length();
      }
      // a rooted path is returned as it is
      if (rootLength > 0) {
         return cachedFile;
      }
      String base = baseDir.toString();
      if (base.length() == 0 || TextSearch.endsWith(base, separatorChar)) {
         return new File(new StringBuilder(base).append(cachedFile).toString());
      }
      return new File(new StringBuilder(base).append(separatorChar).append(cachedFile).toString());
   }
}
