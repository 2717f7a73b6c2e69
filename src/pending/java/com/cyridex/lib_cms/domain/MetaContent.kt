/*
 * Builds CDN URLs for CMS files from a base url, a structure path and a content path for each kind
 * of file. Every public getter goes through buildCdnUrl, so all URLs share the same joining rules.
 * streamingUrl and countryCode are stored here but never used to build a URL.
 */
package com.cyridex.lib_cms.domain

import unnamed.Language

data class MetaContent(
    val url: String,
    val streamingUrl: String?,
    val structurePath: String,
    val countryCode: String,
    val contentPaths: ContentPaths,
) {

    companion object {
        private const val SECTIONS_FILE_NAME = "sections.json"
    }

    private val cdnUrl: String
        get() = url.trimEnd('/')

    /**
     * Only leading slashes are trimmed from each part, and parts that are blank after trimming are
     * skipped. For example, url "cdn/" with parts "/loc" and "en.json" gives "cdn/loc/en.json".
     */
    private fun buildCdnUrl(vararg pathParts: String): String {
        val builder = StringBuilder()
            .append(cdnUrl)

        pathParts
            .map { it.trimStart('/') }
            .filter { it.isNotBlank() }
            .forEach {
                builder
                    .append('/')
                    .append(it)
            }

        return builder.toString()
    }

    fun getAppContent(sectionSystemName: String, itemId: String, fileName: String): String =
        buildCdnUrl(contentPaths.appContent, sectionSystemName, itemId, fileName)

    /**
     * The language value becomes the file name, so "de" gives the localizations path followed by
     * "/de.json".
     */
    fun getLocalizationContent(language: Language): String =
        buildCdnUrl(contentPaths.localizations, "${language.value}.json")

    fun getSections(): String =
        getStructureContent(SECTIONS_FILE_NAME)

    fun getStructureContent(fileName: String): String =
        buildCdnUrl(structurePath, fileName)

    data class ContentPaths(
        val promocards: String,
        val collections: String,
        val collectionsMeta: String,
        val categoryPreview: String,
        val categoryRelation: String,
        val sectionPreview: String,
        val appContent: String,
        val localizations: String,
    )
}
