/*
 * Compares one of three record types, picked by kind. With kind 0 it compares
 * TripPosterRhythmBucket by distanceKm with the operands reversed. With kinds 3 and 4 it compares
 * TripPointDTO by timestamp in the given order. Every other kind compares HistoryRecord by start
 * time, reversed. Passing objects of the wrong type for the kind throws ClassCastException.
 */
package unnamed;

import com.dream.pan3car.HistoryRecord;
import com.dream.pan3car.TripPointDTO;

import java.util.Comparator;

public final class SortKeyComparator implements Comparator {
   public final int kind;

   public SortKeyComparator(int kind0) {
      super();
      this.kind = kind0;
   }

   @Override
   public final int compare(Object o1_, Object o2_) {
       switch (kind) {
           case 0:
               return ComparisonUtils.compare(
                       ((TripPosterRhythmBucket)o2_).distanceKm,
                       ((TripPosterRhythmBucket)o1_).distanceKm);
           case 3:
               return ComparisonUtils.compare(
                       ((TripPointDTO)o1_).getTimestampMs(),
                       ((TripPointDTO)o2_).getTimestampMs());
           case 4:
               return ComparisonUtils.compare(
                       ((TripPointDTO)o1_).getTimestampMs(),
                       ((TripPointDTO)o2_).getTimestampMs());
           default:
               // A null start time is read as 0, so a record without one is compared as if it
               // started at 0.
               Long startTimeMs = ((HistoryRecord)o2_).getStartTimeMs();
               Long ls2 = startTimeMs != null ? startTimeMs.longValue() : 0L;
               Long startTimeMs2 = ((HistoryRecord)o1_).getStartTimeMs();
               return ComparisonUtils.compare(ls2, startTimeMs2 != null ? startTimeMs2.longValue() : 0L);
       }
   }
}
