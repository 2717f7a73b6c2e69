/*
 * Suspend lambda that builds one media source from the config's item source and data source
 * factory, passes it to the config's host as its only source, then prepares the host. There is no
 * suspension point, so invokeSuspend always finishes on its first run and returns Unit. If the
 * item source or the data source factory is null, it returns without building or touching the
 * host.
 */
package unnamed;

import android.net.Uri;

import java.util.Collections;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SourceLoader extends ArityLambda implements Function2 {

    public final ModelConfig loader;

    public SourceLoader(ModelConfig modelConfig, Continuation2<? super SourceLoader> continuation2) {
        // Arity 2 matches the (scope, continuation) pair that invoke receives.
        super(2, (Continuation2) continuation2);
        this.loader = modelConfig;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        // Each start gets a fresh instance bound to the caller's continuation, so one lambda value
        // can be launched more than once.
        return new SourceLoader(this.loader, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast, not kept; the work does not depend on it.
        SourceLoader sourceLoader = (SourceLoader) create((CoroutineScope2) obj, (Continuation2) obj2);
        return sourceLoader.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value this lambda was resumed with carries a failure.
        ResultKt.throwOnFailure(obj);
        ModelConfig modelConfig = this.loader;
        MediaItemSource mediaItemSource = modelConfig.itemSource;
        // Read before the null checks, but used only after both have passed.
        SubscriptionHost subscriptionHost = modelConfig.host;
        if (mediaItemSource == null) {
            return Unit.INSTANCE;
        }
        DataSourceFactory dataSourceFactory = modelConfig.dataSourceFactory;
        if (dataSourceFactory == null) {
            return Unit.INSTANCE;
        }
        // The factory ties the item source to the data source factory through a SwitchingCallback
        // of kind 21.
        MediaSource.MediaSourceBuilder mediaSourceBuilder = new MediaSource.MediaSourceBuilder(new ItemMediaSourceFactory(mediaItemSource), new SwitchingCallback(dataSourceFactory, 21));
        // Replaces the builder's seek map with an UnseekableSeekMap before the source is built.
        mediaSourceBuilder.seekMap = new UnseekableSeekMap();
        Uri uri = Uri.EMPTY;
        MediaItem mediaItem = MediaItem.DEFAULT;
        MediaItem.MediaItemBuilder mediaItemBuilder = new MediaItem.MediaItemBuilder();
        // The item gets Uri.EMPTY as its uri.
        mediaItemBuilder.uri = uri;
        MediaSource mediaSource = mediaSourceBuilder.build(mediaItemBuilder.build());
        subscriptionHost.checkThread();
        // The source list holds exactly one element.
        List list = Collections.singletonList(mediaSource);
        subscriptionHost.checkThread();
        subscriptionHost.setSources(list);
        // Called only after setSources, so the host prepares with the new list in place.
        subscriptionHost.prepare();
        return Unit.INSTANCE;
    }
}
