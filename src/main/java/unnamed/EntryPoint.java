/*
 * Six entry points, ordinals following declaration order from Home.
 */
package unnamed;

public enum EntryPoint {
    Home,
    Nfc,
    Shortcut,
    Widget,
    Diagnostic,
    Proximity
}
