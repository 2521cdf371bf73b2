/*
 * Holds shared StyleToken objects created once when the class loads. Each of the 37 base tokens
 * pairs its own distinct int key with a renderer and passes false as the last argument. The
 * renderer is either a fresh ContentRenderer, PageSectionLambda, ScreenLambda or
 * ComposeStyleLambda built from a number, or a shared ActionButtonContent constant. Nine further
 * fields point at existing tokens instead of creating new ones.
 */
package unnamed;

/**
 * Declared abstract with only static state, so callers read its fields directly.
 */
public abstract class StyleTokens {
    public static final StyleToken primaryTextStyle;
    public static final StyleToken secondaryTextStyle;
    public static final StyleToken tertiaryTextStyle;
    public static final StyleToken captionTextStyle;
    public static final StyleToken titleTextStyle;
    public static final StyleToken subtitleTextStyle;
    public static final StyleToken bodyTextStyle;
    public static final StyleToken labelTextStyle;
    public static final StyleToken buttonTextStyle;
    public static final StyleToken overlineTextStyle;
    public static final StyleToken headlineTextStyle;
    public static final StyleToken displayTextStyle;
    public static final StyleToken largeTextStyle;
    public static final StyleToken mediumTextStyle;
    public static final StyleToken smallTextStyle;
    public static final StyleToken accentTextStyle;
    public static final StyleToken emphasisTextStyle;
    public static final StyleToken strongTextStyle;
    public static final StyleToken lightTextStyle;
    public static final StyleToken mutedTextStyle;
    public static final StyleToken inverseTextStyle;
    public static final StyleToken linkTextStyle;
    public static final StyleToken errorTextStyle;
    public static final StyleToken warningTextStyle;
    public static final StyleToken successTextStyle;
    public static final StyleToken infoTextStyle;
    public static final StyleToken hintTextStyle;
    public static final StyleToken codeTextStyle;
    public static final StyleToken quoteTextStyle;
    public static final StyleToken listTextStyle;
    public static final StyleToken tableTextStyle;
    public static final StyleToken menuTextStyle;
    public static final StyleToken tabTextStyle;
    public static final StyleToken chipTextStyle;
    public static final StyleToken badgeTextStyle;
    public static final StyleToken tooltipTextStyle;
    public static final StyleToken footnoteTextStyle;
    // The same tokens under the names their screens use.
    public static final StyleToken CARD_STYLE;
    public static final StyleToken leadingItem;
    public static final StyleToken materialsContent;
    public static final StyleToken stepsContent;
    public static final StyleToken faqContent;
    public static final StyleToken pickHomeImageContent;
    public static final StyleToken resetHomeImageContent;
    public static final StyleToken pickWidgetImageContent;
    public static final StyleToken resetWidgetImageContent;

    static {
        // Base tokens are built in declaration order. The ScreenLambda(15) here and the
        // ScreenLambda(14) on quoteTextStyle are separate instances of one class.
        primaryTextStyle = new StyleToken(1453926036, new ContentRenderer(29), false);
        secondaryTextStyle = new StyleToken(1852144703, new ContentRenderer(24), false);
        tertiaryTextStyle = new StyleToken(-769408693, new ScreenLambda(15), false);
        captionTextStyle = new StyleToken(-635695000, new ContentRenderer(26), false);
        // Tokens built on ActionButtonContent take a shared constant rather than a new object, so
        // any other code reading that constant gets the same renderer object.
        titleTextStyle = new StyleToken(-2107748092, ActionButtonContent.TITLE, false);
        subtitleTextStyle = new StyleToken(319751965, new ContentRenderer(27), false);
        bodyTextStyle = new StyleToken(-287904010, new ContentRenderer(28), false);
        // PageSectionLambda numbers run 0 through 9 across the tokens that use it, and each token
        // gets its own instance.
        labelTextStyle = new StyleToken(932235732, new PageSectionLambda(0), false);
        buttonTextStyle = new StyleToken(641522233, ActionButtonContent.BUTTON, false);
        overlineTextStyle = new StyleToken(229338233, new PageSectionLambda(1), false);
        headlineTextStyle = new StyleToken(1449477975, new PageSectionLambda(2), false);
        displayTextStyle = new StyleToken(401752314, new PageSectionLambda(3), false);
        largeTextStyle = new StyleToken(1621892056, new PageSectionLambda(4), false);
        mediumTextStyle = new StyleToken(-504552857, new PageSectionLambda(5), false);
        smallTextStyle = new StyleToken(-920471817, new PageSectionLambda(6), false);
        accentTextStyle = new StyleToken(-1760609799, ActionButtonContent.ACCENT, false);
        emphasisTextStyle = new StyleToken(5374690, ActionButtonContent.EMPHASIS, false);
        strongTextStyle = new StyleToken(-1475473896, ActionButtonContent.STRONG, false);
        lightTextStyle = new StyleToken(290510593, ActionButtonContent.LIGHT, false);
        // ComposeStyleLambda numbers 4 through 7 are split among mutedTextStyle, inverseTextStyle,
        // tabTextStyle and chipTextStyle.
        mutedTextStyle = new StyleToken(-852435742, new ComposeStyleLambda(6), false);
        inverseTextStyle = new StyleToken(323000136, new ComposeStyleLambda(7), false);
        linkTextStyle = new StyleToken(912576458, new PageSectionLambda(7), false);
        errorTextStyle = new StyleToken(-962772600, ActionButtonContent.ERROR, false);
        warningTextStyle = new StyleToken(1015360324, new PageSectionLambda(8), false);
        successTextStyle = new StyleToken(-969324474, ActionButtonContent.SUCCESS, false);
        infoTextStyle = new StyleToken(362423855, ActionButtonContent.INFO, false);
        hintTextStyle = new StyleToken(540202633, ActionButtonContent.HINT, false);
        codeTextStyle = new StyleToken(-522413343, new PageSectionLambda(9), false);
        quoteTextStyle = new StyleToken(907010654, new ScreenLambda(14), false);
        // ContentRenderer numbers 23 through 29 each appear once, spread over seven tokens.
        listTextStyle = new StyleToken(1905362831, new ContentRenderer(23), false);
        tableTextStyle = new StyleToken(-1616856687, ActionButtonContent.TABLE, false);
        menuTextStyle = new StyleToken(-1491933702, ActionButtonContent.MENU, false);
        tabTextStyle = new StyleToken(768896739, new ComposeStyleLambda(4), false);
        chipTextStyle = new StyleToken(1120053321, new ComposeStyleLambda(5), false);
        badgeTextStyle = new StyleToken(-1301185687, new ContentRenderer(25), false);
        tooltipTextStyle = new StyleToken(-1724829785, ActionButtonContent.TOOLTIP, false);
        footnoteTextStyle = new StyleToken(-1838441634, ActionButtonContent.FOOTNOTE, false);
        // Aliases must stay below their targets. Java rejects reading a blank static final before
        // the initializer assigns it, so moving an alias above its target stops compilation.
        CARD_STYLE = tertiaryTextStyle;
        leadingItem = mediumTextStyle;
        materialsContent = bodyTextStyle;
        stepsContent = overlineTextStyle;
        faqContent = displayTextStyle;
        // The home-image pair shares the tableTextStyle and menuTextStyle objects, and the widget
        // pair below shares strongTextStyle and lightTextStyle. Anything observed through one name
        // is therefore observed through the other.
        pickHomeImageContent = tableTextStyle;
        resetHomeImageContent = menuTextStyle;
        pickWidgetImageContent = strongTextStyle;
        resetWidgetImageContent = lightTextStyle;
    }
}
