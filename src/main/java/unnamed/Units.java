/*
 * Supplies default values keyed by an integer type. Each UNIT_n constant carries type n, and
 * provide switches on it to return null, Boolean.FALSE, a value read from a static field, or a
 * newly built object. Objects are built on every call, so two calls on the same constant return
 * distinct objects for those types.
 */
package unnamed;

import android.graphics.PathMeasure;

import java.util.LinkedHashMap;
import java.util.UUID;
import kotlin.Unit;

public final class Units extends TaggedSerializable implements ContentProvider {
   /**
    * All 23 constants pass tag 0, and each constant's type equals its number.
    */
   public static final Units UNIT_0 = new Units(0, 0);
   public static final Units UNIT_1 = new Units(0, 1);
   public static final Units UNIT_2 = new Units(0, 2);
   public static final Units UNIT_3 = new Units(0, 3);
   public static final Units UNIT_4 = new Units(0, 4);
   public static final Units UNIT_5 = new Units(0, 5);
   public static final Units UNIT_6 = new Units(0, 6);
   public static final Units UNIT_7 = new Units(0, 7);
   public static final Units UNIT_8 = new Units(0, 8);
   public static final Units UNIT_9 = new Units(0, 9);
   public static final Units UNIT_10 = new Units(0, 10);
   public static final Units UNIT_11 = new Units(0, 11);
   public static final Units UNIT_12 = new Units(0, 12);
   public static final Units UNIT_13 = new Units(0, 13);
   public static final Units UNIT_14 = new Units(0, 14);
   public static final Units UNIT_15 = new Units(0, 15);
   public static final Units UNIT_16 = new Units(0, 16);
   public static final Units UNIT_17 = new Units(0, 17);
   public static final Units UNIT_18 = new Units(0, 18);
   public static final Units UNIT_19 = new Units(0, 19);
   public static final Units UNIT_20 = new Units(0, 20);
   public static final Units UNIT_21 = new Units(0, 21);
   public static final Units UNIT_22 = new Units(0, 22);
   /**
    * Types 0 to 22 each have their own case; any other type falls to the default case.
    */
   public final int type2;

   public Units(int tag, int type) {
      super(tag);
      this.type2 = type;
   }

   @Override
   public final Object provide() {
      Object result;
      switch(this.type2) {
      case 0:
         // Types 0, 5, 6, 12 and 13 all return null.
         result = null;
         break;
      case 1:
         result = Boolean.FALSE;
         break;
      case 2:
         // A fresh random UUID is made on each call, so repeated calls differ.
         result = UUID.randomUUID();
         break;
      case 3:
         result = new PlainValue();
         break;
      case 4:
         PathMeasure pathMeasure = new PathMeasure();
         result = new MeasureWrapper(pathMeasure);
         break;
      case 5:
         result = null;
         break;
      case 6:
         result = null;
         break;
      case 7:
         CompositionContext2 context = new CompositionContext2(Float.valueOf(0.0F), EmptyDefaults.EMPTY, null, 12);
         result = new FloatEmitter(context);
         break;
      case 8:
         RippleConfiguration rippleConfiguration = new RippleConfiguration();
         result = rippleConfiguration;
         break;
      case 9:
         result = Boolean.FALSE;
         break;
      case 10:
         // Types 10, 16, 18 and 21 return the value held in a static field rather than a new
         // object.
         result = LazyHolder.DEFAULT;
         break;
      case 11:
         LinkedHashMap map = new LinkedHashMap<>();
         result = new MapWrapper(map);
         break;
      case 12:
         result = null;
         break;
      case 13:
         result = null;
         break;
      case 14:
         result = new ResultHolder();
         break;
      case 15:
         result = new Dp(0.0F);
         break;
      case 16:
         result = EmptyHolder.INSTANCE;
         break;
      case 17:
         result = new LongHolder(0L);
         break;
      case 18:
         result = DefaultHolder.INSTANCE;
         break;
      case 19:
         JobHolder jobHolder = new JobHolder(JobDispatcher.DEFAULT_DISPATCHER);
         // start() is called on the job holder before it is returned.
         jobHolder.start();
         result = jobHolder;
         break;
      case 20:
         ConfigHolder configHolder = new ConfigHolder(null, 32767);
         result = configHolder;
         break;
      case 21:
         result = Unit.INSTANCE;
         break;
      case 22:
         SimpleHolder simpleHolder = new SimpleHolder();
         result = simpleHolder;
         break;
      default:
         // Any type outside 0..22 gets a new IntHolder holding 0.
         IntHolder intHolder = new IntHolder(0);
         result = intHolder;
      }

      return result;
   }
}
