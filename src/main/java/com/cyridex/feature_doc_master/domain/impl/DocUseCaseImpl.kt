/*
 * Returns a document Uri's display name straight from ContentDetailsProvider, or null when the
 * provider has none.
 */
package com.cyridex.feature_doc_master.domain.impl

import android.net.Uri
import docprocessing.DocUseCase
import providers.ContentDetailsProvider

internal class DocUseCaseImpl(private val contentDetailsProvider: ContentDetailsProvider) : DocUseCase {
    override fun invoke(uri: Uri): String? = contentDetailsProvider.name(uri)
}
