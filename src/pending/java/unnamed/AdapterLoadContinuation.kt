/*
 * Suspending extension that passes all four arguments to load and returns its adapter.
 */
package unnamed

import android.content.Context
import io.meltavan.sdk.mediation.MediationAdapter

public suspend fun AdapterLoader.loadAdapter(placementId: String, adapter: MediationAdapter<*>, context: Context, params: Map<String?, Any?>?): MediationAdAdapter<*> { return load(placementId, adapter, context, params) }
