/*
 * Static helpers: a bitmask test, two forwarders, two composable layout functions and a
 * constraint-anchor resolver. renderLayout and renderOverlay share one pattern. They fold
 * argument-change checks into dirty masks and let composer.N choose between rendering and
 * skipping. On the rendering path they fill unset slots with remembered defaults, invoke the
 * resolved body with bodyContent, and then store a restart object built from the resolved values
 * in the scope returned by composer.r(), when there is one. resolveAnchors pins a widget's edges
 * in a solver to its parent's size minus margins, for each axis whose modes allow it.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public abstract class ComposeHelpers {

   public static final boolean[] changedFlags = new boolean[3];

   public static final boolean hasFlag(int value, int flag) {
      // True only when every bit of flag is also set in value. For example, value 0b0110 with flag
      // 0b0100 gives true, and with flag 0b1100 gives false; a flag of 0 always gives true.
      return (value & flag) == flag;
   }

   /** Compose's Updater.set of a node's composite key hash, which R8 merged into this class. */
   public static void setKeyHash(int hash, Composer composer, kotlin.jvm.functions.Function2 setter, Composer updater) {
      CompositionHelpers.setKeyHash(hash, composer, setter, updater);
   }

   /** Kotlin's string concatenation of three parts, which R8 merged into this class. */
   public static String concat(String first, String second, String third) {
      return StringConcat.concat(first, second, third);
   }

   /**
    * Only actions and sheetValue are compared through composer.f. All other change bits come from
    * changed or from fixed constants OR-ed into the masks.
    */
   public static final void renderLayout(Modifier modifier, d6 actions, ExecutorHolder2 holder, Function3 topBar,
         Function3 header, Function3 footer, NoArgCallback onDismiss, ComposableHolder content, Function3 overlay,
         ItemState itemState, bo2 sheetValue, gp4 padding, TextConfig textConfig, FrameConfig frameConfig,
         Function3 body, ComposableHolder bodyContent, rk2 composer, int changed) {
      composer.Y(-911857821);
      // The actions check adds 32 when composer.f(actions) is true and 16 otherwise, in the same
      // bit pair. With changed 0 that gives 0x305b0ca0 or 0x305b0c90.
      int dirty = changed | (composer.f(actions) ? 32 : 16) | 0x305b0c80;
      int dirty1 = (composer.f(sheetValue) ? 32 : 16) | 0xdb6d82;
      ExecutorHolder2 resolvedHolder;
      Function3 resolvedBody;
      ItemState resolvedItemState;
      NoArgCallback resolvedDismiss;
      Function3 resolvedOverlay;
      Function3 resolvedFooter;
      Function3 resolvedTopBar;
      // The first argument is the low bit of dirty, which comes only from changed, since the
      // constants and the 32/16 values never set it. The second argument is true unless both
      // masked values equal their fixed patterns.
      if (composer.N(dirty & 1, (0x12492493 & dirty) != 306783378 || (dirty1 & 0x492493) != 4793490)) {
         composer.S();
         // When changed has its low bit set and composer.x() is false, the caller's values are
         // kept as given. Otherwise the else branch replaces most of them with defaults.
         if ((changed & 1) != 0 && !composer.x()) {
            composer.Q();
            resolvedHolder = holder;
            resolvedTopBar = topBar;
            resolvedFooter = footer;
            resolvedDismiss = onDismiss;
            resolvedOverlay = overlay;
            resolvedItemState = itemState;
            resolvedBody = body;
         } else {
            // The holder default is read from the VALUES entry looked up through the composer, not
            // from the holder argument.
            resolvedHolder = ((LocalValues) composer.j(LocalKeys.VALUES)).holder;
            ComposableHolder defaultFooter = LoadStateKt.rememberState(-425868550, new IndexedSlot(19), composer);
            composer.W(512587578);
            composer.p(false);
            // On the defaults path the dismiss callback becomes null, whatever the caller passed.
            resolvedDismiss = null;
            resolvedOverlay = LoadStateKt.rememberState(1259044337, new HolderSlot(resolvedHolder, null, 1), composer);
            resolvedItemState = ItemStates.rememberDefault(0, composer, 3);
            resolvedFooter = defaultFooter;
            // The default body captures resolvedItemState, resolvedFooter and resolvedOverlay, so
            // it must be built after they are assigned.
            resolvedBody = LoadStateKt.rememberState(-277764376,
                  new LoadContent(actions, resolvedItemState, header, resolvedFooter, modifier, null, content,
                        resolvedOverlay, sheetValue, padding, textConfig, frameConfig), composer);
            resolvedTopBar = DefaultSlots.LAYOUT_DEFAULT;
         }
         composer.q();
         ((ComposableHolder) resolvedBody).c(bodyContent, composer, 54);
      } else {
         // When composer.N returns false, nothing is rendered and the caller's arguments pass
         // unchanged to the restart object.
         composer.Q();
         resolvedHolder = holder;
         resolvedTopBar = topBar;
         resolvedFooter = footer;
         resolvedDismiss = onDismiss;
         resolvedOverlay = overlay;
         resolvedItemState = itemState;
         resolvedBody = body;
      }
      // The restart object gets the resolved values together with the original changed mask. No
      // restart object is stored when composer.r() returns null.
      ScopeUpdate scope = composer.r();
      if (scope != null) {
         scope.updater = new LayoutRestart(modifier, actions, resolvedHolder, resolvedTopBar, header, resolvedFooter,
               resolvedDismiss, content, resolvedOverlay, resolvedItemState, sheetValue, padding, textConfig,
               frameConfig, resolvedBody, bodyContent, changed);
      }
   }

   /**
    * An axis is pinned only when the parent's mode for it is not 2 and the widget's mode is 4.
    * Horizontal example: parent width 300, left margin 10 and right margin 20 give x 10, width
    * 270, and solver values fixed at 10 and 280.
    */
   public static void resolveAnchors(ParentWidget parent, Solver solver, Widget widget) {
      // Both states start at -1, so an axis left unpinned ends at -1 and a pinned one ends at 2.
      widget.horizontalState = -1;
      Anchor baseline = widget.baseline;
      int[] modes = widget.dimensionModes;
      Anchor bottom = widget.bottom;
      Anchor top = widget.top;
      Anchor right = widget.right;
      Anchor left = widget.left;
      widget.verticalState = -1;
      int[] parentModes = parent.dimensionModes;
      if (parentModes[0] != 2 && modes[0] == 4) {
         int start = left.margin;
         int end = parent.getWidth() - right.margin;
         left.variable = solver.variableFor(left);
         right.variable = solver.variableFor(right);
         solver.fix(left.variable, start);
         solver.fix(right.variable, end);
         widget.horizontalState = 2;
         widget.x = start;
         int width = widget.width = end - start;
         int minWidth = widget.minWidth;
         // Width is raised to minWidth only after the solver is fixed. With minWidth 300 in the
         // example above, width becomes 300 while the right anchor stays at 280.
         if (width < minWidth) {
            widget.width = minWidth;
         }
      }

      if (parentModes[1] != 2 && modes[1] == 4) {
         int start = top.margin;
         int end = parent.getHeight() - bottom.margin;
         top.variable = solver.variableFor(top);
         bottom.variable = solver.variableFor(bottom);
         solver.fix(top.variable, start);
         solver.fix(bottom.variable, end);
         // The baseline is pinned only when baselineOffset is positive or visibility is 8, and it
         // sits baselineOffset below the top edge. For example, top margin 5 and offset 12 fix it
         // at 17.
         if (widget.baselineOffset > 0 || widget.visibility == 8) {
            solver.fix(baseline.variable = solver.variableFor(baseline), widget.baselineOffset + start);
         }
         widget.verticalState = 2;
         widget.y = start;
         int height = widget.height = end - start;
         int minHeight = widget.minHeight;
         // As horizontally, minHeight is applied after the solver values are fixed, so the solver
         // keeps the unclamped end.
         if (height < minHeight) {
            widget.height = minHeight;
         }
      }
   }

   /**
    * Unlike renderLayout, this also compares modifier, overlay and spacing unless changed or
    * changed1 already carry their bits. It uses the defaults mask to decide whether overlay and
    * spacing take default values.
    */
   public static final void renderOverlay(Modifier modifier, d6 actions, ExecutorHolder2 holder,
         ComposableHolder content, Function3 topBar, Function3 header, Function3 footer, NoArgCallback onDismiss,
         ComposableHolder overlayContent, Function3 overlay, DensityScope density, LayoutSizeSource spacing,
         OnChange onChange, OnChange onChange1, Function3 body, ComposableHolder bodyContent, rk2 composer,
         int changed, int changed1, int defaults) {
      composer.Y(-900203644);
      // The modifier is compared only when bits 0x6 of changed are clear. For example, changed 0
      // gives 4 when composer.f(modifier) is true and 2 when it is false.
      int dirtyBase = (changed & 6) == 0 ? changed | (composer.f(modifier) ? 4 : 2) : changed;
      boolean actionsChanged = composer.f(actions);
      int notChanged = 16;
      int dirty = dirtyBase | (actionsChanged ? 32 : 16) | 0x16d86080;
      // Bit 0x800 of defaults marks overlay as defaulted; its change bits are then forced to 0x30
      // and it is never compared.
      int overlayDefault = defaults & 0x800;
      int dirty1;
      Function3 resolvedOverlay;
      if (overlayDefault != 0) {
         dirty1 = changed1 | 0x30;
         resolvedOverlay = overlay;
      } else if ((changed1 & 0x30) == 0) {
         resolvedOverlay = overlay;
         dirty1 = (composer.h(overlay) ? 32 : notChanged) | changed1;
      } else {
         resolvedOverlay = overlay;
         dirty1 = changed1;
      }
      int dirty2 = dirty1 | 0xc80;
      // Bit 0x4000 of defaults marks spacing as defaulted: dirty2 gets 0x6c80, and on the defaults
      // path the value becomes zero padding.
      int spacingDefault = defaults & 0x4000;
      LayoutSizeSource resolvedSpacing;
      if (spacingDefault != 0) {
         dirty2 = dirty1 | 0x6c80;
         resolvedSpacing = spacing;
      } else if ((changed1 & 0x6000) == 0) {
         resolvedSpacing = spacing;
         // 16384 or 8192 sets one of spacing's two change bits in dirty2.
         dirty2 |= composer.f(spacing) ? 16384 : 8192;
      } else {
         resolvedSpacing = spacing;
      }
      ExecutorHolder2 resolvedHolder;
      Function3 resolvedTopBar;
      DensityScope resolvedDensity;
      Function3 resolvedFooter;
      NoArgCallback resolvedDismiss;
      OnChange resolvedOnChange;
      OnChange resolvedOnChange1;
      Function3 resolvedBody;
      // The second mask ORs in 0xdb0000 before the comparison, so those bits always count as set,
      // whatever dirty2 holds.
      if (composer.N(dirty & 1, (0x12492493 & dirty) != 306783378 || ((dirty2 | 0xdb0000) & 0x2492493) != 38347922)) {
         composer.S();
         if ((changed & 1) != 0 && !composer.x()) {
            composer.Q();
            resolvedHolder = holder;
            resolvedTopBar = topBar;
            resolvedDismiss = onDismiss;
            resolvedOnChange = onChange;
            resolvedOnChange1 = onChange1;
            resolvedBody = body;
            resolvedFooter = footer;
            resolvedDensity = density;
         } else {
            resolvedHolder = ((LocalValues) composer.j(LocalKeys.VALUES)).holder;
            ComposableHolder defaultFooter = LoadStateKt.rememberState(-1694185139, new IndexedSlot(20), composer);
            composer.W(-189997831);
            composer.p(false);
            resolvedDismiss = null;
            // Even on the defaults path, a caller-supplied overlay is kept unless bit 0x800 of
            // defaults is set.
            resolvedOverlay = overlayDefault != 0
                  ? LoadStateKt.rememberState(-755567690, new HolderSlot(resolvedHolder, null, 0), composer)
                  : resolvedOverlay;
            DensityScope defaultDensity = ci3.a(0, composer, 3);
            resolvedSpacing = spacingDefault != 0 ? new gp4(0.0F, 0.0F, 0.0F, 0.0F) : resolvedSpacing;
            // When composer.K() returns the EMPTY sentinel, a new ChangeSlot is created and handed
            // to composer.g0. Otherwise the returned object is cast and used as the callback.
            Object cached = composer.K();
            if (cached == ComposerSentinels.EMPTY) {
               cached = new ChangeSlot(2);
               composer.g0(cached);
            }
            OnChange defaultOnChange = (OnChange) cached;
            // This is built from the default density, because this branch ignores the density
            // argument.
            resolvedOnChange1 = LoadStateKt.rememberState(-1531907390,
                  new LoadContent2(defaultDensity, resolvedSpacing, defaultOnChange, content), composer);
            resolvedDensity = defaultDensity;
            resolvedFooter = defaultFooter;
            resolvedOnChange = defaultOnChange;
            // The default body captures the resolved footer, overlay, spacing and both change
            // callbacks, so it is built last.
            resolvedBody = LoadStateKt.rememberState(-1127518177,
                  new LoadContent(actions, resolvedDensity, header, resolvedFooter, modifier, content, null,
                        overlayContent, resolvedOverlay, resolvedSpacing, resolvedOnChange, resolvedOnChange1),
                  composer);
            resolvedTopBar = DefaultSlots.OVERLAY_DEFAULT;
         }
         composer.q();
         ((ComposableHolder) resolvedBody).c(bodyContent, composer, 54);
      } else {
         composer.Q();
         resolvedHolder = holder;
         resolvedTopBar = topBar;
         resolvedDismiss = onDismiss;
         resolvedDensity = density;
         resolvedOnChange = onChange;
         resolvedOnChange1 = onChange1;
         resolvedBody = body;
         resolvedFooter = footer;
      }
      // changed, changed1 and defaults go to the restart object unchanged, alongside the resolved
      // values.
      ScopeUpdate scope = composer.r();
      if (scope != null) {
         scope.updater = new OverlayRestart(modifier, actions, resolvedHolder, content, resolvedTopBar, header,
               resolvedFooter, resolvedDismiss, overlayContent, resolvedOverlay, resolvedDensity, resolvedSpacing,
               resolvedOnChange, resolvedOnChange1, resolvedBody, bodyContent, changed, changed1, defaults);
      }
   }
}
