/*
 * Coroutine body that hands a fixed set of placements to DownloadHTMLsService for download and
 * then ends the start request that launched it. create builds a fresh instance bound to a new
 * continuation, and invoke does that and runs invokeSuspend at once. invokeSuspend does all its
 * work in one pass and never returns the suspension marker.
 */
package com.cyridex.feature_html_banners.service;

import com.cyridex.feature_html_banners.domain.Placement;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.ArityLambda;
import unnamed.Continuation2;
import unnamed.CoroutineScope2;
import unnamed.CoroutineSingletons;

public final class PlacementDownloadContinuation extends ArityLambda
        implements Function2 {
    public final DownloadHTMLsService service;
    /**
     * The start id handed to the service when this work was launched; it is kept so that only that
     * request is ended.
     */
    public final int startId;
    public final Placement[] placements;

    public PlacementDownloadContinuation(DownloadHTMLsService service, Placement[] placements,
                                         int startId, Continuation2 continuation) {
        super(2, continuation);
        this.service = service;
        this.placements = placements;
        this.startId = startId;
    }

    /**
     * The incoming value is ignored; the copy shares the service, placements and start id and
     * differs only in its continuation.
     */
    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        return new PlacementDownloadContinuation(service, placements, startId, continuation);
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        // Each call builds a new instance before running it, so state from an earlier run never
        // carries over.
        return ((PlacementDownloadContinuation) this.create((CoroutineScope2) value,
                (Continuation2) value2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.b.b(result);
        // Downloads a copy of the requested placements, then stops the service for this start request
        this.service.downloadPlacements(Arrays.copyOf(
                this.placements, this.placements.length));
        // stopSelf with a start id stops the service only when this id is the latest one it was
        // given, so a newer start request keeps it running.
        this.service.stopSelf(this.startId);
        return Unit.a;
    }
}
