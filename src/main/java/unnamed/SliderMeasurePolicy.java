/*
 * Measures in two modes chosen by variant. Variant 0 lays out at sizes taken from the constraints
 * and hands placement to a MergedLambda over the children. Any other variant measures the THUMB
 * child, then the TRACK child with the thumb's width offset, and publishes track height and total
 * width to the captured ProgressController. It then places the thumb at the controller's fraction
 * along the track.
 */
package unnamed;

import java.util.List;

public final class SliderMeasurePolicy implements MeasurePolicy {
   public final int variant;
   public final Object captured;

   public SliderMeasurePolicy(Object captured, int variant) {
      this.variant = variant;
      this.captured = captured;
   }

   @Override
   public final MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
      int variant = this.variant;
      Alignment noAlignmentLines = Alignment.NONE;
      switch (variant) {
         case 0:
            return scope.layout(Constraints.widthOf(constraints), Constraints.heightOf(constraints), noAlignmentLines, new MergedLambda(29, measurables, this));
         default: {
            ProgressController controller = (ProgressController)this.captured;
            int size = measurables.size();
            int index = 0;
            while (index < size) {
               Measurable thumbMeasurable = (Measurable)measurables.get(index);
               // The thumb is found first. If no child is tagged THUMB, or none is tagged TRACK,
               // throwNoSuchElement is called with the same message.
               if (androidx.compose.ui.layout.a.a(thumbMeasurable) == SliderPart.THUMB) {
                  Placeable thumb = thumbMeasurable.measure(constraints);
                  int trackCount = measurables.size();
                  for (int trackIndex = 0; trackIndex < trackCount; trackIndex++) {
                     Measurable trackMeasurable = (Measurable)measurables.get(trackIndex);
                     if (androidx.compose.ui.layout.a.a(trackMeasurable) == SliderPart.TRACK) {
                        Placeable track = trackMeasurable.measure(Constraints.copy(ImageBox.offset(-thumb.width, 0, 2, constraints), 0, 0, 0, 0, 11));
                        int totalWidth = thumb.width + track.width;
                        int totalHeight = Math.max(track.height, thumb.height);
                        float trackHeight = track.height;
                        controller.trackHeight.update(trackHeight);
                        controller.totalWidth.update(totalWidth);
                        int thumbHalfWidth = thumb.width / 2;
                        float trackWidth = track.width;
                        // The thumb offset is the fraction times the track width, rounded. For
                        // example, fraction 0.25 on a 280px track gives 70.
                        int thumbOffset = FloatMath.roundToInt(controller.fraction() * trackWidth);
                        // Both parts are centred in the taller height. For example, a 4px track
                        // beside a 20px thumb gets y = (20-4)/2 = 8 and the thumb gets 0.
                        int trackY = (totalHeight - track.height) / 2;
                        int thumbY = (totalHeight - thumb.height) / 2;
                        return scope.layout(totalWidth, totalHeight, noAlignmentLines, new SliderPlacement(track, thumbHalfWidth, trackY, thumb, thumbOffset, thumbY));
                     }
                  }

                  AlignmentSlot.throwNoSuchElement("Collection contains no element matching the predicate.");
                  return null;
               }
               index++;
            }

            AlignmentSlot.throwNoSuchElement("Collection contains no element matching the predicate.");
            return null;
         }
      }
   }
}
