/*
 * Connects publishers of motion events to receivers through one dispatcher per receiver, which
 * subscribe registers on the publisher. When the publisher passes it a touch or generic motion
 * event, the dispatcher fills a reused argument object. For group receivers it also tests whether
 * the point lies within the receiver's events source and collects other group receivers with the
 * same group string. The event goes to the target as master, then to each peer as non-master. Two
 * maps let either a publisher or a receiver be unsubscribed. The group receiver list is static and
 * shared by every manager instance.
 */
package com.ixvevio.core.utility.touch;

import android.graphics.PointF;
import android.view.MotionEvent;

import com.ixvevio.core.common.Action2;
import com.ixvevio.core.framework.IHitTestable;
import com.ixvevio.core.utility.Guard;
import com.ixvevio.core.utility.IxveVioDebugLogger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

public class MotionEventManager implements IMotionEventManager {

	protected static final String TAG = "MotionEventManager";

	///
	/// We need to keep a list of receivers which implement a motion event group.
	///
	private static List<IReceiveMotionEventGroup> groupReceivers = new ArrayList<IReceiveMotionEventGroup>();

	/**
	 * Publisher to its receivers in subscription order; a publisher's entry is dropped once its
	 * list empties.
	 */
	private HashMap<IPublishMotionEvents, List<IReceiveMotionEvents>> sourceSubscribers = new HashMap<IPublishMotionEvents, List<IReceiveMotionEvents>>();
	/**
	 * Each receiver has at most one dispatcher, because subscribe first unsubscribes the target.
	 */
	private HashMap<IReceiveMotionEvents, MotionEventDispatcher> dispatchers = new HashMap<IReceiveMotionEvents, MotionEventDispatcher>();

	/**
	 * Reused result list for findGroupPeers; its contents are replaced on each call.
	 */
	private List<IReceiveMotionEventGroup> groupPeers = new ArrayList<IReceiveMotionEventGroup>();

	private class MotionEventDispatcher implements IMotionEventDispatcher {
		private final IPublishMotionEvents source;
		private final IReceiveMotionEvents target;

		/**
		 * Reused for every event this dispatcher handles and cleared in dispatch's finally block;
		 * the target and its peers share it, so a handled flag set by one affects who is called
		 * next.
		 */
		private final ModifierTouchEventArgs eventArgs = new ModifierTouchEventArgs();
		/**
		 * Reused point for the coordinate conversion, so handling an event allocates no PointF.
		 */
		private final PointF scratchPoint = new PointF();

		public MotionEventDispatcher(IPublishMotionEvents source, IReceiveMotionEvents target) {
			this.source = source;
			this.target = target;
		}

		private final Action2<IReceiveMotionEvents, List<IReceiveMotionEventGroup>> touchAction = new Action2<IReceiveMotionEvents, List<IReceiveMotionEventGroup>>() {
			@Override
			public void execute(IReceiveMotionEvents source, List<IReceiveMotionEventGroup> peers) {
				dispatchTouch(source, peers);
			}

			public void dispatchTouch(IReceiveMotionEvents source, List<IReceiveMotionEventGroup> peers) {
				raiseTouchEvent(eventArgs, source, true);

				for (int i = 0, peersSize = peers.size(); i < peersSize; i++) {
					IReceiveMotionEventGroup peer = peers.get(i);
					raiseTouchEvent(eventArgs, peer, false);
				}
			}
		};

		private final Action2<IReceiveMotionEvents, List<IReceiveMotionEventGroup>> genericMotionAction = new Action2<IReceiveMotionEvents, List<IReceiveMotionEventGroup>>() {
			@Override
			public void execute(IReceiveMotionEvents source, List<IReceiveMotionEventGroup> peers) {
				dispatchGenericMotion(source, peers);
			}

			public void dispatchGenericMotion(IReceiveMotionEvents source, List<IReceiveMotionEventGroup> peers) {
				raiseGenericMotionEvent(eventArgs, source, true);

				for (int i = 0, peersSize = peers.size(); i < peersSize; i++) {
					IReceiveMotionEventGroup peer = peers.get(i);
					raiseGenericMotionEvent(eventArgs, peer, false);
				}
			}
		};

		@Override
		public boolean onTouchEvent(MotionEvent e) {
			return dispatch(e, touchAction);
		}

		public boolean dispatch(MotionEvent e, Action2<IReceiveMotionEvents, List<IReceiveMotionEventGroup>> dispatchAction) {
			try {
				///
				/// We recycle the EventArgs here
				///
				ModifierTouchEventArgs args = eventArgs;

				// Defaults for each event: the target is master and counts as in bounds unless the
				// group check below says otherwise.
				args.source = this.target;
				args.isMaster = true;
				args.isInSourceBounds = true;
				args.e = e;

				List<IReceiveMotionEventGroup> peers;
				if (target instanceof IReceiveMotionEventGroup) {
					IReceiveMotionEventGroup groupReceiver = (IReceiveMotionEventGroup) target;
					IHitTestable eventsSource = groupReceiver.getEventsSource();

					final PointF scratch = scratchPoint;
					// Event coordinates are converted into the events source's coordinate space
					// before the bounds test.
					scratch.set(e.getX(), e.getY());
					groupReceiver.getPointRelativeTo(scratch, eventsSource);
					float localX = scratch.x;
					float localY = scratch.y;

					args.isInSourceBounds = eventsSource.isPointWithinBounds(localX, localY);
					peers = findGroupPeers(groupReceiver);
				} else {
					peers = Collections.emptyList();
				}

				dispatchAction.execute(target, peers);
				// The handled flag is read here, before the finally block clears the arguments.
				return args.isHandled;
			} finally {
				eventArgs.clear();
			}
		}

		@Override
		public boolean onGenericMotionEvent(MotionEvent e) {
			return dispatch(e, genericMotionAction);
		}
	}

	@Override
	public void subscribe(IPublishMotionEvents source, IReceiveMotionEvents target) {
		Guard.notNull(source, "source is null");
		Guard.notNull(target, "target is null");

		// Re-subscribing a target detaches it from any earlier publisher, so a receiver listens to
		// one publisher at a time.
		unsubscribe(target);

		MotionEventDispatcher dispatcher = new MotionEventDispatcher(source, target);
		source.addMotionEventDispatcher(dispatcher);
		dispatchers.put(target, dispatcher);

		// A publisher's subscriber list is created lazily on its first subscription.
		List<IReceiveMotionEvents> eventsToNotify = sourceSubscribers.get(source);
		if (eventsToNotify == null) {
			eventsToNotify = new LinkedList<IReceiveMotionEvents>();
			sourceSubscribers.put(source, eventsToNotify);
		}
		eventsToNotify.add(target);

		if (target instanceof IReceiveMotionEventGroup) {
			groupReceivers.add((IReceiveMotionEventGroup) target);
		}
	}

	@Override
	public void unsubscribe(IPublishMotionEvents source) {
		// Unknown publishers are ignored. The loop does not modify the list it iterates, since
		// detachDispatcher touches only the dispatcher map and the group list.
		List<IReceiveMotionEvents> eventsToNotify = sourceSubscribers.get(source);
		if (eventsToNotify == null) {
			return;
		}
		for (IReceiveMotionEvents motionEventReceiver : eventsToNotify) {
			detachDispatcher(motionEventReceiver);
		}
		sourceSubscribers.remove(source);
	}

	/**
	 * Removes the receiver's dispatcher from the map and from its publisher, and drops group
	 * receivers from the shared list; callers update sourceSubscribers themselves.
	 */
	private void detachDispatcher(IReceiveMotionEvents motionEventReceiver) {
		MotionEventDispatcher dispatcher = dispatchers.get(motionEventReceiver);
		dispatchers.remove(motionEventReceiver);
		dispatcher.source.removeMotionEventDispatcher(dispatcher);

		if (motionEventReceiver instanceof IReceiveMotionEventGroup) {
			groupReceivers.remove(motionEventReceiver);
		}
	}

	@Override
	public void unsubscribe(IReceiveMotionEvents target) {
		MotionEventDispatcher motionEventDispatcher = dispatchers.get(target);
		if (motionEventDispatcher != null) {
			detachDispatcher(target);

			// The dispatcher records the receiver's publisher, which locates the subscriber list
			// to update.
			IPublishMotionEvents dispatcherTarget = motionEventDispatcher.source;
			List<IReceiveMotionEvents> eventsToNotify = sourceSubscribers.get(dispatcherTarget);
			eventsToNotify.remove(target);

			if (eventsToNotify.isEmpty()) {
				sourceSubscribers.remove(dispatcherTarget);
			}
		}
	}

	private static void raiseTouchEvent(ModifierTouchEventArgs e, IReceiveMotionEvents eventReceiver, boolean master) {
		// Skips disabled receivers, and also skips receivers that do not opt in to handled events
		// once isHandled is set: if the master handles a touch, such a peer is not called.
		if (eventReceiver.getIsEnabled() && (eventReceiver.getReceiveHandledEvents() || !e.isHandled)) {
			IxveVioDebugLogger.instance().writeLine(TAG, "Raising onTouchEvent on %s", eventReceiver.getName());
			// isMaster is rewritten per receiver because the same arguments pass to the target
			// (true) and then to each peer (false).
			e.isMaster = master;
			eventReceiver.onTouch(e);
		}
	}

	private static void raiseGenericMotionEvent(ModifierTouchEventArgs e, IReceiveMotionEvents eventReceiver, boolean master) {
		if (eventReceiver.getIsEnabled() && (eventReceiver.getReceiveHandledEvents() || !e.isHandled)) {
			IxveVioDebugLogger.instance().writeLine(TAG, "Raising onGenericMotionEvent on %s", eventReceiver.getName());
			e.isMaster = master;
			eventReceiver.onGenericMotion(e);
		}
	}

	///
	/// Returns a list of IReceiveMotionEventGroup objects other than the given target which have the same group id
	///
	private List<IReceiveMotionEventGroup> findGroupPeers(IReceiveMotionEventGroup target) {
		// Cleared first so results from the previous event do not carry over; a null or empty
		// group yields an empty list.
		groupPeers.clear();

		String group = target.getMotionEventGroup();
		if (group == null || group.isEmpty()) {
			return groupPeers;
		}

		for (int i = 0, asize = groupReceivers.size(); i < asize; i++) {
			IReceiveMotionEventGroup groupReceiver = groupReceivers.get(i);
			// The target is excluded by identity; other receivers match by equal group string,
			// across every manager's registered group receivers.
			if (groupReceiver == target) {
				continue;
			}

			if (group.equals(groupReceiver.getMotionEventGroup())) {
				groupPeers.add(groupReceiver);
			}
		}

		return groupPeers;
	}
}
