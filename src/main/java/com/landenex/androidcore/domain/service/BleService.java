/*
 * Runs BLE sync work as a foreground service. The constructor builds two coroutine scopes, one on
 * the main immediate dispatcher and one on the IO dispatcher, plus the scanner model, gateway,
 * event buffer and pairing cache. Other collaborators come from holders read through getValue().
 * onCreate must succeed at startForeground before anything else starts; it then starts each bonded
 * device port, combines four flows into notification updates and feeds paired_devices rows into
 * the event buffer. onStartCommand acts only after that, and onDestroy stops the ports, cancels
 * scopes and runs a gateway shutdown.
 */
package com.landenex.androidcore.domain.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.landenex.androidcore.data.db.LandenexDatabase;

import kotlin.Lazy;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import timber.log.Timber;

import unnamed.BleConnectionCoordinator;
import unnamed.BleGateway;
import unnamed.BleLocalBinder;
import unnamed.BleNotifier;
import unnamed.BleScanScheduler;
import unnamed.BondedDeviceStore;
import unnamed.ClassRefs;
import unnamed.CodecAdapter;
import unnamed.CollectionSizes;
import unnamed.CollectionUtils;
import unnamed.ConnectionState;
import unnamed.ConnectionStateStore;
import unnamed.Defaults;
import unnamed.DeviceSnapshot;
import unnamed.DispatcherMain;
import unnamed.DispatcherProvider;
import unnamed.EmptyServiceCallback;
import unnamed.Equality;
import unnamed.EventBuffer;
import unnamed.FlowConverter;
import unnamed.FlowRetry;
import unnamed.FlowUtils;
import unnamed.GatewayShutdownTask;
import unnamed.JobFactory;
import unnamed.JobLauncher;
import unnamed.Launcher;
import unnamed.LazyValue;
import unnamed.LazyFactory;
import unnamed.ModelHolder;
import unnamed.NetworkController;
import unnamed.IoDispatcher;
import unnamed.ListCombineFlow;
import unnamed.Logger2;
import unnamed.NotificationStateCombiner;
import unnamed.NotificationUpdater;
import unnamed.ActionDispatcher2;
import unnamed.PairedDeviceDao;
import unnamed.PairedDeviceEntity;
import unnamed.PairingRecords;
import unnamed.PreferencesStore;
import unnamed.ProcessFlow;
import unnamed.RecorderSyncPort;
import unnamed.RoomFlows;
import unnamed.ScopeFactory;
import unnamed.ServiceCallback;
import unnamed.ServiceExceptionHandler;
import unnamed.ServiceFactory;
import unnamed.ServiceInitializer;
import unnamed.ServiceLocator;
import unnamed.StartupLambda;
import unnamed.StateSource;
import unnamed.StatusHolder;
import unnamed.SuspendCallWrapper;
import unnamed.SuspendFlow;

public final class BleService extends Service {
  public static final int $stable = 0;

  /**
   * Hosts the notification collector, the paired-device collector and startup jobs, and is
   * cancelled in onDestroy.
   */
  public final CoroutineScope serviceScope;

  /**
   * Passed to ModelHolder and to GatewayShutdownTask, and never cancelled by this class.
   */
  public final CoroutineScope backgroundScope;

  public final Lazy<LandenexDatabase> databaseHolder = LazyFactory.create(1, new ServiceInitializer(this, 0));

  public final LazyValue configHolder = LazyFactory.create(1, new ServiceInitializer(this, 1));

  public final LazyValue scannerHolder = LazyFactory.create(1, new ServiceInitializer(this, 2));

  /**
   * Its flow is one of the four notification sources. Its state holds the PairedDeviceEntity list
   * that FORCE_SCAN walks, and it is handed to ProcessFlow together with the paired-device rows.
   */
  public final EventBuffer eventBuffer;

  public final CodecAdapter scanController;

  public final CodecAdapter sessionHolder;

  /**
   * Set to true only after startForeground returns. If that call threw, the flag stays false and
   * onStartCommand ignores every command.
   */
  public boolean foregroundStarted;

  public final CodecAdapter lifecycleHooks;

  public final ModelHolder bleScanner;

  public final BleGateway scanRepository;

  /**
   * Holds entries and lastSeen maps keyed by device address, which FORCE_SCAN clears per address.
   */
  public final PairingRecords scanResultCache;

  public final CodecAdapter notificationHelper;

  public BleService() {
    Job serviceJob = JobFactory.create();
    CoroutineDispatcher defaultDispatcher = DispatcherProvider.DEFAULT;
    // Each scope gets its own Job from JobFactory.create(), so cancelling serviceScope in
    // onDestroy leaves backgroundScope running.
    CoroutineContext serviceContext = ScopeFactory.combine(serviceJob, DispatcherMain.INSTANCE.immediate);
    CoroutineExceptionHandler.Key handlerKey = CoroutineExceptionHandler.Key;
    this.serviceScope = Launcher.createScope(serviceContext.plus(new ServiceExceptionHandler(handlerKey, 0)));
    this.backgroundScope = Launcher.createScope(ScopeFactory.combine(JobFactory.create(), IoDispatcher.INSTANCE)
        .plus(new ServiceExceptionHandler(handlerKey, 1)));
    // Lookups run at construction time, before onCreate, so the ServiceLocator must already be
    // able to supply these types.
    PreferencesStore preferencesStore = (PreferencesStore) ServiceLocator.of(this)
        .get(ClassRefs.of(PreferencesStore.class), null, null);
    NetworkController networkController = new NetworkController(5, this);
    // Flag 2 is ApplicationInfo.FLAG_DEBUGGABLE
    boolean debuggable = (((Context) ServiceLocator.of(this).get(ClassRefs.of(Context.class), null, null))
        .getApplicationInfo().flags & 2) != 0;
    this.bleScanner = new ModelHolder(this.backgroundScope, preferencesStore, networkController, debuggable, 828);
    this.scanRepository = new BleGateway(this.bleScanner);
    this.eventBuffer = new EventBuffer(16);
    EmptyServiceCallback emptyCallback = EmptyServiceCallback.INSTANCE;
    this.scanResultCache = new PairingRecords();
    this.lifecycleHooks = new CodecAdapter(new ServiceFactory(this, 0));
    this.sessionHolder = new CodecAdapter(new ServiceFactory(this, 1));
    this.scanController = new CodecAdapter(new ServiceFactory(this, 2));
    this.notificationHelper = new CodecAdapter(new ServiceFactory(this, 3));
  }

  @Override
  public final IBinder onBind(Intent intent) {
    // A new binder is returned on every bind.
    return new BleLocalBinder(this);
  }

  @Override
  public final void onCreate() {
    super.onCreate();
    Logger2 logger = Timber.a;
    logger.tag("BLE-BleService");
    logger.debug("onCreate");
    ((ConnectionStateStore) this.configHolder.getValue()).state.setValue(ConnectionState.DISCONNECTED);
    BleNotifier notifier = (BleNotifier) this.notificationHelper.getValue();
    // Importance 2 is NotificationManager.IMPORTANCE_LOW. The channel is created before
    // startForeground so that the notification posted on it has a channel to use.
    NotificationChannel channel = new NotificationChannel("ble_channel", "BLE sync", 2);
    channel.setDescription("Escaneo y sincronizacion BLE en segundo plano");
    channel.setShowBadge(false);
    ((NotificationManager) notifier.context.getSystemService("notification")).createNotificationChannel(channel);

    // Notification id 1001 starts from an empty, not-scanning snapshot. On any exception the
    // service stops itself and returns early, so no ports or collectors are started.
    try {
      this.startForeground(1001, ((BleNotifier) this.notificationHelper.getValue())
          .buildNotification(new DeviceSnapshot(Defaults.EMPTY_LIST, false)));
    } catch (Exception e) {
      Logger2 errorLogger = Timber.a;
      errorLogger.tag("BLE-BleService");
      errorLogger.error(e, "startForeground not allowed, stopping");
      this.stopSelf();
      return;
    }

    this.foregroundStarted = true;
    // Ports are started only after the service is in the foreground.
    Iterator iterator = ((BondedDeviceStore) this.lifecycleHooks.getValue()).devices().iterator();

    while (iterator.hasNext()) {
      ((RecorderSyncPort) iterator.next()).start();
    }

    StateFlow connectionStates = ((ConnectionStateStore) this.configHolder.getValue()).states;
    StateFlow bufferedEvents = (StateFlow) this.eventBuffer.flow;
    StateFlow scanning = ((BleScanScheduler) this.scanController.getValue()).isScanning;
    BondedDeviceStore deviceStore = (BondedDeviceStore) this.lifecycleHooks.getValue();
    Flow deviceStatusFlow;
    // With no devices, a StatusHolder holding DISCONNECTED supplies the fourth source. Otherwise
    // each device's statusFlow is combined through ListCombineFlow.
    if (deviceStore.devices().isEmpty()) {
      deviceStatusFlow = new StatusHolder(4, ConnectionState.DISCONNECTED);
    } else {
      Iterable devices = deviceStore.devices();
      ArrayList statusFlows = new ArrayList<>(CollectionSizes.sizeOrDefault(devices, 10));
      for (RecorderSyncPort device : (Iterable<RecorderSyncPort>) devices) {
        statusFlows.add(device.statusFlow());
      }
      Flow[] deviceFlows = (Flow[]) CollectionUtils.toList(statusFlows).toArray(new Flow[0]);
      deviceStatusFlow = new ListCombineFlow(deviceFlows, 0);
    }

    NotificationStateCombiner combiner = new NotificationStateCombiner(this, null);
    // The sources are passed in this order: connection states, buffered events, scanning flag,
    // device status.
    Flow[] sources = {connectionStates, bufferedEvents, scanning, deviceStatusFlow};
    SuspendCallWrapper combined = new SuspendCallWrapper(sources, combiner, 8);
    BleNotifier updateNotifier = (BleNotifier) this.notificationHelper.getValue();
    NotificationManager manager = (NotificationManager) updateNotifier.context.getSystemService("notification");
    Flow notificationStates = FlowRetry.retry(FlowConverter.toFlow(combined), -1);
    NotificationUpdater updater = new NotificationUpdater(manager, updateNotifier, null, 11);
    // Collection runs in serviceScope, so notification updates end when onDestroy cancels it.
    FlowUtils.launchIn(new SuspendFlow(notificationStates, updater, 2), this.serviceScope);
    PairedDeviceDao dao = ((LandenexDatabase) this.databaseHolder.getValue()).pairedDeviceDao();
    // Room re-runs the query when the paired_devices table changes, because LandenexDatabase_Impl
    // lists that table in its invalidation tracker.
    Flow pairedDevices = RoomFlows.createFlow(dao.database, new String[]{"paired_devices"}, new ActionDispatcher2(14, dao));
    ServiceCallback callback = new ServiceCallback(14, this);
    ProcessFlow process = new ProcessFlow(this.eventBuffer, callback, null, 8);
    FlowUtils.launchIn(new SuspendFlow(pairedDevices, process, 2), this.serviceScope);
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    Logger2 logger = Timber.a;
    logger.tag("BLE-BleService");
    logger.debug("onDestroy");
    // Ports are stopped before any scope is cancelled, mirroring the start order in onCreate.
    Iterator iterator = ((BondedDeviceStore) this.lifecycleHooks.getValue()).devices().iterator();

    while (iterator.hasNext()) {
      ((RecorderSyncPort) iterator.next()).stop();
    }

    Launcher.cancel(this.serviceScope, null);
    // The coordinator obtained from sessionHolder owns a separate scope, which is cancelled here
    // as well.
    Launcher.cancel(((BleConnectionCoordinator) this.sessionHolder.getValue()).coroutineScope, null);
    ((ConnectionStateStore) this.configHolder.getValue()).state.setValue(ConnectionState.DISCONNECTED);
    BleGateway gateway = this.scanRepository;
    CoroutineDispatcher defaultDispatcher = DispatcherProvider.DEFAULT;
    // serviceScope was cancelled above, so the shutdown runs on a fresh IO scope. It receives
    // backgroundScope and the gateway.
    JobLauncher.launch(Launcher.createScope(IoDispatcher.INSTANCE), null, 0,
        new GatewayShutdownTask(this.backgroundScope, gateway, null, 4), 3);
  }

  @Override
  public final int onStartCommand(Intent intent, int flags, int startId) {
    Logger2 logger = Timber.a;
    logger.tag("BLE-BleService");
    logger.debug("onStartCommand (startId=" + startId + ")");
    // Commands that arrive before a successful startForeground are dropped.
    if (this.foregroundStarted) {
      // A null intent gives a null action, which takes the startup branch.
      if (Equality.areEqual(intent != null ? intent.getAction() : null, "com.landenex.androidcore.action.FORCE_SCAN")) {
        Iterator iterator = ((List) ((MutableStateFlow) this.eventBuffer.state).getValue()).iterator();

        // Each address in the current event buffer list is removed from both cache maps before a
        // scan is scheduled. For example, if the list holds A and B, both are cleared from entries
        // and lastSeen, and other addresses stay cached.
        while (iterator.hasNext()) {
          String address = ((PairedDeviceEntity) iterator.next()).address;
          PairingRecords records = this.scanResultCache;
          records.entries.remove(address);
          records.lastSeen.remove(address);
        }

        ((BleScanScheduler) this.scanController.getValue()).scheduleScan();
      } else {
        StartupLambda startup = new StartupLambda(this, null, 4);
        // Any other action launches the startup work on serviceScope.
        JobLauncher.launch(this.serviceScope, null, 0, startup, 3);
      }
    }

    // 2 is Service.START_NOT_STICKY, so the system does not recreate the service after killing it
    // unless a new start command arrives.
    return 2;
  }
}
