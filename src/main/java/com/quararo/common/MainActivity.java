/*
 * Prepares the launch window, requests missing runtime permissions and hosts the Compose content,
 * then handles later deep links. onCreate applies the post-splash theme and installs a splash
 * painter that is cached process-wide in SplashHolder. It adds a hidden marker view to the decor
 * once and runs the splash controller before requesting permissions. It then either reuses an
 * existing ComposeHostView or creates one with its view-tree owners. onNewIntent matches two link
 * forms and writes a (true, uri) pair into the navigation state for the composed UI to observe.
 */
package com.quararo.common;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import com.vekoby.app.R;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Lazy;
import kotlin.Pair;
import kotlinx.coroutines.flow.MutableStateFlow;

import unnamed.ActivityInitializer;
import unnamed.AndroidSplashPainter;
import unnamed.BaseActivity;
import unnamed.CollectionUtils;
import unnamed.ColorConverter;
import unnamed.ColorOps;
import unnamed.ComposableHolder;
import unnamed.ComposeHostView;
import unnamed.AppContentLambda;
import unnamed.DigestFactory;
import unnamed.Equality;
import unnamed.HierarchyChangeListener;
import unnamed.LayoutParamsHolder;
import unnamed.LazyValue;
import unnamed.LazyFactory;
import unnamed.LazyValue;
import unnamed.LegacySplashPainter;
import unnamed.LifecycleOwnerViewTree;
import unnamed.NavigationStateHolder;
import unnamed.PermissionCallback;
import unnamed.PermissionCompat;
import unnamed.PermissionContract;
import unnamed.PermissionLauncher;
import unnamed.PermissionLists;
import unnamed.ResolvedFile;
import unnamed.SavedStateOwnerViewTree;
import unnamed.SplashCondition2;
import unnamed.SplashController;
import unnamed.SplashHolder;
import unnamed.SplashMarker;
import unnamed.SplashView;
import unnamed.ThemeSpec;
import unnamed.ViewModelStoreOwnerViewTree;

public class MainActivity extends BaseActivity {
  public static final int $stable = 0;

  public final LazyValue navigationHolder = LazyFactory.create(3, new ActivityInitializer(this, 2));

  public final LazyValue deepLinkHolder = LazyFactory.create(1, new ActivityInitializer(this, 0));

  public final LazyValue settingsHolder = LazyFactory.create(1, new ActivityInitializer(this, 1));

  public final PermissionLauncher permissionLauncher;

  public MainActivity() {
    PermissionContract contract = new PermissionContract(1);
    PermissionCallback callback = new PermissionCallback(0, this);
    // The key appends an incrementing counter, so each registration made through this activity's
    // results registry gets a distinct key.
    this.permissionLauncher = this.activityResults.register("activity_rq#"
        + this.requestCounter.getAndIncrement(), this, contract, callback);
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    // The condition is created before super.onCreate, and its listener is attached below on older
    // API levels.
    SplashCondition2 splashScreenCondition = new SplashCondition2(this);
    Resources.Theme theme = this.getTheme();
    TypedValue typedValue = new TypedValue();
    // The theme is swapped before super.onCreate. If the attribute is missing or resolves to
    // resource id 0, the current theme is kept.
    if (theme.resolveAttribute(R.attr.postSplashScreenTheme, typedValue, true)) {
      int themeId = typedValue.resourceId;
      if (themeId != 0) {
        this.setTheme(themeId);
      }
    }

    int sdkInt = Build.VERSION.SDK_INT;
    // Below API level 33, the decor view's hierarchy changes are routed to the condition's
    // listener.
    if (sdkInt < 33) {
      View decorView = this.getWindow().getDecorView();
      ((ViewGroup) decorView).setOnHierarchyChangeListener((HierarchyChangeListener) splashScreenCondition.listener);
    }

    super.onCreate(savedInstanceState);
    long primaryText = ColorOps.DEFAULT_COLOR;
    int authAccent = ColorConverter.toArgb(primaryText);
    int authText = ColorConverter.toArgb(primaryText);
    ThemeSpec statusBarStyle = new ThemeSpec(authAccent, authText, 1, new DigestFactory(10));
    ThemeSpec navigationBarStyle = new ThemeSpec(SplashHolder.lightColor, SplashHolder.darkColor, 0,
        new DigestFactory(11));
    View decorView = this.getWindow().getDecorView();
    LegacySplashPainter splashPainter = SplashHolder.splashPainter;
    // The painter is chosen once per process and reused by later activity instances:
    // AndroidSplashPainter on API 35 and above, LegacySplashPainter otherwise.
    if (splashPainter == null) {
      if (sdkInt >= 35) {
        splashPainter = new AndroidSplashPainter();
      } else {
        splashPainter = new LegacySplashPainter();
      }

      SplashHolder.splashPainter = splashPainter;
    }

    SplashController splashController = new SplashController(splashPainter, statusBarStyle, navigationBarStyle,
        this, decorView, 0);
    ViewGroup parent = (ViewGroup) decorView;
    // Adds the marker view only once per window
    int index = 0;
    // The loop scans the decor's children in order and stops at the first child whose tag is a
    // SplashMarker. If the scan reaches the child count, the marker view is added. For example,
    // with one untagged child, index 0 is checked, then index 1 equals the count, so one view is
    // added.
    while (true) {
      if (index >= parent.getChildCount()) {
        Context context = parent.getContext();
        View splashView = new SplashView(splashController, context);
        splashView.setTag(splashPainter);
        // 8 is View.GONE. Together with setWillNotDraw, this keeps the marker out of layout and
        // drawing.
        splashView.setVisibility(8);
        splashView.setWillNotDraw(true);
        parent.addView(splashView);
        break;
      }

      int nextIndex = index + 1;
      View child = parent.getChildAt(index);
      if (child == null) {
        throw new IndexOutOfBoundsException();
      }

      if (child.getTag() instanceof SplashMarker) {
        break;
      }

      index = nextIndex;
    }

    splashController.run();
    splashPainter.applyToWindow(this.getWindow());
    // A null state means a first launch rather than a recreation, so a configuration change does
    // not prompt for permissions again.
    if (savedInstanceState == null) {
      String[] primaryPermissions = PermissionLists.PRIMARY;
      String[] secondaryPermissions = PermissionLists.SECONDARY;
      int length = secondaryPermissions.length;
      // The combined array keeps the first two slots from PRIMARY and copies all of SECONDARY
      // after them. For example, a SECONDARY of length 3 gives five slots, with SECONDARY in
      // indices 2 to 4.
      Object[] combined = Arrays.copyOf(primaryPermissions, 2 + length);
      System.arraycopy(secondaryPermissions, 0, combined, 2, length);
      String[] permissions = (String[]) combined;
      ArrayList missing = new ArrayList<>();
      for (String permission : permissions) {
        // 0 is PackageManager.PERMISSION_GRANTED. Any other result marks the permission as
        // missing.
        if (PermissionCompat.checkSelfPermission(this, permission) != 0) {
          missing.add(permission);
        }
      }

      // The launcher fires only when at least one permission is missing, and the result goes to
      // the PermissionCallback registered in the constructor.
      if (!missing.isEmpty()) {
        Object[] requested = missing.toArray(new String[0]);
        this.permissionLauncher.launch(requested);
      }
    }

    AppContentLambda composable = new AppContentLambda(28, this);
    ComposableHolder content = new ComposableHolder(1574945714, composable, true);
    ViewGroup.LayoutParams layoutParams = LayoutParamsHolder.DEFAULT;
    View existingChild = ((ViewGroup) this.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
    ComposeHostView existingView;
    // If the content root's first child is already a ComposeHostView, its content is replaced in
    // place instead of adding a new view.
    if (existingChild instanceof ComposeHostView) {
      existingView = (ComposeHostView) existingChild;
    } else {
      existingView = null;
    }

    if (existingView != null) {
      existingView.setParentCompositionContext(null);
      existingView.setContent(content);
    } else {
      ComposeHostView composeView = new ComposeHostView(this);
      composeView.setParentCompositionContext(null);
      composeView.setContent(content);
      decorView = this.getWindow().getDecorView();
      // Each owner is set on the decor only when absent, so owners set elsewhere are kept. All are
      // in place before setContentView attaches the host view.
      if (LifecycleOwnerViewTree.get(decorView) == null) {
        LifecycleOwnerViewTree.set(decorView, this);
      }

      if (ViewModelStoreOwnerViewTree.get(decorView) == null) {
        ViewModelStoreOwnerViewTree.set(decorView, this);
      }

      if (SavedStateOwnerViewTree.get(decorView) == null) {
        SavedStateOwnerViewTree.set(decorView, this);
      }

      this.setContentView(composeView, LayoutParamsHolder.DEFAULT);
    }
  }

  @Override
  public final void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // Replaces the stored intent so that later getIntent() calls return this link rather than the
    // launch intent.
    this.setIntent(intent);
    Uri uri = intent.getData();
    // An intent without data is ignored.
    if (uri != null) {
      // Initializes the deep-link helper before matching the link
      this.deepLinkHolder.getValue();
      // There are two accepted forms: a custom scheme with host portal, or a web host whose first
      // path segment is portal. With no path segments, firstOrNull yields null and the web form
      // does not match.
      boolean schemeLink = Equality.areEqual(uri.getScheme(), "acmeapp") && Equality.areEqual(uri.getHost(), "portal");
      boolean webLink = Equality.areEqual(uri.getHost(), "acmeapp.example")
          && Equality.areEqual(CollectionUtils.firstOrNull(uri.getPathSegments()), "portal");
      if (schemeLink || webLink) {
        MutableStateFlow state = ((NavigationStateHolder) this.navigationHolder.getValue()).state;
        Boolean handled = Boolean.TRUE;
        // setValue replaces any pending pair, so only the latest matching link is kept for
        // navigation.
        Pair pendingLink = new Pair(handled, uri);
        state.setValue(pendingLink);
      }
    }
  }
}
