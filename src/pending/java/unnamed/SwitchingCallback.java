/*
 * One callback object that stands in for many listener interfaces: the constructor stores a target
 * object and a kind number, and each interface method casts the target to the type it needs and
 * acts on it. Methods with several behaviours switch on kind, so an instance only works for the
 * method and kind it was built for; a method whose cast doesn't match the stored object throws
 * ClassCastException. Methods without a switch ignore kind. The work ranges from feeding subtitle
 * cues and caption data to database clean-up, upload launch, IME content insertion and task
 * completion signals.
 */
package unnamed;

import timber.log.Timber;
import android.content.ClipData;
import android.content.ClipDescription;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.inputmethod.InputContentInfo;

import androidx.credentials.playservices.controllers.identitycredentials.getcredential.GetCredentialController;
import androidx.credentials.playservices.controllers.identitycredentials.signalcredentialstate.SignalCredentialStateController;

import com.cyridex.feature_doc_master.presentation.UploadDocBottomSheetFragment;
import com.cyridex.feature_doc_master.presentation.UploadDocViewModel;
import com.cyridex.feature_doc_master.presentation.UploadUriCoroutine;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.internal.CheckableImageButton;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;

public final class SwitchingCallback implements TimedEventListener, OnSuccessListener, ValueConsumer, OnFailureListener,
        CommitContentListener, EntryCollector, FragmentResultCallback, CriticalSection, TrackConsumer, ExtractorsProvider,
        CollectionCombiner, MediaConsumer, DescriptionCallback, ExtractorFactory, ActivityResultHandler, GuardedSection, Continuation {
    /**
     * Picks the branch in accept, execute, onEvent and onSuccess; any value not listed in a switch
     * falls to its default branch.
     */
    public final int kind;
    /**
     * Target of every method; its runtime type must match the cast made by the called method and
     * kind.
     */
    public final Object switching_field;

    public SwitchingCallback(Object object, int n) {
        this.kind = n;
        this.switching_field = object;
    }

    @Override
    public final void accept(final Object o) {
        switch (kind) {
            // Any kind other than 2, 3 and 15 appends the value, which must be TimedCues, to the
            // stored list builder.
            default: {
                ((AbstractList2.Builder)this.switching_field).add((TimedCues)o);
                return;
            }
            case 2: {
                AnalyticsEventsManager manager = (AnalyticsEventsManager)this.switching_field;
                final FetchResponse response = (FetchResponse)o;
                // Throws NullPointerException before any work when no manager was stored.
                Objects.requireNonNull(manager);
                // The HashSet keeps each event name once even when several campaigns or conditions
                // share it; TextUtils.isEmpty drops null and empty names.
                final HashSet collection = new HashSet<>();
                final Iterator iterator2 = response.getMessagesList().iterator();
                while (iterator2.hasNext()) {
                    for (final TriggeringCondition condition : (Iterable<TriggeringCondition>)((CampaignProto)iterator2.next()).getTriggeringConditionsList()) {
                        if (!TextUtils.isEmpty(condition.getEvent().getName())) {
                            collection.add(condition.getEvent().getName());
                        }
                    }
                }
                // More than 50 distinct names only produces an info log; this branch passes the
                // collected set on as it is.
                if (collection.size() > 50) {
                    Logging.info("Too many contextual triggers defined - limiting to 50");
                }
                // The builder's capacity comes from the set's string length plus a fixed margin
                // for the message text.
                Logging.debug(new StringBuilder(String.valueOf(collection).length() + 73).append("Updating contextual triggers for the following analytics events: ").append(String.valueOf(collection)).toString());
                manager.eventsHandle.registerEventNames(collection);
                return;
            }
            case 3: {
                final TestDeviceHelper helper = (TestDeviceHelper)this.switching_field;
                final FetchResponse response = (FetchResponse)o;
                final TaskResult a = helper.preferences;
                // Once the device is marked as a test device, later fetches return at once, with
                // no counting or scanning.
                if (!helper.isTestDevice) {
                    // fetchCount only advances while the fresh-install flag is set; e.g. at 4 it
                    // becomes 5 and meets the limit, so the flag is cleared in memory and in
                    // preferences and later calls stop counting.
                    if (helper.isFreshInstall && ++helper.fetchCount >= 5) {
                        helper.isFreshInstall = false;
                        a.setBooleanPreference("fresh_install", false);
                    }
                    // Scans campaigns in order; the first test campaign marks the device, persists
                    // the flag and ends the scan through break.
                    final Iterator iterator3 = response.getMessagesList().iterator();
                    while (iterator3.hasNext()) {
                        if (((CampaignProto)iterator3.next()).getIsTestCampaign()) {
                            helper.isTestDevice = true;
                            a.setBooleanPreference("test_device", true);
                            Logging.info("Setting this device as a test device");
                            break;
                        }
                    }
                    return;
                }
                return;
            }
            case 15: {
                // Each cue group becomes one sample encoded with its duration, and it is always
                // kept in samples whether or not it is written now.
                final SubtitleSampleWriter writer = (SubtitleSampleWriter)this.switching_field;
                final TimedCues timedCues = (TimedCues)o;
                final long b = timedCues.startTimeUs;
                final CueEncoder j = writer.cueEncoder;
                final AbstractList2 a2 = timedCues.cues;
                final long c2 = timedCues.durationUs;
                Objects.requireNonNull(j);
                final byte[] a3 = CueEncoder.encode(a2, c2);
                final SubtitleSampleWriter.Sample a4 = new SubtitleSampleWriter.Sample(b, a3, null);
                writer.samples.add(a4);
                final long p = writer.seekTimeUs;
                // -9223372036854775807L marks an unset seek time
                if (p == -9223372036854775807L) {
                    writer.writeToOutput(a4);
                    return;
                }
                // With a seek time set, only cues ending at or after it are written; e.g. seek
                // 5000000 and end 4000000 keeps the sample but skips output.
                if (timedCues.endTimeUs >= p) {
                    writer.writeToOutput(a4);
                }
            }
        }
    }

    /**
     * Copies the icon's current content description into its tooltip so both show the same text.
     */
    @Override
    public final void announceDescription() {
        final CheckableImageButton iconView = ((CompoundIconLayout)this.switching_field).iconView;
        TooltipHelper.setTooltipText(iconView, iconView.getContentDescription());
    }

    @Override
    public final void onActivityResult(final Object o) {
        final UploadDocViewModel viewModel = ((UploadDocBottomSheetFragment)this.switching_field).getViewModel();
        final Uri uri = (Uri)o;
        // A null uri stops here after a null check on the view model, and any upload already
        // running is left alone.
        if (uri == null) {
            Objects.requireNonNull(viewModel);
            return;
        }
        // The previous upload job is cancelled first, so router refers only to the upload for the
        // newest uri.
        final Job job = viewModel.router;
        if (job != null) {
            Jobs.cancel(job);
        }
        // The new job runs in the view model's scope and is stored so that the next pick can
        // cancel it.
        viewModel.router = BuildersKt.launch(ViewModelScope.of(viewModel), viewModel.uploadRepository, null, new UploadUriCoroutine(viewModel, uri, uri, null), 2);
    }

    @Override
    public final boolean commitContent(final InputContentInfoWrapper info, final int flags, Bundle opts) {
        final ReceivingEditText view = (ReceivingEditText)this.switching_field;
        // Bit 1 of flags requests read permission on the content first; when that succeeds, the
        // platform info is also added to the extras.
        if ((flags & 0x1) != 0x0) {
            try {
                ((InputContentInfoWrapper.PlatformImpl)info.impl).info.requestPermission();
            }
            catch (Exception ex) {
                // If the permission request throws, nothing is delivered and false is returned.
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", ex);
                return false;
            }
            final InputContentInfo contentInfo = ((InputContentInfoWrapper.PlatformImpl)info.impl).info;
            // A new or copied Bundle is used, so the caller's opts is not modified by the added
            // entry.
            if (opts == null) {
                opts = new Bundle();
            }
            else {
                opts = new Bundle(opts);
            }
            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", contentInfo);
        }
        final rp9 descriptionSource = info.impl;
        final rp9 uriSource = info.impl;
        final ClipDescription clipDescription = ((InputContentInfoWrapper.PlatformImpl)descriptionSource).info.getDescription();
        final Uri contentUri = ((InputContentInfoWrapper.PlatformImpl)uriSource).info.getContentUri();
        // The content uri becomes the single item of a ClipData with the platform's description,
        // and the link uri and extras are added to the payload.
        final ClipData.Item item = new ClipData.Item(contentUri);
        final ClipData clipData = new ClipData(clipDescription, item);
        final ContentPayload.Builder builder = new ContentPayload.Builder(clipData, 2);
        final Uri linkUri = ((InputContentInfoWrapper.PlatformImpl)uriSource).info.getLinkUri();
        final ContentPayloadBuilderImpl builderImpl = builder.impl;
        builderImpl.setLinkUri(linkUri);
        builderImpl.setExtras(opts);
        // Returns true only when performReceiveContent returns null for the payload.
        return ComposeUtilsKt.performReceiveContent(view, builderImpl.build()) == null;
    }

    @Override
    public final Object execute() {
        switch (kind) {
            default: {
                // Default kind: inside one transaction, reads each transport context that still
                // has stored events, then hands each one to the scheduler.
                final WorkInitializer initializer = (WorkInitializer)this.switching_field;
                final SQLiteDatabase database = ((LogStore)initializer.store).getDb();
                database.beginTransaction();
                Iterable contexts;
                try {
                    // The join with events limits rows to contexts used by at least one event, and
                    // distinct keeps one row per context.
                    contexts = (List)LogStore.tryWithCursor(database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                            new String[0]), new TransportContextsLoader());
                    database.setTransactionSuccessful();
                }
                finally {
                    database.endTransaction();
                }
                // Scheduling runs only after endTransaction, so no transaction is open while
                // contexts are scheduled.
                for (final TransportContext context : (Iterable<TransportContext>)contexts) {
                    ((WorkScheduler)initializer.scheduler).schedule(context, 1, false);
                }
                return null;
            }
            case 23: {
                final LogStore logStore = (LogStore)(EventStore)this.switching_field;
                // The cutoff is now minus the configured clean-up age; e.g. now 100000 ms with age
                // 40000 gives 60000, so events stamped before 60000 are removed.
                final long n = logStore.wallClock.getTime() - logStore.config.getEventCleanUpAge();
                final SQLiteDatabase sqLiteDatabase = logStore.getDb();
                sqLiteDatabase.beginTransaction();
                int deleted;
                try {
                    final String[] args = { String.valueOf(n) };
                    // Per-transport counts are read before the delete, with the same predicate,
                    // arguments and transaction, so the drops recorded match the rows removed.
                    final Cursor cursor = sqLiteDatabase.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                            args);
                    try {
                        while (cursor.moveToNext()) {
                            final int count = cursor.getInt(0);
                            final String transportName = cursor.getString(1);
                            logStore.recordLogEventDropped(count, LogEventDropped.Reason.MESSAGE_TOO_OLD, transportName);
                        }
                    }
                    finally {
                        // Closed in finally, so a failure while recording drops still releases the
                        // cursor.
                        cursor.close();
                    }
                    deleted = sqLiteDatabase.delete("events", "timestamp_ms < ?", args);
                    sqLiteDatabase.setTransactionSuccessful();
                }
                finally {
                    // If anything threw before setTransactionSuccessful, endTransaction rolls back
                    // the delete.
                    sqLiteDatabase.endTransaction();
                }
                // Returns the number of deleted rows, boxed as an Integer.
                return deleted;
            }
        }
    }

    @Override
    public final void onFragmentResult(final Bundle bundle, final String s) {
        final androidx.fragment.app.w w = (androidx.fragment.app.w)this.switching_field;
        // Throws NullPointerException when the request key is null; the incoming bundle is never
        // read.
        s.getClass();
        final Bundle result = new Bundle();
        result.putBoolean("REPORT_OPEN_AFTER_AUTH", true);
        // The report bundle with REPORT_OPEN_AFTER_AUTH set to true is handed over first, and
        // SIGN_IN_REQUEST_KEY is passed after it.
        w.c0(result, "REPORT_REQUEST_KEY");
        w.e("SIGN_IN_REQUEST_KEY");
    }

    @Override
    public final void onEvent(final long n, final ParsableBytes bytes) {
        // Kind 0 sends SEI payloads through consume; kind 12 and every other kind use
        // consumeCcData with that reader's outputs.
        switch (kind) {
            default: {
                CeaUtils.consumeCcData(n, bytes, ((CcDataReader)this.switching_field).outputs);
                return;
            }
            case 0: {
                CeaUtils.consume(n, bytes, ((SeiReader)this.switching_field).outputs);
                return;
            }
            case 12: {
                CeaUtils.consumeCcData(n, bytes, ((UserDataReader)this.switching_field).outputs);
            }
        }
    }

    @Override
    public final void onFailure(final Exception ex) {
        final InAppUpdateController controller = (InAppUpdateController)this.switching_field;
        // Reports the exception's error code tagged as an install failure, then logs the
        // exception.
        controller.analytics.report(InAppUpdateController.errorCodeOf(ex), "install");
        Timber.e(ex, "Unable to complete in-app update");
    }

    @Override
    public final void onSuccess(final Object o) {
        // Kind 20 and the default both pass the result to the success handler; kinds 1 and 13
        // forward it, together with the stored holder, to static helpers of the credential
        // controllers.
        switch (kind) {
            default: {
                ((SuccessHandler)this.switching_field).invoke(o);
                return;
            }
            case 1: {
                GetCredentialController.$r8$lambda$VpJuJ2CUiiSK4UYrH3k6NDY1DmI((CredentialCallbackHolder)this.switching_field, o);
                return;
            }
            case 13: {
                SignalCredentialStateController.$r8$lambda$8j3IRezhVACEvG39T8XlexhzcMY((SignalStateCallback)this.switching_field, o);
                return;
            }
            case 20: {
                ((SuccessHandler)this.switching_field).invoke(o);
                return;
            }
        }
    }

    @Override
    public final MediaExtractor[] toRows() {
        // Returns a new one-element array on each call, holding the stored extractor.
        return (MediaExtractor[])new SingleTrackExtractor[] { (SingleTrackExtractor)this.switching_field };
    }

    /**
     * Appends each entry to the stored list in arrival order.
     */
    @Override
    public final void collect(final CollectedEntry entry) {
        ((ArrayList)this.switching_field).add(entry);
    }

    @Override
    public final Object combine(final Object key, final Object values) {
        // The multimap wraps the value collection for the key; values must be a Collection or the
        // cast throws.
        return ((CollectionMultimap)this.switching_field).wrapCollection(key, (Collection)values);
    }

    /**
     * Counts the latch down once per completed task, whatever its outcome; the task result is
     * ignored and null is returned.
     */
    @Override
    public final Object then(final Task task) {
        ((CountDownLatch)this.switching_field).countDown();
        return null;
    }
}
