/*
 * Keeps playback sessions in a map from generated id to Session; each session is tied to a window
 * index and, once known, a window sequence and period id. updateSessions and maybeCreateSession
 * map every event time to a session through getOrCreateSession, create sessions on demand, move
 * activeSessionId, and mark sessions created and started. An empty timeline commits the active
 * session, and its sequence in highestCommittedIndex sets the lower bound for later events.
 * tempWindow and tempPeriod are scratch objects that every timeline lookup overwrites.
 */
package unnamed;

import java.util.Collection;
import java.util.HashMap;
import java.util.Random;

public final class SessionTracker {
    public static final st5 defaultIdGenerator = new st5(0);
    public final HashMap sessions;
    public final qvh sessionIdFactory;
    public String activeSessionId;
    public zoi currentTimeline;
    public g8c listener;
    /**
     * The value starts at -1, so while no active session has a sequence the lowest accepted
     * sequence is this plus one, 0 at first.
     */
    public long highestCommittedIndex;
    public final zoi.c tempWindow;
    public final zoi.b tempPeriod;
    public static final Random random = new Random();

    public final class Session {
        public final String sessionId;
        public int windowIndex;
        public long windowSequence;
        public y8c mediaPeriodId;
        public boolean isCreated;
        public boolean isStarted;

        public Session(String sessionId, int windowIndex, y8c mediaPeriodId) {
            this.sessionId = sessionId;
            this.windowIndex = windowIndex;
            // A sequence of -1 means unknown; the period id is kept only when mediaPeriodId.b() is
            // true, so other sessions match on sequence or window alone.
            this.windowSequence = mediaPeriodId == null ? -1L : mediaPeriodId.d;
            if (mediaPeriodId != null && mediaPeriodId.b()) {
                this.mediaPeriodId = mediaPeriodId;
            }
        }

        /**
         * Walks the old window's periods from n to o and takes the window of the first one whose
         * uid still resolves in newTimeline. For example, with periods 4 to 5, if 4 is gone and 5
         * is new period 1 with c 0, windowIndex becomes 0. An index past the old timeline is kept
         * only if the new one is long enough.
         */
        public final boolean remapWindowIndex(zoi oldTimeline, zoi newTimeline) {
            int newIndex;
            int oldIndex = this.windowIndex;
            if (oldIndex < oldTimeline.o()) {
                zoi.c window = SessionTracker.this.tempWindow;
                oldTimeline.n(oldIndex, window);
                int periodIndex = window.n;
                while (true) {
                    if (periodIndex > window.o) {
                        newIndex = -1;
                        break;
                    }
                    int newPeriodIndex = newTimeline.b(oldTimeline.l(periodIndex));
                    if (newPeriodIndex != -1) {
                        zoi.b period = SessionTracker.this.tempPeriod;
                        newIndex = newTimeline.f(newPeriodIndex, period, false).c;
                        break;
                    }
                    periodIndex++;
                }
            } else if (oldIndex >= newTimeline.o()) {
                newIndex = -1;
            } else {
                newIndex = oldIndex;
            }
            this.windowIndex = newIndex;
            // True only when a window was found and any kept period id still resolves.
            return newIndex != -1 && (this.mediaPeriodId == null || newTimeline.b(this.mediaPeriodId.a) != -1);
        }

        /**
         * The result is false for an event with no period id on this window, and for any period
         * event when this session has no sequence. A higher event sequence gives true. With an
         * equal or lower one the event is rejected when no period id is kept, when its sequence or
         * period index is earlier, or, in the same period, when its b and c do not come after the
         * session's or its e is set and not after the session's b.
         */
        public final boolean canAcceptEvent(pk eventTime) {
            y8c eventPeriodId = eventTime.d;
            if (eventPeriodId == null) {
                if (this.windowIndex == eventTime.c) {
                    return false;
                }
            } else if (this.windowSequence == -1) {
                return false;
            } else {
                if (eventPeriodId.d <= this.windowSequence) {
                    if (this.mediaPeriodId == null) {
                        return false;
                    }
                    int adGroupIndex = this.mediaPeriodId.b;
                    int eventPeriodIndex = eventTime.b.b(eventPeriodId.a);
                    int sessionPeriodIndex = eventTime.b.b(this.mediaPeriodId.a);
                    if (eventPeriodId.d < this.mediaPeriodId.d || eventPeriodIndex < sessionPeriodIndex) {
                        return false;
                    }
                    if (eventPeriodIndex <= sessionPeriodIndex) {
                        if (eventPeriodId.b()) {
                            int eventAdGroup = eventPeriodId.b;
                            int eventAdIndex = eventPeriodId.c;
                            if (eventAdGroup <= adGroupIndex && (eventAdGroup != adGroupIndex || eventAdIndex <= this.mediaPeriodId.c)) {
                                return false;
                            }
                        } else {
                            int nextAdGroup = eventPeriodId.e;
                            if (nextAdGroup != -1 && nextAdGroup <= adGroupIndex) {
                                return false;
                            }
                        }
                    }
                }
            }
            return true;
        }
    }

    public SessionTracker() {
        this(defaultIdGenerator);
    }

    public SessionTracker(qvh idFactory) {
        sessionIdFactory = idFactory;
        tempWindow = new zoi.c();
        tempPeriod = new zoi.b();
        sessions = new HashMap();
        currentTimeline = zoi.a_4;
        highestCommittedIndex = -1L;
    }

    /**
     * Only a created session with a known sequence raises highestCommittedIndex; activeSessionId
     * is cleared either way.
     */
    public final void commitSession(Session session) {
        if (session.windowSequence != -1 && session.isCreated) {
            highestCommittedIndex = session.windowSequence;
        }
        activeSessionId = null;
    }

    public final Session getOrCreateSession(int windowIndex, y8c mediaPeriodId) {
        HashMap hashMap = sessions;
        Session bestMatch = null;
        long bestSequence = Long.MAX_VALUE;
        for (Session session : (Collection<Session>) hashMap.values()) {
            long sequence = session.windowSequence;
            y8c sessionPeriodId = session.mediaPeriodId;
            // Backfills a sequence for a session on the same window that has none, only if the
            // event's sequence is at least the active session's sequence or else
            // highestCommittedIndex + 1.
            if (sequence == -1L && windowIndex == session.windowIndex && mediaPeriodId != null) {
                long eventSequence = mediaPeriodId.d;
                Session active = (Session) sessions.get(activeSessionId);
                long minSequence;
                if (active == null || (minSequence = active.windowSequence) == -1L) {
                    minSequence = highestCommittedIndex + 1L;
                }
                if (eventSequence >= minSequence) {
                    session.windowSequence = eventSequence;
                }
            }
            long periodSequence;
            // With a known event sequence, a session without a period id matches only a non-b() id
            // of equal sequence, and one with a period id must agree on d, b and c; otherwise only
            // the window index must match.
            if (mediaPeriodId != null && (periodSequence = mediaPeriodId.d) != -1L) {
                if (sessionPeriodId == null
                        ? mediaPeriodId.b() || periodSequence != session.windowSequence
                        : periodSequence != sessionPeriodId.d || mediaPeriodId.b != sessionPeriodId.b
                                || mediaPeriodId.c != sessionPeriodId.c) {
                    continue;
                }
            } else if (windowIndex != session.windowIndex) {
                continue;
            }
            long currentSequence = session.windowSequence;
            // The lowest sequence wins, e.g. 3 over 5. A session with sequence -1 replaces any
            // best and blocks later sequenced ones, so among several such sessions HashMap
            // iteration order decides. Equal sequences switch only when both sessions keep a
            // period id.
            if (currentSequence != -1L && currentSequence >= bestSequence) {
                if (currentSequence == bestSequence) {
                    String utilValue = hjj.a;
                    if (bestMatch.mediaPeriodId != null && sessionPeriodId != null) {
                        bestMatch = session;
                    }
                }
                continue;
            }
            bestMatch = session;
            bestSequence = currentSequence;
        }
        if (bestMatch == null) {
            // With no match, a session with a fresh id from sessionIdFactory is created and stored
            // under that id.
            String sessionId = (String) sessionIdFactory.get();
            bestMatch = new Session(sessionId, windowIndex, mediaPeriodId);
            hashMap.put(sessionId, bestMatch);
        }
        return bestMatch;
    }

    public final synchronized String getSessionId(zoi timeline, y8c mediaPeriodId) {
        // The window index comes from the period's uid, looked up through tempPeriod.
        return getOrCreateSession(timeline.g(mediaPeriodId.a, tempPeriod).c, mediaPeriodId).sessionId;
    }

    public final synchronized void updateSessions(pk eventTime) {
        // An empty timeline commits the active session and stops; getClass throws
        // NullPointerException if that id is missing from sessions.
        if (eventTime.b.p()) {
            if (activeSessionId != null) {
                Session session = (Session) sessions.get(activeSessionId);
                session.getClass();
                commitSession(session);
            }
            return;
        }
        // The previous active session is read before activeSessionId moves, so the check below
        // compares against it.
        Session activeSession = (Session) sessions.get(activeSessionId);
        Session currentSession = getOrCreateSession(eventTime.c, eventTime.d);
        activeSessionId = currentSession.sessionId;
        maybeCreateSession(eventTime);
        if (eventTime.d != null) {
            long windowSequence = eventTime.d.d;
            if (eventTime.d.b()) {
                // If the previous session already has this sequence, b and c, nothing more
                // happens; otherwise a session for the same uid and sequence without b and c is
                // ensured.
                if (!(activeSession == null || activeSession.windowSequence != windowSequence || activeSession.mediaPeriodId == null || activeSession.mediaPeriodId.b != eventTime.d.b || activeSession.mediaPeriodId.c != eventTime.d.c)) {
                    return;
                }
                getOrCreateSession(eventTime.c, new y8c(eventTime.d.a, windowSequence));
                listener.getClass();
            }
        }
    }

    public final synchronized void maybeCreateSession(pk eventTime) {
        this.listener.getClass();
        if (eventTime.b.p()) {
            return;
        }
        // Events are dropped when their sequence is below the lower bound, or when the active
        // session has no sequence and sits on another window.
        if (eventTime.d != null) {
            if (eventTime.d.d != -1) {
                long minSequence;
                Session session = (Session) sessions.get(activeSessionId);
                if (session == null || session.windowSequence == -1) {
                    minSequence = highestCommittedIndex + 1;
                } else {
                    minSequence = session.windowSequence;
                }
                if (eventTime.d.d < minSequence) {
                    return;
                }
            }
            Session active = (Session) sessions.get(activeSessionId);
            if (active != null && active.windowSequence == -1 && active.windowIndex != eventTime.c) {
                return;
            }
        }
        Session session = getOrCreateSession(eventTime.c, eventTime.d);
        if (activeSessionId == null) {
            activeSessionId = session.sessionId;
        }
        // For a b() period, a second session keyed by uid, sequence and b is marked created once,
        // and a pk copy is built with its offset clamped at zero.
        if (eventTime.d != null && eventTime.d.b()) {
            y8c adPeriodId = new y8c(eventTime.d.a, eventTime.d.d, eventTime.d.b);
            Session adSession = getOrCreateSession(eventTime.c, adPeriodId);
            if (!adSession.isCreated) {
                adSession.isCreated = true;
                eventTime.b.g(eventTime.d.a, tempPeriod);
                long adPositionOffset = Math.max(0L, hjj.P(tempPeriod.d(eventTime.d.b)) + hjj.P(tempPeriod.e));
                pk adEventTime = new pk(eventTime.a, eventTime.b, eventTime.c, adPeriodId, adPositionOffset, eventTime.f, eventTime.g, eventTime.h, eventTime.i, eventTime.j);
                this.listener.getClass();
            }
        }
        if (!session.isCreated) {
            session.isCreated = true;
            this.listener.getClass();
        }
        // Only the active session is started, and only once; the listener's c, j, k and d are
        // updated only for periods where b() is false.
        if (session.sessionId.equals(activeSessionId) && !session.isStarted) {
            session.isStarted = true;
            g8c currentListener = this.listener;
            String sessionId = session.sessionId;
            currentListener.getClass();
            y8c periodId = eventTime.d;
            if (periodId == null || !periodId.b()) {
                currentListener.c();
                currentListener.j = sessionId;
                currentListener.k = e8c.y(e8c.m(e8c.l()));
                currentListener.d(eventTime.b, eventTime.d);
            }
        }
    }
}
