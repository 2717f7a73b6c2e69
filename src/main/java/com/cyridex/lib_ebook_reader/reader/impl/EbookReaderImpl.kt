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
        // Every call writes the same temp.txt, so two extractions running at once overwrite each
        // other's file; the stream is closed after copying.
        val tempFile =
            File(
                tempDir,
                "temp.txt"
            ).apply {
                stream.use { input ->
                    outputStream().use { output -> input.copyTo(output) }
                }
            }

        val builder = StringBuilder()

        val fb = FictionBook(tempFile)
        // Falls through four author lists in order; any exception, such as a missing description
        // part, yields no author line rather than failing extraction.
        val author = runCatching {
                fb.authors
                    .authorNames()
                    ?: fb.description.titleInfo.authors.authorNames()
                    ?: fb.description.documentInfo.authors.authorNames()
                    ?: fb.description.srcTitleInfo.authors.authorNames()
            }.getOrNull()

        author?.let { builder.appendLine(it) }

        runCatching {
                // Each !! throws on a null title, which runCatching turns into no title line, so a
                // later fallback is never reached after a null.
                fb.title!!.takeIf { !it.isBlank() }
                    ?: fb.description.titleInfo.bookTitle!!.takeIf { !it.isBlank() }
                    ?: fb.description.srcTitleInfo.bookTitle!!.takeIf { !it.isBlank() }
                    ?: fb.description.publishInfo.bookName!!.takeIf { !it.isBlank() }
            }.getOrNull()?.let { builder.appendLine(it) }

        val text = collectText(fb.body.sections)

        builder.append(text)
        builder.appendLine()

        return builder.toString()
    }

    private fun collectText(sections: List<Section>): String =
        sections.joinToString("\n") {
            // Child sections are appended straight after the last element with no separator
            // between them.
            it.elements.joinToString("\n") { element -> element.text } + collectText(it.sections)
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
