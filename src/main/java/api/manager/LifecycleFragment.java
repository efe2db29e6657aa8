/*
 * Support-library fragment that records its own lifecycle stage as a number and holds named
 * lifecycle callbacks. Each lifecycle override first calls the superclass and then sets the stage:
 * 1 after create, 2 after start, 3 after resume, 4 after stop and 5 after destroy. isCreated and
 * isStarted read that number. Callbacks are added once per key and fetched by key and type. When
 * state is saved, each callback writes into its own bundle, stored under its key in the outgoing
 * bundle.
 */
package api.manager;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentActivity;
import androidx.collection.ArrayMap;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Objects;
import java.util.WeakHashMap;

public final class LifecycleFragment extends Fragment implements com.google.android.gms.common.api.internal.LifecycleFragment {
   /**
    * Static map shared by all instances; keys are held weakly and values are weak references, so
    * an entry keeps neither the activity nor the fragment alive.
    */
   public static final WeakHashMap<FragmentActivity, WeakReference<LifecycleFragment>> fragmentsByActivity = new WeakHashMap();
   public Bundle savedBundle;
   /**
    * Wrapped with Collections.synchronizedMap, so each single get, put or containsKey call locks
    * the map.
    */
   public final Map<String, LifecycleCallback> lifecycleCallbacks = Collections.synchronizedMap(new ArrayMap<>());
   /**
    * Stage number: 0 before onCreate, then 1 to 5 as set by the lifecycle overrides.
    */
   public int state = 0;

   @Override
   public final void dump(String prefix, FileDescriptor descriptor, PrintWriter writer, String[] args) {
      super.dump(prefix, descriptor, writer, args);
      // Walks every registered callback; requireNonNull throws NullPointerException if a null
      // callback was registered.
      Iterator iterator = this.lifecycleCallbacks.values().iterator();

      while(iterator.hasNext()) {
         Objects.requireNonNull((LifecycleCallback)iterator.next());
      }

   }

   @Override
   public final void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // Each registered callback is only null-checked after the superclass has handled the result.
      Iterator iterator = this.lifecycleCallbacks.values().iterator();

      while(iterator.hasNext()) {
         Objects.requireNonNull((LifecycleCallback)iterator.next());
      }

   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Stage 1 marks created, which makes isCreated true.
      this.state = 1;
      // Keeps the incoming bundle, which is null on a first creation and non-null when the
      // fragment is recreated with saved state.
      this.savedBundle = savedInstanceState;

      Entry entry;
      // For each callback entry, reads the sub-bundle that onSaveInstanceState stored under that
      // key when saved state exists, and null-checks the callback.
      for(Iterator iterator = this.lifecycleCallbacks.entrySet().iterator(); iterator.hasNext(); Objects.requireNonNull((LifecycleCallback)entry.getValue())) {
         entry = (Entry)iterator.next();
         if (savedInstanceState != null) {
            savedInstanceState.getBundle((String)entry.getKey());
         }
      }

   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      // Stage 5 is the last one; isCreated and isStarted both stay true afterwards, because they
      // only compare against 0 and 2.
      this.state = 5;
      Iterator iterator = this.lifecycleCallbacks.values().iterator();

      while(iterator.hasNext()) {
         Objects.requireNonNull((LifecycleCallback)iterator.next());
      }

   }

   @Override
   public final void onResume() {
      super.onResume();
      // Stage 3 marks resumed.
      this.state = 3;
      Iterator iterator = this.lifecycleCallbacks.values().iterator();

      while(iterator.hasNext()) {
         Objects.requireNonNull((LifecycleCallback)iterator.next());
      }

   }

   @Override
   public final void onSaveInstanceState(Bundle outState) {
      // A null outgoing bundle skips saving entirely.
      if (outState != null) {
         Iterator iterator = this.lifecycleCallbacks.entrySet().iterator();

         while(iterator.hasNext()) {
            Entry entry = (Entry)iterator.next();
            // Each callback gets a fresh bundle, so keys written by different callbacks cannot
            // collide; the outer bundle maps each callback key to its bundle, the layout onCreate
            // reads back.
            Bundle callbackState = new Bundle();
            ((LifecycleCallback)entry.getValue()).onSaveInstanceState(callbackState);
            outState.putBundle((String)entry.getKey(), callbackState);
         }

      }
   }

   @Override
   public final void onStart() {
      super.onStart();
      // Stage 2 marks started.
      this.state = 2;
      Iterator iterator = this.lifecycleCallbacks.values().iterator();

      while(iterator.hasNext()) {
         Objects.requireNonNull((LifecycleCallback)iterator.next());
      }

   }

   @Override
   public final android.app.Activity getLifecycleActivity() {
      return getActivity();
   }

   @Override
   public final <T extends LifecycleCallback> T getCallbackOrNull(String key, Class<T> type) {
      // Returns null when no callback is stored under the key; Class.cast throws
      // ClassCastException if the stored callback is not of the requested type.
      return type.cast(this.lifecycleCallbacks.get(key));
   }

   /** One callback per key: a second one under the same key is refused. */
   @Override
   public final void addCallback(String key, LifecycleCallback callback) {
      if (this.lifecycleCallbacks.containsKey(key)) {
         throw new IllegalArgumentException("LifecycleCallback with tag " + key + " already added to this fragment.");
      }
      this.lifecycleCallbacks.put(key, callback);
   }

   @Override
   public final boolean isCreated() {
      // True from onCreate onward, including after stop (4) and destroy (5).
      return this.state > 0;
   }

   @Override
   public final boolean isStarted() {
      // True for stages 2, 3, 4 and 5, so a stopped or destroyed fragment still counts as started.
      return this.state >= 2;
   }

   @Override
   public final void onStop() {
      super.onStop();
      // Stage 4 marks stopped; it is still at least 2.
      this.state = 4;
      Iterator iterator = this.lifecycleCallbacks.values().iterator();

      while(iterator.hasNext()) {
         Objects.requireNonNull((LifecycleCallback)iterator.next());
      }

   }
}
