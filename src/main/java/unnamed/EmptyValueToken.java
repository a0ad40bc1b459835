/*
 * Gathers many unrelated small behaviours in one class whose instances differ only by an int kind
 * fixed at construction; g and toString branch on it, and the other methods ignore it. Eight
 * shared instances are built once in the static initializer, and one more, of kind 0, is created
 * on demand by ensureInstance. parseFrame reads the type byte at index 1 of a byte frame, checks
 * the length that type needs, then builds one of several result objects. The remaining methods
 * copy bytes, trim stack traces, look up a Mac, close an eh5, delete or inspect files and register
 * class-to-adapter pairs on a configuration.
 */
package unnamed;

import java.io.File;
import java.security.Provider;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.concurrent.Executor;

import javax.crypto.Mac;

import kotlin.jvm.functions.Function3;

/**
 * Every instance implements all the listed interfaces at once, so the same object can be passed
 * wherever any of them is expected; only the kind field tells instances apart.
 */
public final class EmptyValueToken implements p61, dx0, mr0, fq, iq, cf0, wc6, o22, FontKey, r86, p97, tz5 {

    /**
     * Starts null and is filled only by ensureInstance, which creates it with kind 0 under the
     * class lock; read it after that call.
     */
    public static EmptyValueToken instance = null;
    public static EmptyValueToken cached = null;
    /**
     * Prebuilt instances for kinds 1 to 4 and 6 to 9, each assigned once in the static block
     * below, so callers share them instead of constructing new ones.
     */
    public static final EmptyValueToken kindOne;
    public static final EmptyValueToken kindTwo;
    public static final EmptyValueToken kindThree;
    public static final EmptyValueToken kindFour;
    public static final EmptyValueToken kindSix;
    public static final EmptyValueToken kindSeven;
    public static final EmptyValueToken kindEight;
    public static final EmptyValueToken kindNine;
    /**
     * Set once by a constructor; it selects the branch in g and the label in toString, e.g. kind
     * 23 prints SharingStarted.Lazily.
     */
    public final int kind;

    static {
        EmptyValueToken evt1 = new EmptyValueToken(1);
        kindOne = evt1;
        EmptyValueToken evt2 = new EmptyValueToken(2);
        kindTwo = evt2;
        EmptyValueToken evt3 = new EmptyValueToken(3);
        kindThree = evt3;
        EmptyValueToken evt4 = new EmptyValueToken(4);
        kindFour = evt4;
        EmptyValueToken evt6 = new EmptyValueToken(6);
        kindSix = evt6;
        EmptyValueToken evt7 = new EmptyValueToken(7);
        kindSeven = evt7;
        EmptyValueToken evt8 = new EmptyValueToken(8);
        kindEight = evt8;
        EmptyValueToken evt9 = new EmptyValueToken(9);
        kindNine = evt9;
    }

    // The second byte selects the frame type; unknown or too short frames yield dm4.
    public static WifiConfig parseFrame(byte[] bytes) {
        // Stride for the index range over bytes 4 to 7 in the type 3 branch.
        int step = 1;
        // A frame shorter than two bytes has no type byte and returns null, not a dm4.
        if (bytes.length >= 2) {
            // Masking with 255 reads the byte as unsigned, so a stored -1 becomes 255; the nested
            // ifs then test types 1, 6, 10, 3 and 4, in that order.
            int type = bytes[1] & 255;
            if (type != 1) {
                if (type != 6) {
                    if (type != 10) {
                        if (type != 3) {
                            if (type == 4) {
                                // Type 4 needs nine bytes: yw7.c reads at offsets 2, 4 and 6, and
                                // byte 8 is taken unsigned.
                                if (bytes.length < 9) {
                                    return new dm4(type);
                                }
                                int firstValue = yw7.c(2, bytes);
                                int secondValue = yw7.c(4, bytes);
                                int thirdValue = yw7.c(6, bytes);
                                return new bm4(firstValue, secondValue, thirdValue, bytes[8] & 255);
                            } else {
                                // Any type other than 1, 3, 4, 6 and 10 yields a dm4 carrying the
                                // type.
                                return new dm4(type);
                            }
                        } else if (bytes.length < 8) {
                            return new dm4(type);
                        } else {
                            // Bytes 4..7 form a dotted address.
                            x33 range = new z33(4, 7, step);
                            ArrayList arrayList = new ArrayList(qt0.d(range, 10));
                            Iterator it = range.iterator();
                            // The iterator's i field acts as the has-next test, and nextInt gives
                            // the indices 4, 5, 6 and 7 in turn; each byte is stored unsigned, so
                            // a stored -64 is added as 192.
                            while (((y33) it).i) {
                                arrayList.add(Integer.valueOf(bytes[((r33) it).nextInt()] & 255));
                            }
                            // pt0.G receives the four values with "." as the separator, and its
                            // result is wrapped in WifiConfigWithHost.
                            return new WifiConfigWithHost(pt0.G(arrayList, ".", null, null, null, 62));
                        }
                    } else if (bytes.length < 3) {
                        return new dm4(type);
                    } else {
                        LinkedHashMap linkedHashMap = nn4.h;
                        return new am4(hx7.a(bytes[2] & 255));
                    }
                } else if (bytes.length < 5) {
                    return new dm4(type);
                } else {
                    int value = yw7.c(3, bytes);
                    return new zl4(value);
                }
            } else {
                // Type 1 first tries the credential form; if any check in this block fails,
                // control falls through to the shorter form after it.
                if (bytes.length >= 8) {
                    int mode = bytes[2] & 255;
                    // Only mode bytes 4 and 20 can carry credentials.
                    if (mode == 4 || mode == 20) {
                        int code = bytes[3] & 255;
                        // Linear scan of the SecurityMode entries: the first whose code equals
                        // byte 3 wins, and no match leaves obj null so the credential form is
                        // skipped.
                        Iterator entries = SecurityMode.getEntries().iterator();
                        Object obj;
                        while (true) {
                            if (!entries.hasNext()) {
                                obj = null;
                                break;
                            }
                            obj = entries.next();
                            SecurityMode candidate = (SecurityMode) obj;
                            if (candidate.getCode() == code) {
                                break;
                            }
                        }
                        SecurityMode match = (SecurityMode) obj;
                        if (match != null) {
                            int firstLength = yw7.c(4, bytes);
                            int secondLength = yw7.c(6, bytes);
                            // The frame must be exactly 8 header bytes plus both lengths. Example:
                            // lengths 5 and 3 need 16 bytes, and ub6.h then gets the bounds 8 to
                            // 13 and 13 to 16.
                            if (bytes.length == firstLength + 8 + secondLength) {
                                return new WifiCredentials(mode, match, ub6.h(bytes, 8, firstLength + 8), ub6.h(bytes, firstLength + 8, secondLength + firstLength + 8));
                            }
                        }
                    }
                }
                // Fallback for type 1: five bytes suffice, giving an fm4 from byte 2 through
                // hx7.a, byte 3 unsigned and byte 4 through hx7.a.
                if (bytes.length < 5) {
                    return new dm4(type);
                }
                LinkedHashMap linkedHashMap2 = nn4.h;
                return new fm4(hx7.a(bytes[2] & 255), bytes[3] & 255, hx7.a(bytes[4] & 255));
            }
        } else {
            return null;
        }
    }

    /**
     * The argument is not read; such instances always get kind 24.
     */
    public EmptyValueToken(ClickLambda cl) {
        this.kind = 24;
    }

    public EmptyValueToken(int i) {
        this.kind = i;
    }

    /**
     * Locking on the class object means concurrent first calls create just one instance; later
     * calls find it set and do nothing.
     */
    public static void ensureInstance() {
        synchronized (EmptyValueToken.class) {
            if (instance == null) {
                instance = new EmptyValueToken(0);
            }
        }
    }

    /**
     * a returns a fresh array holding length bytes of source starting at offset; System.arraycopy
     * throws IndexOutOfBoundsException if offset plus length runs past the source end, and a
     * negative length already fails when the array is allocated.
     */
    @Override
    public byte[] a(byte[] source, int offset, int length) {
        byte[] copy = new byte[length];
        System.arraycopy(source, offset, copy, 0, length);
        return copy;
    }

    /**
     * b wraps the argument in a new y9 with tag 8 on each call.
     */
    @Override
    public zb2 b(sc6 subscriptionCount) {
        return new y9(8, subscriptionCount);
    }

    // Keeps the first and last 512 frames of an overly long stack trace.
    @Override
    public StackTraceElement[] c(StackTraceElement[] elements) {
        // Arrays of at most 1024 frames are returned as the same array. Example: 1500 frames give
        // indices 0 to 511 followed by 988 to 1499, and the 476 frames in between are dropped.
        int length = elements.length;
        if (length <= 1024) {
            return elements;
        }
        StackTraceElement[] trimmed = new StackTraceElement[1024];
        System.arraycopy(elements, 0, trimmed, 0, 512);
        System.arraycopy(elements, length - 512, trimmed, 512, 512);
        return trimmed;
    }

    @Override
    public float d() {
        return 0.0f;
    }

    /**
     * Registers each class literal with the a field of another class through config.b, one call
     * per pair in this fixed order; adding a pair means adding one more line here.
     */
    public void registerAdapters(o12 config) {
        config.b(uq8.class, kc8.a);
        config.b(xx8.class, fm8.a);
        config.b(ar8.class, nc8.a);
        config.b(rr8.class, tc8.a);
        config.b(lr8.class, qc8.a);
        config.b(or8.class, wc8.a);
        config.b(eo8.class, i88.a);
        config.b(co8.class, e88.a);
        config.b(qp8.class, za8.a);
        config.b(ex8.class, wk8.a);
        config.b(ao8.class, b88.a);
        config.b(zn8.class, x78.a);
        config.b(du8.class, qg8.a);
        config.b(vy8.class, ga8.a);
        config.b(ep8.class, oa8.a);
        config.b(bp8.class, da8.a);
        config.b(fu8.class, tg8.a);
        config.b(ww8.class, rk8.a);
        config.b(ax8.class, sk8.a);
        config.b(vw8.class, pk8.a);
        config.b(wr8.class, nd8.a);
        config.b(uy8.class, u58.a);
        config.b(yr8.class, pd8.a);
        config.b(tu8.class, rh8.a);
        config.b(zu8.class, ai8.a);
        config.b(xu8.class, xh8.a);
        config.b(vu8.class, uh8.a);
        config.b(sv8.class, bj8.a);
        config.b(uv8.class, dj8.a);
        config.b(yv8.class, ij8.a);
        config.b(wv8.class, gj8.a);
        config.b(wn0.class, ld8.a);
        config.b(aw8.class, lj8.a);
        config.b(cw8.class, oj8.a);
        config.b(ew8.class, qj8.a);
        config.b(gw8.class, sj8.a);
        config.b(nw8.class, yj8.a);
        config.b(mw8.class, ak8.a);
        config.b(cr2.class, pi8.a);
        config.b(aq8.class, sb8.a);
        config.b(nv8.class, vi8.a);
        config.b(lv8.class, si8.a);
        config.b(pv8.class, yi8.a);
        config.b(dx8.class, uk8.a);
        config.b(hy8.class, qm8.a);
        config.b(gn8.class, k68.a);
        config.b(cn8.class, f68.a);
        config.b(an8.class, b68.a);
        config.b(en8.class, h68.a);
        config.b(kn8.class, r68.a);
        config.b(in8.class, o68.a);
        config.b(mn8.class, u68.a);
        config.b(on8.class, y68.a);
        config.b(pn8.class, b78.a);
        config.b(ob6.class, e78.a);
        config.b(rn8.class, i78.a);
        config.b(xz7.class, i58.a);
        config.b(d08.class, o58.a);
        config.b(a08.class, k58.a);
        config.b(wp8.class, mb8.a);
        config.b(go8.class, l88.a);
        config.b(ov7.class, j08.a);
        config.b(lv7.class, m08.a);
        config.b(xo8.class, w98.a);
        config.b(uv7.class, p08.a);
        config.b(rv7.class, s08.a);
        config.b(ex7.class, b28.a);
        config.b(bx7.class, e28.a);
        config.b(aw7.class, v08.a);
        config.b(xv7.class, a18.a);
        config.b(zx7.class, t28.a);
        config.b(tx7.class, w28.a);
        config.b(ly7.class, f38.a);
        config.b(iy7.class, i38.a);
        config.b(uz7.class, a58.a);
        config.b(rz7.class, e58.a);
        config.b(ry7.class, l38.a);
        config.b(oy7.class, o38.a);
        config.b(o6.class, r38.a);
        config.b(uy7.class, u38.a);
        config.b(py8.class, bl8.a);
        config.b(iy8.class, p88.a);
        config.b(my8.class, id8.a);
        config.b(ly8.class, fd8.a);
        config.b(jy8.class, ja8.a);
        config.b(oy8.class, zk8.a);
        config.b(ny8.class, xk8.a);
        config.b(qy8.class, dl8.a);
        config.b(ky8.class, fb8.a);
        config.b(ty8.class, tm8.a);
        config.b(sy8.class, vm8.a);
        config.b(ry8.class, rm8.a);
        config.b(ix8.class, il8.a);
        config.b(sp8.class, ib8.a);
        config.b(cq8.class, vb8.a);
        config.b(zm8.class, x58.a);
        config.b(gp8.class, ra8.a);
        config.b(yp8.class, pb8.a);
        config.b(zo8.class, aa8.a);
        config.b(jo8.class, x88.a);
        config.b(lo8.class, b98.a);
        config.b(io8.class, t88.a);
        config.b(no8.class, f98.a);
        config.b(e47.class, cd8.a);
        config.b(tr8.class, zc8.a);
        config.b(iv7.class, g08.a);
        config.b(ay8.class, lm8.a);
        config.b(gy8.class, pm8.a);
        config.b(fy8.class, nm8.a);
        config.b(ym8.class, r58.a);
        config.b(xn8.class, u78.a);
        config.b(wn8.class, n78.a);
        config.b(un8.class, k78.a);
        config.b(xt8.class, hg8.a);
        config.b(bu8.class, ng8.a);
        config.b(zt8.class, kg8.a);
        config.b(yw7.class, v18.a);
        config.b(vw7.class, y18.a);
        config.b(hu8.class, wg8.a);
        config.b(nu8.class, hh8.a);
        config.b(ju8.class, zg8.a);
        config.b(lu8.class, eh8.a);
        config.b(kx7.class, h28.a);
        config.b(hx7.class, k28.a);
        config.b(nx8.class, ul8.a);
        config.b(mx8.class, sl8.a);
        config.b(yx8.class, hm8.a);
        config.b(zx8.class, jm8.a);
        config.b(bv8.class, di8.a);
        config.b(jv8.class, mi8.a);
        config.b(fv8.class, gi8.a);
        config.b(hv8.class, ji8.a);
        config.b(kp8.class, xa8.a);
        config.b(fy7.class, z28.a);
        config.b(cy7.class, c38.a);
        config.b(ip8.class, ua8.a);
        config.b(qt0.class, la8.a);
        config.b(pu8.class, jh8.a);
        config.b(su8.class, oh8.a);
        config.b(ru8.class, lh8.a);
        config.b(qx7.class, n28.a);
        config.b(nx7.class, q28.a);
        config.b(at8.class, ef8.a);
        config.b(gt8.class, hf8.a);
        config.b(it8.class, kf8.a);
        config.b(mw7.class, j18.a);
        config.b(jw7.class, m18.a);
        config.b(us8.class, ve8.a);
        config.b(ws8.class, ye8.a);
        config.b(ys8.class, bf8.a);
        config.b(gw7.class, d18.a);
        config.b(dw7.class, g18.a);
        config.b(kt8.class, nf8.a);
        config.b(mt8.class, qf8.a);
        config.b(yp4.class, sf8.a);
        config.b(pt8.class, vf8.a);
        config.b(sw7.class, p18.a);
        config.b(pw7.class, s18.a);
        config.b(kx8.class, ll8.a);
        config.b(jx8.class, ol8.a);
        config.b(eq8.class, yb8.a);
        config.b(iq8.class, ec8.a);
        config.b(gq8.class, bc8.a);
        config.b(kq8.class, hc8.a);
        config.b(ow8.class, dk8.a);
        config.b(pw8.class, fk8.a);
        config.b(iz7.class, l48.a);
        config.b(fz7.class, p48.a);
        config.b(px8.class, wl8.a);
        config.b(iw8.class, uj8.a);
        config.b(kw8.class, wj8.a);
        config.b(cz7.class, x38.a);
        config.b(zy7.class, h48.a);
        config.b(lx8.class, ql8.a);
        config.b(ss8.class, ud8.a);
        config.b(qs8.class, se8.a);
        config.b(ks8.class, ke8.a);
        config.b(is8.class, ie8.a);
        config.b(ms8.class, ne8.a);
        config.b(os8.class, pe8.a);
        config.b(gs8.class, ge8.a);
        config.b(as8.class, rd8.a);
        config.b(es8.class, yd8.a);
        config.b(cs8.class, wd8.a);
        config.b(tt8.class, bg8.a);
        config.b(to8.class, o98.a);
        config.b(rt8.class, yf8.a);
        config.b(vt8.class, eg8.a);
        config.b(ro8.class, l98.a);
        config.b(vo8.class, s98.a);
        config.b(fx8.class, fl8.a);
        config.b(rw8.class, ik8.a);
        config.b(tx8.class, dm8.a);
        config.b(tw8.class, mk8.a);
        config.b(sw8.class, kk8.a);
        config.b(qx8.class, yl8.a);
        config.b(oz7.class, t48.a);
        config.b(lz7.class, x48.a);
        config.b(rx8.class, bm8.a);
        config.b(po8.class, j98.a);
    }

    /**
     * g picks what to build by kind: kind 3 asks container.g for an Executor qualified by u40 and
     * passes it to rt8.a, kinds 26 and 27 build from container.a lookups, and any other kind
     * builds an m09.
     */
    @Override
    public Object g(xm5 container) {
        switch (this.kind) {
            case 3:
                return rt8.a((Executor) container.g(new j65(u40.class, Executor.class)));
            case 26:
                return new pn7((m09) container.a(m09.class), (gr8) container.a(gr8.class));
            case 27:
                return new db8((wm7) container.a(wm7.class), (n24) container.a(n24.class), (ft8) container.a(ft8.class));
            default:
                return new m09((j09) container.a(j09.class), (z38) container.a(z38.class));
        }
    }

    /**
     * With a null provider the default provider lookup is used. Any Throwable, including the
     * checked NoSuchAlgorithmException, passes through rethrow unchanged, so callers see the
     * original exception type without a throws clause.
     */
    @Override
    public Object f(String algorithm, Provider provider) {
        try {
            if (provider == null) {
                return Mac.getInstance(algorithm);
            }
            return Mac.getInstance(algorithm, provider);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * m always passes false as the last argument of jq.a, since it has no layout direction to
     * consult; cb is not read.
     */
    @Override
    public void m(jn1 cb, int x, int[] sizes, int[] output) {
        jq.a(x, sizes, output, false);
    }

    /**
     * Only qd3.Ltr gives false; any other direction, and null as well, passes true to jq.a.
     */
    @Override
    public void h(jn1 cb, int x, int[] sizes, qd3 layoutDirection, int[] output) {
        if (layoutDirection == qd3.Ltr) {
            jq.a(x, sizes, output, false);
        } else {
            jq.a(x, sizes, output, true);
        }
    }

    /**
     * The value is ignored; the result is always oo8.e applied to Boolean.TRUE.
     */
    @Override
    public yz8 i(Object value) {
        return oo8.e(Boolean.TRUE);
    }

    /**
     * environment must be an eh5, or the cast throws ClassCastException; it is closed and null is
     * returned.
     */
    @Override
    public Object j(Object environment) {
        ((eh5) environment).close();
        return null;
    }

    /**
     * A missing file counts as done; an existing file that cannot be deleted is reported through
     * jm2.i instead of throwing.
     */
    public void deleteFile(FileRef fileRef) {
        File file = fileRef.a;
        if (file.exists() && !file.delete()) {
            jm2.i("Deletion failed");
        }
    }

    /**
     * Returns null for a missing path; otherwise FileMeta gets the length of a regular file, or -1
     * for a directory or any other entry that is not a file.
     */
    public FileMeta getFileInfo(FileRef fileRef) {
        File file = fileRef.a;
        if (!file.exists()) {
            return null;
        }
        file.isFile();
        file.isDirectory();
        return new FileMeta(file.isFile() ? file.length() : -1L);
    }

    /**
     * The lambda must also be a Function3, or the cast throws; it is passed inside an r85 to
     * response.j.f, with bv2.l as the first argument.
     */
    @Override
    public void t(st2 response, SuspendLambdaBase suspendLambda) {
        Function3 function3 = (Function3) suspendLambda;
        response.j.f(bv2.l, new r85(function3, null, 1));
    }

    /**
     * Only kinds 23, 12, 10 and 7 have labels; other kinds fall back to Object.toString, which
     * gives the class name and hash.
     */
    @Override
    public String toString() {
        int currentKind = this.kind;
        if (currentKind == 23) {
            return "SharingStarted.Lazily";
        }
        if (currentKind == 12) {
            return "Empty";
        }
        if (currentKind == 10) {
            return "Arrangement#Center";
        }
        if (currentKind == 7) {
            return "Center";
        }
        return super.toString();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so at run time the original throwable is thrown as is; the
        // RuntimeException return value is never produced and only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
