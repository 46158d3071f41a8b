/*
 * Previews a document from a link: PDFs go to a PDF view, and anything else is loaded as an image
 * with pinch zoom. start stores the display name, link, local-file flag and full-screen flag in
 * companion fields and as arguments. onCreate reads them back and registers a Glide-based
 * ImageLoader with EventRegistry. onCreateView picks the viewer from the link text, and in
 * full-screen mode it stretches both views. The zoom factor lives in a fragment field that
 * ZoomGestureListener updates on each pinch. The toolbar back button pops the back stack, or
 * finishes the activity in full-screen mode, while the system back callback always finishes the
 * activity.
 */
package app.galdalin

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.util2.addBackCallback
import com.bumptech.glide.Glide
import com.fenlanix.Live.MApplication
import com.fenlanix.Live.R
import com.squareup.picasso.Picasso
import io.github.garmemex.pdfy.ui.PdfyView
import viewer.EventRegistry
import pdf.DocumentSource
import ui.KycDocPreviewBinding

class KycDocPreviewFragment : Fragment(R.layout.fragment_companion_kyc_doc_preview) {
    /**
     * Same companion-field pattern as the brochure screen: start must run before each instance is
     * created. It also gives the instance the same values as arguments, which onCreate reads back
     * (a restored instance, maybe in a new process).
     */
    companion object Launcher {
        private lateinit var displayName: String
        private lateinit var fileLink: String
        private var fromLocalFile: Boolean=false
        /**
         * When start gets no fullScreen value, it defaults to false.
         */
        private var fullScreen: Boolean = false

        fun start(requireActivity: FragmentActivity, dislayName: String, fileLink: String, fromLocalFile:Boolean, fullScreen: Boolean = false) {
            this.displayName = dislayName
            this.fileLink = fileLink
            this.fromLocalFile = fromLocalFile
            this.fullScreen = fullScreen
            requireActivity.supportFragmentManager.beginTransaction().apply {
                addToBackStack(null)
                setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
                // add, unlike replace, keeps the previous fragment in place underneath. The back
                // stack entry lets popBackStack remove only this one.
                add(R.id.fcv_view_vehicles_fragment, KycDocPreviewFragment::class.java, bundleOf("displayName" to dislayName,
                    "fileLink" to fileLink, "fromLocalFile" to fromLocalFile, "fullScreen" to fullScreen), null)
                commit()
            }
        }
    }
    private lateinit var binding: KycDocPreviewBinding
    /**
     * The current image zoom. It starts at 1, meaning unscaled, and onScale keeps it between 1 and
     * 5.
     */
    private var scale = 1f
    private lateinit var mScaleGestureDetector: ScaleGestureDetector

    /**
     * Assigned only in the PDF branch of onCreateView.
     */
    lateinit var pdfyView: PdfyView

    private fun setListeners() {
        binding.toolbar.backButton.setOnClickListener {
            if (fullScreen) {
                requireActivity().finish()
            } else {
                requireActivity().supportFragmentManager.popBackStack()
            }
        }
    }

    /**
     * Uses the application context, so the Glide request is tied to the application rather than to
     * this fragment's lifecycle.
     */
    class ImageLoader : loader.ImageLoader() {
        override fun loadImage(path: String, imageView: ImageView) {
            Glide.with(MApplication.getAppContext()).load(path).into(imageView)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            displayName = getString("displayName")!!
            fileLink = getString("fileLink")!!
            // getBoolean returns false when the key is absent.
            fromLocalFile = getBoolean("fromLocalFile")
            fullScreen = getBoolean("fullScreen")
        }
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        // A new loader is registered every time an instance is created.
        EventRegistry.INSTANCE.setImageLoader(ImageLoader())
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = KycDocPreviewBinding.inflate(inflater, container, false)
        binding.toolbar.titleText.text = displayName
        if (fullScreen) {
            applyFullSizeLayout(binding.ivDocument)
            applyFullSizeLayout(binding.pdfyView)
        }
        // The check uses contains, not a suffix test. So "doc.pdf?x=1" opens in the PDF view, and
        // so does "/a.pdf/b.png".
        if (fileLink.contains(".pdf")) {
            binding.pdfyView.visibility = View.VISIBLE
            binding.ivDocument.visibility = View.GONE
            try {
                if (fromLocalFile) {
                    pdfyView = binding.pdfyView
                    pdfyView.loadPdf(fileLink, DocumentSource.FROM_LOCAL_FILE)
                } else {
                    pdfyView = binding.pdfyView
                    pdfyView.loadPdf(fileLink, DocumentSource.FROM_INTERNET)
                }
            } catch (ex: Exception) {
                Toast.makeText(getContext(), "Unable to load document", Toast.LENGTH_LONG).show()
            }
        } else {
            binding.pdfyView.visibility = View.GONE
            binding.ivDocument.visibility = View.VISIBLE
            // The detector exists only in the image branch, and the touch listener below is its
            // only user.
            mScaleGestureDetector = ScaleGestureDetector(requireActivity(), ZoomGestureListener())
            // The placeholder drawable shows while loading and stays if the load fails.
            Picasso.get().load(fileLink)
                .error(R.drawable.ic_companion_banner_place_holder)
                .placeholder(R.drawable.ic_companion_banner_place_holder).into(binding.ivDocument)
            binding.ivDocument.setOnTouchListener { v, event ->
                mScaleGestureDetector.onTouchEvent(event)
                // Returning true consumes every touch on the image, so pinch is the only gesture
                // it reacts to.
                true
            }
        }
        setupBackHandling()
        setListeners()
        return binding.root
    }

    inner class ZoomGestureListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            scale *= detector.scaleFactor
            // Clamps the accumulated factor. For example, 4 × 1.5 = 6 becomes 5, and 1 × 0.8 = 0.8
            // becomes 1.
            scale = Math.max(1f, Math.min(scale, 5.0f))
            // The view scales around its pivot, which is the centre unless it is changed.
            binding.ivDocument.scaleX = scale
            binding.ivDocument.scaleY = scale
            return true
        }
    }

    private fun setupBackHandling() {
        addBackCallback {
            // Finishes the host activity on system back, whether or not the screen is full-screen.
            requireActivity().finish()
        }
    }

    private fun applyFullSizeLayout(view: View) {
        // Changes the params in place inside onCreateView, before the view is returned, so the
        // first layout picks them up.
        val params = view.layoutParams as ConstraintLayout.LayoutParams
        params.height = 0
        // In a ConstraintLayout, a size of 0 means match constraints, so the view stretches
        // between its constraints.
        params.width = 0
        // setMargins takes pixels, so these are 8 px on each side, not 8 dp.
        params.setMargins(8,0,8,0)
    }
}
