package unnamed;

import com.dream.pan3car.Pan3ApiClient;
import com.dream.pan3car.Pan3Repository;

/**
 * Continuation for suspending x6.A: the L$ and Z$ fields hold its locals across suspension points,
 * and label records where to resume.
 */
public final class AppCleanerContinuation extends p50 {
   public bx1 L$0;
   public bx1 L$1;
   public bx1 L$2;
   public bx1 L$3;
   public bx1 L$4;
   public bx1 L$5;
   public bx1 L$6;
   public boolean Z$0;
   public Object result;
   public int label;
   public Pan3ApiClient L$7;
   public kx0 L$8;
   public kx0 L$9;
   public bx1 L$10;
   public Pan3Repository L$11;
   public bx1 L$12;
   public bx1 L$13;
   public bx1 L$14;
   public bx1 L$15;
   public bx1 L$16;
   public bx1 L$17;
   public bx1 L$18;
   public bx1 L$19;
   public bx1 L$20;
   public bx1 L$21;
   public bx1 L$22;
   public bx1 L$23;
   public Pan3Repository L$24;
   public bx1 L$25;
   public bx1 L$26;
   public bx1 L$27;
   public bx1 L$28;
   public bx1 L$29;

   public AppCleanerContinuation(n50 completion) {
      super(completion);
   }

   @Override
   public final Object p(Object result) {
      this.result = result;
      // Setting the sign bit of label marks this call as a resumption, so x6.A reuses this
      // continuation instead of creating a new one.
      this.label |= Integer.MIN_VALUE;
      return x6.A(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, this);
   }
}
