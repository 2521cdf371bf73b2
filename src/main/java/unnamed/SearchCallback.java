package unnamed;

/**
 * search receives a character range from charStart to charEnd together with its metadata;
 * getResult returns the callback's result.
 */
public interface SearchCallback {

  boolean search(CharSequence text, int charStart, int charEnd,
      EmojiMetadataTable metadata);

  Object getResult();

}
