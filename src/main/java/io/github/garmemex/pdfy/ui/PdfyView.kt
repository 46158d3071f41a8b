/*
 * Shows a document as a snapping list of pages, with a progress bar while it loads. loadPdf
 * detaches the adapter and shows the progress bar. On the IO dispatcher it builds an
 * EventRegistry, stores it in loader and loads a PdfState. Back on the main thread it hides the
 * bar, hands the state to the adapter and reattaches it. When the adapter asks for a page through
 * onPageRequested, the shared loader renders that page on IO and the adapter is told afterwards.
 * Detaching from the window releases EventRegistry and cancels running jobs.
 */
package io.github.garmemex.pdfy.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import java.util.UUID
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pages.PageAdapter
import pdf.DocumentSource
import pdf.EventRegistry
import pdf.PdfState
import pdf.R

class PdfyView(context: Context, attributeSet: AttributeSet?) : FrameLayout(context, attributeSet), PageAdapter.Listener {
    /**
     * Launched jobs resume on the main thread, so their view updates run on the UI thread.
     * Detaching cancels only the children, so the scope stays usable afterwards.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    private var progressBar: ProgressBar
    private var recyclerView: RecyclerView
    private var loader: EventRegistry? = null
    /**
     * Starts with an empty state of 0 and no pages until a load succeeds.
     */
    private val adapter = PageAdapter(PdfState(0, emptyList()), this)

    init {
        View.inflate(context, R.layout.view_pdfy, this)
        progressBar = findViewById(R.id.progress_bar)
        recyclerView = findViewById(R.id.recycler_view)
        // Makes scrolling settle on one page at a time.
        PagerSnapHelper().attachToRecyclerView(recyclerView)
        recyclerView.adapter = adapter
    }

    private fun updateVisibility(isLoading: Boolean) {
        progressBar.visibility = if (isLoading) VISIBLE else GONE
        recyclerView.visibility = if (isLoading) GONE else VISIBLE
    }

    override fun onPageRequested(index: Int) {
        scope.launch {
            withContext(Dispatchers.IO) {
                // Before any load, loader is null and nothing renders, yet onPageRendered is still
                // called. A later loadPdf can replace loader between requests.
                loader?.renderPage(context, index)
            }
            adapter.onPageRendered(index)
        }
    }

    /**
     * Java callers may omit uniqueCacheName, which then defaults to a fresh random UUID on each
     * call.
     */
    @JvmOverloads
    fun loadPdf(
        path: String,
        type: DocumentSource,
        uniqueCacheName: String = UUID.randomUUID().toString()
    ) {
        // With no adapter attached, the list binds no pages while the new document loads.
        recyclerView.adapter = null
        updateVisibility(true)
        scope.launch {
            // Assigned inside the IO block. If load throws, the view is restored before this is
            // read.
            lateinit var result: PdfState
            try {
                withContext(Dispatchers.IO) {
                    val newLoader = EventRegistry(path, type, uniqueCacheName)
                    loader = newLoader
                    result = newLoader.load(context)
                }
            } catch (e: Exception) {
                // Rethrowing cancellation lets a detach end the job. Other errors restore the view
                // and reattach the adapter with its previous state.
                if (e is CancellationException) throw e
                updateVisibility(false)
                recyclerView.adapter = adapter
                return@launch
            }
            updateVisibility(false)
            adapter.setState(result)
            recyclerView.adapter = adapter
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventRegistry.release(context)
        // Stops in-flight loads and page renders, so they cannot touch the view after detach.
        scope.coroutineContext.cancelChildren()
    }
}
