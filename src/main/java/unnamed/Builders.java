package unnamed;

/** The SDK's string builders (com.fennetix.Builders) under the name NetworkRequest calls them by. */
public class Builders extends com.fennetix.Builders {
}
