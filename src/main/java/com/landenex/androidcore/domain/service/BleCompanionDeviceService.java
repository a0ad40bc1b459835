/*
 * Tracks which companion device addresses are currently present and switches the sync controller
 * between foreground and background modes. An appearance adds its address to the shared store and
 * always calls onForegroundEntered, even for an address that is already present. A disappearance
 * removes the address and calls onBackgroundEntered only when nothing is left. Both callbacks lock
 * the same store object, so concurrent callbacks cannot interleave an update with the emptiness
 * check.
 */
package com.landenex.androidcore.domain.service;

import android.companion.CompanionDeviceService;

import kotlin.Lazy;

import timber.log.Timber;

import unnamed.BleServiceLifecycleController;
import unnamed.CompanionInitializer;
import unnamed.LazyValue;
import unnamed.LazyFactory;
import unnamed.LazyValue;
import unnamed.Logger2;
import unnamed.SetHolder;

public final class BleCompanionDeviceService extends CompanionDeviceService {
  /**
   * The same store instance is shared by both callbacks and serves as their lock.
   */
  public final LazyValue deviceStore$delegate = LazyFactory.create(1, new CompanionInitializer(this, 0));

  public final LazyValue syncScheduler$delegate = LazyFactory.create(1, new CompanionInitializer(this, 1));

  @Override
  public final void onDeviceAppeared(String address) {
    Logger2 logger = Timber.a;
    logger.tag("BLE-CompanionDeviceService");
    logger.debug("Device appeared: ".concat(address));
    SetHolder deviceStore = (SetHolder) this.deviceStore$delegate.getValue();
    // Adding under the store's lock keeps this update ordered against the remove-and-check in
    // onDeviceDisappeared.
    synchronized (deviceStore) {
      deviceStore.items.add(address);
    }

    ((BleServiceLifecycleController) this.syncScheduler$delegate.getValue()).onForegroundEntered();
  }

  @Override
  public final void onDeviceDisappeared(String address) {
    Logger2 logger = Timber.a;
    logger.tag("BLE-CompanionDeviceService");
    logger.debug("Device disappeared: ".concat(address));
    // Background mode is entered only once no addresses remain in the set.
    SetHolder deviceStore = (SetHolder) this.deviceStore$delegate.getValue();
    boolean empty;
    // The remove and the isEmpty check share one lock. An address added by a concurrent appearance
    // between those two steps therefore cannot be missed.
    synchronized (deviceStore) {
      deviceStore.items.remove(address);
      empty = deviceStore.items.isEmpty();
    }

    // The controller is called outside the lock, using the emptiness result captured while the
    // lock was held.
    if (empty) {
      ((BleServiceLifecycleController) this.syncScheduler$delegate.getValue()).onBackgroundEntered();
    }
  }
}
