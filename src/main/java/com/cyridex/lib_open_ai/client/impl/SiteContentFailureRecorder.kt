/*
 * Stores a caught failure in a caller-owned holder for later inspection.
 */
package com.cyridex.lib_open_ai.client.impl

import kotlin.jvm.internal.Ref

internal fun recordSiteContentFailure(
    failure: Throwable,
    failureRef: Ref.ObjectRef<Throwable?>,
) {
    failureRef.element = failure
}
