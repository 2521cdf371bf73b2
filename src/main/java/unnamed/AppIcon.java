package unnamed;

/** The SF symbol of the plate sheet's "当前展示" card. */
public final class AppIcon {
    public static final SfSymbolIcon Eye = SfSymbolIcon.Eye;

    private AppIcon() {
    }
}
