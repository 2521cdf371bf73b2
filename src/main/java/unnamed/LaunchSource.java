/*
 * Names three launch sources. Their ordinals follow declaration order: Nfc 0, Shortcut 1, Widget
 * 2.
 */
package unnamed;

public enum LaunchSource {
    Nfc,
    Shortcut,
    Widget;
}
