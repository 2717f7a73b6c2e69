/*
 * Tracks subscribers and runs a start action only for the first subscriber after each reset. It
 * records an action failure so that later subscribers get the error at once. A lock guards the
 * listener lists and the failure, while an atomic state packs the subscriber count with a
 * generation number that every reset advances. drainListeners swaps the active and spare lists,
 * resets the state, and hands each drained listener to a caller action.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TaskGate {
	
	public final Object lock = new Object();
	// Low 27 bits count subscriptions; the 4 bits above hold a generation that every reset bumps.
	public final AtomicCounter state;
	public ListenerList listeners;
	public ListenerList spareListeners;
	public Throwable failure;
	
	public TaskGate() {
		state = new AtomicCounter(0);
		listeners = new ListenerList(0, 1, null);
		spareListeners = new ListenerList(0, 1, null);
	}
	
	public Cancellable subscribe(Callback listener, Function0 action) {
		boolean firstActive;
		// Starts at -1 and receives the 4-bit generation, read under the lock, that the returned
		// subscription carries.
		final IndexHolder generation = new IndexHolder();
		generation.value = -1;
		synchronized (this.lock) {
			Throwable pending = failure;
			if (pending != null) {
				listener.onError(pending);
				return EmptySubscription.empty();
			}
			int previous;
			int next;
			// Adds one subscriber with a compare-and-set retry loop. The count occupies the low 27
			// bits.
			while (true) {
				previous = state.get();
				next = previous + 1;
				if (state.compareAndSet(previous, next))
					break;
			}
			// Example: state (2 << 27) + 0 becomes (2 << 27) + 1, so firstActive is true and the
			// generation is 2. The action then runs outside the lock.
			firstActive = (next & 0x7FFFFFF) == 1;
			generation.value = (next >>> 27) & 0xF;
			listeners.add(listener);
		}
		if (firstActive) {
			if (action != null) {
				try {
					// On a throw, the error is stored and sent to every current listener,
					// including this one. The list is then cleared and the state reset to zero
					// subscribers in the next generation. If a failure is already stored, all of
					// this is skipped.
					action.invoke();
				} catch (Throwable error) {
					synchronized (this.lock) {
						if (failure != null)
							return new SubscriptionWrapper(
									new SubscribeRunnable(listener, this, generation, 0));
						failure = error;
						ListenerSnapshot snapshot = listeners;
						Object[] snapshotListeners = snapshot.items;
						int count = snapshot.size;
						for (int i = 0; i < count; i++)
							((Callback) snapshotListeners[i]).onError(error);
						listeners.clear();
						int prev;
						while (true) {
							prev = state.get();
							// Example: generation 15 wraps to 0, because the new generation is
							// masked to 4 bits.
							if (state.compareAndSet(prev,
									((((prev >>> 27) & 0xF) + 1) & 0xF) << 27))
								return new SubscriptionWrapper(
										new SubscribeRunnable(listener, this, generation, 0));
						}
					}
				}
			}
		}
		return new SubscriptionWrapper(
				new SubscribeRunnable(listener, this, generation, 0));
	}
	
	public void drainListeners(Function1 action) {
		synchronized (this.lock) {
			ListenerList dispatch = this.listeners;
			// The former spare list becomes the active one; it is empty because the previous drain
			// cleared it.
			this.listeners = this.spareListeners;
			this.spareListeners = dispatch;
			int prev;
			while (true) {
				prev = state.get();
				if (state.compareAndSet(prev, ((((prev >>> 27) & 0xF) + 1) & 0xF) << 27))
					break;
			}
			int k = dispatch.size;
			// Listeners are handed over while the lock is still held. The drained list is then
			// cleared so it can serve as the next spare.
			for (int i = 0; i < k; i++)
				action.invoke(dispatch.get(i));
			dispatch.clear();
		}
	}
	
	public static abstract class Callback {
		
		public abstract void onSuccess();
		
		public abstract void onError(Throwable error);
	}
}
