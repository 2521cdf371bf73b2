/*
 * Builds two vector icons lazily and keeps each in a static field of another class, so repeated
 * calls from a card share one VectorIcon per icon. Each getter reads its cache field. Only on null
 * does it create an IconBuilder, trace a path with move, line, curve and close commands, add the
 * path with a solid black brush, and store the built icon. The two getters share no state, so
 * either may be called first.
 */
package unnamed;

/**
 * Material icons' Icons.Rounded.Edit and Icons.Rounded.DeleteOutline getters, which the shrinker inlined
 * into ScreenLambda3's schedule card (moved line for line). The card reads them from the icons library;
 * this file stays out of the build (build/excluded-sources.txt).
 */
final class ScreenLambda3Library {
    /**
     * After the first call this returns the stored icon, so editing the path below changes nothing
     * once the icon is cached in the running process.
     */
    static VectorIcon editIcon() {
                    // Build the edit icon once and cache it.
                    VectorIcon editIcon = FocusUtils.editIcon;
                    // Null means not yet built; a non-null value goes straight to the return.
                    if (editIcon == null) {
                        IconBuilder builder = new IconBuilder("Rounded.Edit", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = PathDefaults.fillType;
                        SolidBrush brush = new SolidBrush(Colors.black);
                        IconPathBuilder path = new IconPathBuilder(1);
                        path.moveTo(3.0f, 17.46f);
                        // Relative steps start from the current point: from (3, 17.46) this line
                        // ends at (3, 20.5), and the curve then adds (0.5, 0.5) to reach (3.5,
                        // 21).
                        path.verticalLineToRelative(3.04f);
                        path.curveToRelative(0.0f, 0.28f, 0.22f, 0.5f, 0.5f, 0.5f);
                        path.horizontalLineToRelative(3.04f);
                        path.curveToRelative(0.13f, 0.0f, 0.26f, -0.05f, 0.35f, -0.15f);
                        path.lineTo(17.81f, 9.94f);
                        path.lineToRelative(-3.75f, -3.75f);
                        path.lineTo(3.15f, 17.1f);
                        path.curveToRelative(-0.1f, 0.1f, -0.15f, 0.22f, -0.15f, 0.36f);
                        path.close();
                        // The close() above ends the first subpath. This moveTo starts a second
                        // one, and both subpaths stay in the same node list.
                        path.moveTo(20.71f, 7.04f);
                        path.curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
                        path.lineToRelative(-2.34f, -2.34f);
                        path.curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
                        path.lineToRelative(-1.83f, 1.83f);
                        path.lineToRelative(3.75f, 3.75f);
                        path.lineToRelative(1.83f, -1.83f);
                        path.close();
                        // Adds the whole node list, both subpaths, as a single path painted with
                        // the black brush.
                        IconBuilder.addPath(builder, path.nodes, 0, brush);
                        editIcon = builder.build();
                        // The field is assigned only after build() returns, so it holds either
                        // null or a finished icon.
                        FocusUtils.editIcon = editIcon;
                    }
        return editIcon;
    }

    /**
     * Same lazy pattern as editIcon, with its own cache field ObjectsUtil.deleteOutlineIcon.
     */
    static VectorIcon deleteOutlineIcon() {
                    // Build the delete icon once and cache it.
                    VectorIcon deleteIcon = ObjectsUtil.deleteOutlineIcon;
                    if (deleteIcon == null) {
                        IconBuilder builder = new IconBuilder("Rounded.DeleteOutline", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = PathDefaults.fillType;
                        SolidBrush brush = new SolidBrush(Colors.black);
                        // Unlike editIcon, the builder comes from CommonUtils2.pathStartingAt(6,
                        // 19), and no moveTo comes before the first curve.
                        IconPathBuilder path = CommonUtils2.pathStartingAt(6.0f, 19.0f);
                        path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        path.horizontalLineToRelative(8.0f);
                        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        path.lineTo(18.0f, 9.0f);
                        path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        path.lineTo(8.0f, 7.0f);
                        path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        path.verticalLineToRelative(10.0f);
                        path.close();
                        // Each close() followed by moveTo starts a new subpath; this icon has
                        // three, the second at (9, 9) and the third at (15.5, 4).
                        path.moveTo(9.0f, 9.0f);
                        path.horizontalLineToRelative(6.0f);
                        path.curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
                        path.verticalLineToRelative(8.0f);
                        path.curveToRelative(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
                        path.lineTo(9.0f, 19.0f);
                        path.curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
                        path.verticalLineToRelative(-8.0f);
                        path.curveToRelative(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
                        // The relative steps return to the start: from (9, 9) they pass (15, 9),
                        // (16, 10), (16, 18), (15, 19), (9, 19), (8, 18) and (8, 10), then reach
                        // (9, 9) again.
                        path.close();
                        path.moveTo(15.5f, 4.0f);
                        path.lineToRelative(-0.71f, -0.71f);
                        path.curveToRelative(-0.18f, -0.18f, -0.44f, -0.29f, -0.7f, -0.29f);
                        path.lineTo(9.91f, 3.0f);
                        path.curveToRelative(-0.26f, 0.0f, -0.52f, 0.11f, -0.7f, 0.29f);
                        path.lineTo(8.5f, 4.0f);
                        path.lineTo(6.0f, 4.0f);
                        path.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                        // The curve above ends at (5, 5). This step ends at (6, 6), and the
                        // 12-unit horizontal line then reaches (18, 6).
                        path.reflectiveCurveToRelative(0.45f, 1.0f, 1.0f, 1.0f);
                        path.horizontalLineToRelative(12.0f);
                        path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                        path.reflectiveCurveToRelative(-0.45f, -1.0f, -1.0f, -1.0f);
                        path.horizontalLineToRelative(-2.5f);
                        path.close();
                        // All three subpaths go in as one path under the single brush.
                        IconBuilder.addPath(builder, path.nodes, 0, brush);
                        deleteIcon = builder.build();
                        // Caching here lets later calls skip all of the path building above.
                        ObjectsUtil.deleteOutlineIcon = deleteIcon;
                    }
        return deleteIcon;
    }
}
