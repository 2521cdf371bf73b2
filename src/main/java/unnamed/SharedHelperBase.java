package unnamed;

/** The marker SharedHelpers implements; it declares no members. */
public interface SharedHelperBase {
}
