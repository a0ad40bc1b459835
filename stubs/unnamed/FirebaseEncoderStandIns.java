// Stand-ins for Firebase's generated ObjectEncoders and the telemetry types they encode, under their minified names,
// as EmptyValueToken.registerAdapters registers them: each encoder is its one instance a; no caller encodes through them.
package unnamed;

final class a08 {}
final class an8 {}
final class ao8 {}
final class aq8 {}
final class ar8 {}
final class as8 {}
final class at8 {}
final class aw7 {}
final class aw8 {}
final class ax8 {}
final class ay8 {}
final class bp8 {}
final class bu8 {}
final class bv8 {}
final class bx7 {}
final class cn8 {}
final class co8 {}
final class cq8 {}
final class cr2 {}
final class cs8 {}
final class cw8 {}
final class cz7 {}
final class d08 {}
final class du8 {}
final class dw7 {}
final class dx8 {}
final class e47 {}
final class en8 {}
final class eo8 {}
final class eq8 {}
final class es8 {}
final class ew8 {}
final class ex7 {}
final class ex8 {}
final class fx8 {}
final class fy7 {}
final class fy8 {}
final class fz7 {}
final class gn8 {}
final class go8 {}
final class gp8 {}
final class gq8 {}
final class gs8 {}
final class gt8 {}
final class gw7 {}
final class gw8 {}
final class gy8 {}
final class hu8 {}
final class hv8 {}
final class hy8 {}
final class in8 {}
final class io8 {}
final class ip8 {}
final class iq8 {}
final class is8 {}
final class it8 {}
final class iv7 {}
final class iw8 {}
final class ix8 {}
final class iy8 {}
final class iz7 {}
final class jo8 {}
final class ju8 {}
final class jv8 {}
final class jw7 {}
final class jx8 {}
final class kn8 {}
final class kp8 {}
final class kq8 {}
final class ks8 {}
final class kt8 {}
final class kw8 {}
final class kx7 {}
final class kx8 {}
final class ky8 {}
final class lr8 {}
final class lu8 {}
final class lv7 {}
final class lv8 {}
final class lx8 {}
final class ly7 {}
final class ly8 {}
final class lz7 {}
final class mn8 {}
final class ms8 {}
final class mt8 {}
final class mw7 {}
final class mw8 {}
final class mx8 {}
final class my8 {}
final class no8 {}
final class nu8 {}
final class nv8 {}
final class nw8 {}
final class nx7 {}
final class nx8 {}
final class ny8 {}
final class o6 {}
final class ob6 {}
final class on8 {}
final class or8 {}
final class os8 {}
final class ov7 {}
final class ow8 {}
final class oy7 {}
final class oy8 {}
final class pn8 {}
final class po8 {}
final class pt8 {}
final class pu8 {}
final class pv8 {}
final class pw7 {}
final class pw8 {}
final class px8 {}
final class py8 {}
final class qp8 {}
final class qs8 {}
final class qx7 {}
final class qx8 {}
final class qy8 {}
final class rn8 {}
final class ro8 {}
final class rr8 {}
final class ru8 {}
final class rv7 {}
final class rw8 {}
final class ry7 {}
final class ry8 {}
final class rz7 {}
final class sp8 {}
final class ss8 {}
final class su8 {}
final class sv8 {}
final class sw7 {}
final class sw8 {}
final class sy8 {}
final class to8 {}
final class tr8 {}
final class tt8 {}
final class tu8 {}
final class tw8 {}
final class tx7 {}
final class tx8 {}
final class ty8 {}
final class un8 {}
final class uq8 {}
final class us8 {}
final class uv7 {}
final class uv8 {}
final class uy7 {}
final class uy8 {}
final class uz7 {}
final class vo8 {}
final class vu8 {}
final class vw7 {}
final class vw8 {}
final class vy8 {}
final class wn8 {}
final class wp8 {}
final class wr8 {}
final class ws8 {}
final class wv8 {}
final class ww8 {}
final class xn8 {}
final class xo8 {}
final class xt8 {}
final class xu8 {}
final class xv7 {}
final class xx8 {}
final class xz7 {}
final class ym8 {}
final class yp4 {}
final class yp8 {}
final class yr8 {}
final class yv8 {}
final class yx8 {}
final class zm8 {}
final class zo8 {}
final class zt8 {}
final class zu8 {}
final class zx7 {}
final class zx8 {}
final class zy7 {}
/**
 * Each encoder from here on holds only its instance a and has no encode method, unlike a Firebase
 * ObjectEncoder, whose encode(value, context) writes the value's fields.
 */
final class a18 { static final a18 a = new a18(); }
final class a58 { static final a58 a = new a58(); }
final class aa8 { static final aa8 a = new aa8(); }
final class ai8 { static final ai8 a = new ai8(); }
final class ak8 { static final ak8 a = new ak8(); }
final class b28 { static final b28 a = new b28(); }
final class b68 { static final b68 a = new b68(); }
final class b78 { static final b78 a = new b78(); }
final class b88 { static final b88 a = new b88(); }
final class b98 { static final b98 a = new b98(); }
final class bc8 { static final bc8 a = new bc8(); }
final class bf8 { static final bf8 a = new bf8(); }
final class bg8 { static final bg8 a = new bg8(); }
final class bj8 { static final bj8 a = new bj8(); }
final class bl8 { static final bl8 a = new bl8(); }
final class bm8 { static final bm8 a = new bm8(); }
final class c38 { static final c38 a = new c38(); }
final class cd8 { static final cd8 a = new cd8(); }
final class d18 { static final d18 a = new d18(); }
final class da8 { static final da8 a = new da8(); }
final class di8 { static final di8 a = new di8(); }
final class dj8 { static final dj8 a = new dj8(); }
final class dk8 { static final dk8 a = new dk8(); }
final class dl8 { static final dl8 a = new dl8(); }
final class dm8 { static final dm8 a = new dm8(); }
final class e28 { static final e28 a = new e28(); }
final class e58 { static final e58 a = new e58(); }
final class e78 { static final e78 a = new e78(); }
final class e88 { static final e88 a = new e88(); }
final class ec8 { static final ec8 a = new ec8(); }
final class ef8 { static final ef8 a = new ef8(); }
final class eg8 { static final eg8 a = new eg8(); }
final class eh8 { static final eh8 a = new eh8(); }
final class f38 { static final f38 a = new f38(); }
final class f68 { static final f68 a = new f68(); }
final class f98 { static final f98 a = new f98(); }
final class fb8 { static final fb8 a = new fb8(); }
final class fd8 { static final fd8 a = new fd8(); }
final class fk8 { static final fk8 a = new fk8(); }
final class fl8 { static final fl8 a = new fl8(); }
final class fm8 { static final fm8 a = new fm8(); }
final class g08 { static final g08 a = new g08(); }
final class g18 { static final g18 a = new g18(); }
final class ga8 { static final ga8 a = new ga8(); }
final class ge8 { static final ge8 a = new ge8(); }
final class gi8 { static final gi8 a = new gi8(); }
final class gj8 { static final gj8 a = new gj8(); }
final class h28 { static final h28 a = new h28(); }
final class h48 { static final h48 a = new h48(); }
final class h68 { static final h68 a = new h68(); }
final class hc8 { static final hc8 a = new hc8(); }
final class hf8 { static final hf8 a = new hf8(); }
final class hg8 { static final hg8 a = new hg8(); }
final class hh8 { static final hh8 a = new hh8(); }
final class hm8 { static final hm8 a = new hm8(); }
final class i38 { static final i38 a = new i38(); }
final class i58 { static final i58 a = new i58(); }
final class i78 { static final i78 a = new i78(); }
final class i88 { static final i88 a = new i88(); }
final class ib8 { static final ib8 a = new ib8(); }
final class id8 { static final id8 a = new id8(); }
final class ie8 { static final ie8 a = new ie8(); }
final class ij8 { static final ij8 a = new ij8(); }
final class ik8 { static final ik8 a = new ik8(); }
final class il8 { static final il8 a = new il8(); }
final class j08 { static final j08 a = new j08(); }
final class j18 { static final j18 a = new j18(); }
final class j98 { static final j98 a = new j98(); }
final class ja8 { static final ja8 a = new ja8(); }
final class jh8 { static final jh8 a = new jh8(); }
final class ji8 { static final ji8 a = new ji8(); }
final class jm8 { static final jm8 a = new jm8(); }
final class k28 { static final k28 a = new k28(); }
final class k58 { static final k58 a = new k58(); }
final class k68 { static final k68 a = new k68(); }
final class k78 { static final k78 a = new k78(); }
final class kc8 { static final kc8 a = new kc8(); }
final class ke8 { static final ke8 a = new ke8(); }
final class kf8 { static final kf8 a = new kf8(); }
final class kg8 { static final kg8 a = new kg8(); }
final class kk8 { static final kk8 a = new kk8(); }
final class l38 { static final l38 a = new l38(); }
final class l48 { static final l48 a = new l48(); }
final class l88 { static final l88 a = new l88(); }
final class l98 { static final l98 a = new l98(); }
final class la8 { static final la8 a = new la8(); }
final class ld8 { static final ld8 a = new ld8(); }
final class lh8 { static final lh8 a = new lh8(); }
final class lj8 { static final lj8 a = new lj8(); }
final class ll8 { static final ll8 a = new ll8(); }
final class lm8 { static final lm8 a = new lm8(); }
final class m08 { static final m08 a = new m08(); }
final class m18 { static final m18 a = new m18(); }
final class mb8 { static final mb8 a = new mb8(); }
final class mi8 { static final mi8 a = new mi8(); }
final class mk8 { static final mk8 a = new mk8(); }
final class n28 { static final n28 a = new n28(); }
final class n78 { static final n78 a = new n78(); }
final class nc8 { static final nc8 a = new nc8(); }
final class nd8 { static final nd8 a = new nd8(); }
final class ne8 { static final ne8 a = new ne8(); }
final class nf8 { static final nf8 a = new nf8(); }
final class ng8 { static final ng8 a = new ng8(); }
final class nm8 { static final nm8 a = new nm8(); }
final class o38 { static final o38 a = new o38(); }
final class o58 { static final o58 a = new o58(); }
final class o68 { static final o68 a = new o68(); }
final class o98 { static final o98 a = new o98(); }
final class oa8 { static final oa8 a = new oa8(); }
final class oh8 { static final oh8 a = new oh8(); }
final class oj8 { static final oj8 a = new oj8(); }
final class ol8 { static final ol8 a = new ol8(); }
final class p08 { static final p08 a = new p08(); }
final class p18 { static final p18 a = new p18(); }
final class p48 { static final p48 a = new p48(); }
final class p88 { static final p88 a = new p88(); }
final class pb8 { static final pb8 a = new pb8(); }
final class pd8 { static final pd8 a = new pd8(); }
final class pe8 { static final pe8 a = new pe8(); }
final class pi8 { static final pi8 a = new pi8(); }
final class pk8 { static final pk8 a = new pk8(); }
final class pm8 { static final pm8 a = new pm8(); }
final class q28 { static final q28 a = new q28(); }
final class qc8 { static final qc8 a = new qc8(); }
final class qf8 { static final qf8 a = new qf8(); }
final class qg8 { static final qg8 a = new qg8(); }
final class qj8 { static final qj8 a = new qj8(); }
final class ql8 { static final ql8 a = new ql8(); }
final class qm8 { static final qm8 a = new qm8(); }
final class r38 { static final r38 a = new r38(); }
final class r58 { static final r58 a = new r58(); }
final class r68 { static final r68 a = new r68(); }
final class ra8 { static final ra8 a = new ra8(); }
final class rd8 { static final rd8 a = new rd8(); }
final class rh8 { static final rh8 a = new rh8(); }
final class rk8 { static final rk8 a = new rk8(); }
final class rm8 { static final rm8 a = new rm8(); }
final class s08 { static final s08 a = new s08(); }
final class s18 { static final s18 a = new s18(); }
final class s98 { static final s98 a = new s98(); }
final class sb8 { static final sb8 a = new sb8(); }
final class se8 { static final se8 a = new se8(); }
final class sf8 { static final sf8 a = new sf8(); }
final class si8 { static final si8 a = new si8(); }
final class sj8 { static final sj8 a = new sj8(); }
final class sk8 { static final sk8 a = new sk8(); }
final class sl8 { static final sl8 a = new sl8(); }
final class t28 { static final t28 a = new t28(); }
final class t48 { static final t48 a = new t48(); }
final class t88 { static final t88 a = new t88(); }
final class tc8 { static final tc8 a = new tc8(); }
final class tg8 { static final tg8 a = new tg8(); }
final class tm8 { static final tm8 a = new tm8(); }
final class u38 { static final u38 a = new u38(); }
final class u58 { static final u58 a = new u58(); }
final class u68 { static final u68 a = new u68(); }
final class u78 { static final u78 a = new u78(); }
final class ua8 { static final ua8 a = new ua8(); }
final class ud8 { static final ud8 a = new ud8(); }
final class uh8 { static final uh8 a = new uh8(); }
final class uj8 { static final uj8 a = new uj8(); }
final class uk8 { static final uk8 a = new uk8(); }
final class ul8 { static final ul8 a = new ul8(); }
final class v08 { static final v08 a = new v08(); }
final class v18 { static final v18 a = new v18(); }
final class vb8 { static final vb8 a = new vb8(); }
final class ve8 { static final ve8 a = new ve8(); }
final class vf8 { static final vf8 a = new vf8(); }
final class vi8 { static final vi8 a = new vi8(); }
final class w28 { static final w28 a = new w28(); }
final class w98 { static final w98 a = new w98(); }
final class wc8 { static final wc8 a = new wc8(); }
final class wd8 { static final wd8 a = new wd8(); }
final class wg8 { static final wg8 a = new wg8(); }
final class wj8 { static final wj8 a = new wj8(); }
final class wk8 { static final wk8 a = new wk8(); }
final class wl8 { static final wl8 a = new wl8(); }
final class x38 { static final x38 a = new x38(); }
final class x48 { static final x48 a = new x48(); }
final class x58 { static final x58 a = new x58(); }
final class x78 { static final x78 a = new x78(); }
final class x88 { static final x88 a = new x88(); }
final class xa8 { static final xa8 a = new xa8(); }
final class xh8 { static final xh8 a = new xh8(); }
final class xk8 { static final xk8 a = new xk8(); }
final class y18 { static final y18 a = new y18(); }
final class y68 { static final y68 a = new y68(); }
final class yb8 { static final yb8 a = new yb8(); }
final class yd8 { static final yd8 a = new yd8(); }
final class ye8 { static final ye8 a = new ye8(); }
final class yf8 { static final yf8 a = new yf8(); }
final class yi8 { static final yi8 a = new yi8(); }
final class yj8 { static final yj8 a = new yj8(); }
final class yl8 { static final yl8 a = new yl8(); }
final class z28 { static final z28 a = new z28(); }
final class za8 { static final za8 a = new za8(); }
final class zc8 { static final zc8 a = new zc8(); }
final class zg8 { static final zg8 a = new zg8(); }
final class zk8 { static final zk8 a = new zk8(); }
