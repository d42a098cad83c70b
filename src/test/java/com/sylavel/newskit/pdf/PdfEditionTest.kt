package com.sylavel.newskit.pdf

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import br.com.golmobile.nypost.AppTestRunner
import com.sylavel.newskit.pdf.app.PdfActivity
import com.sylavel.newskit.pdf.frame.PdfFrame
import com.sylavel.newskit.pdf.params.PdfFrameParams
import com.sylavel.newskit.waitFor
import com.wellarex.nypost.NYPostAppImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.ShadowToast
import standin.server.StandInServers

/**
 * Tapping a PDF edition frame downloads the edition through WorkManager (DownloadWorker, FileRepository),
 * bookmarks it and opens it in PdfActivity; a download without room fails as NotEnoughSpace. PdfActivity's pages are not rendered here: PdfRenderer needs pdfium,
 * which Robolectric's native runtime lacks (its constructor fails).
 */
@RunWith(AppTestRunner::class)
@Config(application = NYPostAppImpl::class)
class PdfEditionTest {

    companion object {
        @BeforeClass @JvmStatic fun standIns() { StandInServers.start() }
    }

    /** Taps the frame of the stand-in's edition in an activity and lets WorkManager run the download it enqueues. */
    private fun tapEdition(freeSpace: Boolean): Triple<PdfFrame, Activity, String> {
        val app = ApplicationProvider.getApplicationContext<NYPostAppImpl>()
        if (freeSpace) ShadowStatFs.registerStats(app.dataDir, 1000, 1000, 1000)
        WorkManagerTestInitHelper.initializeTestWorkManager(app, app.workManagerConfiguration)
        val params = PdfFrameParams().apply {
            issueId = "2026-12-14"
            downloadUrl = StandInServers.start().baseUrl() + "/media/pdf/2026-12-14.pdf"
        }
        val frame = PdfFrame(app, params)
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val holder = PdfFrame.ViewHolderFactory().makeViewHolder(LayoutInflater.from(host), FrameLayout(host), PdfFrame.VIEW_TYPE_PDF)
        holder.bind(frame)

        holder.itemView.findViewById<View>(R.id.image_thumbnail).performClick()
        val work = WorkManager.getInstance(app)
        waitFor { work.getWorkInfosByTag(params.downloadUrl).get().isNotEmpty() }
        WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(work.getWorkInfosByTag(params.downloadUrl).get()[0].id)
        return Triple(frame, host, params.downloadUrl)
    }

    @Test
    fun downloadsAnEditionBookmarksItAndOpensIt() {
        val (frame, host, url) = tapEdition(freeSpace = true)
        var opened: Intent? = null
        waitFor { opened = shadowOf(host).nextStartedActivity; opened != null }

        val file = runBlocking { frame.pdfFrameInjected.fileManager.loadFile(url) }.localFile!!
        assertTrue(file.readText().startsWith("%PDF"))
        assertTrue(frame.pdfFrameInjected.bookmarkManager.isStored("2026-12-14"))
        assertEquals(PdfActivity::class.java.name, opened!!.component!!.className)
        assertEquals(Uri.fromFile(file), opened!!.getParcelableExtra<Uri>(PdfActivity.EXTRA_URI))
    }

    /** Robolectric's disk reports no free space unless a test gives it some: the worker fails for good with NO SPACE. */
    @Test
    fun aFullDiskEndsTheDownloadWithNotEnoughSpace() {
        val (frame, host, url) = tapEdition(freeSpace = false)
        val message = host.getString(R.string.not_enough_space_for_file)
        waitFor { ShadowToast.getTextOfLatestToast() == message }

        assertEquals(message, ShadowToast.getTextOfLatestToast())
        assertFalse(frame.pdfFrameInjected.fileManager.isDownloaded(url))
        assertFalse(frame.pdfFrameInjected.bookmarkManager.isStored("2026-12-14"))
        assertNull(shadowOf(host).nextStartedActivity)
    }
}
