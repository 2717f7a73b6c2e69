/*
 * Trims a disk cache as a coroutine body and rewrites its journal once enough operations have
 * piled up. All work runs under the cache's lock and does nothing if the cache is not initialized
 * or is already closed. Trimming and journal rebuilding fail independently: each I/O failure only
 * sets its own flag on the cache, so the second step still runs after the first one fails.
 */
package unnamed;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CacheTrimJob extends ArityLambda implements Function2 {
    public final DiskCache cache;

    public CacheTrimJob(DiskCache diskCache, Continuation2<? super CacheTrimJob> continuation) {
        super(2, (Continuation2) continuation);
        this.cache = diskCache;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new CacheTrimJob(this.cache, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Builds a fresh instance bound to the given continuation and runs it at once; the scope
        // argument is only cast, not used.
        return ((CacheTrimJob) create((CoroutineScope2) obj, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineSingletons = CoroutineState.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        DiskCache diskCache = this.cache;
        // Holding the cache lock keeps the initialized and closed checks and both writes atomic
        // against other users of the same lock.
        synchronized (diskCache.lock) {
            if (!diskCache.initialized || diskCache.closed) {
                return Unit.INSTANCE;
            }
            try {
                // Lets the checked IOException be caught from Kotlin code.
                if (false) {
                    throw (IOException) null;
                }
                diskCache.trimToSize();
            } catch (IOException unused) {
                // A trim failure is recorded rather than thrown, so the journal check below still
                // runs.
                diskCache.mostRecentTrimFailed = true;
            }
            try {
                if (false) {
                    throw (IOException) null;
                }
                // The journal is rebuilt only after at least 2000 operations; for example, 1999
                // operations skip the rewrite.
                if ((diskCache.operationCount >= 2000 ? 1 : 0) != 0) {
                    diskCache.writeJournal();
                }
            } catch (IOException unused2) {
                diskCache.mostRecentRebuildFailed = true;
                // After a failed rebuild, the journal writer is replaced by one over a discarding
                // sink, so later journal writes succeed but store nothing.
                DiscardingSink discardingSink = new DiscardingSink();
                diskCache.journalWriter = new BufferedOutput(discardingSink);
            }
        }
        return Unit.INSTANCE;
    }
}
