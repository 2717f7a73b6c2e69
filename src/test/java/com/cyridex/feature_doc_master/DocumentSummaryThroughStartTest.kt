package com.cyridex.feature_doc_master

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.cyridex.feature_chat.domain.models.ChatType
import com.cyridex.feature_chat.presentation.chat.ChatFragment
import com.cyridex.feature_dashboard.presentation.DashboardFragment
import com.cyridex.feature_doc_master.presentation.UploadDocBottomSheetFragment
import com.cyridex.feature_doc_master.presentation.UploadDocViewModel.LoadingState
import com.cyridex.lib_database.repository.TextFilesRepository
import kotlinx.coroutines.runBlocking
import org.apache.poi.xssf.usermodel.XSSFWorkbook
import org.apache.poi.xwpf.usermodel.XWPFDocument
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.StartedApp
import testing.clickTile
import testing.clickText
import testing.composeTexts
import testing.idleUntil
import testing.subscribe
import java.io.File

/**
 * Document summary from the app's start: the dashboard's tile opens the upload sheet behind the
 * subscription check; files of several types picked there are read on the device, counted and
 * stored, a file of a type that no reader takes is refused, and the file chat opens on the stored
 * text.
 */
@RunWith(RobolectricTestRunner::class)
class DocumentSummaryThroughStartTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun pickedFilesAreReadStoredAndOpenTheFileChatAndAnUnsupportedOneIsRefused() {
        val app = StartedApp.start()
        app.await<DashboardFragment>()
        // Behind the subscription check (a free user gets the paywall, PaywallThroughStartTest); the test's own grant lets it through.
        subscribe("user-doc")
        app.clickTile("Chat with PDF")
        val sheet = app.await<UploadDocBottomSheetFragment>()
        val dir = app.activity.cacheDir
        val files = listOf(
            File(dir, "photo.png").apply { writeBytes(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte())) },
            File(dir, "notes.txt").apply { writeText("Buy milk and bread") },
            File(dir, "prices.csv").apply { writeText("item,price\nmilk,2\n") },
            File(dir, "Letter.docx").apply { outputStream().use { out -> XWPFDocument().use { it.createParagraph().createRun().setText("Dear Anna"); it.write(out) } } },
            File(dir, "Budget.xlsx").apply { outputStream().use { out -> XSSFWorkbook().use { it.createSheet("Q1").createRow(0).createCell(0).setCellValue("Rent 1200"); it.write(out) } } },
        )
        val stored = mutableMapOf<String, String>()
        for (file in files) {
            // "Choose file" opens the system picker; it answers with the file.
            sheet.requireView().clickText("Choose file")
            idleUntil(2) { false }
            val picker = shadowOf(app.activity).nextStartedActivityForResult
            assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
            shadowOf(app.activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
            idleUntil(20) { sheet.viewModel.viewState.value.let { it.fileName == file.name && it.loadingState.let { s -> s == LoadingState.Uploaded || s is LoadingState.Failed } } }
            sheet.viewModel.viewState.value.textId?.let { stored[file.name] = runBlocking { GlobalContext.get().get<TextFilesRepository>().getText(it) } }
            if (file.name == "photo.png") {
                assertTrue(sheet.requireView().composeTexts().toString(), "This file type is not supported" in sheet.requireView().composeTexts())
            }
        }
        assertEquals(setOf("notes.txt", "prices.csv", "Letter.docx", "Budget.xlsx"), stored.keys)
        assertTrue(stored.toString(), stored["notes.txt"]!!.contains("Buy milk and bread"))
        assertTrue(stored.toString(), stored["prices.csv"]!!.contains("milk"))
        assertTrue(stored.toString(), stored["Letter.docx"]!!.contains("Dear Anna"))
        assertTrue(stored.toString(), stored["Budget.xlsx"]!!.contains("Rent 1200"))
        // "Continue" hands the last stored text's id to the main screen, which opens the file chat on it.
        val textId = sheet.viewModel.viewState.value.textId
        sheet.requireView().clickText("Continue")
        val chat = app.await<ChatFragment>()
        idleUntil { chat.viewModel.viewState.value.chatType == ChatType.DOC_MASTER }
        assertEquals(textId, chat.requireArguments().getString("textId"))
    }
}
