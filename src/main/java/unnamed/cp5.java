/*
 * Defines 32 static constants, built once when the class loads, plus a lookup helper. Each of the
 * 22 yd7 constants is created with 18, false and a pair of objects, and each of the 10 bp5
 * constants is created from a pair. a(value, key, config) asks key.c for a result and turns every
 * missing answer into Boolean.FALSE.
 */
package unnamed;

public abstract class cp5 {
   public static final yd7 a;
   public static final yd7 b;
   public static final yd7 c;
   public static final yd7 d;
   public static final yd7 e;
   public static final yd7 f;
   public static final yd7 g;
   public static final yd7 h;
   public static final yd7 i;
   public static final yd7 j;
   public static final yd7 k;
   public static final yd7 l;
   public static final yd7 m;
   public static final yd7 n;
   public static final yd7 o;
   public static final yd7 p;
   public static final yd7 q;
   public static final bp5 r;
   public static final bp5 s;
   public static final bp5 t;
   public static final bp5 u;
   public static final yd7 v;
   public static final yd7 w;
   public static final bp5 x;
   public static final bp5 y;
   public static final bp5 z;
   public static final yd7 A;
   public static final yd7 B;
   public static final yd7 C;
   public static final bp5 D;
   public static final bp5 E;
   public static final bp5 F;

   static {
      a = new yd7(18, new e34(20), new o35(16), false);
      b = new yd7(18, new e34(27), new o35(28), false);
      c = new yd7(18, new zo5(9), new ap5(10), false);
      d = new yd7(18, new zo5(16), new ap5(12), false);
      e = new yd7(18, new zo5(18), new ap5(13), false);
      f = new yd7(18, new e34(25), new o35(25), false);
      g = new yd7(18, new zo5(6), new ap5(6), false);
      h = new yd7(18, new zo5(17), new ap5(14), false);
      i = new yd7(18, new zo5(19), new ap5(15), false);
      j = new yd7(18, new zo5(20), new o35(15), false);
      k = new yd7(18, new e34(21), new o35(17), false);
      l = new yd7(18, new e34(22), new o35(18), false);
      m = new yd7(18, new e34(23), new o35(19), false);
      n = new yd7(18, new e34(24), new o35(20), false);
      o = new yd7(18, new e34(26), new o35(21), false);
      p = new yd7(18, new e34(28), new o35(22), false);
      q = new yd7(18, new e34(29), new o35(23), false);
      // r is the only pair built from the existing sx0.l and ug.n instances; every other pair is
      // newly constructed, an e34 or zo5 with a numeric argument beside an o35 or ap5.
      r = new bp5(sx0.l, ug.n);
      s = new bp5(new zo5(0), new o35(24));
      t = new bp5(new zo5(1), new o35(26));
      u = new bp5(new zo5(2), new o35(27));
      v = new yd7(18, new zo5(3), new o35(29), false);
      w = new yd7(18, new zo5(4), new ap5(0), false);
      x = new bp5(new zo5(5), new ap5(1));
      y = new bp5(new zo5(7), new ap5(2));
      z = new bp5(new zo5(8), new ap5(3));
      A = new yd7(18, new zo5(10), new ap5(4), false);
      B = new yd7(18, new zo5(11), new ap5(5), false);
      C = new yd7(18, new zo5(12), new ap5(7), false);
      D = new bp5(new zo5(13), new ap5(8));
      E = new bp5(new zo5(14), new ap5(9));
      F = new bp5(new zo5(15), new ap5(11));
   }

   /**
    * A null value never reaches key.c. Both a null value and a null result from key.c yield
    * Boolean.FALSE, so callers always get a non-null Object; for example, a null value gives
    * FALSE, while a string result is returned as is.
    */
   public static final Object a(Object value, xo5 key, xn5 config) {
      if (value != null) {
         Object result = key.c(config, value);
         if (result != null) {
            return result;
         }
      }
      return Boolean.FALSE;
   }
}
