package com.cyridex.feature_doc_master

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.startup.InitializationProvider
import app.di.FeatureModules
import com.cyridex.feature_doc_master.presentation.UploadDocBottomSheetFragment
import com.cyridex.feature_doc_master.presentation.UploadDocViewModel.LoadingState
import com.cyridex.lib_database.repository.TextFilesRepository
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import kotlinx.coroutines.runBlocking
import org.apache.poi.xssf.usermodel.XSSFWorkbook
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/**
 * Document summary: a spreadsheet picked in the upload sheet is read on the device, counted, stored
 * and handed on as the file chat's text. ChatApp still waits in pending, so the test starts what it
 * starts (the startup provider that Robolectric leaves out, Firebase, Koin with the app's module
 * list) and hosts the sheet in a plain activity.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DocumentSummaryJobTest {
    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun pickedSpreadsheetIsReadStoredAndHandedToTheFileChat() {
        val app = RuntimeEnvironment.getApplication()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.cyridex.chat.androidx-startup")
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("p").setApiKey("k").build())
        val koin = startKoin { androidContext(app); modules(FeatureModules.modules) }.koin
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(com.google.android.material.R.style.Theme_Material3_DayNight) }.setup()
        val activity = controller.get()
        var handedOn: String? = null
        activity.supportFragmentManager.setFragmentResultListener("UPLOAD_DOC_REQUEST_KEY", activity) { _, result ->
            handedOn = result.getString("UPLOAD_DOC_REQUEST_KEY")
        }
        val sheet = UploadDocBottomSheetFragment()
        sheet.show(activity.supportFragmentManager, "upload_doc")
        shadowOf(Looper.getMainLooper()).idle()

        // "Choose file" opens the system picker; it answers with the spreadsheet.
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
        while (sheet.viewModel.viewState.value.loadingState != LoadingState.Uploaded && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals("Budget.xlsx", sheet.viewModel.viewState.value.fileName)
        // "Continue" hands the stored text's id to the screen that opens the file chat.
        sheet.viewModel.onProceedWithTextClick()
        shadowOf(Looper.getMainLooper()).idle()

        val stored = runBlocking { koin.get<TextFilesRepository>().getText(handedOn!!) }
        assertTrue(stored, stored.contains("Rent 1200"))
        // The process goes back to the background, as the next test expects it.
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
    }
}
