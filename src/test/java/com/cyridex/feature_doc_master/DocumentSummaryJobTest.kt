package com.cyridex.feature_doc_master

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.cyridex.chat.MainActivity
import com.cyridex.feature_doc_master.presentation.UploadDocBottomSheetFragment
import com.cyridex.feature_doc_master.presentation.UploadDocViewModel.LoadingState
import com.cyridex.lib_database.repository.TextFilesRepository
import kotlinx.coroutines.runBlocking
import org.apache.poi.xssf.usermodel.XSSFWorkbook
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The app starts (ChatApp, MainActivity); a spreadsheet picked in the upload sheet is read and handed on. */
@RunWith(RobolectricTestRunner::class)
class DocumentSummaryJobTest {
    @Test
    fun pickedSpreadsheetIsReadStoredAndHandedToTheFileChat() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var handedOn: String? = null
        activity.supportFragmentManager.setFragmentResultListener("UPLOAD_DOC_REQUEST_KEY", activity) { _, result ->
            handedOn = result.getString("UPLOAD_DOC_REQUEST_KEY")
        }
        val sheet = UploadDocBottomSheetFragment()
        sheet.show(activity.supportFragmentManager, "upload_doc")
        shadowOf(Looper.getMainLooper()).idle()

        sheet.viewModel.onRequestFileClick()
        shadowOf(Looper.getMainLooper()).idle()
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        val file = File(activity.cacheDir, "Budget.xlsx")
        file.outputStream().use { out ->
            XSSFWorkbook().use { it.createSheet("Q1").createRow(0).createCell(0).setCellValue("Rent 1200"); it.write(out) }
        }
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))

        val deadline = System.currentTimeMillis() + 20_000
        while (sheet.viewModel.viewState.value.loadingState !is LoadingState.Uploaded && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertEquals("Budget.xlsx", sheet.viewModel.viewState.value.fileName)
        sheet.viewModel.onProceedWithTextClick()
        shadowOf(Looper.getMainLooper()).idle()

        val textId = handedOn!!
        val stored = runBlocking { GlobalContext.get().get<TextFilesRepository>().getText(textId) }
        assertTrue(stored, stored.contains("Rent 1200"))
    }
}
