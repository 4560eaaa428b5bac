/*
 * Shows the department list inside a host activity that must implement DepartmentsView, and shares
 * DepartmentsViewModel with that activity. onCreate takes the view model from the activity's store
 * and onCreateView builds the binding. onViewCreated then creates the loading dialog and banner,
 * starts SetObserversCoroutine, attaches the adapter, and either requests departments or submits
 * the categories already held. A non-empty search kept in the view model is reapplied to the
 * host's title on each resume.
 */
package com.melvirel.sanborns.ui.departments

import android.content.Context
import android.graphics.Color.TRANSPARENT
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.address.ui.DialogHelper
import app.address.ui.WindowUtils
import app.address2.SnackbarHelper
import app.binding2.ConstraintListBinding
import app.departments2.DepartmentSelectedAction
import app.departments2.DepartmentsAdapter
import app.departments2.HiltDepartmentsFragment
import app.departments2.SetObserversCoroutine
import com.melvirel.sanborns.R
import kotlinx.coroutines.launch

class DepartmentsFragment() : HiltDepartmentsFragment() {
    /**
     * Resolved on first use by casting the host activity, so the cast fails if the activity does
     * not implement DepartmentsView.
     */
    val contract by lazy { activity as DepartmentsView }
    lateinit var viewModel: DepartmentsViewModel
    lateinit var departmentsAdapter: DepartmentsAdapter
    lateinit var binding: ConstraintListBinding
    lateinit var statusBanner: SnackbarHelper
    lateinit var loading: AlertDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.let {
            // Scoped to the activity's store, so every fragment of that activity gets this one
            // instance. If no activity is attached, the field stays unset and later reads throw.
            viewModel = ViewModelProvider(
                it.viewModelStore,
                it.defaultViewModelProviderFactory,
                it.defaultViewModelCreationExtras
            ).get(DepartmentsViewModel::class)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.constraint_list, container, false)
        // The binding is assembled by hand, so a layout without recycler_view fails here, with the
        // resource name in the message.
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(root, R.id.recycler_view)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.recycler_view)
            )
        binding = ConstraintListBinding(root as ConstraintLayout, recyclerView)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // An empty search leaves the title as it is.
        if (viewModel.search.value.length > 0) {
            applySearch(viewModel.search.value)
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        context?.let { activityContext ->

            val builder = AlertDialog.Builder(activityContext)
            val inflater =
                activityContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                        as LayoutInflater
            builder.setView(inflater.inflate(R.layout.custom_alert_dialog, null))
            val dialog = DialogHelper.createDialog(builder, 1, false)
            dialog.window?.let {
                WindowUtils.setWindowBackgroundColor(TRANSPARENT, it)
            }

            loading = dialog

            statusBanner = SnackbarHelper(activityContext, binding.root, null)
        }


        activity?.let {
            // Launched in the activity's scope rather than the fragment's, so the observers follow
            // the activity's lifecycle.
            it.lifecycleScope.launch(block = SetObserversCoroutine(this@DepartmentsFragment))
        }

        val action = DepartmentSelectedAction(this)
        departmentsAdapter = DepartmentsAdapter(action)
        binding.recyclerView.adapter = departmentsAdapter
        binding.recyclerView.let {
            it.layoutManager = LinearLayoutManager(it.context)
        }

        // When isLoading is false a load is requested. Otherwise the categories already in the
        // view model are filtered and submitted with no new request.
        if(!viewModel.isLoading) {
            viewModel.loadDepartments()
        }else {
            // Only departments with both flags set are shown
            val valuesGrouped = viewModel.categories.value.filter { category ->
                category.status == 1 && category.visible == 1
            }
            departmentsAdapter.submitList(valuesGrouped)
        }
    }



    fun applySearch(newFilter: String?) {
        // Null or empty text clears the title through the interface's default-argument bridge. Any
        // other text is shown as the title with the flag set to true.
        if (newFilter.isNullOrEmpty()) {
            DepartmentsView.DefaultImpls.showTitle(contract, "", false, 3)
        } else {
            contract.showTitle(newFilter, true)
        }
    }
}
