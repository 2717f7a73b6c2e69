/*
 * Declares access to a Store and ExcelFormat settings, lookup by name, opening a channel by id and
 * name, and three submit calls differing in their second argument.
 */
package unnamed;

public interface RepositoryApi {
  Store getStore();

  ExcelFormat getSettings();

  ChannelHandle openChannel(int id, String name);

  NamedItem findByName(String name);

  SubmitResult submit(SubmitTarget target, Strings strings);

  SubmitResult submitWithTag(SubmitTarget target, String tag);

  SubmitResult submitWithOptions(SubmitTarget target, SubmitOptions options);
}
