/*
 * A single Function1 whose behaviour is fixed by the selector given at construction. invoke casts
 * its one argument to the type that the selector's case expects, then either acts on it or reads a
 * value from it. The cases cover node refresh and disposal, layout-entry lookups, Context
 * unwrapping, registry and route setup, frame-length parsing and text formatting. Any selector
 * outside 0 to 28 falls to the default case. An argument of the wrong type for the selector fails
 * with ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.compose.ui.node.LayoutNode;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

public final class DispatchFunction4 implements kotlin.jvm.functions.Function1 {

  public final int selector;
  public DispatchFunction4(int sel)
    { this.selector = sel;}

  @Override
  public Object invoke(Object scope) {
    switch (this.selector)
      { default:
          {
            // The observer's node is refreshed only while the observer reports itself linked, so a
            // detached observer is ignored.
            ObserverNode observer = (ObserverNode) scope;
            if (observer.isLinked()) {
              observer.node.refresh();
            }
            return UnitValue.INSTANCE;
          }
        case 28:
          {
             ((Long) scope).longValue();
             return UnitValue.INSTANCE;
          }
        case 27:
          {
            // The owner's layer is closed only when one is set; a null layer makes this a no-op.
            Handle listener = ((LayoutNodeOwner) scope).layer;
            if (listener != null) {
              ((Closeable2)listener).close();
            }
            return UnitValue.INSTANCE;
          }
        case 26:
          {
             LayoutNodeOwner nodeOwner = (LayoutNodeOwner) scope;
             LayoutNode it = nodeOwner.layoutNode;
             try {
               if (nodeOwner.isLinked()) {
                 nodeOwner.requestUpdate(true);
               }
               return UnitValue.INSTANCE;
             } catch (Throwable e) {
               it.v0(e);
               throw null;
             }
          }
        case 25:
          {
             Holder2.Releasable update = ((Holder2)scope).resource;
             if (update!= null) {
                   update.release();
             }
             return UnitValue.INSTANCE;
          }
        case 24:
          {
             return ((Owner) scope).state;
          }
        case 23:
          {
            LayoutEntry current = ((Owner)((Holder)scope).value()).current;
            NestedScrollCoordinator coord = (NestedScrollCoordinator) current;
            int unset = LayoutEntry.UNSET;
            for (Iterator x = Traversal.walk(coord).iterator(); x.hasNext();) {
              LayoutEntry child = (LayoutEntry)x.next();
            }
            return null;
          }
        case 22:
          {
             LayoutEntry  parent = (LayoutEntry)scope;
             // Only an attached entry has a table, and the result is that table's lookup of its
             // selected id; any other entry yields null.
             if (parent instanceof AttachedLayoutEntry) {
               TCPSocket layoutPath = ((AttachedLayoutEntry)parent).table; 
               return layoutPath.lookup(layoutPath.selectedId);
             }
             return null;
          }
        case 21:
          {
             return ((LayoutEntry) scope).parent;
          }
        case 20:
          {
             Context context = (Context) scope;
             // Only a context that is itself an Activity is returned; no unwrapping through
             // ContextWrapper happens here.
             return context instanceof Activity ? (Activity)context :  null;
          }
        case 19:
          {
             Context context2 = (Context) scope;
             // Cases 19 and 15 give the same result: the base context of a ContextWrapper, or null
             // for any other Context.
             ContextWrapper wrapper = context2 instanceof ContextWrapper ? (ContextWrapper)context2 : (ContextWrapper)null;
             return wrapper != null  ? wrapper.getBaseContext() : null;
          }
        case 18:
          {
             return ((LayoutEntry)scope).key.id;
          }
        case 17:
          {
             LayoutEntry focusable = (LayoutEntry)scope;
             AttachedLayoutEntry owner = focusable.parent;
             // The parent is returned only when its table currently selects this entry's id, and
             // case 16 repeats the same check. For example, an entry with id 4 gets its parent
             // when selectedId is 4, and null when it is 5.
             return owner == null || owner.table.selectedId != focusable.key.id ? null : owner;
          }
        case 16:
          {
             LayoutEntry entries = (LayoutEntry)scope;
             AttachedLayoutEntry owner3 = entries.parent;
             return owner3 == null || owner3.table.selectedId != entries.key.id ? null : owner3;
          }
        case 15:
          {
             Context context3 = (Context) scope;
             return context3 instanceof ContextWrapper ? ((ContextWrapper)context3).getBaseContext() : null;
          }
        case 14:
          {
             // Cases 14 and 13 resolve the holder the same way and differ only in the wrapper type
             // they return.
             return new ContextResult(ContextLookup.resolve((ContextHolder)scope));
          }
        case 13:
          {
            return new ContextValue(ContextLookup.resolve((ContextHolder)scope));
          }
        case 12:
          {
            Pair2 values = (Pair2)scope;
            return Intervals.format(values.start, values.end, "[", ", ", ")");
          }
        case 11:
          {
             Registrar registrar2 = (Registrar) scope;
             registrar2.set(Columns.PRESENT, UnitValue.INSTANCE);
             return UnitValue.INSTANCE;
          }
        case 10:
          {
             Registrar registrar = (Registrar) scope;
             ChannelColumns.register(registrar);
             return UnitValue.INSTANCE;
          }
        case 9:
          {
             return Boolean.valueOf(true);
          }
        case 8:
          {
             return UnitValue.INSTANCE;
          }
        case 7:
          {
             ScopeKind kind = ScopeKind.LIBRARY;
             return UnitValue.INSTANCE;
          }
        case 6:
          {
             ViewHost host = (ViewHost) ((ViewModelHolder)scope);
             ViewModelHolder.launch(host, null, null, new BleCoroutineTask(host, null, 5), 15);
             return UnitValue.INSTANCE;
          }
        case 5:
          {
             // Two channel bindings are registered on the route. The ChannelSpec binding also gets
             // ChannelKey added as a type and is given an alias; the second binding is for
             // ChannelHandler.
             RouteBuilder route = (RouteBuilder) scope;
             ContributedNavModel tx = new ContributedNavModel(19, (byte) 0);
             NavProvider level = new NavProvider(
               ClassRefs.of(ChannelSpec.class),
                null, tx, 2);
             ChannelBinding contributor = new ChannelBinding(level);
             route.register(contributor);
             KClass provider2 = ClassRefs.of(ChannelKey.class);
             level.addType(provider2);
             // The alias joins the key type name, an empty segment and ModelStore.ROOT with
             // colons, so a name N and root R give "N::R".
             route.alias(new StringBuilder(TypeNames.nameOf(provider2)).append(':').append("").append(':').append(ModelStore.ROOT).toString(), contributor);
             ConfirmEvent events = new ConfirmEvent(18);
             NavProvider channel = new NavProvider(
               ClassRefs.of(ChannelHandler.class),
                null, events, 2);
             route.register(new ChannelBinding(channel));
             return UnitValue.INSTANCE;
          }
        case 4:
          {
             ((Long) scope).longValue();
             return UnitValue.INSTANCE;
          }
        case 3:
          {
             // Null is returned when the buffer is shorter than three bytes, the two header bytes
             // differ, or the length byte is zero.
             byte[] state = (byte[]) scope;
             // Header 0xAA 0x55 followed by a payload length byte
             if (state.length >= 3 && state[0] == -86 && state[1] == 85) {
               // The length byte is read unsigned and three header bytes are added, so 0x05 gives
               // 8 and 0xC8 gives 203, not a negative value.
               int length = state[2] & 0xff;
               if (length >= 1) {
                 return length + 3;
               }
             }
             return null;
          }
        case 2:
          {
             ServiceEvent event = (ServiceEvent) scope;
             // The text names the service by its UUID and adds a marker only when the UUID matches
             // the fixed one, ignoring case.
             return "servicio " + event.getUuid() + (event.getUuid().toString().equalsIgnoreCase("f055200a-2323-4545-6767-8989fffefdfc") ? "  <-- canal LX" : "");
          }
        case 1:
          {
             NodeUpdateEvent update2 = (NodeUpdateEvent) scope;
             // For a linked update with a slot, that slot's snapshot is removed from the registry.
             // Only if something was removed does the code notify the listener, detach the
             // snapshot and dispose it, in that order.
             if (update2.isLinked()) {
               ChildSlot prop = update2.slot;
               if (prop != null) {
                 NodeState snapshot2 = update2.nodeState;
                 Snapshot sharedPrefs = null;
                 Registry registry = snapshot2.registry;
                 if (registry != null) {
                   sharedPrefs = (Snapshot) registry.remove(prop);
                 }
                 if (sharedPrefs != null) {
                  SlotListener supply = snapshot2.listener; 
                  if (supply != null) {
                    supply.onRemoved(prop);
                  }
                  snapshot2.detach(sharedPrefs);
                  sharedPrefs.dispose();
                }
              }
            }
            return UnitValue.INSTANCE;
          }
        case 0:
          {
            // On a linked, non-frozen state there are three outcomes. A pending source only
            // invalidates. Null content clears the cache, cache key and content, then invalidates.
            // Otherwise the cache is cleared, observation restarts, and the new content is stored
            // after observe.
            NodeUpdateEvent update = (NodeUpdateEvent)scope;
            if (update.isLinked()) {
              NodeState reactive = update.nodeState;
              if (!reactive.frozen) {
                Function1 content = (Function1)update.source.content();
                if (update.source.pending() != null) {
                  reactive.invalidate();
                } else if (content == null) {
                  reactive.cache = null;
                  reactive.cacheKey = null;
                  reactive.content = null;
                  reactive.invalidate();
                } else {
                  reactive.cache = null;
                  reactive.cacheKey = null;
                  reactive.observe(update, 9223372034707292159L, 0L);
                  reactive.content = content;
                }
              }
            }
          }
          return UnitValue.INSTANCE;
        }
    }
}
