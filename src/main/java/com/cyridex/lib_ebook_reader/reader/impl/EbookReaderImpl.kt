package com.cyridex.lib_ebook_reader.reader.impl

import android.content.Context
import com.kursx.parser.fb2.FictionBook
import com.kursx.parser.fb2.Person
import com.kursx.parser.fb2.Section
import ebook.DocCache
import java.io.File
import java.io.InputStream

class EbookReaderImpl(
    appContext: Context,
) : DocCache {

    private val tempDir =
        File(
            appContext.cacheDir,
            "lib_ebook_temp_files"
        ).apply {
            if (!exists()) { mkdirs() }
        }

    override suspend fun read(stream: InputStream): String {
        // Every call writes its own temp file, removed once parsed; the stream is closed after
        // copying.
        val tempFile =
            File.createTempFile(
                "temp",
                ".txt",
                tempDir
            ).apply {
                stream.use { input ->
                    outputStream().use { output -> input.copyTo(output) }
                }
            }

        val builder = StringBuilder()

        val fb = try { FictionBook(tempFile) } finally { tempFile.delete() }
        // Falls through four author lists in order; a missing list or description part moves on
        // to the next, and any exception yields no author line rather than failing extraction.
        val author = runCatching {
                fb.authors
                    ?.authorNames()
                    ?: fb.description?.titleInfo?.authors?.authorNames()
                    ?: fb.description?.documentInfo?.authors?.authorNames()
                    ?: fb.description?.srcTitleInfo?.authors?.authorNames()
            }.getOrNull()

        author?.let { builder.appendLine(it) }

        runCatching {
                // A null or blank title moves on to the next fallback; any exception becomes no
                // title line.
                fb.title?.takeIf { !it.isBlank() }
                    ?: fb.description?.titleInfo?.bookTitle?.takeIf { !it.isBlank() }
                    ?: fb.description?.srcTitleInfo?.bookTitle?.takeIf { !it.isBlank() }
                    ?: fb.description?.publishInfo?.bookName?.takeIf { !it.isBlank() }
            }.getOrNull()?.let { builder.appendLine(it) }

        val text = collectText(fb.body.sections)

        builder.append(text)
        builder.appendLine()

        return builder.toString()
    }

    private fun collectText(sections: List<Section>): String =
        sections.joinToString("\n") {
            // Child sections are appended after the last element, separated by a newline.
            listOf(it.elements.joinToString("\n") { element -> element.text }, collectText(it.sections))
                .filter { part -> part.isNotEmpty() }
                .joinToString("\n")
        }

    private fun List<Person>.authorNames(): String? =
        joinToString("\n") { person ->
                person.run {
                    // An empty person contributes an empty string, yet the newline separator is
                    // still emitted; the result is null only when everything is blank.
                    if (this.isEmpty) return@joinToString ""
                    listOf(firstName, middleName, lastName, nickname)
                        .filterNot { it.isNullOrBlank() }
                        .joinToString(" ")
                }
            }.takeUnless { it.isBlank() }
}
