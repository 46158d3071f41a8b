/*
 * Shows a list of customer remarks that arrive as a JSON argument. onCreate sets the host
 * activity's toolbar title and back button. onCreateView then parses the "NotesList" argument into
 * notesList and hands that list to a UserNotesAdapter on the remarkList RecyclerView. The view
 * binding exists only from onCreateView until onDestroyView, and reading binding outside that
 * window throws.
 */
package cyrerio

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.util2.AppUtils
import app.util2.PreferenceHelper
import com.google.android.material.appbar.MaterialToolbar
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fenlanix.Live.MApplication
import com.fenlanix.Live.R
import com.fenlanix.Live.activities.service_note.NewCyreRioActivity
import com.fenlanix.Live.beans.service_note.UserVerbatim
import ui.FragmentCyreRioRemarksBinding

class CyreRioRemarksFragment : Fragment(R.layout.fragment_service_notes_remarks) {
    private var _binding: FragmentCyreRioRemarksBinding? = null
    private val binding get() = _binding!!
    private lateinit var toolbar: MaterialToolbar
    private val notesList = ArrayList<UserVerbatim>()
    lateinit var newCyreRioRemarksAdapter: UserNotesAdapter

    /**
     * Resolved on first use in setupRecyclerView and then kept for the fragment's lifetime;
     * requireContext throws if this is first read before the fragment is attached.
     */
    val fragmentContext: Context by lazy {
        requireContext()
    }
    private val notesClassName = NewCyreRioActivity::class.java.canonicalName
    private val apiHelper = AppUtils()
    private val prefHelper: PreferenceHelper = MApplication.getPrefHelperInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar(getString(R.string.customer_remarks))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentCyreRioRemarksBinding.inflate(inflater, container, false)
        // The TypeToken keeps the generic element type, so Gson builds UserVerbatim objects rather
        // than untyped maps.
        val type = object : TypeToken<ArrayList<UserVerbatim>>() {}.type
        val notesListString = requireArguments().getString("NotesList")
        // The fragment instance outlives its view, so clearing first stops a recreated view from
        // listing each remark twice.
        notesList.clear()
        notesList.addAll(Gson().fromJson(notesListString, type))
        setupRecyclerView()
        return binding.root
    }

    private fun setupRecyclerView() {
        newCyreRioRemarksAdapter = UserNotesAdapter(fragmentContext)
        binding.remarkList.layoutManager = LinearLayoutManager(fragmentContext)
        binding.remarkList.itemAnimator = DefaultItemAnimator()
        newCyreRioRemarksAdapter.setItems(notesList)
        binding.remarkList.adapter = newCyreRioRemarksAdapter
        newCyreRioRemarksAdapter.notifyDataSetChanged()
    }

    private fun setupToolbar(title: String) {
        // The toolbar belongs to the host activity, whose layout must contain R.id.toolbar with
        // the title and back views inside it; the back button hands control to the activity's back
        // handling.
        toolbar = requireActivity().findViewById(R.id.toolbar)
        (toolbar.findViewById<View>(R.id.tv_toolbar_title) as TextView).text = title
        (toolbar.findViewById<View>(R.id.btn_toolbar_back) as ImageView).setOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    override fun onDestroyView() {
        // The adapter is detached while binding is still set, before _binding is cleared.
        binding.remarkList.adapter = null
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }
}
